/*
 * Confirmation dialog for deleting a post. Cancel only dismisses it, while delete signals the
 * shared bridge presenter and then dismisses.
 */
package app.post.delete

import app.dialog.BaseDialogFragment
import com.meldetor.classbuzz.R

class DeleteConfirmDialog : BaseDialogFragment() {

    /**
     * Must be assigned before the delete button is tapped, or onRightClick throws.
     */
    lateinit var deleteDialogBridgePresenter: DeleteDialogBridgePresenter

    override fun initViews() = Unit

    override fun getRightButtonText() = getString(R.string.delete)

    override fun getHeading() = getString(R.string.delete_post)

    override fun getMessage() = getString(R.string.delete_post_warning)

    override fun getLeftButtonText() = getString(R.string.dialog_cancel)

    override fun onLeftClick() {
        dismiss()
    }

    override fun onRightClick() {
        deleteDialogBridgePresenter.confirmSubject.onNext(Unit)
        dismiss()
    }
}
