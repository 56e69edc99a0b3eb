/*
 * Decodes an indexing status event whose "properties" object holds the status; an absent "id"
 * becomes an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventIndexingStatus(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventIndexingStatusProperties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON type string "indexing.status" decodes to this constant, and value holds the
         * same string.
         */
        @SerialName("indexing.status")
        INDEXING_PERIOD_STATUS("indexing.status"),
    }
}
