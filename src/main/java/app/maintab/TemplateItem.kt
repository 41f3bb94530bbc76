/*
 * Adapter item for one template in a group card, holding the template with its analytics info and
 * the subject that receives its taps.
 */
package app.maintab

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import io.reactivex.subjects.PublishSubject
import list.IdentifiedItem

data class TemplateItem(
    private val id: Long,
    val templateWithAnalyticsInfo: TemplateWithAnalyticsInfo,
    val click: PublishSubject<TemplateWithAnalyticsInfo>
): IdentifiedItem<Any> {
    override fun getId(): Any = id
    /**
     * The duration is scaled by 1000, as seconds to milliseconds, so 12 becomes 12000; a null
     * duration gives 0 and makes hasDuration false.
     */
    val durationMillis = templateWithAnalyticsInfo.template.duration?.times(1000L) ?: 0L
    val hasDuration = durationMillis > 0L

    /**
     * Only another TemplateItem with an equal template and an equal id counts as the same item;
     * analytics info and the click subject are not compared.
     */
    override fun same(item: BaseAdapterItem): Boolean = when (item) {
        is TemplateItem -> templateWithAnalyticsInfo.template == item.templateWithAnalyticsInfo.template && id == item.id
        else -> false
    }
}
