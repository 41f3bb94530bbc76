/*
 * Routes one incoming value to one of three behaviours picked by kind. Each branch casts target
 * and value to the types it needs, so a wrong pairing fails with a ClassCastException. Kinds 0 and
 * 1 return Unit, and any other kind returns a result.
 */
package app.builder.ui

import app.builder.background.BuilderBackgroundFragment
import app.builder.background.RemoveAreaUpdater
import result.Result as RecordingTimer
import result.BackgroundValue
import app.sticker.entity.LoadState
import com.meldetor.classbuzz.view.builder.BuilderActivity

class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val position = (value as Number).toInt()
                val activity = target as BuilderActivity
                activity.showPickerAt(position)
                // Runs any fragment transaction queued by showPickerAt right away, so
                // currentBottomSheet reads the new state before the presenter is told.
                activity.supportFragmentManager.executePendingTransactions()
                activity.presenter.showPage(activity.currentBottomSheet())
                Unit
            }
            1 -> {
                val state = value as LoadState
                val fragment = target as BuilderBackgroundFragment
                val binding = fragment.binding
                // Only LoadState.Loaded counts as ready. Then the motion view is locked. Any other
                // state unlocks it and clears its selection.
                val isReady = state == LoadState.Loaded
                val motionView = binding.motionView
                motionView.isLocked = isReady
                if (!isReady) {
                    motionView.selectEntity(null)
                }
                motionView.invalidate()
                val deleteButton = binding.thumbnailInclude.stickerActions.builderStickerActionDelete
                val lifecycleOwner = fragment.viewLifecycleOwner
                // The update is posted to the delete button's UI queue, so it runs later and not
                // inline with this call.
                deleteButton.post(RemoveAreaUpdater(lifecycleOwner, deleteButton, binding))
                Unit
            }
            else -> {
                val timer = value as RecordingTimer<*>
                // Only a BackgroundValue is mapped. Its inner value goes through target, called as
                // a function, and the result is wrapped again. Any other result is returned
                // unchanged.
                if (timer is BackgroundValue) BackgroundValue((target as (Any?) -> Any?).invoke(timer.value)) else timer
            }
        }
    }
}
