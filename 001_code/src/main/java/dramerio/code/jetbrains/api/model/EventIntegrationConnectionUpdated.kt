/*
 * Models one serializable event whose id, type tag and properties payload map to JSON fields of
 * the same names; id has a default, so input may omit it.
 */
package dramerio.code.jetbrains.api.model

@kotlinx.serialization.Serializable
data class EventIntegrationConnectionUpdated (

    @kotlinx.serialization.SerialName(value = "id")
    val id: kotlin.String = "",

    @kotlinx.serialization.SerialName(value = "type")
    val type: Type,

    @kotlinx.serialization.SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf2Properties

) {

    @kotlinx.serialization.Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Serialization reads and writes this SerialName string rather than value, and it is the
         * only constant, so decoding any other type string fails.
         */
        @kotlinx.serialization.SerialName(value = "integration.connection.updated")
        INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated");
    }

}
