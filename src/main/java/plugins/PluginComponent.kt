package plugins

/** A component contributed by an optional plug-in module (none is bundled with the app). */
interface PluginComponent
