package app.consent

/** The UI properties of the vendor details screen's lists (colours and fonts of their rows). */
class UiConfig(
    @JvmField val textColor: String? = null,
    @JvmField val backgroundColor: String? = null,
)
