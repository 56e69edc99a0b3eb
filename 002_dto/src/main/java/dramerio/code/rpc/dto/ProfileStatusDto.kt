/*
 * Serializable enum with three states; by default kotlinx.serialization writes each constant as
 * its name.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
enum class ProfileStatusDto {
    PENDING,
    LOADED,
    NOT_LOGGED_IN
}
