/*
 * Creates a FeatureViewHolder from an inflated switch-settings view. The wildcard suppression
 * keeps the function type's Java signature free of wildcards.
 */
package app.debugmenu

import android.view.View
import app.binding.SwitchSettingsBinding

object FeatureViewBinder : (@JvmSuppressWildcards View) -> FeatureAdapter.FeatureViewHolder {

    override fun invoke(view: @JvmSuppressWildcards View): FeatureAdapter.FeatureViewHolder {
        return FeatureAdapter.FeatureViewHolder(
            SwitchSettingsBinding.bind(view)
        )
    }
}
