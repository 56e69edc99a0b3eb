/*
 * Holds one event payload: an id, a type limited to one tag, and properties typed as Any, which
 * need a contextual serializer registered before they can be encoded or decoded.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf90 (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    @Contextual
    val properties: Any
) {
    /**
     * Values: GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: String) {

        /**
         * JSON carries this dotted string, not the enum constant's name.
         */
        @SerialName("global.config.updated")
        GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated");
    }
}
