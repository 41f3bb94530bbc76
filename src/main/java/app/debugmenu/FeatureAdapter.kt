/*
 * Supplies the view holder for feature-flag rows, which show two text views and a switch. Binding
 * sets the static text and the toggle listener. The subscription keeps the switch in step with the
 * flag's observable, and user toggles flow back through the item's callback.
 */
package app.debugmenu

import android.view.View
import app.binding.SwitchSettingsBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

class FeatureAdapter(
    layoutRes: Int,
    viewHolderCreator: (View) -> BaseViewHolder<FeatureItem>,
    itemClass: Class<FeatureItem>
) : ViewHolderFactory<FeatureItem>(layoutRes, viewHolderCreator, itemClass) {

    class FeatureViewHolder(
        val binding : SwitchSettingsBinding
    ) : BaseViewHolder<FeatureItem>(binding.root) {

        override fun onBind(item: FeatureItem) {
            val feature = item.feature
            binding.valueText.text = feature.title
            binding.labelText.text = feature.explanation

            // Only user toggles are forwarded, not programmatic setChecked calls
            binding.switchView.setOnCheckedChangeListener { button, isEnabled ->
                if (button.isPressed) item.onCheckChanged(isEnabled)
            }
        }

        /**
         * Every emitted value sets the switch. Because the listener ignores changes made while the
         * switch is not pressed, these updates are not written back as new values.
         */
        override fun createSubscriptions(item: FeatureItem): Disposable {
            return CompositeDisposable(
                item.isFeatureEnabled.subscribe { isEnabled ->
                    binding.switchView.isChecked = isEnabled
                },
            )
        }
    }
}
