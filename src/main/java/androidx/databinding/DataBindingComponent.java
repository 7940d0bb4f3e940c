package androidx.databinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.adapters.PromotionBindingAdapter;
import com.renvevik.adapters.SettingsBindingAdapter;

/**
 * Supplies the instances that own this app's non-static @BindingAdapter methods.
 */
public interface DataBindingComponent {
  SettingsBindingAdapter getSettingsBindingAdapter();

  PromotionBindingAdapter getPromotionBindingAdapter();

  ArticleBindingAdapter getArticleBindingAdapter();
}
