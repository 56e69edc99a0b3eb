/*
 * Carries the error message text under the key "message", decoding as empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoveSessionErrorData(
    @SerialName("message")
    val message: String = ""
)
