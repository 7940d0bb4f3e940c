/*
 * Serializable holder for app-wide settings. It keeps store, error-page, paywall,
 * commercial-section and minimum-version entries, top-ad size and width strings, a products string
 * and a list of push tags, each reached through its own getter and setter. No field has a default
 * or any validation, so every value is null until its setter runs. Values that look numeric, such
 * as versions and ad sizes, stay as text and callers must parse them. Java serialization of an
 * instance also serializes the push tag list, so every PushTag stored there must itself be
 * serializable.
 */
package com.renvevik.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class Configuration implements Serializable {
    private String googlePlayURL;
    private String commercialSection;
    private String commercialSectionLink;
    private String errorPage;
    private String closedArticleState;
    private String minVersionMessage;
    /**
     * Both version values are plain strings, and no comparison or parsing happens in this class.
     */
    private String minVersion;
    private String osMinVersion;
    private String paywall;
    private String maavaron;
    /**
     * The setter stores the caller's list itself, so changes the caller makes to that list
     * afterwards show through this object.
     */
    private ArrayList<PushTag> pushTags;

    /**
     * The product list is held as one raw string and is not split or decoded here.
     */
    private String productsString;
    /**
     * The plain and "1" size and width variants are four independent values, and nothing here ties
     * a size to its width.
     */
    private String topAdSize;
    private String topAdSize1;
    private String topAdWidth;
    private String topAdWidth1;

    public String getClosedArticleState() {
        return closedArticleState;
    }

    public String getCommercialSection() {
        return commercialSection;
    }

    public String getCommercialSectionLink() {
        return commercialSectionLink;
    }

    public String getErrorPage() {
        return errorPage;
    }

    public String getGooglePlayURL() {
        return googlePlayURL;
    }

    public String getMaavaron() {
        return maavaron;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getMinVersionMessage() {
        return minVersionMessage;
    }

    public String getOsMinVersion() {
        return osMinVersion;
    }

    public String getPaywall() {
        return paywall;
    }

    public String getProductsString() {
        return productsString;
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public ArrayList<PushTag> getPushTags() {
        return pushTags;
    }

    public String getTopAdSize() {
        return topAdSize;
    }

    public String getTopAdSize1() {
        return topAdSize1;
    }

    public String getTopAdWidth() {
        return topAdWidth;
    }

    public String getTopAdWidth1() {
        return topAdWidth1;
    }

    public void setClosedArticleState(String closedArticleState) {
        this.closedArticleState = closedArticleState;
    }

    public void setCommercialSection(String commercialSection) {
        this.commercialSection = commercialSection;
    }

    public void setCommercialSectionLink(String commercialSectionLink) {
        this.commercialSectionLink = commercialSectionLink;
    }

    public void setErrorPage(String errorPage) {
        this.errorPage = errorPage;
    }

    public void setGooglePlayURL(String googlePlayURL) {
        this.googlePlayURL = googlePlayURL;
    }

    public void setMaavaron(String maavaron) {
        this.maavaron = maavaron;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setMinVersionMessage(String minVersionMessage) {
        this.minVersionMessage = minVersionMessage;
    }

    public void setOsMinVersion(String osMinVersion) {
        this.osMinVersion = osMinVersion;
    }

    public void setPaywall(String paywall) {
        this.paywall = paywall;
    }

    public void setProductsString(String productsString) {
        this.productsString = productsString;
    }

    /**
     * A null argument is accepted and makes getPushTags return null.
     */
    public void setPushTags(ArrayList<PushTag> pushTags) {
        this.pushTags = pushTags;
    }

    public void setTopAdSize(String topAdSize) {
        this.topAdSize = topAdSize;
    }

    public void setTopAdSize1(String topAdSize1) {
        this.topAdSize1 = topAdSize1;
    }

    public void setTopAdWidth(String topAdWidth) {
        this.topAdWidth = topAdWidth;
    }

    public void setTopAdWidth1(String topAdWidth1) {
        this.topAdWidth1 = topAdWidth1;
    }
}
