package com.meldetor.classbuzz.api.model

/** Written from its callers (TemplateResultMapper, BrandedTemplatePresenter): the template's background (id, type, duration, thumbnail), from the first ratio that has media. */
fun getMetaData(templateDetails: TemplateDetails): Background? =
    templateDetails.mediaForRatioMap().values.firstOrNull { it != null }?.background
