/*
 * Models a serializable event whose type is always global.disposed, carrying an untyped payload
 * plus optional metadata, durable and location details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because data and metadata are typed Any under Contextual, encoding needs a serializer for them
 * in the format's module.
 */
@Serializable
data class GlobalDisposed(
    val id: String = "",
    val type: Type,
    @Contextual val data: Any,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName and value hold the same string.
         */
        @SerialName("global.disposed") GLOBAL_PERIOD_DISPOSED("global.disposed")
    }
}
