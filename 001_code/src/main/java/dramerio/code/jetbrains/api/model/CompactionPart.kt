/*
 * Models a compaction part for kotlinx.serialization; every field except type has a default, so
 * JSON may omit them, but type must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompactionPart(
        val id: String = "",
        val sessionID: String = "",
        val messageID: String = "",
        val type: Type,
        val auto: Boolean = false,
        val overflow: Boolean? = null,
        @SerialName("tail_start_id") val tailStartId: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serializer matches the JSON string through SerialName, not through the value
         * property.
         */
        @SerialName("compaction")
        COMPACTION("compaction"),
    }
}
