/*
 * Row model for one feature flag: its live enabled state and a callback that stores a new value.
 */
package app.debugmenu

import app.featureflags.FeatureFlag
import io.reactivex.Observable
import list.IdentifiedItem

data class FeatureItem(
    val feature: FeatureFlag,
    val isFeatureEnabled: Observable<Boolean>,
    val onCheckChanged: (Boolean) -> Unit
) : IdentifiedItem<String> {
    override fun getId() = feature.key
}
