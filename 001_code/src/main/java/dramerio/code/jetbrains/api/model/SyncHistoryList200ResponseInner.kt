/*
 * Maps one sync history entry for kotlinx.serialization: absent string fields decode as empty and
 * seq as 0, while data is required and needs a contextual serializer for Any.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncHistoryList200ResponseInner (

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("aggregate_id")
    val aggregateId: kotlin.String = "",

    @SerialName("seq")
    val seq: kotlin.Long = 0,

    @SerialName("type")
    val type: kotlin.String = "",

    @SerialName("data")
    @Contextual
    val `data`: kotlin.Any,

)
