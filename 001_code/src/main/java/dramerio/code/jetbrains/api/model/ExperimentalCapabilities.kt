/*
 * Serializable flags for experimental features, each one decoding to false when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalCapabilities(
    val backgroundSubagents: Boolean = false,
    val indexing: Boolean = false
)
