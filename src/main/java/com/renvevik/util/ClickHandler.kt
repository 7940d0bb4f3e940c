package com.renvevik.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renvevik.activities.VideoViewActivity
import com.renvevik.objects.Article

/**
 * One listener for two unrelated clicks: mode decides how subject, host and item are cast, and a
 * wrong type throws ClassCastException.
 */
class ClickHandler(
    private val subject: Any?,
    private val host: Any?,
    private val item: Any?,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val mContext = host as Context
                val syncTag = subject as String?
                if (syncTag != null && syncTag.contains(".mp4")) {
                    val videoPlayerIntent = Intent(mContext, VideoViewActivity::class.java)
                    videoPlayerIntent.putExtra("url", syncTag)
                    mContext.startActivity(videoPlayerIntent)
                } else {
                    ArticleNavigator.openArticle(
                        mContext,
                        item as Article,
                        null,
                        null,
                        null
                    )
                }
            }

            else -> {
                val fragment = subject as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b?
                val adapter = host as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.b?
                val holder = item as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.a_2?
                if (!fragment!!.isAdded) {
                    val args = Bundle()
                    args.putParcelableArrayList(
                        "CUSTOM_PREF_ARRAY",
                        adapter!!.e
                    )
                    args.putString("ITEM_LABEL", adapter.f)
                    args.putString("ITEM_DESC", adapter.i)
                    args.putInt("ITEM_POSITION", holder!!.b())
                    args.putString(
                        "DESC_TEXT_COLOR",
                        adapter.v
                    )
                    args.putBoolean(
                        "PURPOSE_TOGGLE_STATE",
                        adapter.F
                    )
                    fragment.setArguments(args)
                    fragment.Z = adapter.w
                    val activity = adapter.d as FragmentActivity
                    fragment.p(
                        activity.supportFragmentManager,
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG"
                    )
                }
            }
        }
    }

}
