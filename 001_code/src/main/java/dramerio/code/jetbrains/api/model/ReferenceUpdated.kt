/*
 * Serializable event model for a reference update: an id, a fixed type tag, arbitrary data and
 * metadata, and optional durable and location references.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data and non-null metadata go through contextual serializers, so the Json instance's
 * SerializersModule must register one for Any or encoding fails.
 */
@Serializable
data class ReferenceUpdated(
    val id: String = "",
    val type: Type,
    @Contextual
    val data: Any,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("reference.updated")
        REFERENCE_PERIOD_UPDATED("reference.updated");
    }
}
