package app.image

/** The screen a tracker logs time spent on (the LogTimeScreen enum); written from its callers. */
typealias ActionMode2 = com.meldetor.classbuzz.utils.LogTimeScreen
