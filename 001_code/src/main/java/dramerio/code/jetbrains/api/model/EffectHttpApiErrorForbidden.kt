/*
 * Serializable model of a forbidden error body, whose JSON "_tag" field maps to tag with one
 * allowed value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EffectHttpApiErrorForbidden(
    @SerialName("_tag")
    val tag: Tag
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("Forbidden")
        FORBIDDEN("Forbidden")
    }
}
