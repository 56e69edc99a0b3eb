/*
 * Holds a 400 error body decoded with kotlinx.serialization; an absent message becomes empty,
 * while absent kind and field become null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthSet400Response(

    @SerialName("_tag")
    val tag: Tag,

    val message: String = "",

    val kind: String? = null,

    val field: String? = null

) {
    @Serializable
    enum class Tag(val value: String) {

        /**
         * Decoding matches this name against "_tag", so any other text fails, because no other
         * constant exists.
         */
        @SerialName("InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError")
    }
}
