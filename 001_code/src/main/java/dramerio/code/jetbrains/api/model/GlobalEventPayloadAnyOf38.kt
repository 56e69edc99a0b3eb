/*
 * Defines a serializable payload shape with an id, a type tag that has one allowed value, and
 * properties typed by another payload model.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as empty, while a missing type or properties fails decoding.
 */
@Serializable
data class GlobalEventPayloadAnyOf38 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: GlobalEventPayloadAnyOf38.Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf16Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * Only this serial name decodes to the enum.
         */
        @SerialName(value = "session.next.compaction.delta") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta");
    }
}
