/*
 * Models a serializable indexing-warning event: an id, a type tag and warning properties, decoded
 * together as one JSON object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventIndexingWarning(
    @SerialName("id")
    val id : String = "",
    @SerialName("type")
    val type : Type,
    @SerialName("properties")
    val properties: IndexingWarning,
){
    @Serializable
    enum class Type(val value: String){
        /**
         * This JSON name and the value field both carry the same string.
         */
        @SerialName("indexing.warning")
        INDEXING_PERIOD_WARNING("indexing.warning")
    }
}
