/*
 * Models a server error as a name tag plus its code-and-message payload, both required when
 * decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryApiServerError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MemoryApiClientErrorData
) {

    @Serializable
    enum class Name(val value: String) {
        /**
         * Decoding accepts only this exact name string; any other name fails.
         */
        @SerialName("MemoryApiServerError")
        MEMORY_API_SERVER_ERROR("MemoryApiServerError"),
    }
}
