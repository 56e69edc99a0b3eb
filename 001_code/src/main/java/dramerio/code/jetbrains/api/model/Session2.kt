/*
 * Describes one session record that kotlinx.serialization can read from and write to a format such
 * as JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * When decoding, missing string keys become empty strings and missing nullable keys become null,
 * but time has no default, so input without it fails; metadata needs a contextual serializer for
 * Any registered with the format.
 */
@Serializable
data class Session2(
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
    val metadata: @Contextual Any? = null,
    val permission: List<PermissionRule>? = null,
    val revert: SessionRevert? = null
)
