/*
 * Serializable payload for creating a session; every field is optional and defaults to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SessionCreateRequest(
    val parentID: String? = null,
    val title: String? = null,
    val agent: String? = null,
    val model: SessionCreateRequestModel? = null,
    @Contextual
    val metadata: Any? = null,
    val permission: List<PermissionRule>? = null,
    val platform: String? = null,
    val workspaceID: String? = null,
    val sandboxInheritanceToken: String? = null,
)
