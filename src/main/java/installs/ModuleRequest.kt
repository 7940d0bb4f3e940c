package installs

/** A request to install feature modules and languages. */
class ModuleRequest(
    @JvmField val moduleNames: ArrayList<String> = ArrayList(),
    @JvmField val languages: ArrayList<String> = ArrayList()
)
