/*
 * Binds the camera tile in the builder background list. It inflates item_builder_bg_camera, builds
 * the holder through a constructor reference and calls the item's click callback on every tap
 * anywhere on the tile.
 */
package com.meldetor.classbuzz.view.builder

import android.view.View

import app.rx2.RxView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.universaladapter.KotlinBaseViewHolder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CameraHolderManager @Inject constructor() : BaseViewHolderManager<BuilderAdapterItem.CameraItem>
    (R.layout.item_builder_bg_camera, ::Holder, BuilderAdapterItem.CameraItem::class.java) {

    class Holder(
        private val view: View
    ) : KotlinBaseViewHolder<BuilderAdapterItem.CameraItem>(view) {
        /**
         * The click subscription is returned as one disposable so the base holder can release it.
         */
        override fun bindDisposable(item: BuilderAdapterItem.CameraItem): Disposable {
            return CompositeDisposable(
                RxView.clicks(view).subscribe {
                    item.click()
                }
            )
        }
    }
}
