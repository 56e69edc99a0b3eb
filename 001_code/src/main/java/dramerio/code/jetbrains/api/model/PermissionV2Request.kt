/*
 * Holds a permission request as a serializable record whose JSON keys are fixed by SerialName, so
 * property names can change without changing the wire format.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts JSON with keys missing; the Contextual metadata
 * needs a serializer for Any registered in the Json SerializersModule, or its encoding and
 * decoding fail at runtime.
 */
@Serializable
data class PermissionV2Request(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("action")
    val action: String = "",
    @SerialName("resources")
    val resources: List<String> = emptyList(),
    @SerialName("save")
    val save: List<String>? = null,
    @Contextual
    @SerialName("metadata")
    val metadata: Any? = null,
    @SerialName("source")
    val source: PermissionV2Source? = null,
)
