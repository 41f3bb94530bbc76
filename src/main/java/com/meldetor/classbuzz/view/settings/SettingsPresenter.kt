/*
 * Streams the user's full name to the settings screen on the UI scheduler.
 */
package com.meldetor.classbuzz.view.settings

import com.meldetor.classbuzz.extensions.rx.onlyRight as onlySuccess
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.UserDao

import io.reactivex.Flowable
import io.reactivex.Scheduler

import javax.inject.Inject

class SettingsPresenter @Inject constructor(userDao: UserDao, @UiScheduler uiScheduler: Scheduler) {
    /**
     * A missing first or last name becomes an empty string, so a user with neither yields " ",
     * which the blank filter drops.
     */
    val usernameObservable: Flowable<String> = userDao.user.onlySuccess()
            .map { "${it.firstName ?: ""} ${it.lastName ?: ""}" }
            .filter { it.isNotBlank() }
            .observeOn(uiScheduler)
}
