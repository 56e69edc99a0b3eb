/*
 * Decodes an error body whose "_tag" key must be "BadRequest"; any other tag value fails decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EffectHttpApiErrorBadRequest(
    @SerialName("_tag")
    val tag: Tag,
) {

    @Serializable
    enum class Tag(val value: String) {
        @SerialName("BadRequest")
        BAD_REQUEST("BadRequest"),
    }
}
