/*
 * Runtime-retained scope annotation: marked bindings keep one instance per component.
 */
package com.brilavel.minecraft.pe.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
