package app.maintab

import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo

internal data class TemplateItem(
    private val id: Long,
    val templateWithAnalyticsInfo: TemplateWithAnalyticsInfo,
    val click: OffsetSubject<TemplateWithAnalyticsInfo>
): IdentifiedItem {
    override fun getId(): Any = id
    val durationMillis = templateWithAnalyticsInfo.template.duration?.times(1000L) ?: 0L
    val hasDuration = durationMillis > 0L

    override fun isContentSame(item: BaseAdapterItem): Boolean = when (item) {
        is TemplateItem -> templateWithAnalyticsInfo.template == item.templateWithAnalyticsInfo.template && id == item.id
        else -> false
    }
}
