/*
 * Contract that a tab fragment reads: lists of adapter items to show, optional errors to report,
 * and disposables holding its subscriptions.
 */
package app.mediapicker

import errors.AppError
import io.reactivex.Observable as Observable2
import arrow.core.Option
import com.lorroria.universaladapter.BaseAdapterItem
import io.reactivex.disposables.CompositeDisposable

abstract class Presenter {
  abstract val errors: Observable2<Option<AppError>>

  abstract val items: Observable2<List<BaseAdapterItem>>

  abstract val disposables: CompositeDisposable
}
