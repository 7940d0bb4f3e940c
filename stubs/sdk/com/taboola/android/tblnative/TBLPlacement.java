package com.taboola.android.tblnative;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Taboola SDK's TBLPlacement: one placement of a recommendations response. */
public class TBLPlacement {
    private String publisherName;
    private String apikey;
    private String overrideBaseUrl;
    private boolean useHttp;
    private List<TBLItemModel> itemModels = new ArrayList<>();
    private List<TBLRecommendationItem> recommendationItems = new ArrayList<>();

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setOverrideBaseUrl(String overrideBaseUrl) {
        this.overrideBaseUrl = overrideBaseUrl;
    }

    public void setUseHttp(boolean useHttp) {
        this.useHttp = useHttp;
    }

    public List<TBLItemModel> getItemModels() {
        return itemModels;
    }

    public void setRecommendationItems(List<TBLRecommendationItem> items) {
        this.recommendationItems = items;
    }

    public List<TBLRecommendationItem> getRecommendationItems() {
        return recommendationItems;
    }
}
