package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Final outcome of one migrated item. Serialized by name.
 */
@Serializable
enum class MigrationItemStatusDto { SUCCESS, WARNING, ERROR, SKIPPED }
