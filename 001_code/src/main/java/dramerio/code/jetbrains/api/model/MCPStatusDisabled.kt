/*
 * Carries a status field that can hold only one value, serialized under the name "disabled".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MCPStatusDisabled(
    @SerialName("status")
    val status: Status
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("disabled")
        DISABLED("disabled");
    }
}
