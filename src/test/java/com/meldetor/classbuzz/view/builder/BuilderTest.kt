/*
 * Drives the post builder end to end under Robolectric against the stubs/ server, starting from
 * home's add button. The tests pick backgrounds from the API sheets or the camera roll, place and
 * edit stickers, trim a video, and press done to follow the builder to the share screen. There
 * they check the PostFile it hands over and what the server stored. The top-level helpers are
 * shared with the post creation tests: openBlankBuilder, pickApiBackground and the served image
 * and GIF builders. DeviceMediaStore answers the media store authority, and the stubs/ shadows
 * model video hardware and GIF decoding for the tests that encode. After each test, releasePlayers
 * stops the looping players of the screens shown.
 */
package com.meldetor.classbuzz.view.builder

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.widget.ImageView
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment
import android.media.MediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import android.widget.TextView
import app.builder.background.BuilderBackgroundFragment
import java.io.File
import org.robolectric.Robolectric
import android.provider.MediaStore
import android.view.View
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment
import androidx.viewpager.widget.ViewPager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundsTabAdapter
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersTabAdapter
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import java.io.ByteArrayOutputStream
import androidx.recyclerview.widget.RecyclerView
import app.mediapicker.CameraRollTabFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.shownScreens
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner
import stubs.DeviceVideo
import stubs.DeviceGif
import com.meldetor.classbuzz.storage.PostMediaType
import animation.AnimatedEntity
import android.app.Activity
import app.post.media.PostFile
import com.meldetor.classbuzz.view.share.SharePostActivity
import org.robolectric.annotation.Config
import stubs.ImageCdn
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity

