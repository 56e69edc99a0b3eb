/*
 * Serializable event record whose type accepts only the global-disposal value, with an untyped
 * properties payload encoded by a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGlobalDisposed1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    @Contextual
    val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization uses this string, not the constant name.
         */
        @SerialName("global.disposed")
        GLOBAL_PERIOD_DISPOSED("global.disposed"),
    }
}
