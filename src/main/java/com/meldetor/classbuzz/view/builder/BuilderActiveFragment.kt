/*
 * Describes each piece of screen the builder can show as a fixed pair of fragment tag and
 * container view id, so one value gives a caller both the tag to look a fragment up by and the
 * container to place it in.
 */
package com.meldetor.classbuzz.view.builder

import com.meldetor.classbuzz.R

sealed class BuilderActiveFragment {
    abstract val fragmentTag: String
    abstract val containerId: Int

    /**
     * Both pickers inherit this one container id and differ only in their tag.
     */
    sealed class BottomSheet: BuilderActiveFragment() {
        override val containerId: Int
            get() = R.id.builder_bottom_fragments_container

        class BackgroundPicker: BottomSheet() {
            override val fragmentTag: String
                get() = "BackgroundPicker"
        }
        class StickerPicker: BottomSheet() {
            override val fragmentTag: String
                get() = "StickerPicker"
        }
    }
    class TrimFragment: BuilderActiveFragment() {
        override val fragmentTag: String
            get() = "TrimFragment"
        override val containerId: Int
            get() = R.id.builder_trim_fragment_container
    }
    /**
     * Unlike the trim and picker entries, this one uses the activity's main content container.
     */
    class BuilderBackground: BuilderActiveFragment() {
        override val fragmentTag: String
            get() = "BuilderBackground"
        override val containerId: Int
            get() = R.id.builder_activity_content
    }
}
