/*
 * Serializable notebook cell execution record; all fields default to null, so absent keys still
 * decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotebookCellExecution(
    val order: Long? = null,
    val success: Boolean? = null,
    val started: Long? = null,
    val ended: Long? = null,
)
