package app.builder.background

class ImagePlacementGetter(val fragment: BuilderBackgroundFragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.binding.photoView.imagePlacement
    }
}
