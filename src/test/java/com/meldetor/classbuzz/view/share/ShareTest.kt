/*
 * Makes an image post, then checks that sharing sends the post's file to a system chooser and that
 * the other button returns home.
 */
package com.meldetor.classbuzz.view.share

import android.content.Intent
import android.net.Uri
import android.view.View
import app.post.media.PostFile
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.hostIntents
import com.meldetor.classbuzz.view.builder.makeImagePost
import com.meldetor.classbuzz.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

/** The share screen of a post just made. */
@RunWith(AndroidHostRunner::class)
class ShareTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun thePostGoesToTheChosenAppThroughTheFileProviderAndGoHomeReturnsHome() {
        val share = makeImagePost()
        // The post's file travels in the share screen's intent as a PostFile.
        val post = (share.intent.getSerializableExtra("extra_post_data") as PostFile).file
        share.findViewById<View>(R.id.title_text)!!.performClick()
        followScreens(null, 1000)
        // The last intent the app sent must be the chooser, wrapping the intent for the chosen app
        // in EXTRA_INTENT.
        val chooser = hostIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        // the chosen app reads the post through the app's FileProvider
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the stream URI through the content resolver must yield exactly the bytes of the
        // post file.
        assertTrue(share.contentResolver.openInputStream(stream)!!.readBytes().contentEquals(post.readBytes()))

        // The subtitle button goes back home.
        share.findViewById<View>(R.id.subtitle_text)!!.performClick()
        assertTrue(followScreens(null, 1000).single() is MainActivity)
    }
}
