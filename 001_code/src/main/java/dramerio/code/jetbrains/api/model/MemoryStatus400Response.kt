/*
 * Models the JSON body of a 400 response for kotlinx.serialization; message, kind and field fall
 * back to empty or null when the JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryStatus400Response(
    val name: Name,
    val data: MemoryApiClientErrorData,
    @SerialName(value = "_tag") val tag: Tag,
    val message: String = "",
    val kind: String? = null,
    val field: String? = null
) {

    @Suppress("unused")
    @Serializable
    enum class Name(val value: String) {
        @SerialName(value = "MemoryApiClientError") MEMORY_API_CLIENT_ERROR("MemoryApiClientError");
    }

    @Suppress("unused")
    @Serializable
    enum class Tag(val value: String) {
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError");
    }
}
