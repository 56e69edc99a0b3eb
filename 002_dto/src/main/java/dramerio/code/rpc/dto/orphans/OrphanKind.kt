package dramerio.code.rpc.dto.orphans

import kotlinx.serialization.Serializable

/**
 * Kind of orphan a flagged path is.
 */
@Serializable
enum class OrphanKind { BROKEN, LEFTOVER }
