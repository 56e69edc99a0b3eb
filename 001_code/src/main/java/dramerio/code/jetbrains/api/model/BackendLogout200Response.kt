/*
 * Models the JSON body of a successful logout reply, whose status field kotlinx.serialization
 * decodes only from the string "ok".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLogout200Response(
    @SerialName(value = "status") val status: Status,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "ok") OK("ok"),
    }
}
