package com.meldetor.classbuzz.view.builder

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Robolectric
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mediapicker.CameraRollTabFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

/** The device's media store, which holds one photo and no video. */
class DeviceMediaStore : ContentProvider() {
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply {
            if ("images" in uri.pathSegments) addRow(projection!!.map { if (it == MediaStore.Images.Media.MIME_TYPE) "image/jpeg" else 7L })
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(AndroidHostRunner::class)
class BuilderTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** The builder as home's builder button opens it for the user's only licence (a blank post). */
    private fun openBlankBuilder(): BuilderActivity {
        signIn().fonts += "zandes"
        startProgram().single().findViewById<View>(R.id.add_button)!!.performClick()
        return followScreens(null).single() as BuilderActivity
    }

    @Test
    fun aCameraRollImageBecomesTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val builder = openBlankBuilder()
        val cameraRoll = builder.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CameraRollTabFragment>().single().recyclerView
        cameraRoll.getChildAt(1).performClick()
        followScreens(null, 500)
        assertTrue(builder.findViewById<View>(R.id.builder_bg_image)!!.isShown)
    }

    @Test
    fun aBlankPostStartsSquareAndThePickedRatioReshapesTheCanvasThenBackLeavesTheUnchangedBuilder() {
        val builder = openBlankBuilder()
        val ratios = builder.findViewById<RadioGroup>(R.id.radio_group)!!
        assertEquals(R.id.radioSquare, ratios.checkedRadioButtonId)

        builder.findViewById<View>(R.id.radioPortrait)!!.performClick()
        followScreens(null, 500)
        val canvas = builder.findViewById<View>(R.id.builder_motion_view)!!.layoutParams as ConstraintLayout.LayoutParams
        assertEquals("0.8", canvas.dimensionRatio)

        builder.onBackPressed()
        assertTrue(builder.isFinishing)
    }
}
