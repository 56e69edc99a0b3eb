/*
 * Serializable filter whose lists default to null; each state is encoded through a contextual
 * serializer that the serializers module must provide.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerOverviewFilter(
    val sectionIDs: List<String>? = null,
    val states: List<@Contextual AgentManagerFilterState>? = null,
)
