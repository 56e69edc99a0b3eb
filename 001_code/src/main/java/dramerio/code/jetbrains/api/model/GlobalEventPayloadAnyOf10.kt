/*
 * Serializable event payload whose only accepted type tag marks a removed message part, paired
 * with its identifying properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf10(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf10Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName string is the tag written to and read from JSON.
         */
        @SerialName("message.part.removed") MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed");
    }
}
