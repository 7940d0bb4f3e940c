/*
 * Builder in BindingScope whose only method produces a BindingComponent.
 */
package com.renvevik.di.custom

@BindingScope
interface BindingComponentBuilder {
    fun build(): BindingComponent
}
