// Stand-in for the unserved Sprig SDK (com.userleap:userleap-android-sdk): only the members the app calls.
package com.userleap;

public enum SurveyState {
    READY,
    NO_SURVEY,
    DISABLED
}
