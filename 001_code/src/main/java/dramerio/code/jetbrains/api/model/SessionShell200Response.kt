/*
 * Pairs a required Message with a list of Part values, empty if omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionShell200Response(
    @SerialName("info") val info: Message, 
    @SerialName("parts") val parts: List<Part> = emptyList()
)
