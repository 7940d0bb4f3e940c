package splitinstall

import java.util.Locale

/** Collects the feature modules and languages one split-install request asks for. */
class SplitInstallRequestBuilder {
    @JvmField
    val moduleNames: ArrayList<String> = ArrayList()

    @JvmField
    val languages: ArrayList<Locale> = ArrayList()

    fun addModule(name: String): SplitInstallRequestBuilder {
        moduleNames.add(name)
        return this
    }

    fun addLanguage(language: Locale): SplitInstallRequestBuilder {
        languages.add(language)
        return this
    }
}
