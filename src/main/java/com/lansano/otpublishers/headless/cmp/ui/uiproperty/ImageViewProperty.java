/*
 * Holds an icon's visibility, colour and content description. Kind 0 comes from the no-argument
 * constructor with every field unset, and kind 1 comes from the full constructor.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public final class ImageViewProperty {
    public final int kind;
    public int visibility;
    public String color;
    public String contentDescription;

    public ImageViewProperty() {
        this.kind = 0;
    }

    /**
     * Never returns null: an unset description reads as an empty string.
     */
    public String getContentDescription() {
        String description = contentDescription;
        if (description != null) {
            return description;
        }
        return "";
    }

    @Override
    public String toString() {
        // Only kind 0 gets the readable form; kind 1 falls back to Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("ImageViewProperty{color='");
                sb.append(this.color);
                sb.append('\'');
                sb.append(", contentDescription='");
                sb.append(this.contentDescription);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ImageViewProperty(int i, String color, String contentDescription) {
        this.kind = 1;
        this.visibility = i;
        this.color = color;
        this.contentDescription = contentDescription;
    }
}
