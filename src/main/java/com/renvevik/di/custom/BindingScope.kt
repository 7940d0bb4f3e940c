/*
 * Custom Dagger scope annotation, kept in class files but not visible at runtime.
 */
package com.renvevik.di.custom

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BindingScope
