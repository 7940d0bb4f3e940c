/*
 * Empty marker type returned by BindingComponentBuilder.build; it declares no members.
 */
package com.renvevik.di.custom

interface BindingComponent
