/*
 * Serializable message ID plus optional part ID; missing keys decode as empty string and null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionRevertRequest(
    @SerialName("messageID") val messageID: String = "", 
    @SerialName("partID") val partID: String? = null, 
)
