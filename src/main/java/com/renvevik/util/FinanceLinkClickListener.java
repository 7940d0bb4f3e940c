/*
 * Routes a click on a finance link by the object's link target. The target more loads further rows
 * into the current finance data fragment, while a category name asks the hosting activity to open
 * that category's screen. A null or unknown target does nothing. Every exception inside onClick is
 * caught and dropped, so a misconfigured host fails silently.
 */
package com.renvevik.util;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvevik.fragments.FinanceDataFragment;
import com.renvevik.objects.finance.FinanceObject;

import interfaces.FragmentLoader;

public final class FinanceLinkClickListener implements View.OnClickListener {
   public final FinanceObject financeObject;
   public final FragmentActivity activity;
   public final Fragment fragment;
   public final String linkTitle;
   /**
    * Forwarded unchanged to loadFinanceDetails; it plays no part in routing here.
    */
   public final boolean isFromMore;

   public FinanceLinkClickListener(FinanceObject financeObject, FragmentActivity activity, Fragment fragment, String linkTitle, boolean isFromMore) {
      this.financeObject = financeObject;
      this.activity = activity;
      this.fragment = fragment;
      this.linkTitle = linkTitle;
      this.isFromMore = isFromMore;
   }

   @Override
   public final void onClick(View view) {
      try {
         String linkTarget = financeObject.getLinkTarget();
         if (linkTarget == null) return;

         // Matching in a String switch is case-sensitive, so More or STOCKS reaches no case.
         switch (linkTarget) {
            case "more":
               // With any other fragment type, the more target is ignored.
               if (fragment instanceof FinanceDataFragment) {
                  // The requested count is the current asset count plus 10, so 20 loaded assets
                  // ask for 30; the last key, value, sort and order are reused so the longer list
                  // keeps the same query.
                  FinanceViews.INSTANCE.loadFinanceDetails(
                        activity,
                        (FinanceDataFragment) fragment,
                        financeObject,
                        linkTitle,
                        ((FinanceDataFragment) fragment).getLastRequestKey(),
                        ((FinanceDataFragment) fragment).getLastRequestValue(),
                        ((FinanceDataFragment) fragment).getLastRequestSort(),
                        ((FinanceDataFragment) fragment).getLastRequestOrder(),
                        financeObject.getAssets().size() + 10,
                        isFromMore
                  );
               }
               break;
            // Each category case needs the activity to implement FragmentLoader, or the cast
            // throws and the catch swallows it; the case passes its title string, two fixed
            // integers and its own target name as the last argument.
            case "stocks":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_stocks), 2130903291, 2131952188, null, "stocks");
               break;
            case "etf":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_etf), 2130903078, 2131952126, null, "etf");
               break;
            case "funds":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_mtf), 2130903099, 2131952130, null, "funds");
               break;
            case "options":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_options), 2130903146, 2131952151, null, "options");
               break;
            case "bonds":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_bond), 2130903054, 2131952121, null, "bonds");
               break;
            case "currency":
               ((FragmentLoader) activity).onFragmentLoad(activity.getString(com.jalrevel.obradex.R.string.app_name_screen_crypto), 2130903061, 2131952123, null, "currency");
               break;
         }
      } catch (Exception e) {
      }
   }
}
