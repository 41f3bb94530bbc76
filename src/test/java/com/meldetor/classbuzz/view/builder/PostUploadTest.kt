package com.meldetor.classbuzz.view.builder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics2.OriginScreen
import app.post.media.License
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import saveasnew.SaveAsNewDialog
import stubs.ImageCdn
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import java.io.File
import java.net.URI
import app.post.media.PostFile
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundsTabAdapter
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.view.urgent.DeviceWithPlayServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.AndroidHostRunner

/** An image post made on the canvas from an API colour: next, then done; the share screen it opens. */
internal fun makeImagePost(): SharePostActivity {
    val builder = pickApiBackground<ColorsTabFragment>("color", servedImage("red.png"), BackgroundsTabAdapter.POSITION_COLORS)
    builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
    followScreens(null, 1000)
    builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
    return followScreens(null, 3000).single() as SharePostActivity
}

/** Posts made in the builder, on a device with Play services (Firebase signs in) whose network is up. */
@RunWith(AndroidHostRunner::class)
@Config(shadows = [DeviceWithPlayServices::class],
    instrumentedPackages = ["com.meldetor.classbuzz.constants", "com.google.android.gms.common.GoogleApiAvailability"])
class PostUploadTest {

    companion object {
        /**
         * Only reads apiServer, so it is started once before any test in the class runs; the
         * statement has no other use.
         */
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** The device's network is validated, as the upload worker's constraint (a connected network) asks. */
    private fun networkUp() {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Both capabilities go on the active network, so it reads as connected and validated.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** Lets the app's main thread and its background workers run until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        // Runs at most 50 rounds of 200 ms of screens plus 100 ms of real sleep, about 15 s. If
        // done never holds it returns quietly, and the caller's next assertion fails instead.
        repeat(50) { if (done()) return; followScreens(null, 200); Thread.sleep(100) }
    }

    @Test
    fun anImagePostIsMadeFromTheCanvasSharedAndItsFilesUploadedInTheBackground() {
        networkUp()
        // the post is made as an image and created on the API, and the share screen opens on it
        val share = makeImagePost()
        // These are the bytes the share screen was handed; they are compared below with the
        // uploaded asset.
        val image = (share.intent.getSerializableExtra("extra_post_data") as PostFile).file.readBytes()
        val post = apiServer.userPosts.single()
        val data = post["data"] as Map<*, *>
        assertEquals("1:1", data["post_ratio"])
        assertEquals(apiServer.baseUrl + "files/red.png", ((data["image_background"] as Map<*, *>)["1:1"] as Map<*, *>)["url"])

        // the upload worker puts the image and its thumbnail in storage and patches the post with their urls
        runUntil { post["shareable_asset_url"] != null }
        // The stored asset url is a file URI, so its bytes can be read back and must equal the
        // shared image.
        assertTrue(File(URI(post["shareable_asset_url"] as String)).readBytes().contentEquals(image))
        // The post's user_assets must hold exactly the image and thumbnail urls, no more and no
        // fewer.
        assertEquals(setOf(post["shareable_asset_url"], post["shareable_asset_thumbnail_url"]),
            (post["user_assets"] as List<*>).map { (it as Map<*, *>)["url"] }.toSet())
    }

    @Test
    fun anEditedPostIsSavedOverItselfOrAsANewPost() {
        networkUp()
        signIn().fonts += "zandes"
        val red = servedImage("red.png")
        // the post has an image sticker and a text, as the builder writes them
        val post = apiPost("p1", red)
        post["data"] = (post["data"] as Map<*, *>) + mapOf(
            "stickers" to listOf(mapOf("id" to "21", "url" to servedImage("star.png"), "layer" to mapOf("top" to 0.1, "left" to 0.2,
                "width" to 0.5, "height" to 0.5, "angle" to 0, "z_index" to 0))),
            "texts" to listOf(mapOf("ops" to listOf(mapOf("insert" to "Saturday 9am\n")), "align" to "center",
                "layer" to mapOf("top" to 0.6, "left" to 0.3, "scale" to 0.5, "angle" to 0, "z_index" to 1))))
        apiServer.userPosts += post
        // The count is taken before saving: "save" must leave it unchanged, and "save as new" must
        // add one.
        val posts = apiServer.userPosts.size
        val home = startProgram().single()
        ImageCdn.serve(home, apiServer)
        // as the post history's edit opens it (createEditIntent)
        home.startActivity(BuilderActivity.IntentFactory.createIntent(home as FragmentActivity, License.ZUMBA, OriginScreen.POST_HISTORY)
            .putExtra("post_to_edit_id_extra", "p1"))
        val builder = followScreens(null, 2000).single() as BuilderActivity
        assertTrue(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)
        // its sticker and text come back on the canvas, at their places (in tenths of the canvas), the sticker at its size
        fun tenths(x: Any?, y: Any?) = Math.round((x as Number).toFloat() * 10) to Math.round((y as Number).toFloat() * 10)
        val canvas = builder.findViewById<MotionView>(R.id.builder_motion_view)!!
        // The sticker at left 0.2, top 0.1 gives (2, 1), and the text at left 0.3, top 0.6 gives
        // (3, 6). The entities are expected in stickers-then-texts order.
        assertEquals(listOf(2 to 1, 3 to 6), canvas.entities.map { tenths(it.mappedCorner.x, it.mappedCorner.y) })
        val sticker = canvas.entities.first()
        assertEquals(5 to 5, tenths(sticker.scaledWidth / sticker.canvasWidth, sticker.scaledHeight / sticker.canvasHeight))
        sticker.layer.scale = 0.6f // pinched about its center: drawn 0.3 of the canvas from (0.3, 0.2)
        assertEquals("Saturday 9am\n", (canvas.entities.last().sticker as PostSticker.Text).options.single().text)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
        followScreens(null, 1000)

        // done asks how to save: "save" patches the post
        fun saveWith(button: Int): List<Activity> {
            builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
            followScreens(null, 1000)
            // The dialog sits in a child fragment manager of one of the builder's fragments, hence
            // the flatMap. single() fails if none or two are showing.
            val dialog = builder.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SaveAsNewDialog>().single()
            dialog.requireView().findViewById<View>(button)!!.performClick()
            return followScreens(null, 3000)
        }
        assertTrue(saveWith(R.id.save_button).single() is SharePostActivity)
        assertTrue(post["user_last_update"] != null)
        // Stickers come first, then texts, matching the order of the expected pairs below.
        val saved = listOf("stickers", "texts").map { ((post["data"] as Map<*, *>)[it] as List<*>).single() as Map<*, *> }
        // Scale 0.6 of the 0.5 square gives width 0.3. The centre (0.45, 0.35) minus 0.15 gives
        // left 0.3, top 0.2, so (3, 2). The text has not moved.
        assertEquals(listOf(3 to 2, 3 to 6), saved.map { (it["layer"] as Map<*, *>).let { layer -> tenths(layer["left"], layer["top"]) } })
        assertEquals(3 to 3, (saved.first()["layer"] as Map<*, *>).let { layer -> tenths(layer["width"], layer["height"]) })
        assertEquals(posts, apiServer.userPosts.size)

        // "save as new" creates another post
        assertTrue(saveWith(R.id.save_as_new_button).single() is SharePostActivity)
        assertEquals(posts + 1, apiServer.userPosts.size)
    }
}
