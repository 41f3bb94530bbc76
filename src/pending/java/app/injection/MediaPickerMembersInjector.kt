/*
 * Injects a MediaPickerFragment cast from the given instance, throwing ClassCastException for any
 * other type. It takes the component's androidInjector, a new MediaPickerPresenter over the
 * component's media source and media store, and a BackgroundsTabAdapter built on the fragment
 * given to the constructor rather than on the injected instance.
 */
package app.injection

import dagger.android.AndroidInjector
import mediapicker.BackgroundsTabAdapter
import mediapicker.MediaPickerFragment
import mediapicker.MediaPickerPresenter

class MediaPickerMembersInjector(
    val component: BuilderActivityComponent,
    val extras: MediaPickerFragment.Extras,
    val fragment: MediaPickerFragment
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val mediaPicker = instance as MediaPickerFragment
        mediaPicker.androidInjector = component.androidInjector()
        mediaPicker.mediaPickerPresenter =
            MediaPickerPresenter(component.mediaSourceProvider.get(), component.mediaStoreProvider.get())
        mediaPicker.backgroundsTabAdapter = BackgroundsTabAdapter(fragment)
        // A second presenter is built and not kept
        MediaPickerPresenter(component.mediaSourceProvider.get(), component.mediaStoreProvider.get())
    }
}
