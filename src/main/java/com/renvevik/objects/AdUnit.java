/*
 * Wraps one native custom-format ad with an Android Context and reads its text and image assets by
 * field names taken from string resources. The constructor must run first, because it resolves
 * those field names. Each getter then asks the ad for an asset by name and falls back to a
 * resource or an empty string when the asset is missing.
 */
package com.renvevik.objects;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import com.jalrevel.obradex.R;

public class AdUnit {
    NativeCustomFormatAd ad;
    Context context;
    /**
     * These asset names are read once in the constructor, so a later setContext call does not
     * reload them.
     */
    String titleFieldName;
    String adTypeFieldName;
    String adTypeSponsoredBy;
    String imageFieldName;


    public AdUnit(NativeCustomFormatAd ad, Context con){
        setAd(ad);
        setContext(con);
        this.titleFieldName = con.getString(R.string.ad_title_field_name);
        this.adTypeFieldName = con.getString(R.string.ad_adtype_field_name);
        this.adTypeSponsoredBy = con.getString(R.string.ad_adtype_sponsored_by_field_name);
        this.imageFieldName = con.getString(R.string.ad_image_field_name);
    }

    public NativeCustomFormatAd getAd() {
        return ad;
    }

    /**
     * Picks the section label in rising priority. It starts with the commercial-section resource
     * text, then takes the ad-type asset if that is non-null, then takes the sponsored-by resource
     * plus the sponsor asset if that is non-empty. For example, sponsor "X" overrides any ad-type
     * value. Any exception, such as a null ad, yields an empty string.
     */
    public CharSequence getAdType() {
        try {
            CharSequence adTypeToReturn = context.getText(R.string.article_commercial_section);
            Log.i("getAdType", ad.getText(titleFieldName) + " adTypeSponsoredBy: " + ad.getText(adTypeSponsoredBy) + " adTypeFieldName: " + ad.getText(adTypeFieldName));
            if (ad.getText(adTypeFieldName)!=null)
                adTypeToReturn = ad.getText(adTypeFieldName);
            if (ad.getText(adTypeSponsoredBy)!=null && !ad.getText(adTypeSponsoredBy).equals("")){
                adTypeToReturn = context.getString(R.string.ad_adtype_sponsored_by) + " " + ad.getText(adTypeSponsoredBy);
            }
            return adTypeToReturn;
        }catch (Exception e){
            return "";
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Uses the no_image drawable when the ad has no image under the configured field name.
     */
    public Drawable getImageDrawable() {
        if (ad.getImage(imageFieldName) != null)
            return ad.getImage(imageFieldName).getDrawable();
        else{
            return context.getDrawable(R.drawable.no_image);
        }
    }

    /**
     * Returns an empty string, never null, when the sponsor asset is absent.
     */
    public CharSequence getSponsoredBy() {
        return ad.getText(adTypeSponsoredBy) != null? ad.getText(adTypeSponsoredBy) : "";
    }


    public CharSequence getTitle() {
        return ad.getText(titleFieldName) != null? ad.getText(titleFieldName) : "";
    }

    public void setAd(NativeCustomFormatAd ad) {
        this.ad = ad;
    }

    public void setContext(Context context) {
        this.context = context;
    }


}
