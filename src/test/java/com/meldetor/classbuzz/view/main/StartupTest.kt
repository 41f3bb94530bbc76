/*
 * Checks which screens the launcher ends on for each sign-in state, reading the list of activities
 * that startProgram returns. In every case MainActivity starts first and, when needed, opens
 * login, terms or tips over itself.
 */
package com.meldetor.classbuzz.view.main

import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class StartupTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun withoutSessionTheLauncherEndsOnTheLoginScreen() {
        val screens = startProgram()
        // Without a session, home hands over to login.
        assertEquals(listOf(MainActivity::class.java, LoginActivity::class.java), screens.map { it.javaClass })
        // The last screen must stay open rather than pass by while finishing.
        assertFalse(screens.last().isFinishing)
    }

    @Test
    fun withSessionTermsAndTipsTheLauncherShowsHome() {
        signIn()
        val screens = startProgram()
        assertEquals(listOf(MainActivity::class.java), screens.map { it.javaClass })
        assertFalse(screens.last().isFinishing)
    }

    @Test
    fun termsNotAcceptedOpenTheTermsAndTipsNotSeenOpenTheTips() {
        signIn(acceptedTerms = false)
        assertEquals(listOf(MainActivity::class.java, TermsActivity::class.java), startProgram().map { it.javaClass })
        // In this run the terms count as accepted, so only the unseen tips open.
        signIn(sawTips = false)
        assertEquals(listOf(MainActivity::class.java, QuickTipsActivity::class.java), startProgram().map { it.javaClass })
    }
}
