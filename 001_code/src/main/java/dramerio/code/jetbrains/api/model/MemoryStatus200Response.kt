/*
 * Serializable status payload whose root defaults to empty, while state, exists and index have no
 * defaults, so decoding needs all three present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class MemoryStatus200Response(
    val root: String = "",
    val state: MemoryStatus200ResponseState,
    val exists: MemoryStatus200ResponseExists,
    val index: MemoryStatus200ResponseIndex,
)
