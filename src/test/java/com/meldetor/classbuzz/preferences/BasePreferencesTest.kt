/*
 * Checks BasePreferences' property delegates on a private subclass over the test_prefs file. Reads
 * return defaults before any write. Writes are seen by a new instance and by the raw
 * SharedPreferences. withRefreshedValues emits again each time the name key changes, including
 * when clear() resets it.
 */
package com.meldetor.classbuzz.preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class BasePreferencesTest {

    private class TestPreferences(context: Context) : BasePreferences(context, "test_prefs") {
        /**
         * No key is passed here; the stream watches the key "name", so the delegate must store
         * under the property's own name.
         */
        var name by stringPref(defaultValue = "none")
        var count by intPref("count_key", 3)
        fun reset() = clear()
        fun observeName(): Flowable<Option<String?>> = Flowable.just(name.toOption() as Option<String?>).withRefreshedValues("name")
    }

    @Test
    fun delegatesPersistValuesAndPublishChangesUntilCleared() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = TestPreferences(context)
        assertEquals(3, prefs.count)
        val values = prefs.observeName().test()

        prefs.name = "anna"
        prefs.count = 7
        assertEquals("anna", TestPreferences(context).name)
        assertEquals(7, context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE).getInt("count_key", 0))

        prefs.reset()
        assertEquals("none", prefs.name)
        // The first value comes from Flowable.just at subscription, then one per change of name:
        // the write, then the clear back to the default. The count write adds nothing, since only
        // "name" is watched.
        values.assertValues(Some("none"), Some("anna"), Some("none"))
    }
}
