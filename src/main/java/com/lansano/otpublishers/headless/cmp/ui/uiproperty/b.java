package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

/**
 * A TV button's style as the TV parsers fill it (R8 field names kept): a the font property, b the
 * background colour, f the border radius, g the text, h "true" when drawn as a button and m
 * "true" when drawn as a link. A close button property (kind 0) also keeps one, unused.
 */
public final class b {
    public Object a;
    public String b;
    public String f;
    public String g;
    public String h;
    public String m;
}
