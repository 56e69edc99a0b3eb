package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * PENDING while the app is not ready yet; the other three follow the workspace's own load.
 */
@Serializable
enum class DramerioWorkspaceStatusDto { PENDING, LOADING, READY, ERROR }
