/*
 * Holds fields that kotlinx serialization encodes and decodes, with every field defaulted so
 * absent keys decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The extra field is encoded through whatever serializer the format's module registers for Any.
 */
@Serializable
data class ExperimentalWorkspaceCreateRequest(
    val type: String = "",
    val id: String? = null,
    val branch: String? = null,
    @Contextual val extra: Any? = null,
)
