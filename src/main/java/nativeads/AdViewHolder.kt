package nativeads

/** Holds the ad view that native ad assets are added to. */
class AdViewHolder(@JvmField val adView: Any?)
