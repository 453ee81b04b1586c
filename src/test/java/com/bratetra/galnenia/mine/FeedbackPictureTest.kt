/*
 * Exercises the feedback screen's picture grid with a signed-in user and storage write permission
 * granted. Both tests open the source popup from the add cell, choose the album, and answer the
 * picker's result with a temporary PNG. The first test answers with a single data URI, and the
 * second with a nine-item ClipData. The first then sends the feedback and checks that the picture
 * reached the server. The second deletes a picture from the full grid and tallies the adapter's
 * change notifications. findText walks the window's view tree for a label the dialogs show.
 */
package com.bratetra.galnenia.mine

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FileUploader
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.FeedBackActivity
import com.bratetra.galnenia.adapter.user.GridImageAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A picture picked from the album (source popup, then the picker) joins the feedback and is uploaded with it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackPictureTest {

    @Test
    fun albumPictureJoinsTheGridAndIsUploaded() {
        MineTestSupport.signIn("13800000003")
        // The permission is granted on the application before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val decor = activity.window.decorView
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = grid.adapter as GridImageAdapter

        // With no pictures yet, position 0 is the add cell.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_add).performClick()
        assertNotNull("source popup shown", decor.findViewById(R.id.cl_album))
        decor.findViewById<View>(R.id.cl_album).performClick()
        // The popup's album row is looked up in the decor view, and its leaving the tree is the
        // sign that the popup closed.
        MineTestSupport.waitUntil { decor.findViewById<View>(R.id.cl_album) == null }
        assertNull("source popup dismissed", decor.findViewById(R.id.cl_album))

        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = File.createTempFile("shot", ".png")
        // A 40 by 30 bitmap is written as a PNG at quality 100, so the picker result points at a
        // real image file.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is delivered for the very intent the screen started, as RESULT_OK with the
        // file URI in its data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        MineTestSupport.waitUntil { adapter.getData().size == 1 }
        // single() fails unless exactly one picture was added. The picture is kept so its
        // compressed path can be uploaded again after sending.
        val picked = adapter.getData().single()!!
        assertEquals(activity.getString(R.string.str_feed_pic_num, "1"), activity.findViewById<TextView>(R.id.tv_pic).text.toString())

        activity.findViewById<View>(R.id.rl_type).performClick()
        // The type dialog is confirmed by its OK button, found by its text.
        findText(decor, "OK")!!.performClick()
        activity.findViewById<EditText>(R.id.ed_content).setText("截图里的地图是空的")
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        MineTestSupport.waitUntil { activity.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // the picture's content is now stored on the server: a second upload is answered at once
        assertEquals(1, runBlocking { FileUploader.upload(picked.compressPath) }!!.secondPass)
    }

    @Test
    fun deletingFromAFullGridBringsTheAddCellBack() {
        MineTestSupport.signIn("13800003131")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = grid.adapter as GridImageAdapter
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_add).performClick()
        activity.window.decorView.findViewById<View>(R.id.cl_album).performClick()
        MineTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val png = File.createTempFile("shot", ".png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // newRawUri makes a clip with one item and eight more are added, giving nine URIs that all
        // point at the same file.
        val nine = ClipData.newRawUri("", Uri.fromFile(png)).apply { repeat(8) { addItem(ClipData.Item(Uri.fromFile(png))) } }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = nine })
        // Nine pictures give nine children, and position 8 holds a picture, so at this point the
        // grid shows no add cell.
        MineTestSupport.waitUntil { adapter.getData().size == 9 && grid.childCount == 9 }
        assertEquals(GridImageAdapter.TYPE_PICTURE, grid.findViewHolderForAdapterPosition(8)!!.itemViewType)

        // Eight pictures and the add cell again, and the changes the grid reports add up to that.
        var reported = adapter.itemCount
        // The tally starts from the current item count and applies each reported insert and
        // removal. If the delete reports one removal and one insert for the returning add cell,
        // the tally becomes 9 − 1 + 1 = 9, matching the adapter's new count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += itemCount }
        })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_del).performClick()
        // Waiting until the grid is neither animating nor awaiting layout lets the delete's
        // notifications and rebinds settle before positions are read.
        MineTestSupport.waitUntil { !grid.isAnimating && !grid.isLayoutRequested }
        assertEquals(8, adapter.getData().size)
        assertEquals(adapter.itemCount, reported)
        // With eight pictures left, position 8 must be the add cell again.
        assertEquals(GridImageAdapter.TYPE_ADD, grid.findViewHolderForAdapterPosition(8)!!.itemViewType)
    }

    /**
     * Searches depth first and returns the first TextView, in child order, whose text equals the
     * given string, or null when none does.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
