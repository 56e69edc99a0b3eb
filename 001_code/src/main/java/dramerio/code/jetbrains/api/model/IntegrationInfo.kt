/*
 * Serializable integration record; every field has a default, so absent keys decode to empty
 * strings or lists.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class IntegrationInfo(
    val id: String = "",
    val name: String = "",
    val methods: List<IntegrationMethod> = emptyList(),
    val connections: List<ConnectionInfo> = emptyList()
)
