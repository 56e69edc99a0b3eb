/*
 * Serializable record pairing a text with start and end numbers, each field defaulted so
 * deserialization succeeds when it is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PromptSource(
    val start: Double = 0.0,
    val end: Double = 0.0,
    val text: String = "",
)
