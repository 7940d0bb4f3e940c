/*
 * Navigation arguments for a static article: four nullable strings and two flags, all with
 * defaults. fromBundle reads each key if present and falls back to the constructor default
 * otherwise; no key is required, and a present key holding null is kept as null rather than
 * rejected.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaticArticleFragmentArgs @JvmOverloads constructor(
    val referrerUrl: String? = null,
    val url: String? = null,
    val articleId: String? = null,
    val fromPush: Boolean = false,
    val isDeepLinking: Boolean = false,
    val paywallType: String? = null
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticArticleFragmentArgs {
            bundle.setClassLoader(StaticArticleFragmentArgs::class.java.classLoader)
            // Each read is guarded by containsKey, so a bundle with none of these keys yields all
            // nulls and both flags false.
            val referrerUrl: String? = if (bundle.containsKey("referrerUrl")) bundle.getString("referrerUrl") else null
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            val articleId: String? = if (bundle.containsKey("articleId")) bundle.getString("articleId") else null
            val fromPush: Boolean = if (bundle.containsKey("fromPush")) bundle.getBoolean("fromPush") else false
            val isDeepLinking: Boolean = if (bundle.containsKey("isDeepLinking")) bundle.getBoolean("isDeepLinking") else false
            val paywallType: String? = if (bundle.containsKey("paywallType")) bundle.getString("paywallType") else null
            return StaticArticleFragmentArgs(referrerUrl, url, articleId, fromPush, isDeepLinking, paywallType)
        }
    }
}
