/*
 * Serializable fork request body whose optional messageID decodes as null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionForkRequest(
    @SerialName("messageID")
    val messageID: String? = null,
)
