/*
 * Serializable event payload that pairs an id with a type tag and nested properties; the id
 * defaults to an empty string when the field is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf46(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf46Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so the type field can carry only this wire string.
         */
        @SerialName(value = "installation.updated")
        INSTALLATION_PERIOD_UPDATED("installation.updated");
    }
}
