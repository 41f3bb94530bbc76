/*
 * Injects a CameraRollTabFragment. It sets the child injector from the builder activity component
 * and gives the fragment a delegating list adapter with one view-holder manager per media-picker
 * row kind. It also assigns presenters built by createPresenter, which takes schedulers and local
 * files from the app component, the background picker presenter and editor events from the parent
 * component, and wraps the fragment's activity in a SheetStateProvider.
 */
package app.injection

import com.lorroria.universaladapter.rx.RxUniversalAdapter as DelegatingAdapter
import com.meldetor.classbuzz.R
import dagger.android.AndroidInjector
import com.lorroria.universaladapter.ViewHolderManager
import app.mediapicker.CameraRollTabFragment
import app.mediapicker.CameraTabPresenter
import app.mediapicker.SheetStateProvider
import app.builder.ui.SectionAdapter as CameraHolderManager
import app.builder.ui.ImageItemAdapter as ImageHolderManager
import app.builder.ui.ItemViewBinder
import app.builder.ui.ListItem as MediaPickerItem
import app.builder.ui.TitledItemAdapter as PartialPermissionHolderManager
import app.builder.ui.ItemAdapter as PermissionsNeededHolderManager
import app.builder.ui.SimpleItemBinder
import app.builder.ui.TextItemBinder
import picker.VideoHolderManager

/**
 * Injector dla [CameraRollTabFragment].
 */
class CameraTabFragmentMembersInjector(
    val component: AppComponent,
    val parentModule: BuilderActivityComponent,
    val module: CameraRollTabFragment.Factory,
    val fragment: CameraRollTabFragment,
) : AndroidInjector<CameraRollTabFragment> {
    override fun inject(instance: CameraRollTabFragment) {
        instance.childFragmentInjector = parentModule.androidInjector()

        // presenter and cameraTabPresenter come from two separate createPresenter calls, so they
        // are two distinct CameraTabPresenter objects. Only the dependencies the providers hand
        // back can be shared between them.
        instance.presenter = createPresenter()

        // The camera, permissions-needed and partial-permissions rows each pair a layout with a
        // binder and the ListItem subclass they handle.
        val cameraHolderManager = CameraHolderManager(
            R.layout.list_item_camera,
            ItemViewBinder, MediaPickerItem.CameraItem::class.java
        )
        // The image and video managers each make their own get() call on the media store provider.
        val imageHolderManager = ImageHolderManager(component.mediaStoreProvider.get())
        val videoHolderManager = VideoHolderManager(component.mediaStoreProvider.get())
        val permissionsNeededHolderManager = PermissionsNeededHolderManager(
            R.layout.list_item_permissions_needed,
            SimpleItemBinder, MediaPickerItem.PermissionsNeededItem::class.java
        )
        val partialPermissionHolderManager = PartialPermissionHolderManager(
            R.layout.list_item_partial_permissions_manage,
            TextItemBinder, MediaPickerItem.PartialPermissionsManageItem::class.java
        )
        // The adapter receives the five managers in the order they are listed.
        instance.adapter = DelegatingAdapter(
            listOf<ViewHolderManager>(
                cameraHolderManager,
                imageHolderManager,
                videoHolderManager,
                permissionsNeededHolderManager,
                partialPermissionHolderManager
            )
        )

        instance.cameraTabPresenter = createPresenter()
    }

    fun createPresenter(): CameraTabPresenter {
        val ui = component.ioSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val fileManager = component.localFilesProvider.get()
        val backgroundPickerPresenter = parentModule.backgroundPickerPresenterProvider.get()
        val editorEvents = parentModule.editorEventsProvider.get()

        // Uses the constructor's fragment, not the instance passed to inject. requireActivity
        // throws if that fragment is not attached.
        val activity = fragment.requireActivity()
        val sheetStateProvider = SheetStateProvider(activity)
        return CameraTabPresenter(
            ui,
            bg,
            fileManager,
            backgroundPickerPresenter,
            editorEvents,
            sheetStateProvider
        )
    }

}
