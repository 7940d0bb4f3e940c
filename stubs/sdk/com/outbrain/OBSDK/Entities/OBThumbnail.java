package com.outbrain.OBSDK.Entities;

/** Stand-in for the Outbrain SDK's OBThumbnail: a recommendation's image. */
public interface OBThumbnail {
    String getUrl();
}
