/*
 * Dispatches a click to one of nine handlers picked by action, casting obj1 and obj2 to what that
 * handler needs. Actions 0 and 1 turn a FinanceAsset's type, plus subType for "indices" and
 * "stock", into a screen title, icon and empty-state string and load that screen for the asset id.
 * Action 2 shows an illustration detail fragment, 3 to 5 pass an item's a to a holder callback, 6
 * and the default apply a header switch to every listed vendor or SDK, and 7 opens a link. A pair
 * that does not fit its action throws ClassCastException unless the cast sits inside a try.
 */
package com.renvevik.util

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.renvevik.activities.FinanceMainActivity
import com.renvevik.objects.finance.FinanceAsset
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import app.support.ConsentUiUtils
import interfaces.FragmentLoader
import livedata.LiveDataUtils
import validation.ValidationRules

import com.jalrevel.obradex.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Click listener shared by several screens; [action] selects which handler runs.
 */
class MultiActionClickListener(val action: Int, val obj1: Any, val obj2: Any) : View.OnClickListener {
    /**
     * The clicked view v is never read; everything comes from action, obj1 and obj2 given at
     * construction.
     */
    override fun onClick(v: View?) {
        // Any action outside 0 to 7 falls to the final branch, which treats the pair as an SDK
        // list fragment and its header binding.
        when (action) {
            0 -> {
                // These two casts sit outside the try, so a wrong obj1 or obj2 throws from the
                // click instead of being dropped.
                val a = obj1 as FinanceAsset
                // The activity must also implement FragmentLoader. Otherwise each branch's cast
                // throws, the catch drops it, and the click does nothing.
                val context = obj2 as FragmentActivity

                try {
                    // Matching is exact and case-sensitive, so a type not listed matches no branch
                    // and the click does nothing. Some types share a screen: "exchange" and
                    // "crypto" both load the crypto title, icon and empty string.
                    when (a.type) {
                        "options" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_options),
                                R.drawable.ic_options,
                                R.string.financegraph_empty_options,
                                a.id,
                                null
                            )
                        }

                        "exchange" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_crypto),
                                R.drawable.ic_crypto,
                                R.string.financegraph_empty_crypto,
                                a.id,
                                null
                            )
                        }

                        "etf" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_etf),
                                R.drawable.ic_etf,
                                R.string.financegraph_empty_etf,
                                a.id,
                                null
                            )
                        }

                        "indices" -> {
                            // Only a subType equal to the calendar string, compared
                            // case-sensitively, picks the calendar icon. Every other subType gets
                            // the historical icon, with the same title and empty string.
                            if (a.subType.equals(context.getString(R.string.financenerds_subtype_calendar), false)) {
                                (context as FragmentLoader).onFragmentLoad(
                                    context.getString(R.string.app_name_screen_indices),
                                    R.drawable.ic_indices_calendar,
                                    R.string.financegraph_empty_indices,
                                    a.id,
                                    null
                                )
                            } else {
                                (context as FragmentLoader).onFragmentLoad(
                                    context.getString(R.string.app_name_screen_indices),
                                    R.drawable.ic_indices_historical,
                                    R.string.financegraph_empty_indices,
                                    a.id,
                                    null
                                )
                            }

                        }

                        "bond" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_bond),
                                R.drawable.ic_bond,
                                R.string.financegraph_empty_bond,
                                a.id,
                                null
                            )
                        }

                        "bonds" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_bond),
                                R.drawable.ic_bond,
                                R.string.financegraph_empty_bond,
                                a.id,
                                null
                            )
                        }

                        "crypto" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_crypto),
                                R.drawable.ic_crypto,
                                R.string.financegraph_empty_crypto,
                                a.id,
                                null
                            )
                        }

                        "mtf" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_mtf),
                                R.drawable.ic_mtf,
                                R.string.financegraph_empty_mtf,
                                a.id,
                                null
                            )
                        }

                        "stock" -> {
                            // The indicators string picks ic_stocks_indicators and anything else
                            // picks ic_stocks_data. The plural "stocks" is a separate case that
                            // ignores subType and uses ic_stocks with
                            // financegraph_empty_stocks_two. For example, type "stock" with any
                            // other subType gets ic_stocks_data and financegraph_empty_stocks.
                            if (a.subType.equals(context.getString(R.string.financenerds_subtype_indicators), false)) {
                                (context as FragmentLoader).onFragmentLoad(
                                    context.getString(R.string.app_name_screen_stocks),
                                    R.drawable.ic_stocks_indicators,
                                    R.string.financegraph_empty_stocks,
                                    a.id,
                                    null
                                )
                            } else {
                                (context as FragmentLoader).onFragmentLoad(
                                    context.getString(R.string.app_name_screen_stocks),
                                    R.drawable.ic_stocks_data,
                                    R.string.financegraph_empty_stocks,
                                    a.id,
                                    null
                                )
                            }
                        }

                        "stocks" -> {
                            (context as FragmentLoader).onFragmentLoad(
                                context.getString(R.string.app_name_screen_stocks),
                                R.drawable.ic_stocks,
                                R.string.financegraph_empty_stocks_two,
                                a.id,
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // This uses the same mapping as action 0 but calls FinanceMainActivity directly. As in
            // action 0, "bond" and "bonds" both open the bond page.
            1 -> {
                // obj2 must be a FinanceMainActivity itself, not just any FragmentActivity. The
                // cast runs before the try, so another activity type throws.
                var a = obj1 as FinanceAsset
                var activity = obj2 as FinanceMainActivity

                // The try drops any exception raised while the screen loads, so a failing load
                // leaves the current screen in place.
                try {
                    when (a.type) {
                        "options" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_options),
                                R.drawable.ic_options,
                                R.string.financegraph_empty_options,
                                a.id,
                                null
                            )
                        }
                        "exchange" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_crypto),
                                R.drawable.ic_crypto,
                                R.string.financegraph_empty_crypto,
                                a.id,
                                null
                            )
                        }
                        "etf" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_etf),
                                R.drawable.ic_etf,
                                R.string.financegraph_empty_etf,
                                a.id,
                                null
                            )
                        }
                        "indices" -> {
                            // Same subType test as action 0: the calendar string selects
                            // ic_indices_calendar, and anything else selects
                            // ic_indices_historical.
                            if (a.subType.equals(activity.getString(R.string.financenerds_subtype_calendar), false)) {
                                activity.onFragmentLoad(
                                    activity.getString(R.string.app_name_screen_indices),
                                    R.drawable.ic_indices_calendar,
                                    R.string.financegraph_empty_indices,
                                    a.id,
                                    null
                                )
                            } else {
                                activity.onFragmentLoad(
                                    activity.getString(R.string.app_name_screen_indices),
                                    R.drawable.ic_indices_historical,
                                    R.string.financegraph_empty_indices,
                                    a.id,
                                    null
                                )
                            }

                        }

                        "bond", "bonds" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_bond),
                                R.drawable.ic_bond,
                                R.string.financegraph_empty_bond,
                                a.id,
                                null
                            )
                        }

                        "crypto" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_crypto),
                                R.drawable.ic_crypto,
                                R.string.financegraph_empty_crypto,
                                a.id,
                                null
                            )
                        }

                        "mtf" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_mtf),
                                R.drawable.ic_mtf,
                                R.string.financegraph_empty_mtf,
                                a.id,
                                null
                            )
                        }

                        "stock" -> {
                            // Same split as action 0: the indicators subType selects
                            // ic_stocks_indicators and any other selects ic_stocks_data, while
                            // "stocks" below ignores subType.
                            if (a.subType.equals(activity.getString(R.string.financenerds_subtype_indicators), false)) {
                                activity.onFragmentLoad(
                                    activity.getString(R.string.app_name_screen_stocks),
                                    R.drawable.ic_stocks_indicators,
                                    R.string.financegraph_empty_stocks,
                                    a.id,
                                    null
                                )
                            } else {
                                activity.onFragmentLoad(
                                    activity.getString(R.string.app_name_screen_stocks),
                                    R.drawable.ic_stocks_data,
                                    R.string.financegraph_empty_stocks,
                                    a.id,
                                    null
                                )
                            }
                        }


                        "stocks" -> {
                            activity.onFragmentLoad(
                                activity.getString(R.string.app_name_screen_stocks),
                                R.drawable.ic_stocks,
                                R.string.financegraph_empty_stocks_two,
                                a.id,
                                null
                            )
                        }

                    }
                } catch (e: Exception) {
                }
            }
            2 -> {
                val iabIllustrationsListAdapter = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.IabIllustrationsAdapter
                val illustrations = obj2 as JSONObject
                // Builds the fragment from the adapter's f and i together with the tapped
                // illustration's JSON, then copies the adapter's v into its S before it is shown.
                val OTIABIllustrationDetailsFragment = ValidationRules.createIllustrationDetailsFragment(
                    iabIllustrationsListAdapter.f,
                    illustrations,
                    iabIllustrationsListAdapter.i
                )
                OTIABIllustrationDetailsFragment.S = iabIllustrationsListAdapter.v

                // The fragment is shown through ConsentUiUtils.showFragmentNow under the tag
                // "OT_IAB_ILLUSTRATION_DETAILS_TAG" only if it is not already added and only when
                // the adapter's e is a FragmentActivity. Otherwise the click builds the fragment
                // and goes no further.
                if (!OTIABIllustrationDetailsFragment.isAdded) {
                    if (iabIllustrationsListAdapter.e is FragmentActivity) {
                        ConsentUiUtils.showFragmentNow(
                            iabIllustrationsListAdapter.e,
                            OTIABIllustrationDetailsFragment,
                            "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                        )
                    }
                }
            }
            // Actions 3 to 5 differ only in the holder type cast from obj1 and which of its
            // members is invoked (y, z, y). Each passes the list item's a, so obj2 must be a
            // ConsentListItem.
            3 -> {
                val viewHolder = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.w_2
                val purposeLegitimateConsentClickedListener = obj2 as com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem
                viewHolder.y.invoke(purposeLegitimateConsentClickedListener.a)
            }
            4 -> {
                val viewHolder = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.z_2
                val purposeLegitimateConsentClickedListener = obj2 as com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem
                viewHolder.z.invoke(purposeLegitimateConsentClickedListener.a)
            }
            5 -> {
                val vh = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.SpecialFeatureViewHolder
                val uiSpecialFeatureProperty = obj2 as com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentListItem
                vh.y.invoke(uiSpecialFeatureProperty.a)
            }
            6 -> {
                val viewNullable = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
                val binding = obj2 as com.lansano.otpublishers.headless.databinding.VendorListHeaderBinding

                // The header switch's state is read once from binding.c and applied to every id in
                // vendorIds through updateAllVendorsConsentLocal.
                val isChecked: Boolean = binding.c.isChecked
                val value = viewNullable.viewModel
                // With no sdk the update is skipped, but refreshVendorList still runs.
                val sdk: OTPublishersHeadlessSDK? = value.sdk
                sdk?.updateAllVendorsConsentLocal(LiveDataUtils.requireValue(value.vendorIds), isChecked)
                value.refreshVendorList()
            }
            7 -> {
                val fragment: Fragment = obj1 as Fragment
                val uiCategoryProperty = obj2 as com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty
                val context: Context? = fragment.context
                // fragment.context is null once the fragment is detached. The link's url is passed
                // to a_2.f only while the fragment has a context; otherwise the click is ignored.
                context?.let { com.lansano.otpublishers.headless.Internal.a_2.f(it, uiCategoryProperty.url) }
            }
            else -> {
                val v = obj1 as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.y_2
                val bind = obj2 as com.lansano.otpublishers.headless.databinding.SdkListHeaderBinding

                // The switch state comes from bind.f before any list work and is applied to every
                // listed SDK, whether on or off.
                val isChecked: Boolean = bind.f.isChecked()
                val value = v.N.value
                // Both collections are emptied first, so they hold only rows from the current
                // value of p rather than from earlier clicks.
                value.l.clear()
                val sdksByGroup = value.m
                sdksByGroup.clear()
                val items = LiveDataUtils.requireValue(value.p)
                val sdkIds = value.l
                val lookup = value.j
                // Every element must be an SdkListRow or the cast throws.
                for (item in items) {
                    val sdkItem = item as com.lansano.otpublishers.headless.cmp.ui.datamodels.SdkListRow
                    // Every row's id is added, even one for which groupIdOf returns null. Such a
                    // row is switched with the rest but adds no group to refresh. Each group id
                    // found is put with the whole sdkIds list, and only the map's keys are read
                    // later.
                    sdkIds.add(sdkItem.a)
                    val groupId = lookup.groupIdOf(sdkItem.a)
                    if (groupId != null) {
                        sdksByGroup.put(groupId, sdkIds)
                    }
                }
                // With a null sdk the consent update is skipped, but value.b() and the per-group
                // calls below still run.
                val sdk: OTPublishersHeadlessSDK? = value.b
                if (sdk != null) {
                    // The ids go into a JSONArray in list order, one element per row, so
                    // updateAllSDKConsentStatus receives the whole list in one call with a single
                    // checked state.
                    val array = JSONArray()
                    for (sdkId in sdkIds) {
                        array.put(sdkId)
                    }
                    sdk.updateAllSDKConsentStatus(array, isChecked)
                }
                value.b()
                // Refresh the state of every group that owns one of the updated SDKs
                for (groupId in sdksByGroup.keys) {
                    // value.a gets each group's status from lookup.groupStatusOf together with the
                    // group id. With rows s1 and s2 in group G and s3 in group H, the keys are G
                    // and H, so it runs twice.
                    value.a(lookup.groupStatusOf(groupId), groupId)
                }
            }
        }

    }
}
