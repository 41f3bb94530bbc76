/*
 * Returns the photo view's current image placement, read through the fragment's binding on each
 * call.
 */
package app.builder.background

import app.post.media.Placement

class ImagePlacementGetter(val fragment: BuilderBackgroundFragment) : () -> Placement {
    override fun invoke(): Placement {
        return fragment.binding.photoView.imagePlacement
    }
}
