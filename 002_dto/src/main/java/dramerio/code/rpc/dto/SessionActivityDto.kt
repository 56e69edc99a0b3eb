package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Per-directory session attention: one kind (see [SessionActivityKindDto]).
 */
@Serializable
data class SessionActivityDto(
    val directory: String,
    val kind: SessionActivityKindDto,
)
