package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One value per backend app state. Serialized by constant name.
 */
@Serializable
enum class DramerioAppStatusDto { DISCONNECTED, DOWNLOADING, CONNECTING, LOADING, MIGRATION_REQUIRED, READY, ERROR }
