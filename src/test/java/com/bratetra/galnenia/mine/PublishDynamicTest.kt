/*
 * Robolectric tests of PublishDynamicActivity: picking pictures from the album or camera, deleting
 * one from a full grid, publishing, and choosing the place again. Each test opens the page with a
 * PublishDynamicBean for the place. Pictures come back to the page through Robolectric's
 * receiveResult on the intent the page started for a result, so no picker or camera runs. The
 * publish test then checks the server's count of the user's dynamics through PoiViewModel.
 */
package com.bratetra.galnenia.mine

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.util.DynamicGridImageAdapter
import com.bratetra.galnenia.view.LimitEditText
import com.bratetra.galnenia.viewmodel.PoiViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A dynamic with a picture from the album is uploaded and published; publishing needs a title and a picture; its place can be picked again. */
@RunWith(RobolectricTestRunner::class)
class PublishDynamicTest {

    /** The user taps the grid's add cell, then 相册, and picks one new picture; returns its file. */
    private fun pickFromAlbum(page: PublishDynamicActivity, grid: RecyclerView): File {
        // While the grid is empty, position 0 is the add cell; its chooser opens on the window,
        // where cl_album starts the pick.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_add).performClick()
        page.window.decorView.findViewById<View>(R.id.cl_album).performClick()
        // The for-result request is kept so the answer is delivered against that same request.
        val pick = shadowOf(page).nextStartedActivityForResult
        val png = File.createTempFile("lake", ".png")
        // A real 40 by 30 PNG is written so the page receives an image it can decode.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A single pick returns the file's URI as data; the full-grid test instead returns several
        // URIs as clipData.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        return png
    }

    @Test
    fun pictureDynamicIsPublishedAsTheUsers() {
        MineTestSupport.signIn("13800000063")
        // Storage permission is granted first so picking goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity::class.java)
            .putExtra("publishDynamicBean", PublishDynamicBean(30.259, 120.1485, "西湖断桥", "杭州西湖"))
        val page = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        val decor = page.window.decorView
        val publish = page.findViewById<View>(R.id.bt_publish)

        page.findViewById<LimitEditText>(R.id.et_title).setContentText("断桥残雪")
        // A title alone leaves publish disabled; it turns on only once a picture is added too.
        assertFalse("no picture yet", publish.isEnabled)

        val grid = page.findViewById<RecyclerView>(R.id.recyclerview)
        pickFromAlbum(page, grid)
        MineTestSupport.waitUntil { publish.isEnabled }
        assertTrue("title and picture given", publish.isEnabled)

        publish.performClick()
        // the page waits 200 ms (main-thread clock) before uploading
        MineTestSupport.waitUntil {
            // Each poll moves the main-thread clock 50 ms, so the 200 ms delay passes after about
            // four polls (4 × 50 = 200), while requests off the main thread get real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            decor.findViewById<View>(R.id.tv_confirm) != null
        }
        assertNotNull("success popup", decor.findViewById(R.id.tv_confirm))
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the success popup must finish the page.
        assertTrue(page.isFinishing)

        // the user's dynamics count (shown on the mine tab) now holds it
        val mine = PoiViewModel()
        mine.fetchUserStats()
        MineTestSupport.waitUntil { mine.userStats.value != null }
        // The count must be exactly 1, the post just published, so the account must have had no
        // earlier posts.
        assertEquals(1, mine.userStats.value)
    }

    @Test
    fun aPhotoTakenAfterAnAlbumPickJoinsTheSelection() {
        // A random 139 number gives a fresh account, as in the other tests.
        MineTestSupport.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity::class.java)
            .putExtra("publishDynamicBean", PublishDynamicBean(30.259, 120.1485, "西湖断桥", "杭州西湖"))
        val page = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        val decor = page.window.decorView
        val grid = page.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = grid.adapter as DynamicGridImageAdapter

        val png = pickFromAlbum(page, grid)
        // Position 1 exists once the picture sits ahead of the add cell, which has moved from 0 to
        // 1.
        MineTestSupport.waitUntil { adapter.pictures.size == 1 && grid.findViewHolderForAdapterPosition(1) != null }

        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.im_add).performClick()
        decor.findViewById<View>(R.id.cl_camera).performClick()
        val shot = shadowOf(page).nextStartedActivityForResult
        // The camera entry must start ACTION_IMAGE_CAPTURE; the test answers with a file URI as
        // data.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val photo = File.createTempFile("bridge", ".png")
        photo.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(page).receiveResult(shot.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        MineTestSupport.waitUntil { adapter.pictures.any { it.path == Uri.fromFile(photo).toString() } }
        // The photo is appended after the album picture, keeping the order the pictures were added
        // in.
        assertEquals(listOf(Uri.fromFile(png).toString(), Uri.fromFile(photo).toString()), adapter.pictures.map { it.path })
    }

    @Test
    fun deletingFromAFullGridBringsTheAddCellBack() {
        MineTestSupport.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity::class.java)
            .putExtra("publishDynamicBean", PublishDynamicBean(30.259, 120.1485, "西湖断桥", "杭州西湖")).putExtra("isVip", true)
        val page = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = grid.adapter as DynamicGridImageAdapter
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_add).performClick()
        page.window.decorView.findViewById<View>(R.id.cl_album).performClick()
        val png = File.createTempFile("lake", ".png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // newRawUri makes one item and 17 more are added: 18 URIs of the same file, all kept since
        // the item count below is 18 and position 0 becomes a picture.
        val all = ClipData.newRawUri("", Uri.fromFile(png)).apply { repeat(17) { addItem(ClipData.Item(Uri.fromFile(png))) } }
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = all })
        // Position 0 turning from the add cell into a picture shows the picks have been applied.
        MineTestSupport.waitUntil { grid.findViewHolderForAdapterPosition(0)?.itemViewType == DynamicGridImageAdapter.TYPE_PICTURE }
        assertEquals(18, adapter.itemCount)

        // 17 pictures and the add cell, and the changes the grid reports add up to that.
        var reported = adapter.itemCount
        // The observer starts from the current count and applies each reported change; deleting
        // from a full grid removes one picture and inserts the add cell, 18 − 1 + 1 = 18, which
        // must match itemCount.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += itemCount }
        })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_del).performClick()
        // One picture is gone, 18 − 1 = 17, and the add cell takes the freed place, keeping 18
        // items.
        assertEquals(17, adapter.pictures.size)
        assertEquals(adapter.itemCount, reported)
    }

    @Test
    fun placePickedAgainReplacesThePostsPlace() {
        MineTestSupport.signIn("13800000064")
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity::class.java)
            .putExtra("publishDynamicBean", PublishDynamicBean(30.259, 120.1485, "西湖断桥", "杭州西湖"))
        val page = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        page.findViewById<View>(R.id.cl_map).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        // The map entry must start the map place picker for a result.
        assertEquals(ArcgisSelectPoiActivity::class.java.name, pick.intent.component!!.className)
        // The place comes back as reselectDynamicBean, and the page must show its name and address
        // at once.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("reselectDynamicBean", PublishDynamicBean(31.24, 121.49, "外滩", "上海外滩")))
        assertEquals("外滩", page.findViewById<TextView>(R.id.bt_name).text.toString())
        assertEquals("上海外滩", page.findViewById<TextView>(R.id.bt_address).text.toString())
    }
}
