/*
 * Serializable properties object that carries a Pty under the JSON key "info".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf55Properties(
    @SerialName("info")
    val info: Pty,
)
