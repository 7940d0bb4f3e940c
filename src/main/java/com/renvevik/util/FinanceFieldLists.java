/*
 * Groups finance field names into seven named public lists, and a name may belong to more than one
 * list.
 */
package com.renvevik.util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Finance field name lists.
 */
public abstract class FinanceFieldLists {
   /**
    * These are ordinary mutable ArrayLists shared through static fields, so an add or remove by
    * any caller is seen by every other user.
    */
   public static final ArrayList<String> expiryDateFields = CollectionsKt.arrayListOf(new String[]{
         "expirationDate", "assetStateDate", "lastTradeTime", "periodicalInterestDate"
   });

   /**
    * Names keep their exact spelling and capitals, as DateEX and DatePay beside exDate show;
    * ArrayList.contains compares with equals, so a lookup must match the case exactly.
    */
   public static final ArrayList<String> dateFields = CollectionsKt.arrayListOf(new String[]{
         "foundingDate", "redemptionDate", "paymentDate", "exDate", "DateEX", "DatePay", "issueDate"
   });

   public static final ArrayList<String> percentFields = CollectionsKt.arrayListOf(new String[]{
         "changePercentage", "openPositionsChangeRate", "yearlyYield", "dailyYield",
         "yearlyAvgMtfYield", "threeYearsYield", "arbGap"
   });

   public static final ArrayList<String> rateFields = CollectionsKt.arrayListOf(new String[]{
         "redemptionRate", "percentInFund", "PayPercent", "managementFee"
   });

   /**
    * Five entries here also appear in percentFields, so one field can match both lists.
    */
   public static final ArrayList<String> nameFields = CollectionsKt.arrayListOf(new String[]{
         "name", "changePercentage", "dailyYield", "yearlyYield",
         "yearlyAvgMtfYield", "threeYearsYield"
   });

   public static final ArrayList<String> valueFields = CollectionsKt.arrayListOf(new String[]{
         "value", "baseValue", "openingValue", "dailyLow", "dailyHigh",
         "standardDeviation", "peRatio"
   });

   public static final ArrayList<String> volumeFields = CollectionsKt.arrayListOf(new String[]{
         "volume"
   });
}
