package dramerio.code.rpc.dto.orphans

import kotlinx.serialization.Serializable

/**
 * A path flagged as an orphan; [kind] says which kind of orphan it is.
 */
@Serializable
data class OrphanDto(
    val path: String,
    val kind: OrphanKind,
)
