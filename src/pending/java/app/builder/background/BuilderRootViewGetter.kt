/*
 * Looks up the builder root view in the fragment's host activity on each call.
 */
package app.builder.background

import android.view.View

class BuilderRootViewGetter (private val fragment: BuilderBackgroundFragment): () -> View {
    override operator fun invoke() = fragment.requireActivity().findViewById<View>(
        R.id.builder_root_cl
    )
}
