/*
 * Kotlinx-serialization model for one event payload shape: an id, a type tag and a properties
 * object. Because id has a default, input without an id key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf2(

    @SerialName(value = "id") val id: kotlin.String = "",

    @SerialName(value = "type") val type: Type,

    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf2Properties

) {

    /**
     * Values: INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED
     */

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The JSON type string must match this single entry's serial name exactly, so any other
         * value fails to decode.
         */
        @SerialName(value = "integration.connection.updated") INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated");
    }

}
