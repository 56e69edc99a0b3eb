/*
 * Models a 400 error body for kotlinx.serialization; message defaults to empty, while kind and
 * field stay null when absent from the JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionList400Response(
@SerialName("_tag") val tag: Tag,
@SerialName("message") val message: String = "",
@SerialName("kind") val kind: String? = null,
@SerialName("field") val field: String? = null
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The only "_tag" value this enum can decode.
         */
        @SerialName("InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError")
    }
}
