/*
 * A single click listener serves two unrelated uses, chosen by mode, and casts its three untyped
 * constructor arguments to fit that mode. In mode 0, subject is a URL string, host is a Context
 * and item is an Article. An ".mp4" URL plays in VideoViewActivity; any other URL opens the
 * article through ArticleNavigator. Every other mode treats the arguments as a preference
 * fragment, its adapter and a view holder, and shows that fragment as a dialog with arguments
 * copied from the adapter. Arguments of the wrong type make the casts throw.
 */
package com.renvevik.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renvevik.activities.VideoViewActivity
import com.renvevik.objects.Article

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
                // A null or non-video tag falls through to opening the article, which then needs
                // item to be an Article.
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
                val fragment = subject as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceOptionFragment?
                val adapter = host as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.ConsentPreferenceAdapter?
                val holder = item as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.PreferenceOptionViewHolder?
                if (!fragment!!.isAdded) {
                    val args = Bundle()
                    args.putParcelableArrayList(
                        "CUSTOM_PREF_ARRAY",
                        adapter!!.items as ArrayList<android.os.Parcelable>
                    )
                    args.putString("ITEM_LABEL", adapter.itemLabel)
                    args.putString("ITEM_DESC", adapter.itemDescription)
                    // The holder's position is read at click time, so it reflects the current
                    // adapter order.
                    args.putInt("ITEM_POSITION", holder!!.adapterPosition)
                    args.putString(
                        "DESC_TEXT_COLOR",
                        adapter.descTextColor
                    )
                    args.putBoolean(
                        "PURPOSE_TOGGLE_STATE",
                        adapter.enabled
                    )
                    fragment.arguments = args
                    // The data utils are set directly on the fragment and not through the
                    // arguments bundle.
                    fragment.dataUtils = adapter.dataUtils
                    val activity = adapter.context as FragmentActivity
                    fragment.show(
                        activity.supportFragmentManager,
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG"
                    )
                }
            }
        }
    }

}
