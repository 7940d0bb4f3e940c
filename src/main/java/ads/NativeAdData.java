/*
 * Holds one loaded native ad's assets and settings in public mutable fields: text, rating, icon,
 * images, video controller, extras and two override flags.
 */
package ads;

import android.os.Bundle;

import ads.VideoController;
import nativeads.AdImage;

import java.util.List;

public abstract class NativeAdData {

  public Bundle extras;

  public boolean overrideImpressionRecording;

  public boolean overrideClickHandling;

  public Object mediaViewContent;

  public String headline;

  public Double starRating;

  public String store;

  public String price;

  public AdImage icon;

  public String advertiser;

  public String body;

  public List images;

  public String callToAction;

  public VideoController videoController;
}
