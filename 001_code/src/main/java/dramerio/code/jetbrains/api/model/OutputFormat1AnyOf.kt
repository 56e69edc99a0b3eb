/*
 * Serializable output format holding only a type tag, whose one allowed value is "text".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutputFormat1AnyOf(
    @SerialName("type")
    val type: Type
) {
    @Serializable
    enum class Type(
        val value: String
    ) {
        @SerialName("text") TEXT("text")
    }
}
