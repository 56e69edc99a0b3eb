/*
 * Serializable model of an internal-server-error body; the JSON "_tag" field maps to tag, whose
 * enum has one allowed value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EffectHttpApiErrorInternalServerError(
    @SerialName("_tag")
    val tag: Tag
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("InternalServerError")
        INTERNAL_SERVER_ERROR("InternalServerError")
    }
}
