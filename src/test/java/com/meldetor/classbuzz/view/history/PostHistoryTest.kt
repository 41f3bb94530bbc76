/*
 * Tests the post history screen, reached from home through the account button and settings,
 * against the user posts held by apiServer. openHistory replaces those posts with count fresh ones
 * whose ids are p1, p2 and so on, then walks to the history. firstPostActions taps the first post
 * row and returns the root view of its action sheet. The tests press preview, edit or delete in
 * that sheet and check the screen opened, the extras passed, the API's list or the list's item
 * count. Another test checks which local post files survive when the builder is destroyed.
 */
package com.meldetor.classbuzz.view.history

import android.app.Activity
import app.post.media.PostFile
import app.preview.PostPreviewData
import android.view.View
import com.meldetor.classbuzz.view.builder.makeImagePost
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.post.delete.DeleteConfirmDialog
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.apiPost
import com.meldetor.classbuzz.view.builder.servedImage
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import history.HistoryBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.test.platform.app.InstrumentationRegistry
import com.meldetor.classbuzz.shownScreens
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner
import stubs.ImageCdn

@RunWith(AndroidHostRunner::class)
class PostHistoryTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** The post history as settings opens it, with the user's [count] posts on the API. */
    private fun openHistory(count: Int = 2): PostHistoryActivity {
        signIn().fonts += "zandes"
        // Cleared first, so the ids start at p1 whatever earlier tests left on the API.
        apiServer.userPosts.clear()
        val red = servedImage("red.jpg")
        // The default of 2 gives p1 and p2, which the edit and delete tests expect.
        apiServer.userPosts += (1..count).map { apiPost("p$it", red) }
        val home = startProgram().single()
        ImageCdn.serve(home, apiServer)
        return openHistoryFrom(home)
    }

    private fun openHistoryFrom(home: Activity): PostHistoryActivity {
        // Each followScreens call with single() asserts that exactly one new screen opened per
        // tap: settings, then the history.
        home.findViewById<View>(R.id.main_account)!!.performClick()
        (followScreens(null).single() as SettingsActivity).findViewById<View>(R.id.settings_post_history)!!.performClick()
        return followScreens(null, 2000).single() as PostHistoryActivity
    }

    /** The actions sheet of the history's first post. */
    private fun PostHistoryActivity.firstPostActions(): View {
        // the list's first row is its header
        findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(1).performClick()
        followScreens(null, 500)
        // The sheet is found by its tag; its buttons live in the dialog's own window, so they are
        // searched from that window's decor view and not the activity's.
        return (supportFragmentManager.findFragmentByTag("HistoryPostBottomSheet") as HistoryBottomSheet).requireDialog().window!!.decorView
    }

    @Test
    fun theHistoryListsTheApiPostsPageByPageAndPreviewsOne() {
        val history = openHistory(40)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        // the header and the first two pages of 15
        assertEquals(31, list.adapter!!.itemCount)
        // scrolled to its end, the list loads the next page
        list.scrollBy(0, 100_000)
        followScreens(null, 1000)
        // 40 posts fill two pages of 15, which with the header makes 31 rows; the third page holds
        // only the remaining 10, which makes 41.
        assertEquals(41, list.adapter!!.itemCount)
        // getChildAt counts only laid-out rows, so the list is scrolled back to make child 1 the
        // first post again for firstPostActions.
        list.scrollBy(0, -100_000)
        followScreens(null, 500)

        history.firstPostActions().findViewById<View>(R.id.history_preview)!!.performClick()
        val preview = followScreens(null, 2000).single() as PostPreviewActivity
        // A non-null drawable shows that the post's image was loaded into the preview.
        assertNotNull(preview.findViewById<ImageView>(R.id.image_view)!!.drawable)
    }

    @Test
    fun aPostJustMadeIsListedOnceAndPreviewedFromItsLocalFile() {
        // made on a device without Play services, so its files are not uploaded yet
        apiServer.userPosts.clear()
        val share = makeImagePost()
        val file = (share.intent.getSerializableExtra("extra_post_data") as PostFile).file
        // This tap leaves the share screen; the single screen it opens is then used as the
        // starting point for the history.
        share.findViewById<View>(R.id.subtitle_text)!!.performClick()
        val history = openHistoryFrom(followScreens(null, 1000).single())
        // The header plus one row: the post just made appears once.
        assertEquals(2, history.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)

        history.firstPostActions().findViewById<View>(R.id.history_preview)!!.performClick()
        val preview = followScreens(null, 2000).single() as PostPreviewActivity
        // The preview receives the post's local file, the same file the share screen was given.
        assertEquals(file, ((preview.intent.getSerializableExtra("preview_data_extra") as PostPreviewData).post as PostFile).file)
    }

    @Test
    fun leavingTheBuilderRemovesThePostFilesThatTheHistoryNoLongerHolds() {
        apiServer.userPosts.clear()
        // An empty file under posts/ that no post in the history refers to, written before the new
        // post is made.
        val left = File(RuntimeEnvironment.getApplication().filesDir, "posts/post_1.jpg").apply { parentFile!!.mkdirs(); writeText("") }
        val file = (makeImagePost().intent.getSerializableExtra("extra_post_data") as PostFile).file
        // the builder is left as Android destroys a screen that the user left
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(shownScreens.filterIsInstance<BuilderActivity>().single())
        followScreens(null, 2000)
        assertFalse(left.exists())
        // Destroying the builder deletes the unreferenced file but keeps the file of the post just
        // made.
        assertTrue(file.exists())
    }

    @Test
    fun aPostOfTheHistoryOpensInTheBuilder() {
        val history = openHistory()
        history.firstPostActions().findViewById<View>(R.id.history_edit)!!.performClick()
        val builder = followScreens(null, 2000).single() as BuilderActivity
        // The edit action opens the builder with the first post's id, p1.
        assertEquals("p1", builder.intent.getStringExtra("post_to_edit_id_extra"))
    }

    @Test
    fun aDeletedPostLeavesTheApiAndTheHistoryAfterItsConfirmation() {
        val history = openHistory()
        val sheet = history.firstPostActions()
        sheet.findViewById<View>(R.id.history_delete)!!.performClick()
        followScreens(null, 500)
        // The confirmation is a child of the action sheet's fragment and is found by its tag.
        val confirm = (history.supportFragmentManager.findFragmentByTag("HistoryPostBottomSheet") as DialogFragment)
            .childFragmentManager.findFragmentByTag("DeleteConfirmDialog") as DeleteConfirmDialog
        confirm.requireView().findViewById<View>(R.id.base_dialog_right_btn)!!.performClick()
        followScreens(null, 2000)
        // Only p2 is left on the API once the right-hand button confirms.
        assertEquals(listOf("p2"), apiServer.userPosts.map { it["id"] })
        // The header plus p2's row, and the history stays open.
        assertEquals(2, history.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
        assertFalse(history.isFinishing)
    }
}
