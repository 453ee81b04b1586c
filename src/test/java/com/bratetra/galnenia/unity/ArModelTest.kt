/*
 * Covers the AR flows: the earth tab's JS bridge opening a model by id, the AR list screen with a
 * members-only model, and the city scene screen's categories. Started activities are read from the
 * application's shadow, and each test polls with waitUntil because model and scene lookups finish
 * asynchronously. Each test signs in with its own number through MineTestSupport.
 */
package com.bratetra.galnenia.unity

import android.content.Intent
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.huzong.ARListActivity
import com.bratetra.galnenia.activity.huzong.CityGalneNiaActivity
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.adapter.earth.SceneARListView
import com.bratetra.galnenia.fragment.main.EarthFragment
import com.bratetra.galnenia.mine.MineTestSupport
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AR models from the backend open in the Unity scene; members-only ones offer VIP; the earth's scene list. */
@RunWith(RobolectricTestRunner::class)
class ArModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun earthPageOpensTheModelItNamesAndAnUnknownOneEndsInTheError() {
        MineTestSupport.signIn("13800000161")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity adds the earth tab under the tag tab0.
        val earth = main.supportFragmentManager.findFragmentByTag("tab0") as EarthFragment
        // JsBridge is an inner class, so the bridge is made from the fragment instance and acts on
        // that fragment.
        val bridge = earth.JsBridge()

        bridge.toPage("""{"pageName":"ar","params":{"id":"97001"}}""")
        MineTestSupport.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so the null check at the end sees
        // only activities started after this one.
        val unity = shadowOf(app).nextStartedActivity
        assertEquals(UnityActivity::class.java.name, unity.component!!.className)
        assertEquals("AR", unity.getStringExtra("unityType"))
        // The data extra is the model's JSON, carrying its modelId and a config with the Android
        // model URL.
        val model = JsonParser.parseString(unity.getStringExtra("data")).asJsonObject
        assertEquals("97001", model["modelId"].asString)
        assertTrue(model["config"].asJsonObject["modelUrlForAndroid"].asString.endsWith("media/ar-feitian-android.ab"))

        // The error LiveData is taken before the unknown id is requested, so the wait observes the
        // value that request posts.
        val error = earth.accessArGalneNiaViewModel().errorMessage
        bridge.toPage("""{"pageName":"ar","params":{"id":"97999"}}""")
        MineTestSupport.waitUntil { error.value != null }
        // The unknown id ends in the 数据不存在 message, and no activity is started.
        assertEquals("数据不存在", error.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun arListOffersVipForAMembersOnlyModel() {
        MineTestSupport.signIn("13800000162")
        val list = Robolectric.buildActivity(ARListActivity::class.java).setup().get()
        val container = list.findViewById<android.view.ViewGroup>(R.id.ll_container)
        MineTestSupport.waitUntil { container.childCount > 0 }
        // The first child of ll_container is a SceneARListView; its data holds the models in
        // listed order.
        val models = (container.getChildAt(0) as SceneARListView).data
        assertEquals(listOf("97001", "97002"), models.map { it.modelId })
        // vipPermit.permit is true for 97001 and false for 97002, so only the second model is
        // members-only.
        assertEquals(listOf(true, false), models.map { it.vipPermit!!.permit })

        // not a member: the backend refuses the model (111001) and the screen offers VIP instead of the scene
        list.showArModel("97002")
        // The VIP offer shows as a tv_open view somewhere under the decor view.
        MineTestSupport.waitUntil { list.window.decorView.findViewById<android.view.View>(R.id.tv_open) != null }
        assertNotNull(list.window.decorView.findViewById(R.id.tv_open))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun citySceneScreenListsTheScenesByCategory() {
        MineTestSupport.signIn("13800000163")
        val city = Robolectric.buildActivity(CityGalneNiaActivity::class.java, Intent(app, CityGalneNiaActivity::class.java)).setup().get()
        MineTestSupport.waitUntil { city.arViewModel.sceneJsonList.value != null }
        val scenes = city.arViewModel.sceneJsonList.value!!
        // The scene list holds one category, 城市, whose only child is scene 98001.
        assertEquals(listOf("城市"), scenes.map { it.category!!.name })
        assertEquals(listOf("98001"), scenes[0].childList!!.map { it.galneniaId })
    }
}
