/*
 * Holds a message ID and a call ID, serialized under the same JSON key names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionV2Tool(
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("callID")
    val callID: String = ""
)
