/*
 * Describes a model request made of string headers, an untyped body and an optional variant.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because body is typed Any, encoding it needs a contextual serializer registered in the
 * serializers module.
 */
@Serializable
data class ModelV2InfoRequest(
    @SerialName("headers")
    val headers: Map<String, String> = mapOf(),
    @SerialName("body")
    @Contextual
    val body: Any,
    @SerialName("variant")
    val variant: String? = null
)
