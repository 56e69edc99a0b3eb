/*
 * Pairs a path with an untyped body, serialized through a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TuiControlNext200Response(
    val path: String = "",
    @Contextual
    val body: kotlin.Any?,
)
