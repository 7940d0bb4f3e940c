package com.outbrain.OBSDK.Entities;

/** Stand-in for the Outbrain SDK's OBRecommendation: one recommended item (the stand-in fetch returns none). */
public interface OBRecommendation {
    boolean isPaid();

    String getSourceName();

    String getContent();

    OBThumbnail getThumbnail();
}
