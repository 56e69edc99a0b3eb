/*
 * Holds one session record for kotlinx.serialization; only time lacks a default, so decoding fails
 * without it, while missing fields fall back to empty strings or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * metadata is typed Any? and marked Contextual, so encoding or decoding it needs a serializer from
 * the format's serializers module.
 */
@Serializable
public data class Session6(
    val id: String = "",
    val slug: String = "",
    val projectID: String = "",
    val directory: String = "",
    val title: String = "",
    val version: String = "",
    val time: SessionTime,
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
)
