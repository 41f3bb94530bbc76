/*
 * Describes each builder page as the container it fills and the fragment tag that finds it there.
 * Both bottom sheets share content_container, so showing one replaces the other. Each use makes a
 * new instance, and BuilderActivity's lookups go by tag.
 */
package com.meldetor.classbuzz.view.builder

import androidx.annotation.IdRes
import com.meldetor.classbuzz.R

sealed class BuilderPage(@IdRes val viewId: Int, val tag: String) {
    sealed class BottomSheetPage(@IdRes viewId: Int, tag: String) : BuilderPage(viewId, tag) {
        class StickerPickerSheet : BottomSheetPage(R.id.content_container, "StickerPicker")

        class BackgroundPickerSheet : BottomSheetPage(R.id.content_container, "BackgroundPicker")
    }

    class BuilderBackgroundPage : BuilderPage(R.id.builder_container, "BuilderBackground")

    class TrimFragmentPage : BuilderPage(R.id.trim_container, "TrimFragment")
}
