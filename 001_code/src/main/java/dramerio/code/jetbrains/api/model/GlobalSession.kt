/*
 * Holds one session record for kotlinx.serialization, with empty-string defaults for identifiers
 * and text and null defaults for optional details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only time and project lack defaults, so decoding fails when either key is absent; metadata needs
 * a contextual serializer for Any registered in the format's module.
 */
@Serializable
data class GlobalSession(
    val id: String = "",
    val slug: String = "",
    val projectID: String = "",
    val directory: String = "",
    val title: String = "",
    val version: String = "",
    val time: SessionTime,
    val project: ProjectSummary?,
    val workspaceID: String? = null,
    val path: String? = null,
    val parentID: String? = null,
    val summary: GlobalSessionSummary? = null,
    val cost: Double? = null,
    val tokens: SessionTokens? = null,
    val share: SessionShare? = null,
    val agent: String? = null,
    val model: SessionCreateRequestModel? = null,
    @Contextual val metadata: Any? = null,
    val permission: List<PermissionRule>? = null,
    val revert: SessionRevert? = null,
    val worktreeName: String? = null,
)
