package com.meldetor.classbuzz.view.builder.canvas

import io.reactivex.functions.BiFunction

/**
 * Example with the same message: prev 0.4, new 0.3 keeps prev, but new 0.0 replaces it.
 */
internal object BuilderFragmentPresenterGetProgressIfChangedClosure : BiFunction<PostProgressData, PostProgressData, PostProgressData> {

    // Takes the new data only when the message changed, progress advanced or progress was reset to zero.
    override fun apply(prev: PostProgressData, new: PostProgressData) =
            if (new.message != prev.message || new.progress > prev.progress || new.progress == 0F) new
            else prev
}
