package models

/**
 * The banner's texts from the legacy banner data (BannerTitle, AlertNoticeText,
 * BannerAdditionalDescription, OptanonLogo) and the stored banner position; empty when not given.
 */
class BannerTexts(
    var title: String = "",
    var noticeText: String = "",
    var additionalDescription: String = "",
    var logoUrl: String = "",
    var bannerPosition: String = ""
)
