/*
 * Load progress snapshot, by default config false and profile NOT_LOGGED_IN.
 */
package dramerio.code.backend.app

data class LoadProgress(
    val config: Boolean = false,
    val profile: ProfileResult = ProfileResult.NOT_LOGGED_IN,
)
