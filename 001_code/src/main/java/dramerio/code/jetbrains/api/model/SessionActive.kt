/*
 * Models a session-active JSON object whose "type" field decodes only as "running", the sole Type
 * constant.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionActive(
    @SerialName("type")
    val type: Type
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("running")
        RUNNING("running"),
    }
}
