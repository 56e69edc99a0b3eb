/*
 * Serializable variant record with an id, string headers and a body of any type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The body needs a contextual serializer for Any in the SerializersModule.
 */
@Serializable
data class ModelV2InfoVariantsInner(
    val id: String = "",
    val headers: Map<String, String> = mapOf(),
    val body: @Contextual Any,
)