/** The device's media store, which holds one photo and no video, and keeps what the camera saves in it. */
class DeviceMediaStore : ContentProvider() {
    /**
     * These maps sit on the companion, so every instance of the provider reads and writes the same
     * saved files and types.
     */
    companion object {
        /** The files saved in the store, by their uris, and their types. */
        val saved = mutableMapOf<Uri, File>()
        /**
         * Holds the MIME type given at insert, or null when the values name none. getType answers
         * from this map, so a uri never inserted gets null.
         */
        val types = mutableMapOf<Uri, String?>()
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply {
            // A uri with an "images" path segment gets one row: image/jpeg in the MIME type column
            // and 7L in every other requested column. Any other uri, such as a video query, gets
            // an empty cursor. A projection must be given.
            if ("images" in uri.pathSegments) addRow(projection!!.map { if (it == MediaStore.Images.Media.MIME_TYPE) "image/jpeg" else 7L })
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // A uri saved by insert opens its own file in the requested mode. Any other uri gets a
        // fresh 40x50 PNG, opened read only.
        saved[uri]?.let { return ParcelFileDescriptor.open(it, ParcelFileDescriptor.parseMode(mode)) }
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = types[uri]
    /**
     * The new uri appends saved.size + 100, so the first insert gets .../100 and the second
     * .../101. Each uri gets its own empty temp file.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${saved.size + 100}").also {
        saved[it] = File.createTempFile("saved", ".jpg")
        types[it] = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    }
    /**
     * Reports one row deleted when the uri was saved, else none.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (saved.remove(uri) != null) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

// The builder's steps that its tests and the post creation tests share

/** The builder as home's builder button opens it for the user's only licence (a blank post). */
internal fun openBlankBuilder(): BuilderActivity {
    // signIn makes a user with paid access. The added font is the one apiPost's data names.
    // startProgram must show exactly one screen, home, whose add button opens the builder.
    signIn().fonts += "zandes"
    startProgram().single().findViewById<View>(R.id.add_button)!!.performClick()
    // A null intent waits for whatever the click started; single() requires that this is only the
    // builder.
    return followScreens(null).single() as BuilderActivity
}

/** The players of the builders and camera previews shown are let go, as leaving them does (their videos play in a loop). */
internal fun releasePlayers() {
    // Visits every fragment of every shown FragmentActivity. It releases a builder background
    // fragment's video player or a camera preview's player; safe calls skip other fragments and
    // absent players.
    shownScreens.filterIsInstance<FragmentActivity>().flatMap { it.supportFragmentManager.fragments }.forEach {
        (it as? BuilderBackgroundFragment)?.presenter?.videoPresenter?.player?.release()
        (it as? CameraPreviewFragment)?.player?.release()
    }
}

/** A page of one of the builder's sheets. */
internal inline fun <reified T : Fragment> BuilderActivity.page(): T =
    supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()

/** A blank builder in which the only background of an API group is picked from its tab of the background sheet. */
internal inline fun <reified T : Fragment> pickApiBackground(slug: String, url: String, tab: Int): BuilderActivity {
    // One group, id 1, named after the slug, with one background, id 7. Its type slug matches the
    // group and its 1:1 size names the same url, so the picked background loads from the stub
    // server.
    apiServer.backgroundGroups += mapOf("id" to 1, "name" to slug, "backgrounds" to listOf(mapOf("id" to 7, "url" to url,
        "thumbnail" to servedImage("thumb.png"), "duration" to 12, "type" to mapOf("slug" to slug), "sizes" to listOf(mapOf("filename" to url, "size" to "1:1")))))
    val builder = openBlankBuilder()
    ImageCdn.serve(builder, apiServer)
    // Switching the pager page alone loads nothing at once; the settle that follows lets the tab
    // build its picker list.
    builder.findViewById<ViewPager>(R.id.background_bottom_pager)!!.currentItem = tab
    followScreens(null, 1000)
    // The second child of the tab's picker list is clicked, and the settle lets the canvas take
    // the background.
    builder.page<T>().requireView().findViewById<RecyclerView>(R.id.builder_bottom_picker_recycler)!!.getChildAt(1).performClick()
    followScreens(null, 1000)
    return builder
}

/** An image the stubs/ server serves, as the API's urls name it. */
internal fun servedImage(name: String): String {
    // Every call serves the same small 4x4 PNG under the given name. The url is baseUrl plus
    // files/ and the name, so baseUrl must end with a slash.
    val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    apiServer.files[name] = png.toByteArray()
    return apiServer.baseUrl + "files/" + name
}

/** A GIF the stubs/ server serves: two 1x1 frames, a tenth of a second each. */
internal fun servedGif(name: String): String {
    val frame = "21f904040a0000002c0000000001000100000202440100"
    // The hex text, with the frame part repeated once per frame, is split into pairs and each pair
    // is parsed in base 16 into one byte.
    apiServer.files[name] = ("47494638396101000100800000000000ffffff$frame${frame}3b").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    return apiServer.baseUrl + "files/" + name
}

/** A post of the user's on the API (as v8/buzz/user_posts holds it), an image post on the background [image]. */
internal fun apiPost(id: String, image: String) = mutableMapOf<String, Any?>("id" to id, "source" to "Android",
    "created" to "2026-12-01T10:00:00Z", "shareable_asset_url" to image, "user_assets" to emptyList<Any>(),
    "data" to mapOf("font" to "zandes", "post_ratio" to "1:1", "thumbnail_url" to image,
        "stickers" to emptyList<Any>(), "texts" to emptyList<Any>(), "image_background" to mapOf("1:1" to mapOf("id" to 7,
            "url" to image, "origin" to "Backend", "top" to 0, "left" to 0, "width" to 1, "height" to 1, "is_color" to true))))

@RunWith(AndroidHostRunner::class)
class BuilderTest {

    companion object {
        /**
         * Starts this sandbox's stub server and points the app's settings at it.
         */
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    // Runs after every test, failed or not, so looping players do not keep running.
    @After
    fun leave() = releasePlayers()

    /** A blank builder whose next opens the stickers, where the only sticker of an API group, at [url], is placed on the canvas. */
    private fun placeApiSticker(url: String): BuilderActivity {
        // One sticker group, id 2, whose only sticker, id 21, is the given url.
        apiServer.stickerGroups += mapOf("id" to 2, "name" to "Shapes", "stickers" to listOf(mapOf("id" to 21, "filename" to url)))
        val builder = openBlankBuilder()
        ImageCdn.serve(builder, apiServer)
        // On a blank builder, next moves from the background sheet to the stickers sheet.
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
        followScreens(null, 1000)
        // As with backgrounds, the second child of the image stickers list is clicked to place the
        // API sticker.
        builder.page<ImageStickersTabFragment>().requireView().findViewById<RecyclerView>(R.id.builder_bottom_picker_recycler)!!.getChildAt(1).performClick()
        followScreens(null, 1000)
        return builder
    }

    /** The post the share screen opens on once the builder has made it (a video post takes some seconds). */
    private fun awaitSharedPost(): PostFile {
        var share: List<Activity> = emptyList()
        // Up to 30 rounds of waiting, each ending after 300 ms without a new screen; the loop
        // stops at the first round that shows one. single() then fails if none or several opened.
        repeat(30) { if (share.isEmpty()) share = followScreens(null, 300) }
        // The share screen's intent carries the made post as a serialized PostFile under
        // extra_post_data.
        return (share.single() as SharePostActivity).intent.getSerializableExtra("extra_post_data") as PostFile
    }

    /** A finger's tap at the canvas's centre. */
    private fun MotionView.tapCentre() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        dispatchTouchEvent(MotionEvent.obtain(0, 10, action, width / 2f, height / 2f, 0))
    }

    @Test
    fun anApiColourBecomesTheBackgroundAndLeavingTheChangedBuilderAsksFirst() {
        // The colour comes from the colours tab but is served as an image, red.png.
        val builder = pickApiBackground<ColorsTabFragment>("color", servedImage("red.png"), BackgroundsTabAdapter.POSITION_COLORS)
        assertTrue(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)

        // leaving the changed builder asks first
        builder.onBackPressed()
        // Back on a changed builder only shows the confirm dialog, so the builder is not yet
        // finishing.
        followScreens(null, 500)
        assertFalse(builder.isFinishing)
        val confirm = builder.supportFragmentManager.findFragmentByTag(CloseBuilderDialog.TAG) as CloseBuilderDialog
        // The dialog's right button confirms leaving, and only then does the builder finish.
        confirm.requireView().findViewById<View>(R.id.base_dialog_right_btn)!!.performClick()
        assertTrue(builder.isFinishing)
    }

    @Test
    fun nextOpensTheStickersWhoseImageAndTextStickersGoOnTheCanvasWhereTheTextIsEditedDeletedRestoredMovedAndLocked() {
        // One text snippet, id 31, whose content ops insert the text Dance!; the text stickers tab
        // offers it.
        apiServer.snippets += mapOf("id" to 31, "content" to mapOf("ops" to listOf(mapOf("insert" to "Dance!\n"))))
        val builder = placeApiSticker(servedImage("star.png"))
        val canvas = builder.findViewById<MotionView>(R.id.builder_motion_view)!!
        // Only the image sticker is on the canvas so far.
        assertEquals(1, canvas.entities.size)
        // the image sticker, deleted, comes back with undo
        val image = canvas.entities.single().sticker
        // Delete acts on the just-placed image sticker, which is the selected one.
        builder.findViewById<View>(R.id.builder_sticker_action_delete)!!.performClick()
        followScreens(null, 500)
        assertEquals(0, canvas.entities.size)
        builder.findViewById<View>(R.id.builder_sticker_action_undo)!!.performClick()
        followScreens(null, 1000)
        // Undo brings back an equal sticker value, not a new one.
        assertEquals(image, canvas.entities.single().sticker)

        builder.findViewById<ViewPager>(R.id.stickers_bottom_pager)!!.currentItem = StickersTabAdapter.POSITION_TEXT
        followScreens(null, 1000)
        // The text tab's snippet is its first child, unlike the image tab, where the second child
        // was clicked.
        builder.page<TextStickersTabFragment>().requireView().findViewById<RecyclerView>(R.id.builder_bottom_picker_recycler)!!.getChildAt(0).performClick()
        followScreens(null, 1000)
        assertEquals(2, canvas.entities.size)

        // a tap on the text (on top, at the centre) opens its editor; the style set there comes back to the canvas
        canvas.tapCentre()
        // The tap must open exactly one screen, the text editor.
        val editor = followScreens(null, 1000).single() as EditTextStickerActivity
        editor.findViewById<View>(R.id.edit_text_bold)!!.performClick()
        editor.findViewById<View>(R.id.edit_text_sticker_done)!!.performClick()
        followScreens(null, 500)
        // Robolectric does not pass the finished editor's result back by itself, so the recorded
        // result code and intent are handed to the builder through receiveResult.
        shadowOf(builder).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        followScreens(null, 500)
        val edited = canvas.entities.last().sticker as PostSticker.Text
        // The bold toggled in the editor is now on the text's single option.
        assertEquals(true, edited.options.single().attributes?.bold)

        // delete and undo act on the selected sticker
        builder.findViewById<View>(R.id.builder_sticker_action_delete)!!.performClick()
        followScreens(null, 500)
        // Only the selected text went; the image sticker stays.
        assertEquals(1, canvas.entities.size)
        builder.findViewById<View>(R.id.builder_sticker_action_undo)!!.performClick()
        followScreens(null, 500)
        // Undo restores the edited text, bold included, as the top entity.
        assertEquals(edited, canvas.entities.last().sticker)
        canvas.tapCentre()
        followScreens(null, 500)

        // a drag moves the selected text with the finger
        val x = canvas.entities.last().layer.x
        // Events come 10 ms apart: down at the centre, then moves of 20 px and 40 px to the right,
        // then up at 40 px.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 40f).forEachIndexed { i, (action, dx) ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, canvas.width / 2f + dx, canvas.height / 2f, 0))
        }
        followScreens(null, 500)
        // layer.x is a fraction of the canvas width. A 40 px drag on a 400 px wide canvas adds
        // 0.1, checked to within 0.001.
        assertEquals(x + 40f / canvas.width, canvas.entities.last().layer.x, 0.001f)

        // locked, it is not deleted
        builder.findViewById<View>(R.id.sticker_option_lock_unlock)!!.performClick()
        followScreens(null, 500)
        // The lock option acts on the selected text.
        assertTrue(canvas.entities.last().layer.isLocked)
        builder.findViewById<View>(R.id.builder_sticker_action_delete)!!.performClick()
        followScreens(null, 500)
        // Delete leaves a locked sticker in place, so both stickers remain.
        assertEquals(2, canvas.entities.size)
    }

    @Test
    @Config(shadows = [DeviceVideo.Extractor::class, DeviceVideo.Codec::class, DeviceVideo.Egl::class, DeviceVideo.EglExt::class, DeviceVideo.Retriever::class])
    fun anApiVideoBecomesTheBackgroundWhoseTrimFromTheTrimmerThePostKeeps() {
        // The stub video hardware is set up before any decoding or encoding starts.
        DeviceVideo.install()
        val url = apiServer.baseUrl + "files/clip.mp4"
        // The clip's 12 matches the 00:12 that the trimmer shows below.
        apiServer.files["clip.mp4"] = DeviceVideo.mp4(12, 1000)
        // Robolectric's metadata retriever answers only for sources given metadata, so the url is
        // registered as 64x64 with no rotation.
        listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "64", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "64",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0").forEach { (key, value) ->
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, emptyMap()), key, value)
        }
        val builder = pickApiBackground<VideosTabFragment>("video", url, BackgroundsTabAdapter.POSITION_VIDEOS)
        val video = builder.findViewById<TextureView>(R.id.builder_bg_video)!!
        // the window gives the video view its surface, which the player draws on
        video.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 64, 64)
        followScreens(null, 2000)
        assertTrue(video.isShown)
        assertFalse(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)
        builder.findViewById<View>(R.id.builder_video_trim_btn)!!.performClick()
        followScreens(null, 2000)
        val trimmer = builder.supportFragmentManager.fragments.filterIsInstance<VideoTrimFragment>().single().requireView()
        val thumbs = trimmer.findViewById<RecyclerView>(R.id.video_trim_thumbs_recycler_view)!!
        // Each trim thumbnail must have a frame drawn into it, not just a placeholder view.
        assertTrue(thumbs.childCount > 0 && (0 until thumbs.childCount).all { (thumbs.getChildAt(it) as ImageView).drawable != null })
        val trimTime = trimmer.findViewById<TextView>(R.id.video_trim_time)!!
        assertEquals("00:12", trimTime.text.toString())
        // the right handle dragged 90 px to the left
        val handle = trimmer.findViewById<View>(R.id.trimmer_right_handle_overlay)!!
        // Three events 10 ms apart on the right handle: down at x 10, then move and up at x -80.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -90f, MotionEvent.ACTION_UP to -90f)
            .forEachIndexed { i, (action, dx) -> handle.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, 10f + dx, 10f, 0)) }
        followScreens(null, 1000)
        // The 90 px drag shortened the shown length from 12 to 6 seconds.
        assertEquals("00:06", trimTime.text.toString())
        builder.findViewById<View>(R.id.builder_video_trim_done_btn)!!.performClick()
        followScreens(null, 1000)
        // Done closes the trimmer fragment.
        assertTrue(builder.supportFragmentManager.fragments.none { it is VideoTrimFragment })
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
        followScreens(null, 1000)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
        // Waits for the share screen; the settle after it lets the post reach the server.
        awaitSharedPost()
        followScreens(null, 3000)
        val background = ((apiServer.userPosts.first()["data"] as Map<*, *>)["video_background"] as Map<*, *>)["1:1"] as Map<*, *>
        // The server stores a trim from 0 to 6375 ms, read back as doubles; 6375 ms shows as
        // 00:06.
        assertEquals(listOf(0.0, 6375.0), listOf(background["trim_start_ms"], background["trim_end_ms"]))
    }

    @Test
    @Config(shadows = [DeviceVideo.Extractor::class, DeviceVideo.Codec::class, DeviceVideo.Egl::class, DeviceVideo.EglExt::class])
    fun aVideoPostDownloadsItsBackgroundClearsTheOldDownloadsAndIsConvertedForTheShareScreen() {
        DeviceVideo.install()
        val files = RuntimeEnvironment.getApplication().filesDir
        // A download left in the older classbuzz-videos folder, which the post creation must
        // remove.
        val oldDownloads = File(files, "classbuzz-videos").apply { mkdirs(); resolve("background_video_1.mp4").writeText("v1") }
        val clip = DeviceVideo.mp4(4, 1000)
        apiServer.files["clip.mp4"] = clip
        val builder = pickApiBackground<VideosTabFragment>("video", apiServer.baseUrl + "files/clip.mp4", BackgroundsTabAdapter.POSITION_VIDEOS)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
        followScreens(null, 1000)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
        // Only a 100 ms settle, so the progress dialog is caught while it still shows the download
        // stage.
        followScreens(null, 100)
        // The progress dialog lives in the background fragment's child fragment manager, under the
        // PostCreationProgressDialog tag.
        val progress = builder.supportFragmentManager.fragments.filterIsInstance<BuilderBackgroundFragment>().single().childFragmentManager
            .findFragmentByTag("PostCreationProgressDialog")!!.requireView()
        assertEquals(builder.getString(R.string.builder_progress_downloading_video),
            progress.findViewById<TextView>(R.id.dialog_post_progress_stage)!!.text.toString())
        val post = awaitSharedPost()
        assertFalse(oldDownloads.exists())
        // The new downloads folder, classbuzz-videos_v2, holds one file with the clip's exact
        // bytes.
        assertTrue(File(files, "classbuzz-videos_v2").listFiles()!!.single().readBytes().contentEquals(clip))
        // every frame of the downloaded video went through the converter into the post's video
        assertTrue(post.file.readBytes().contentEquals(clip))
    }

    @Test
    @Config(shadows = [DeviceGif.Loader::class, DeviceGif.Handle::class, DeviceVideo.Extractor::class, DeviceVideo.Codec::class,
        DeviceVideo.Egl::class, DeviceVideo.EglExt::class], instrumentedPackages = ["pl.droidsonroids.gif"])
    // instrumentedPackages lets the GIF shadows replace classes of the pl.droidsonroids.gif
    // library.
    fun aGifStickerMakesThePostAVideoOnTheWhiteBackground() {
        DeviceVideo.install()
        val builder = placeApiSticker(servedGif("dance.gif"))
        val sticker = builder.findViewById<MotionView>(R.id.builder_motion_view)!!.entities.single() as AnimatedEntity
        // 200 ms is the two 100 ms frames that servedGif writes.
        assertEquals(200, sticker.metadata.drawable.let { it as pl.droidsonroids.gif.GifDrawable }.duration)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
        // the post is the white square video, frame by frame, with the GIF drawn over it
        val post = awaitSharedPost()
        assertEquals(PostMediaType.Video, post.mediaType)
        // The post's bytes must equal the bundled asset gif_white_bg.mp4.
        assertTrue(post.file.readBytes().contentEquals(builder.assets.open("background/gif_white_bg.mp4").readBytes()))
    }

    @Test
    @Config(shadows = [DeviceVideo.Extractor::class, DeviceVideo.Codec::class, DeviceVideo.Egl::class, DeviceVideo.EglExt::class])
    fun anAnimatedImageBackgroundMakesThePostAVideoOnTheShorterWhiteBackground() {
        DeviceVideo.install()
        // A served GIF picked from the images tab is the animated background.
        val builder = pickApiBackground<ImagesTabFragment>("image", servedGif("waves.gif"), BackgroundsTabAdapter.POSITION_IMAGES)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_next)!!.performClick()
        followScreens(null, 1000)
        builder.findViewById<View>(R.id.builder_toolbar_menu_action_done)!!.performClick()
        val post = awaitSharedPost()
        // This post must equal the other asset, gif_white_bg_40.mp4, not the one the GIF sticker
        // test uses.
        assertTrue(post.file.readBytes().contentEquals(builder.assets.open("background/gif_white_bg_40.mp4").readBytes()))
    }

    @Test
    fun aCameraRollImageBecomesTheBackgroundAndMarksTheBuilderChanged() {
        val app = RuntimeEnvironment.getApplication()
        // Both media read permissions are granted, and DeviceMediaStore is registered under the
        // media store authority, before the builder opens its camera roll.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val builder = openBlankBuilder()
        val cameraRoll = builder.page<CameraRollTabFragment>().recyclerView
        // The second child of the camera roll list is picked; the store offers just one photo.
        cameraRoll.getChildAt(1).performClick()
        followScreens(null, 500)
        assertTrue(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)
        builder.onBackPressed()
        followScreens(null, 500)
        // As with an API colour, back on the changed builder does not finish it.
        assertFalse(builder.isFinishing)
    }

    @Test
    fun aBlankPostStartsSquareAndThePickedRatioReshapesTheCanvasThenBackLeavesTheUnchangedBuilder() {
        val builder = openBlankBuilder()
        val ratios = builder.findViewById<RadioGroup>(R.id.radio_group)!!
        // A blank post opens with the square ratio checked.
        assertEquals(R.id.radioSquare, ratios.checkedRadioButtonId)

        builder.findViewById<View>(R.id.radioPortrait)!!.performClick()
        followScreens(null, 500)
        val canvas = builder.findViewById<View>(R.id.builder_motion_view)!!.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is width over height: 0.8 makes a canvas 4 wide for every 5 high.
        assertEquals("0.8", canvas.dimensionRatio)

        builder.onBackPressed()
        // Unlike the changed builders above, back finishes the unchanged builder at once, with no
        // confirm dialog.
        assertTrue(builder.isFinishing)
    }
}
