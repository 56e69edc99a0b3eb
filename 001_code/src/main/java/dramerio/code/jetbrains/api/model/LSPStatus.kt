/*
 * Carries one language server's status through kotlinx.serialization; id, name and root default to
 * empty strings, while status has no default and must be present in the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LSPStatus(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "name")
    val name: String = "",
    @SerialName(value = "root")
    val root: String = "",
    @SerialName(value = "status")
    val status: Status,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Any status string other than these two fails decoding.
         */
        @SerialName("connected")
        CONNECTED("connected"),
        @SerialName("error")
        ERROR("error")
    }
}
