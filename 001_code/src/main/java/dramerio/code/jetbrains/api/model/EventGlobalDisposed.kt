/*
 * Serializable event with an id, a type that can only be global.disposed, and a payload whose
 * serializer must be registered in the runtime module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventGlobalDisposed(
    val id: String = "",
    val type: Type,
    @Contextual
    val properties: Any
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Written and read as global.disposed rather than the constant's Kotlin name.
         */
        @SerialName("global.disposed")
        GLOBAL_PERIOD_DISPOSED("global.disposed");
    }
}
