/*
 * Serializable tool entry whose untyped parameters need a contextual serializer registered in the
 * serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ToolListItem(
    val id: String = "",
    val description: String = "",
    @Contextual val parameters: Any?
)
