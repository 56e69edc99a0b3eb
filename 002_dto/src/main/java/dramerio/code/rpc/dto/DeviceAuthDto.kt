/*
 * Serializable device-authorization payload; when input omits expiresIn, decoding fills in 900.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeviceAuthDto(
    val code: String?,
    val verificationUrl: String,
    val expiresIn: Int = 900
)
