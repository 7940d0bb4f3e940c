/*
 * Stands for three property shapes picked by kind, with its four fields taking a different meaning
 * in each. Kind 0 holds a filter icon's label and accessibility descriptions, kind 1 a font's
 * name, size, style and family, and other kinds a logo's show flag, URL, description and
 * visibility. The getters named for each shape read the shared fields, and toString labels them by
 * the same split. resolveFontStyle turns a style of -1 into the view's current style.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.graphics.Typeface;
import android.widget.TextView;

public final class VisualProperty {
    public final int kind;
    public String show;
    public String url;
    public String contentDescription;
    public int visibility;

    public VisualProperty(int i) {
        this.kind = i;
        // Kind 1 starts with style -1, meaning keep the view's style. Kind 2 leaves the strings
        // null and visibility 0. Every other kind, kind 0 included, starts with empty strings and
        // visibility 0.
        switch (i) {
            case 1:
                this.visibility = -1;
                break;
            case 2:
                break;
            default:
                this.show = "";
                this.url = "";
                this.contentDescription = "";
                this.visibility = 0;
                break;
        }
    }

    /**
     * True only when show parses as true ignoring case: "TRUE" gives true, while "yes", "" or null
     * give false.
     */
    public boolean isShow() {
        return !com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(show) && Boolean.parseBoolean(show);
    }

    public String getContentDescription() {
        String description = contentDescription;
        if (description != null) {
            return description;
        }
        return "";
    }

    /**
     * Null stays null, and a blank or whitespace-only URL becomes null. Any other value is
     * returned untrimmed, so " logo.png" keeps its leading space.
     */
    public String getUrl() {
        String str = url;
        if (str == null) {
            return str;
        }
        return "".equalsIgnoreCase(str.trim()) ? null : url;
    }

    /**
     * A style of -1 is replaced by the view's current typeface style, such as 1 for bold. If the
     * view has no typeface, -1 comes back, and any other value passes through unchanged.
     */
    public static int resolveFontStyle(TextView textView, int i) {
        if (i == -1) {
            Typeface typeface = textView.getTypeface();
            if (typeface != null) {
                return typeface.getStyle();
            }
        }
        return i;
    }

    /** Kind 1 (FontProperty): the font name (show). */
    public String getFontName() {
        return show;
    }

    /** Kind 1: the font size as text (url); "" when unset. */
    public String getFontSize() {
        return url != null ? url : "";
    }

    /** Kind 1: the text style (visibility); -1 keeps the view's current style. */
    public int getTextStyle() {
        return visibility;
    }

    /** Kind 1: the font family (the typeface key, contentDescription). */
    public String getFontFamily() {
        return contentDescription;
    }

    /** Kind 0 (FilterIconProperty): the icon's label (show). */
    public String getLabel() {
        return show;
    }

    /** Kind 0: the description while a filter applies (selectedARIALabelStatus, url). */
    public String getFilteredDescription() {
        return url;
    }

    /** Kind 0: the description while no filter applies (unselectedARIALabelStatus). */
    public String getNoFilterDescription() {
        return contentDescription;
    }

    /** resolveFontStyle under the name the filter sheet calls. */
    public static int resolveStyle(TextView textView, int i) {
        return resolveFontStyle(textView, i);
    }

    @Override
    public final String toString() {
        final StringBuilder sb;
        // Every kind other than 0 and 1, kind 2 included, prints as LogoProperty.
        switch (this.kind) {
            case 0:
                sb = new StringBuilder();
                sb.append("FilterIconProperty{, contentDescription='");
                sb.append(this.show);
                sb.append('\'');
                sb.append(", selectedARIALabelStatus='");
                sb.append(this.url);
                sb.append('\'');
                sb.append(", unselectedARIALabelStatus='");
                sb.append(this.contentDescription);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
            case 1:
                sb = new StringBuilder();
                sb.append("FontProperty{fontName='");
                sb.append(this.show);
                sb.append('\'');
                sb.append(", fontSize='");
                sb.append(this.url);
                sb.append('\'');
                sb.append(", fontTextStyle='");
                sb.append(this.visibility);
                sb.append('\'');
                sb.append(", typefaceKey='");
                sb.append(this.contentDescription);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
            default:
                sb = new StringBuilder();
                sb.append("LogoProperty{show='");
                sb.append(this.show);
                sb.append('\'');
                sb.append(", url='");
                sb.append(this.url);
                sb.append('\'');
                sb.append(", height='");
                // Height and width always print as null.
                sb.append((Object) null);
                sb.append('\'');
                sb.append(", width='");
                sb.append((Object) null);
                sb.append('\'');
                sb.append(", visibility='");
                sb.append(this.visibility);
                sb.append('\'');
                sb.append(", contentDescription='");
                sb.append(this.contentDescription);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
        }
    }
}
