/*
 * Carries the optional article id passed to the dialog through navigation. It converts that id to
 * and from a Bundle or SavedStateHandle, always under the key "articleId".
 */
package com.renvevik.fragments.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ArticleNotificationDialogArgs(
  public val articleId: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null id is still written as an entry, and it reads back as null.
    result.putString("articleId", this.articleId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArticleNotificationDialogArgs {
      bundle.setClassLoader(ArticleNotificationDialogArgs::class.java.classLoader)
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
      } else {
        __articleId = null
      }
      return ArticleNotificationDialogArgs(__articleId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ArticleNotificationDialogArgs {
      val __articleId : String?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
      } else {
        __articleId = null
      }
      return ArticleNotificationDialogArgs(__articleId)
    }
  }
}
