/*
 * Three profile load outcomes; LoadProgress defaults to NOT_LOGGED_IN, not PENDING.
 */
package dramerio.code.backend.app

enum class ProfileResult {
    PENDING,
    LOADED,
    NOT_LOGGED_IN,
}
