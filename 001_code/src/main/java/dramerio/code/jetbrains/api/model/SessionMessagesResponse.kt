/*
 * Pairs a list of SessionMessage with a SessionsResponseCursor, and since neither field has a
 * default, decoding needs both keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessagesResponse (

    @SerialName("data")
    val data: kotlin.collections.List<SessionMessage>,

    @SerialName("cursor")
    val cursor: SessionsResponseCursor,

)
