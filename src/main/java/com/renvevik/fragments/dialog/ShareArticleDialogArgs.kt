/*
 * Moves the share dialog's one argument, an Article, between this data class and either a Bundle
 * or a SavedStateHandle under the key "article". The Bundle path decides at runtime whether to
 * store it as a Parcelable or a Serializable by checking which interface Article implements. Both
 * read paths require the key to be present with a non-null value. Read with the counterpart of the
 * writer: fromBundle after toBundle, fromSavedStateHandle after toSavedStateHandle.
 */
package com.renvevik.fragments.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvevik.data.remote.dto.Article
import java.io.Serializable

/**
 * Navigation arguments for the share dialog: the article to share, required. Written by
 * NavGraphDirections.actionGlobalShareArticleDialog under the key "article".
 */
public data class ShareArticleDialogArgs(
  public val article: Article,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so an Article that implements both interfaces is stored as a
    // Parcelable. One that implements neither throws before anything is written.
    if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
      result.putParcelable("article", this.article as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
      result.putSerializable("article", this.article as Serializable)
    } else {
      throw UnsupportedOperationException(Article::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("article", this.article)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ShareArticleDialogArgs {
      // Sets this class's loader on the bundle so that the Article can be unmarshalled from it.
      bundle.setClassLoader(ShareArticleDialogArgs::class.java.classLoader)
      val __article : Article?
      if (bundle.containsKey("article")) {
        if (Parcelable::class.java.isAssignableFrom(Article::class.java) ||
            Serializable::class.java.isAssignableFrom(Article::class.java)) {
          // The deprecated untyped get reads either stored form. A value of another type fails
          // this cast with a ClassCastException.
          __article = bundle.get("article") as Article?
        } else {
          throw UnsupportedOperationException(Article::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__article == null) {
          throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and an explicit null both end in IllegalArgumentException, because the
        // argument has no default.
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      return ShareArticleDialogArgs(__article)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareArticleDialogArgs {
      val __article : Article?
      if (savedStateHandle.contains("article")) {
        // The handle returns the object that toSavedStateHandle stored, so no Parcelable or
        // Serializable check is made here.
        __article = savedStateHandle["article"]
        if (__article == null) {
          throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      return ShareArticleDialogArgs(__article)
    }
  }
}
