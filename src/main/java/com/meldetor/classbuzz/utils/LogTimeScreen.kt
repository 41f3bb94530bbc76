/*
 * Fixed set of seven screen constants, including NO_LOG_NEEDED.
 */
package com.meldetor.classbuzz.utils

enum class LogTimeScreen {
    HOME, BACKGROUND, STICKERS_AND_TEXT, SHARE, POST_HISTORY, QUICK_TIPS, NO_LOG_NEEDED
}
