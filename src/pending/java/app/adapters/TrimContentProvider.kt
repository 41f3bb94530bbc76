/*
 * Each call returns the fragment binding's current videoTrimContent frame.
 */
package app.adapters

import android.widget.FrameLayout

class TrimContentProvider(val fragment: VideoFragment) : () -> FrameLayout {
    override fun invoke(): FrameLayout = with(fragment) { binding().videoTrimContent }
}
