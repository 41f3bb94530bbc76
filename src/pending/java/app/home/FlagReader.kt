/*
 * Reads the owner's advertiserIdSentPref flag from app preferences each time it is called.
 */
package app.home

import java.util.concurrent.Callable

class FlagReader(private val owner: MainViewModel) : Callable<Boolean> {
    override fun call(): Boolean {
        return this.owner.appPreferences.advertiserIdSentPref
    }
}
