package com.meldetor.classbuzz.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Identifies a type that the injector only instantiates once, like all others. It is to be used only on injected Fragments.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NestedFragmentScope
