/*
 * Implements the device media tab of the picker as a grid fragment whose column count comes from
 * an integer resource. Its Dagger module binds the base presenter type to this tab's presenter.
 * The module also builds an adapter with holders for camera, image, video and permission-prompt
 * rows, and supplies a storage-permission check for the presenter. The presenter is also injected
 * under its concrete type, and that reference's subscription is added here as well.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.utils.PermissionHelper
import com.meldetor.classbuzz.view.builder.CameraHolderManager
import com.meldetor.classbuzz.view.builder.ImageHolderManager
import com.meldetor.classbuzz.view.builder.PermissionsNeededHolderManager
import com.meldetor.classbuzz.view.builder.VideoHolderManager
import dagger.Provides
import javax.inject.Inject

class CameraRollTabFragment: BaseMediaPickerFragment() {

    companion object {
        fun newInstance(): Fragment = CameraRollTabFragment()
    }

    @Inject
    lateinit var cameraTabPresenter: CameraRollTabPresenter

    override fun columnsCount(): Int {
        return resources.getInteger(R.integer.media_picker_bottom_sheet_columns_count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base call, which has already wired the item and error streams.
        addToSubscription(cameraTabPresenter.subscription)
    }

    override fun screenNameForAnalytics(): String = "Camera Roll"

    @dagger.Module
    class Module {
        /**
         * Requires the fragment to be attached to an activity when injection runs, because
         * activity!! throws otherwise.
         */
        @Provides
        fun activity(fragment: CameraRollTabFragment): Activity =
            fragment.activity!!

        /**
         * The hosting activity serves as the context for the permission check.
         */
        @Provides
        fun context(activity: Activity): Context = activity

        /**
         * Binds the base type that the base fragment injects to this tab's presenter.
         */
        @Provides
        fun presenter(cameraTabPresenter: CameraRollTabPresenter): BaseMediaPickerPresenter =
            cameraTabPresenter

        /**
         * The base grid makes the permission-prompt row span all columns, and the other three
         * kinds take one cell each.
         */
        @Provides
        fun adapter(
            cameraHolderManager: CameraHolderManager,
            imageHolderManager: ImageHolderManager,
            videoHolderManager: VideoHolderManager,
            permissionsNeededHolderManager: PermissionsNeededHolderManager
        ): RxUniversalAdapter =
            RxUniversalAdapter(
                listOf<BaseViewHolderManager<*>>(
                    cameraHolderManager,
                    imageHolderManager,
                    videoHolderManager,
                    permissionsNeededHolderManager
                )
            )

        @Provides
        fun androidProvider(context: Context): CameraRollTabPresenter.AndroidProvider =
            object : CameraRollTabPresenter.AndroidProvider {
                // Returns true only when write access to external storage has been granted. The
                // presenter reads this through its provider interface.
                override fun hasStoragePermissions(): Boolean = PermissionHelper.hasPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
    }

}
