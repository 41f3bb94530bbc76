package app.debugmenu

import app.featureflags.FeatureFlag
import io.reactivex.Observable as o_2
import list.IdentifiedItem

data class FeatureItem(
    val feature: FeatureFlag,
    val isFeatureEnabled: o_2<Boolean>,
    val onCheckChanged: (Boolean) -> Unit
) : IdentifiedItem<String> {
    override fun getId() = feature.key
}
