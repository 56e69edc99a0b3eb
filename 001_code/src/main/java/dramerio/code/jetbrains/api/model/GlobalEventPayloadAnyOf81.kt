/*
 * Models a serialized event payload with an id that decodes as an empty string when absent, a
 * required type tag and required properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf81(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf81Properties,
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only constant, so it is the only type tag the enum can decode or encode.
         */
        @SerialName(value = "vcs.branch.updated") VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated"),
    }
}
