package com.jalrevel.obradex;

/**
 * Binding-variable ids of this module's data-binding layouts. The values are the ones the
 * DataBinderMapperImpl's InnerBrLookup names and the binding Impl classes test in setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int articlePageData = 2;

  public static final int articles = 3;

  public static final int authorDetails = 4;

  public static final int dfpAdCache = 5;

  public static final int email = 6;

  public static final int feedItems = 7;

  public static final int fragmentManager = 8;

  public static final int imageUrl = 9;

  public static final int isFirstOfType = 10;

  public static final int isLastOfType = 11;

  public static final int isSubscriber = 12;

  public static final int label = 13;

  public static final int nativeAdCache = 14;

  public static final int title = 15;

  public static final int url = 16;

  public static final int viewModel = 17;

  public static final int webViewCache = 18;
}
