/*
 * Serializable request to remove a project copy directory; force defaults to false.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class V2ProjectCopyRemoveRequest(
    val directory: String = "",
    val force: Boolean = false,
)
