/*
 * Turns Android layout resource ids and root-view tag strings into the binding objects that wrap
 * inflated views, and resolves binding property ids to their names. A static SparseIntArray maps
 * each R.layout id to a dense local constant from 1 to 61. getDataBinder switches on that
 * constant, checks the root view's tag against the string expected for that layout, and only then
 * constructs the matching binding class with the caller's component and view. getLayoutId runs the
 * other way, from a tag string back to the R.layout id, through a HashMap whose keys are the same
 * literals the switch compares against. convertBrIdToString reads a second table of property
 * names, and collectDependencies supplies one further mapper from the data binding library.
 */
package com.jalrevel.obradex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrevel.obradex.databinding.FragmentAudioReaderBindingImpl;
import com.jalrevel.obradex.databinding.FragmentDarkModeBindingImpl;
import com.jalrevel.obradex.databinding.FragmentDeleteAccountBindingImpl;
import com.jalrevel.obradex.databinding.FragmentHapticTouchBindingImpl;
import com.jalrevel.obradex.databinding.FragmentNewFontSizeBindingImpl;
import com.jalrevel.obradex.databinding.FragmentNewSettingsBindingImpl;
import com.jalrevel.obradex.databinding.FragmentNotificationsBindingImpl;
import com.jalrevel.obradex.databinding.ItemHeaderBoxDeepDiveBindingImpl;
import com.jalrevel.obradex.databinding.ItemPromotion500BindingImpl;
import com.jalrevel.obradex.databinding.ItemPromotion80BindingImpl;
import com.jalrevel.obradex.databinding.ItemPromotion86BindingImpl;
import com.jalrevel.obradex.databinding.ItemReadingListBindingImpl;
import com.jalrevel.obradex.databinding.ItemRelated210BindingImpl;
import com.jalrevel.obradex.databinding.ItemSection212BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser10BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser115BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser116BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser11BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser12BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser14BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser1511BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser1512BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser1513BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser15BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser17BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser18BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser191BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser192BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser193BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser20BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser210BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser302BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser30BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser310BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser40BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser410BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser41BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser43BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser50BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser510BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser600BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser65BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser710BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser900BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser90BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser91BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser92BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser941BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser94BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaser950BindingImpl;
import com.jalrevel.obradex.databinding.ItemTeaserBindingImpl;
import com.jalrevel.obradex.databinding.ItemTitleSectionBindingImpl;
import com.jalrevel.obradex.databinding.ItemTitleWeekendBindingImpl;
import com.jalrevel.obradex.databinding.ViewAuthorDetailBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingEmailBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingItemBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingLogoutBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingPlaystoreSubBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingSubscribeBindingImpl;
import com.jalrevel.obradex.databinding.ViewSettingSwitchBindingImpl;
import com.jalrevel.obradex.databinding.ViewShareButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from static lookup tables that are filled once, when a class is first loaded,
 * and only read by the methods below. Any instance therefore gives the same answers, and creating
 * several instances shares the tables. Keeping a layout working needs four entries to agree: a
 * LAYOUT_ constant, a put in the static block below, a case in getDataBinder, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". Each value must be unique and between
   * 1 and 61, since each one selects exactly one switch case. Reusing a number would make two case
   * labels equal, which Java rejects at build time.
   */
  private static final int LAYOUT_FRAGMENTAUDIOREADER = 1;

  private static final int LAYOUT_FRAGMENTDARKMODE = 2;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTHAPTICTOUCH = 4;

  private static final int LAYOUT_FRAGMENTNEWFONTSIZE = 5;

  private static final int LAYOUT_FRAGMENTNEWSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 7;

  private static final int LAYOUT_ITEMHEADERBOXDEEPDIVE = 8;

  private static final int LAYOUT_ITEMPROMOTION500 = 9;

  private static final int LAYOUT_ITEMPROMOTION80 = 10;

  private static final int LAYOUT_ITEMPROMOTION86 = 11;

  private static final int LAYOUT_ITEMREADINGLIST = 12;

  private static final int LAYOUT_ITEMRELATED210 = 13;

  private static final int LAYOUT_ITEMSECTION212 = 14;

  /**
   * The numbering follows the layout names in string order rather than in numeric order. That is
   * why item_teaser, with no suffix, gets 15 and comes before item_teaser_10, which gets 16. The
   * order has no effect at run time, because only uniqueness matters to the lookup and the switch.
   */
  private static final int LAYOUT_ITEMTEASER = 15;

  private static final int LAYOUT_ITEMTEASER10 = 16;

  private static final int LAYOUT_ITEMTEASER11 = 17;

  private static final int LAYOUT_ITEMTEASER115 = 18;

  private static final int LAYOUT_ITEMTEASER116 = 19;

  private static final int LAYOUT_ITEMTEASER12 = 20;

  private static final int LAYOUT_ITEMTEASER14 = 21;

  private static final int LAYOUT_ITEMTEASER15 = 22;

  /**
   * String order puts item_teaser_151_1 (23) after item_teaser_15 (22) and before item_teaser_17
   * (26), because "151" sorts between "15" and "17" when compared character by character. The
   * underscore between 151 and 1 is dropped from the constant's name but kept in the layout name
   * and in its tag.
   */
  private static final int LAYOUT_ITEMTEASER1511 = 23;

  private static final int LAYOUT_ITEMTEASER1512 = 24;

  private static final int LAYOUT_ITEMTEASER1513 = 25;

  private static final int LAYOUT_ITEMTEASER17 = 26;

  private static final int LAYOUT_ITEMTEASER18 = 27;

  private static final int LAYOUT_ITEMTEASER191 = 28;

  private static final int LAYOUT_ITEMTEASER192 = 29;

  private static final int LAYOUT_ITEMTEASER193 = 30;

  private static final int LAYOUT_ITEMTEASER20 = 31;

  private static final int LAYOUT_ITEMTEASER210 = 32;

  private static final int LAYOUT_ITEMTEASER30 = 33;

  private static final int LAYOUT_ITEMTEASER302 = 34;

  private static final int LAYOUT_ITEMTEASER310 = 35;

  private static final int LAYOUT_ITEMTEASER40 = 36;

  private static final int LAYOUT_ITEMTEASER41 = 37;

  private static final int LAYOUT_ITEMTEASER410 = 38;

  private static final int LAYOUT_ITEMTEASER43 = 39;

  private static final int LAYOUT_ITEMTEASER50 = 40;

  private static final int LAYOUT_ITEMTEASER510 = 41;

  private static final int LAYOUT_ITEMTEASER600 = 42;

  private static final int LAYOUT_ITEMTEASER65 = 43;

  private static final int LAYOUT_ITEMTEASER710 = 44;

  private static final int LAYOUT_ITEMTEASER90 = 45;

  /**
   * Same string ordering: item_teaser_90 is 45, item_teaser_900 is 46 and item_teaser_91 is 47. So
   * 900 falls between 90 and 91, not after 710 or 950.
   */
  private static final int LAYOUT_ITEMTEASER900 = 46;

  private static final int LAYOUT_ITEMTEASER91 = 47;

  private static final int LAYOUT_ITEMTEASER92 = 48;

  private static final int LAYOUT_ITEMTEASER94 = 49;

  private static final int LAYOUT_ITEMTEASER941 = 50;

  private static final int LAYOUT_ITEMTEASER950 = 51;

  private static final int LAYOUT_ITEMTITLESECTION = 52;

  private static final int LAYOUT_ITEMTITLEWEEKEND = 53;

  private static final int LAYOUT_VIEWAUTHORDETAIL = 54;

  private static final int LAYOUT_VIEWSETTINGEMAIL = 55;

  private static final int LAYOUT_VIEWSETTINGITEM = 56;

  private static final int LAYOUT_VIEWSETTINGLOGOUT = 57;

  private static final int LAYOUT_VIEWSETTINGPLAYSTORESUB = 58;

  private static final int LAYOUT_VIEWSETTINGSUBSCRIBE = 59;

  private static final int LAYOUT_VIEWSETTINGSWITCH = 60;

  /**
   * 61 is the highest local id, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the layout-tag HashMap below. All three count the same set of layouts.
   */
  private static final int LAYOUT_VIEWSHAREBUTTON = 61;

  /**
   * Keyed by R.layout id, with the local constant as the value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so lookup cost grows with the log of 61 entries. The
   * initial capacity of 61 equals the number of puts below, so the array does not need to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when DataBinderMapperImpl is initialised, before any getDataBinder call can read
    // the table. A layout that has a constant and a case but no put here is never reached, because
    // its R id looks up as 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_reader, LAYOUT_FRAGMENTAUDIOREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_mode, LAYOUT_FRAGMENTDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haptic_touch, LAYOUT_FRAGMENTHAPTICTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_font_size, LAYOUT_FRAGMENTNEWFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_settings, LAYOUT_FRAGMENTNEWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_box_deep_dive, LAYOUT_ITEMHEADERBOXDEEPDIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_500, LAYOUT_ITEMPROMOTION500);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_80, LAYOUT_ITEMPROMOTION80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_86, LAYOUT_ITEMPROMOTION86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_list, LAYOUT_ITEMREADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_210, LAYOUT_ITEMRELATED210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_212, LAYOUT_ITEMSECTION212);
    // Trace: getDataBinder(c, v, R.layout.item_teaser) finds 15 here. It takes the
    // LAYOUT_ITEMTEASER case, expects the tag "layout/item_teaser_0" and builds an
    // ItemTeaserBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser, LAYOUT_ITEMTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_10, LAYOUT_ITEMTEASER10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_11, LAYOUT_ITEMTEASER11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_115, LAYOUT_ITEMTEASER115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_116, LAYOUT_ITEMTEASER116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_12, LAYOUT_ITEMTEASER12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_14, LAYOUT_ITEMTEASER14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_15, LAYOUT_ITEMTEASER15);
    // The R field name keeps both underscores (item_teaser_151_1). Only the constant and the
    // binding class name drop them, so a search for this layout needs both spellings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_151_1, LAYOUT_ITEMTEASER1511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_151_2, LAYOUT_ITEMTEASER1512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_151_3, LAYOUT_ITEMTEASER1513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_17, LAYOUT_ITEMTEASER17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_18, LAYOUT_ITEMTEASER18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_19_1, LAYOUT_ITEMTEASER191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_19_2, LAYOUT_ITEMTEASER192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_19_3, LAYOUT_ITEMTEASER193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_20, LAYOUT_ITEMTEASER20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_210, LAYOUT_ITEMTEASER210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_30, LAYOUT_ITEMTEASER30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_302, LAYOUT_ITEMTEASER302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_310, LAYOUT_ITEMTEASER310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_40, LAYOUT_ITEMTEASER40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_41, LAYOUT_ITEMTEASER41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_410, LAYOUT_ITEMTEASER410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_43, LAYOUT_ITEMTEASER43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_50, LAYOUT_ITEMTEASER50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_510, LAYOUT_ITEMTEASER510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_600, LAYOUT_ITEMTEASER600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_65, LAYOUT_ITEMTEASER65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_710, LAYOUT_ITEMTEASER710);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_90, LAYOUT_ITEMTEASER90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_900, LAYOUT_ITEMTEASER900);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_91, LAYOUT_ITEMTEASER91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_92, LAYOUT_ITEMTEASER92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_94, LAYOUT_ITEMTEASER94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_941, LAYOUT_ITEMTEASER941);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_950, LAYOUT_ITEMTEASER950);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_section, LAYOUT_ITEMTITLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_weekend, LAYOUT_ITEMTITLEWEEKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_author_detail, LAYOUT_VIEWAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_email, LAYOUT_VIEWSETTINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_logout, LAYOUT_VIEWSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_playstore_sub, LAYOUT_VIEWSETTINGPLAYSTORESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_subscribe, LAYOUT_VIEWSETTINGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_switch, LAYOUT_VIEWSETTINGSWITCH);
    // Last of the 61 entries. Together with the 60 above, this gives every constant from 1 to 61
    // exactly one R.layout key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_button, LAYOUT_VIEWSHAREBUTTON);
  }

  /**
   * Resolves a layout id in two steps: the R id goes to a local constant through
   * INTERNAL_LAYOUT_ID_LOOKUP, and that constant picks a case. Each case still insists that the
   * view's tag names the same layout before it builds anything. An unknown layout id returns null
   * without touching the view. A known id with a missing tag, or with a tag for a different
   * layout, throws instead of returning null, so a layout and view mismatch surfaces at the point
   * of binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table, such as one from another module, yields 0.
    // Because every stored value is at least 1, a positive result means the id is one of the 61
    // layouts listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which the switch below treats as the layout's
      // root. Each case expects a string of the form "layout/" plus the layout name plus "_0".
      final Object tag = view.getTag();
      // The null check comes before the switch, so every known layout shares the same failure. A
      // view inflated without its tag fails here with a RuntimeException rather than later inside
      // a binding constructor.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. The table only ever yields 0, which is filtered out above, or
      // a value from 1 to 61, and every one of those values has a case that returns or throws.
      // Within the switch, control never falls through to the final null.
      switch(localizedLayoutId) {
        // Each case puts the literal first in the equals call, so the comparison works for any tag
        // object. A tag that is not a String, or a String for another layout, fails the
        // comparison, and its toString ends up in the exception message. Example: a view tagged
        // "layout/fragment_dark_mode_0" passed with R.layout.fragment_audio_reader throws with
        // "Received: layout/fragment_dark_mode_0".
        case  LAYOUT_FRAGMENTAUDIOREADER: {
          if ("layout/fragment_audio_reader_0".equals(tag)) {
            return new FragmentAudioReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARKMODE: {
          if ("layout/fragment_dark_mode_0".equals(tag)) {
            return new FragmentDarkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAPTICTOUCH: {
          if ("layout/fragment_haptic_touch_0".equals(tag)) {
            return new FragmentHapticTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haptic_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFONTSIZE: {
          if ("layout/fragment_new_font_size_0".equals(tag)) {
            return new FragmentNewFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSETTINGS: {
          if ("layout/fragment_new_settings_0".equals(tag)) {
            return new FragmentNewSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERBOXDEEPDIVE: {
          if ("layout/item_header_box_deep_dive_0".equals(tag)) {
            return new ItemHeaderBoxDeepDiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_box_deep_dive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION500: {
          if ("layout/item_promotion_500_0".equals(tag)) {
            return new ItemPromotion500BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_500 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION80: {
          if ("layout/item_promotion_80_0".equals(tag)) {
            return new ItemPromotion80BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_80 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION86: {
          if ("layout/item_promotion_86_0".equals(tag)) {
            return new ItemPromotion86BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_86 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGLIST: {
          if ("layout/item_reading_list_0".equals(tag)) {
            return new ItemReadingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATED210: {
          if ("layout/item_related_210_0".equals(tag)) {
            return new ItemRelated210BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_210 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION212: {
          if ("layout/item_section_212_0".equals(tag)) {
            return new ItemSection212BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_212 is invalid. Received: " + tag);
        }
        // The tag for the unsuffixed teaser layout is "layout/item_teaser_0". Because the
        // comparison is exact, it cannot match tags such as "layout/item_teaser_10_0" that belong
        // to the numbered variants.
        case  LAYOUT_ITEMTEASER: {
          if ("layout/item_teaser_0".equals(tag)) {
            return new ItemTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER10: {
          if ("layout/item_teaser_10_0".equals(tag)) {
            return new ItemTeaser10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER11: {
          if ("layout/item_teaser_11_0".equals(tag)) {
            return new ItemTeaser11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER115: {
          if ("layout/item_teaser_115_0".equals(tag)) {
            return new ItemTeaser115BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_115 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER116: {
          if ("layout/item_teaser_116_0".equals(tag)) {
            return new ItemTeaser116BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_116 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER12: {
          if ("layout/item_teaser_12_0".equals(tag)) {
            return new ItemTeaser12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER14: {
          if ("layout/item_teaser_14_0".equals(tag)) {
            return new ItemTeaser14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_14 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER15: {
          if ("layout/item_teaser_15_0".equals(tag)) {
            return new ItemTeaser15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_15 is invalid. Received: " + tag);
        }
        // Tag and message both keep the underscores of the layout name (item_teaser_151_1).
        // Renaming the layout means updating this literal, the message, the R reference in the
        // static block and the key in InnerLayoutIdLookup together, or the tag check fails for
        // views of that layout.
        case  LAYOUT_ITEMTEASER1511: {
          if ("layout/item_teaser_151_1_0".equals(tag)) {
            return new ItemTeaser1511BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_151_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER1512: {
          if ("layout/item_teaser_151_2_0".equals(tag)) {
            return new ItemTeaser1512BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_151_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER1513: {
          if ("layout/item_teaser_151_3_0".equals(tag)) {
            return new ItemTeaser1513BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_151_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER17: {
          if ("layout/item_teaser_17_0".equals(tag)) {
            return new ItemTeaser17BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_17 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER18: {
          if ("layout/item_teaser_18_0".equals(tag)) {
            return new ItemTeaser18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_18 is invalid. Received: " + tag);
        }
        // The three 19_x layouts have separate constants, tags and binding classes. A view tagged
        // for item_teaser_19_2 but looked up under item_teaser_19_1's R id throws here rather than
        // being bound with the wrong class.
        case  LAYOUT_ITEMTEASER191: {
          if ("layout/item_teaser_19_1_0".equals(tag)) {
            return new ItemTeaser191BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_19_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER192: {
          if ("layout/item_teaser_19_2_0".equals(tag)) {
            return new ItemTeaser192BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_19_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER193: {
          if ("layout/item_teaser_19_3_0".equals(tag)) {
            return new ItemTeaser193BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_19_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER20: {
          if ("layout/item_teaser_20_0".equals(tag)) {
            return new ItemTeaser20BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_20 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER210: {
          if ("layout/item_teaser_210_0".equals(tag)) {
            return new ItemTeaser210BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_210 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER30: {
          if ("layout/item_teaser_30_0".equals(tag)) {
            return new ItemTeaser30BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_30 is invalid. Received: " + tag);
        }
        // item_teaser_30 and item_teaser_302 differ only by a trailing digit, so their tags
        // "layout/item_teaser_30_0" and "layout/item_teaser_302_0" are distinct strings. The
        // equals check keeps the two apart.
        case  LAYOUT_ITEMTEASER302: {
          if ("layout/item_teaser_302_0".equals(tag)) {
            return new ItemTeaser302BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_302 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER310: {
          if ("layout/item_teaser_310_0".equals(tag)) {
            return new ItemTeaser310BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_310 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER40: {
          if ("layout/item_teaser_40_0".equals(tag)) {
            return new ItemTeaser40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_40 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER41: {
          if ("layout/item_teaser_41_0".equals(tag)) {
            return new ItemTeaser41BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_41 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER410: {
          if ("layout/item_teaser_410_0".equals(tag)) {
            return new ItemTeaser410BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_410 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER43: {
          if ("layout/item_teaser_43_0".equals(tag)) {
            return new ItemTeaser43BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_43 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER50: {
          if ("layout/item_teaser_50_0".equals(tag)) {
            return new ItemTeaser50BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_50 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER510: {
          if ("layout/item_teaser_510_0".equals(tag)) {
            return new ItemTeaser510BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_510 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER600: {
          if ("layout/item_teaser_600_0".equals(tag)) {
            return new ItemTeaser600BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_600 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER65: {
          if ("layout/item_teaser_65_0".equals(tag)) {
            return new ItemTeaser65BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_65 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER710: {
          if ("layout/item_teaser_710_0".equals(tag)) {
            return new ItemTeaser710BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_710 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER90: {
          if ("layout/item_teaser_90_0".equals(tag)) {
            return new ItemTeaser90BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_90 is invalid. Received: " + tag);
        }
        // item_teaser_900 is case 46 and item_teaser_90 is case 45. The exact tag comparison is
        // what stops a 90 view from being bound as 900.
        case  LAYOUT_ITEMTEASER900: {
          if ("layout/item_teaser_900_0".equals(tag)) {
            return new ItemTeaser900BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_900 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER91: {
          if ("layout/item_teaser_91_0".equals(tag)) {
            return new ItemTeaser91BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_91 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER92: {
          if ("layout/item_teaser_92_0".equals(tag)) {
            return new ItemTeaser92BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_92 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER94: {
          if ("layout/item_teaser_94_0".equals(tag)) {
            return new ItemTeaser94BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_94 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER941: {
          if ("layout/item_teaser_941_0".equals(tag)) {
            return new ItemTeaser941BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_941 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASER950: {
          if ("layout/item_teaser_950_0".equals(tag)) {
            return new ItemTeaser950BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_950 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESECTION: {
          if ("layout/item_title_section_0".equals(tag)) {
            return new ItemTitleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEWEEKEND: {
          if ("layout/item_title_weekend_0".equals(tag)) {
            return new ItemTitleWeekendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_weekend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHORDETAIL: {
          if ("layout/view_author_detail_0".equals(tag)) {
            return new ViewAuthorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_author_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGEMAIL: {
          if ("layout/view_setting_email_0".equals(tag)) {
            return new ViewSettingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_email is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGLOGOUT: {
          if ("layout/view_setting_logout_0".equals(tag)) {
            return new ViewSettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGPLAYSTORESUB: {
          if ("layout/view_setting_playstore_sub_0".equals(tag)) {
            return new ViewSettingPlaystoreSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_playstore_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSUBSCRIBE: {
          if ("layout/view_setting_subscribe_0".equals(tag)) {
            return new ViewSettingSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSWITCH: {
          if ("layout/view_setting_switch_0".equals(tag)) {
            return new ViewSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_switch is invalid. Received: " + tag);
        }
        // Case 61, the highest local id. A new layout added after this one would need constant 62,
        // a larger capacity for both tables if they are to stay sized to their contents, and
        // matching entries in every other table.
        case  LAYOUT_VIEWSHAREBUTTON: {
          if ("layout/view_share_button_0".equals(tag)) {
            return new ViewShareButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when the layout id is not one of the 61
    // listed. Null tells the caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several views. An empty or null array returns null. For a known
   * layout, it checks only that the first view carries a tag, and throws when it does not. There
   * is no switch in this overload, so once that check passes, every path returns null, including
   * for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so null and empty arrays return null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: 0 means unknown, and
    // unknown layouts skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It takes a tag string such as
   * "layout/item_teaser_0" and returns R.layout.item_teaser, or 0 when the string is not a known
   * key. For example, "layout/item_teaser" without the "_0" suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get would also accept null and find nothing, so this
    // gives the same result as any other miss.
    if (tag == null) {
      return 0;
    }
    // Reading the value into an Integer first lets a miss be seen as null. Unboxing a missing
    // value straight into the int return would throw NullPointerException, so the null test maps
    // it to 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property id in InnerBrLookup. Ids 0 to 18 give names, for example 15 gives "title"
   * and 0 gives "_all". Any other id, such as 19 or a negative number, gives null because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys triggers that nested class's static initialiser, so the
    // name table is built on the first call here and not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of the data binding library's base
   * adapters mapper. Callers may therefore change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a private nested class so that its table is built only when sKeys is first read, which
   * happens in convertBrIdToString. The ids are dense from 0 to 18, and the capacity of 19 equals
   * the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all". The other 18 names follow in alphabetical order from 1 ("article") to
      // 18 ("webViewCache"). So a name's id moves if a name that sorts before it is added to this
      // table.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "articlePageData");
      sKeys.put(3, "articles");
      sKeys.put(4, "authorDetails");
      sKeys.put(5, "dfpAdCache");
      sKeys.put(6, "email");
      sKeys.put(7, "feedItems");
      sKeys.put(8, "fragmentManager");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isFirstOfType");
      sKeys.put(11, "isLastOfType");
      sKeys.put(12, "isSubscriber");
      sKeys.put(13, "label");
      sKeys.put(14, "nativeAdCache");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "webViewCache");
    }
  }

  /**
   * Maps each expected tag string back to its R.layout id for getLayoutId. It is also nested, so
   * it loads on the first getLayoutId call that reaches sKeys. The 61 passed in is a capacity hint
   * rather than a limit: HashMap rounds it up to 64 buckets with a resize threshold of 48 at the
   * default load factor, so storing all 61 entries makes the table grow once while this block
   * runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must be exactly the literal its getDataBinder case compares against, so that a
      // tag resolved here leads back to the same layout's binding. For example,
      // "layout/fragment_audio_reader_0" maps to R.layout.fragment_audio_reader, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/fragment_audio_reader_0", com.jalrevel.obradex.R.layout.fragment_audio_reader);
      sKeys.put("layout/fragment_dark_mode_0", com.jalrevel.obradex.R.layout.fragment_dark_mode);
      sKeys.put("layout/fragment_delete_account_0", com.jalrevel.obradex.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_haptic_touch_0", com.jalrevel.obradex.R.layout.fragment_haptic_touch);
      sKeys.put("layout/fragment_new_font_size_0", com.jalrevel.obradex.R.layout.fragment_new_font_size);
      sKeys.put("layout/fragment_new_settings_0", com.jalrevel.obradex.R.layout.fragment_new_settings);
      sKeys.put("layout/fragment_notifications_0", com.jalrevel.obradex.R.layout.fragment_notifications);
      sKeys.put("layout/item_header_box_deep_dive_0", com.jalrevel.obradex.R.layout.item_header_box_deep_dive);
      sKeys.put("layout/item_promotion_500_0", com.jalrevel.obradex.R.layout.item_promotion_500);
      sKeys.put("layout/item_promotion_80_0", com.jalrevel.obradex.R.layout.item_promotion_80);
      sKeys.put("layout/item_promotion_86_0", com.jalrevel.obradex.R.layout.item_promotion_86);
      sKeys.put("layout/item_reading_list_0", com.jalrevel.obradex.R.layout.item_reading_list);
      sKeys.put("layout/item_related_210_0", com.jalrevel.obradex.R.layout.item_related_210);
      sKeys.put("layout/item_section_212_0", com.jalrevel.obradex.R.layout.item_section_212);
      // The unsuffixed teaser key. The numbered teaser keys are separate strings with their own
      // entries, so HashMap lookup never confuses it with "layout/item_teaser_10_0" and the like.
      sKeys.put("layout/item_teaser_0", com.jalrevel.obradex.R.layout.item_teaser);
      sKeys.put("layout/item_teaser_10_0", com.jalrevel.obradex.R.layout.item_teaser_10);
      sKeys.put("layout/item_teaser_11_0", com.jalrevel.obradex.R.layout.item_teaser_11);
      sKeys.put("layout/item_teaser_115_0", com.jalrevel.obradex.R.layout.item_teaser_115);
      sKeys.put("layout/item_teaser_116_0", com.jalrevel.obradex.R.layout.item_teaser_116);
      sKeys.put("layout/item_teaser_12_0", com.jalrevel.obradex.R.layout.item_teaser_12);
      sKeys.put("layout/item_teaser_14_0", com.jalrevel.obradex.R.layout.item_teaser_14);
      sKeys.put("layout/item_teaser_15_0", com.jalrevel.obradex.R.layout.item_teaser_15);
      // Like the switch literals, these keys keep the underscores of the layout name.
      // "layout/item_teaser_1511_0" is not a key and returns 0 from getLayoutId.
      sKeys.put("layout/item_teaser_151_1_0", com.jalrevel.obradex.R.layout.item_teaser_151_1);
      sKeys.put("layout/item_teaser_151_2_0", com.jalrevel.obradex.R.layout.item_teaser_151_2);
      sKeys.put("layout/item_teaser_151_3_0", com.jalrevel.obradex.R.layout.item_teaser_151_3);
      sKeys.put("layout/item_teaser_17_0", com.jalrevel.obradex.R.layout.item_teaser_17);
      sKeys.put("layout/item_teaser_18_0", com.jalrevel.obradex.R.layout.item_teaser_18);
      sKeys.put("layout/item_teaser_19_1_0", com.jalrevel.obradex.R.layout.item_teaser_19_1);
      sKeys.put("layout/item_teaser_19_2_0", com.jalrevel.obradex.R.layout.item_teaser_19_2);
      sKeys.put("layout/item_teaser_19_3_0", com.jalrevel.obradex.R.layout.item_teaser_19_3);
      sKeys.put("layout/item_teaser_20_0", com.jalrevel.obradex.R.layout.item_teaser_20);
      sKeys.put("layout/item_teaser_210_0", com.jalrevel.obradex.R.layout.item_teaser_210);
      sKeys.put("layout/item_teaser_30_0", com.jalrevel.obradex.R.layout.item_teaser_30);
      sKeys.put("layout/item_teaser_302_0", com.jalrevel.obradex.R.layout.item_teaser_302);
      sKeys.put("layout/item_teaser_310_0", com.jalrevel.obradex.R.layout.item_teaser_310);
      sKeys.put("layout/item_teaser_40_0", com.jalrevel.obradex.R.layout.item_teaser_40);
      sKeys.put("layout/item_teaser_41_0", com.jalrevel.obradex.R.layout.item_teaser_41);
      sKeys.put("layout/item_teaser_410_0", com.jalrevel.obradex.R.layout.item_teaser_410);
      sKeys.put("layout/item_teaser_43_0", com.jalrevel.obradex.R.layout.item_teaser_43);
      sKeys.put("layout/item_teaser_50_0", com.jalrevel.obradex.R.layout.item_teaser_50);
      sKeys.put("layout/item_teaser_510_0", com.jalrevel.obradex.R.layout.item_teaser_510);
      sKeys.put("layout/item_teaser_600_0", com.jalrevel.obradex.R.layout.item_teaser_600);
      sKeys.put("layout/item_teaser_65_0", com.jalrevel.obradex.R.layout.item_teaser_65);
      sKeys.put("layout/item_teaser_710_0", com.jalrevel.obradex.R.layout.item_teaser_710);
      sKeys.put("layout/item_teaser_90_0", com.jalrevel.obradex.R.layout.item_teaser_90);
      sKeys.put("layout/item_teaser_900_0", com.jalrevel.obradex.R.layout.item_teaser_900);
      sKeys.put("layout/item_teaser_91_0", com.jalrevel.obradex.R.layout.item_teaser_91);
      sKeys.put("layout/item_teaser_92_0", com.jalrevel.obradex.R.layout.item_teaser_92);
      sKeys.put("layout/item_teaser_94_0", com.jalrevel.obradex.R.layout.item_teaser_94);
      sKeys.put("layout/item_teaser_941_0", com.jalrevel.obradex.R.layout.item_teaser_941);
      sKeys.put("layout/item_teaser_950_0", com.jalrevel.obradex.R.layout.item_teaser_950);
      sKeys.put("layout/item_title_section_0", com.jalrevel.obradex.R.layout.item_title_section);
      sKeys.put("layout/item_title_weekend_0", com.jalrevel.obradex.R.layout.item_title_weekend);
      sKeys.put("layout/view_author_detail_0", com.jalrevel.obradex.R.layout.view_author_detail);
      sKeys.put("layout/view_setting_email_0", com.jalrevel.obradex.R.layout.view_setting_email);
      sKeys.put("layout/view_setting_item_0", com.jalrevel.obradex.R.layout.view_setting_item);
      sKeys.put("layout/view_setting_logout_0", com.jalrevel.obradex.R.layout.view_setting_logout);
      sKeys.put("layout/view_setting_playstore_sub_0", com.jalrevel.obradex.R.layout.view_setting_playstore_sub);
      sKeys.put("layout/view_setting_subscribe_0", com.jalrevel.obradex.R.layout.view_setting_subscribe);
      sKeys.put("layout/view_setting_switch_0", com.jalrevel.obradex.R.layout.view_setting_switch);
      // Last of 61 keys, one for each layout constant. A layout missing here still binds through
      // getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_share_button_0", com.jalrevel.obradex.R.layout.view_share_button);
    }
  }
}
