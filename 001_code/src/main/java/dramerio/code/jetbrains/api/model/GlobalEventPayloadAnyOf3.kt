package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Notification about a catalog-related update.
 * @param id Identifier of the notification; empty when absent.
 */

@Serializable
data class GlobalEventPayloadAnyOf3 (

    @SerialName(value = "id") val id: kotlin.String = "",

    @SerialName(value = "type") val type: Type,

    @SerialName(value = "properties") @Contextual val properties: Any

) {

    /**
     * Only one constant exists, so decoding fails on any other "type" string.
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * The JSON name and the value property carry the same string, so both must change
         * together.
         */
        @SerialName(value = "catalog.updated")
        CATALOG_PERIOD_UPDATED("catalog.updated"),

    }

}
