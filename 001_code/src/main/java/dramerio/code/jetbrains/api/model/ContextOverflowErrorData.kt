/*
 * Details for a context overflow error; decoding fills an absent message with empty text and an
 * absent responseBody with null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextOverflowErrorData(
    @SerialName("message")
    val message: String = "",
    @SerialName("responseBody")
    val responseBody: String? = null,
)
