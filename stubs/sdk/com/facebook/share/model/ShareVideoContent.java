package com.facebook.share.model;

/** Stand-in for the Facebook SDK's ShareVideoContent: the kind of content a share dialog takes (nothing is shared here). */
public final class ShareVideoContent {
}
