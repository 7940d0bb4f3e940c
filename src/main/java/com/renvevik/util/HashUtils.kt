/*
 * Builds an MD5 hex digest of an article id wrapped in fixed prefix and suffix strings, and
 * appends it to the article link as a "v" query parameter when UserUtil.hasProduct() returns true.
 */
package com.renvevik.util

import android.util.Log
import com.renvevik.objects.Article
import java.security.MessageDigest

object HashUtils {
    private const val PARAM_ARTICLE_PREFIX: String = "ARTICLE_HASH_PREFIX_PLACEHOLDER"
    private const val PARAM_ARTICLE_SUFFIX: String = "ARTICLE_HASH_SUFFIX_PLACEHOLDER"
    private const val ALGORITHM_MD5: String = "MD5"
    private const val TAG: String = "HashUtils"

    private fun md5(src: String): String? {
        var ret: String?
        try {
            //Hash Algorithm Instance
            val instance = MessageDigest.getInstance(ALGORITHM_MD5)
            //Update Digest Using the Specified Srt
            instance.update(src.toByteArray())
            //Digest Return
            val digest: ByteArray = instance.digest()
            //Byte To String
            val digestInt: StringBuffer = StringBuffer()
            for (num in digest) {
                // Each byte is masked to 0..255 and written without zero padding, so byte 0x0a
                // appends "a" and the result can be shorter than 32 characters.
                digestInt.append(Integer.toHexString(num.toInt() and 0xff))
            }
            ret = digestInt.toString()
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            ret = null
        }
        return ret
    }

    fun getArticleUrlWithHash(article: Article): String {
        var actualLink = article.link
        if (UserUtil.hasProduct()) {
            md5FromArticleId(article.id)?.let {
                // The separator depends on an existing query: "a?b=1" gets "&v=<hash>" and "a"
                // gets "?v=<hash>"; a null digest leaves the link unchanged.
                actualLink += (if (actualLink.contains("?")) {
                    "&"
                } else {
                    "?"
                }) + "v=$it"
            }
        }
        return actualLink
    }

    fun md5FromArticleId(articleId: String): String? {
        // Dots are removed first, so id "1.234" hashes as "1234" between the prefix and suffix.
        return md5(PARAM_ARTICLE_PREFIX + articleId.replace(".", "") + PARAM_ARTICLE_SUFFIX)
    }
}
