/*
 * Serializable connection descriptor with a required kind and a name that decodes as empty when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionEnvInfo(
    @SerialName("type")
    val type: Type,
    @SerialName("name")
    val name: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded data carries the lowercase serial name, which matches value.
         */
        @SerialName("env")
        ENV("env"),
    }
}
