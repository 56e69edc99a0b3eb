/*
 * Maps a JSON event carrying an id, a type tag and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventServerInstanceDisposed(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventServerInstanceDisposedProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * In JSON this constant is read and written as this serial name, not its Kotlin name.
         */
        @SerialName("server.instance.disposed")
        SERVER_PERIOD_INSTANCE_PERIOD_DISPOSED("server.instance.disposed")
    }
}
