/*
 * A kotlinx-serializable request body that names a global or project scope, an optional
 * contextually serialized value to set, optional string lists to unset and an optional expected
 * object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverlayUpdateRequest(
    @SerialName("scope") val scope: Scope, @SerialName("set") @Contextual val set: Any? = null,
    @SerialName("unset") val unset: List<List<String>>? = null,
    @SerialName("expected") val expected: ConfigOverlayUpdateRequestExpected? = null
) {

    @Serializable
    enum class Scope(val value: String) {
        @SerialName("global")
        GLOBAL("global"),

        @SerialName("project")
        PROJECT("project")
    }

}
