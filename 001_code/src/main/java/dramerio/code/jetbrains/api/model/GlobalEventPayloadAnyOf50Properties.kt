/*
 * Carries one event payload's properties for kotlinx serialization; every field has a default, so
 * keys missing from input decode without error.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializing metadata needs a contextual serializer for Any registered in the SerializersModule,
 * or encoding and decoding fail.
 */
@Serializable
data class GlobalEventPayloadAnyOf50Properties (
    val id: String = "",
    val sessionID: String = "",
    val action: String = "",
    val resources: List<String> = listOf(),
    val save: List<String>? = null,
    @Contextual val metadata: Any? = null,
    val source: PermissionV2Source? = null
)
