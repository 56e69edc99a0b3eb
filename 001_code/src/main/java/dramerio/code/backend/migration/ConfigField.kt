package dramerio.code.backend.migration

/**
 * A further legacy profile field that the engine keeps among the provider's options:
 * the value under [legacyKey] is written as option [option].
 */
data class ConfigField(val legacyKey: String, val option: String)
