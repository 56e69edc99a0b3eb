/*
 * Models a login response that carries only a status, and "ok" is the only status value it
 * declares.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginAnyOf(
    @SerialName("status")
    val status: Status,
) {
    @Serializable
    enum class Status(val value : String) {
        @SerialName("ok")
        OK("ok"),
    }
}
