package app.injection

import dagger.android.AndroidInjector
import app.post.delete.DeleteConfirmDialog

/** DeleteConfirmDialog's injector inside a main tab (written from its caller SettingsInjectorFactory; as PreferenceActivityInjector). */
internal class DeleteConfirmInjector(
    val applicationComponent: AppComponent,
    val holder: GroupFragmentInjector
) : AndroidInjector<DeleteConfirmDialog> {

    override fun inject(instance: DeleteConfirmDialog) {
        instance.childFragmentInjector = holder.buildInjector()
        instance.deleteDialogBridgePresenter = holder.deleteDialogBridgePresenterProvider.get()
    }
}
