/*
 * Serializable error that pairs a fixed name tag with a separate data payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryApiClientError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MemoryApiClientErrorData
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * SerialName makes this constant encode as the string, not the Kotlin constant name.
         */
        @SerialName("MemoryApiClientError")
        MEMORY_API_CLIENT_ERROR("MemoryApiClientError")
    }
}
