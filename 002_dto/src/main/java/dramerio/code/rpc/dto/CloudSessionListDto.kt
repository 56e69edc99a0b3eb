/*
 * Carries a list of cloud sessions plus an optional cursor string.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A missing nextCursor field decodes to null via its default.
 */
@Serializable
data class CloudSessionListDto(val sessions: List<CloudSessionDto>, val nextCursor: String? = null)
