package globalui

/** The app-wide consent UI theme; linkTextColor colours the banner's links. */
class OTGlobalUIProperty {
    var linkTextColor: String? = null
}
