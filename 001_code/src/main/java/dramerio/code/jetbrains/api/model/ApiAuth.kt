/*
 * Serializable API credential that pairs an auth type with a key and optional string metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAuth(
    val type: Type,
    val key: String = "",
    val metadata: Map<String, String>? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Written as "api" when serialized.
         */
        @SerialName("api")
        API("api")
    }
}
