/*
 * Tests the terms screen shown to a signed-in user who has not accepted the terms: accepting
 * records it on the server and opens home, while declining signs out to login.
 */
package com.meldetor.classbuzz.view.terms

import android.view.View
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class TermsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun acceptingPostsTheTermsAndOpensHome() {
        val user = signIn(acceptedTerms = false)
        // The terms screen opens above home, hence last.
        val terms = startProgram().last() as TermsActivity
        // first_text is the accept choice.
        terms.findViewById<View>(R.id.first_text)!!.performClick()
        assertEquals(listOf(MainActivity::class.java), followScreens(null).map { it.javaClass })
        // The server records acceptance by user id.
        assertTrue(user.id in apiServer.acceptedTerms)
    }

    @Test
    fun decliningLogsOut() {
        signIn(acceptedTerms = false)
        val terms = startProgram().last() as TermsActivity
        // third_text is the decline choice.
        terms.findViewById<View>(R.id.third_text)!!.performClick()
        assertEquals(listOf(LoginActivity::class.java), followScreens(null).map { it.javaClass })
        // Declining also clears the stored access token.
        assertNull(UserPreferences(terms).accessToken)
    }
}
