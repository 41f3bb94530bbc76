package app.builder.background

class ClipLayerGetter(val fragment: BuilderBackgroundFragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.binding.photoView.clipLayer
    }
}
