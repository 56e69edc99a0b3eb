/*
 * Serializable request payload holding string headers, empty by default, and a body of any type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body is Contextual, so its serializer must be registered in the format's SerializersModule.
 */
@Serializable
data class ProviderRequest(
    @SerialName("headers")
    val headers: Map<String, String> = mapOf(),
    @SerialName("body")
    @Contextual
    val body: Any,
)
