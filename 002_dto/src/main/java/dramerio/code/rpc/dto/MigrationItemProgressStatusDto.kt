package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Progress of one item while a migration runs; the last three end it. Serialized by name.
 */
@Serializable
enum class MigrationItemProgressStatusDto { PENDING, RUNNING, SUCCESS, WARNING, ERROR }
