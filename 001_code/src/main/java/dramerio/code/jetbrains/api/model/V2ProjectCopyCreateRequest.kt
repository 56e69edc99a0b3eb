/*
 * Serializable project-copy creation request; omitted fields decode to defaults, leaving name
 * null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class V2ProjectCopyCreateRequest(
    val strategy: String = "",
    val directory: String = "",
    val name: String? = null,
)
