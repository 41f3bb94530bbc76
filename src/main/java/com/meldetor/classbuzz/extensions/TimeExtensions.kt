package com.meldetor.classbuzz.extensions

import java.util.concurrent.TimeUnit

/** Written from its callers (TemplateItem, MainTabAdapterItem, TemplateConverterKt, ...): seconds to milliseconds. */
fun Int.secondsToMillis(): Long = TimeUnit.SECONDS.toMillis(toLong())
