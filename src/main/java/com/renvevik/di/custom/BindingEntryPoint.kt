/*
 * Exposes the settings, promotion and article binding adapters from Hilt's singleton component.
 * Because it extends DataBindingComponent, the data binding library can get those adapter
 * instances when it calls their binding methods.
 */
package com.renvevik.di.custom

import androidx.databinding.DataBindingComponent
import com.renvevik.adapters.ArticleBindingAdapter
import com.renvevik.adapters.PromotionBindingAdapter
import com.renvevik.adapters.SettingsBindingAdapter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@BindingScope
@InstallIn(SingletonComponent::class)
@EntryPoint
interface BindingEntryPoint : DataBindingComponent {
    override fun getSettingsBindingAdapter(): SettingsBindingAdapter
    override fun getPromotionBindingAdapter(): PromotionBindingAdapter
    override fun getArticleBindingAdapter(): ArticleBindingAdapter
}
