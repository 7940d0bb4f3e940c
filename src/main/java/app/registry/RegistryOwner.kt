package app.registry

/** Owns a registry of components. */
interface RegistryOwner
