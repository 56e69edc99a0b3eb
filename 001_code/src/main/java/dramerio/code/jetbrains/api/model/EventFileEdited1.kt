/*
 * Kotlinx-serializable event whose type can only be "file.edited", pairing an optional id with its
 * payload properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventFileEdited1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf48Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire form; value keeps the same string for code.
         */
        @SerialName("file.edited") FILE_PERIOD_EDITED("file.edited"),
    }
}
