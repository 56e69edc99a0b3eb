package dramerio.code.backend.dev

/**
 * Development mode, switched on by the `dramerio.dev` system property or the `DRAMERIO_DEV`
 * environment variable set to `true` or `1`; the property wins when both are set.
 */
object DramerioDevMode {
    fun enabled(): Boolean {
        val value = System.getProperty("dramerio.dev") ?: System.getenv("DRAMERIO_DEV") ?: return false
        return value.equals("true", ignoreCase = true) || value == "1"
    }
}
