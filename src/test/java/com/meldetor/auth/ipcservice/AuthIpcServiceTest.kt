/*
 * Drives the token service end to end. The test signs in, publishes an asset-links entry naming a
 * package and its certificate fingerprint, installs that package, and maps two UIDs to packages.
 * It then sends request 1000 from each UID and checks the reply code. The listed package with its
 * listed certificate gets 1001 with the user's token; an unlisted package, or the listed name with
 * another certificate, gets 5001.
 */
package com.meldetor.auth.ipcservice

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.ownTokenService
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import java.security.MessageDigest
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class AuthIpcServiceTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    /** Sends the token request of the app running as [uid] and returns the service's answer. */
    private fun askAs(uid: Int): Message {
        val answers = mutableListOf<Message>()
        // Makes the request appear to come from uid, so the service resolves the package mapped to
        // it.
        ShadowBinder.setCallingUid(uid)
        Messenger(ownTokenService()).send(Message.obtain(null, 1000).apply {
            // The copy is needed because the looper recycles the delivered message after this
            // handler returns.
            replyTo = Messenger(Handler(Looper.getMainLooper()) { answers += Message.obtain(it); true })
        })
        // The service may answer only after its callbacks finish, so the program is advanced in
        // steps until a reply lands; this loops forever if none does.
        while (answers.isEmpty()) followScreens(null, 100)
        // single() also fails the test if the service replied more than once.
        return answers.single()
    }

    /** Installs [name] signed with the certificate [certificate] (hex). */
    private fun install(name: String, certificate: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = name; signatures = arrayOf(Signature(certificate)) })

    @Test
    fun anAppInTheAssetLinksGetsTheSignedInUsersTokenAndOthersAreRefused() {
        signIn()
        startProgram()
        // Hashes the same signature bytes the service digests, written in the colon-separated
        // uppercase form used in asset links.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(Signature("0102").toByteArray())
            .joinToString(":") { "%02X".format(it) }
        apiServer.assetLinks += mapOf("relation" to listOf("delegate_permission/common.handle_all_urls"),
            "target" to mapOf("namespace" to "android_app", "package_name" to "com.meldetor.sibling",
                "sha256_cert_fingerprints" to listOf(fingerprint)))
        install("com.meldetor.sibling", "0102")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.setPackagesForUid(10123, "com.meldetor.sibling")
        // com.example.other is never installed, so it has no certificate fingerprints.
        packages.setPackagesForUid(10124, "com.example.other")

        val answer = askAs(10123)
        assertEquals(1001, answer.what)
        assertEquals(UserPreferences(RuntimeEnvironment.getApplication()).accessToken,
            answer.data.getString("com.meldetor.ipc.auth.token"))
        assertEquals("ann@example.com", answer.data.getString("com.meldetor.ipc.auth.username"))

        assertEquals(5001, askAs(10124).what)

        // the listed package name signed with another certificate is refused
        install("com.meldetor.sibling", "0304")
        assertEquals(5001, askAs(10123).what)
    }
}
