/*
 * Serializable data holder for a permission-create request: an action with its resources, plus
 * optional id, save list, metadata, source and agent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field; metadata's serializer
 * is looked up contextually at runtime.
 */
@Serializable
data class V2SessionPermissionCreateRequest(
    val action: String = "",
    val resources: List<String> = listOf(),
    val id: String? = null,
    val save: List<String>? = null,
    @Contextual val metadata: Any? = null,
    val source: PermissionV2Source? = null,
    val agent: String? = null
)
