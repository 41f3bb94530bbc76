/*
 * Returns the photo view's current clip layer, looked up through the fragment's binding each time
 * it is called.
 */
package app.builder.background

import com.meldetor.classbuzz.widget.ClipLayer

class ClipLayerGetter(val fragment: BuilderBackgroundFragment) : () -> ClipLayer {
    override fun invoke(): ClipLayer {
        return fragment.binding.photoView.clipLayer
    }
}
