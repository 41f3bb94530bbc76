package com.meldetor.classbuzz.view.main

/**
 * Initial decision about which page to display after the user starts the app.
 * */
enum class InitCheckResult {
    /**
     * Tips should be displayed.
    * */
    SHOW_TIPS,

    /**
     * User has to confirm terms of service
     * */
    SHOW_TERMS,

    /**
     * User is not signed in, login screen should be displayed
     * */
    SHOW_LOGIN,

    /**
     * Load the UI of the app
     * */
    LOAD_UI,
}
