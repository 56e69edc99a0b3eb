/*
 * Holds a serializable event payload whose type field accepts one wire value, alongside its
 * properties object; id falls back to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf43 (
    @SerialName("id") val id: String = "",
    @SerialName("type") public val type: Type,
    @SerialName("properties") public val properties: GlobalEventPayloadAnyOf43Properties,
    ) {

    @Serializable
    public enum class Type(public val value: String) {
        /**
         * Decoding matches the JSON text given in SerialName, while value keeps the same string
         * for use in code.
         */
        @SerialName("message.part.delta") MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta"),
    }
}
