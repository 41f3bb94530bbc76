package app.injection

import app.rx.throttle.DelegatingAdapter
import com.meldetor.classbuzz.R
import dagger.android.AndroidInjector
import holders.ViewHolderManager
import app.mediapicker.CameraRollTabFragment
import mediapicker.CameraTabPresenter
import app.mediapicker.SheetStateProvider
import picker.CameraHolderManager
import picker.ImageHolderManager
import app.builder.ui.ItemViewBinder
import picker.MediaPickerItem
import picker.PartialPermissionHolderManager
import picker.PermissionsNeededHolderManager
import app.builder.ui.SimpleItemBinder
import app.builder.ui.TextItemBinder
import picker.VideoHolderManager

/**
 * Injector dla [CameraRollTabFragment].
 */
class CameraTabFragmentMembersInjector(
    val component: AppComponent,
    val parentModule: PickerActivityModule,
    val module: CameraRollTabFragment.FragmentModule,
    val fragment: CameraRollTabFragment,
) : AndroidInjector<CameraRollTabFragment> {
    override fun inject(instance: CameraRollTabFragment) {
        instance.childFragmentInjector = parentModule.androidInjector()

        instance.presenter = createPresenter()

        val cameraHolderManager = CameraHolderManager(
            R.layout.list_item_camera,
            ItemViewBinder, MediaPickerItem.CameraItem::class.java
        )
        val imageHolderManager = ImageHolderManager(component.imageLoaderProvider.get())
        val videoHolderManager = VideoHolderManager(component.imageLoaderProvider.get())
        val permissionsNeededHolderManager = PermissionsNeededHolderManager(
            R.layout.list_item_permissions_needed,
            SimpleItemBinder, MediaPickerItem.PermissionsNeededItem::class.java
        )
        val partialPermissionHolderManager = PartialPermissionHolderManager(
            R.layout.list_item_partial_permissions_manage,
            TextItemBinder, MediaPickerItem.PartialPermissionsManageItem::class.java
        )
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
        val ui = component.uiSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val fileManager = component.fileManagerProvider.get()
        val backgroundPickerPresenter = parentModule.backgroundPickerPresenterProvider.get()
        val editorEvents = parentModule.editorEventsProvider.get()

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
