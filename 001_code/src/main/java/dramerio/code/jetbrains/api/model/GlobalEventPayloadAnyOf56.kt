/*
 * Serializable event payload pairing an id and properties with a type tag whose only value is
 * "pty.updated".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has a default, so decoding JSON without "id" succeeds, while missing "type" or
 * "properties" fails.
 */
@Serializable
data class GlobalEventPayloadAnyOf56(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf55Properties,
) {
    /**
     * Values: PTY_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * The serial name and the value field match, so the JSON tag and value agree.
         */
        @SerialName("pty.updated") PTY_PERIOD_UPDATED("pty.updated"),
    }
}
