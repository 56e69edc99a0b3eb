/*
 * Serializable session message recording a model switch; its untyped metadata needs a contextual
 * serializer registered in the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageModelSwitched(
    val id: String = "",
    val time: SessionMessageAgentSwitchedTime,
    val type: Type,
    val model: ModelRef,
    @Contextual val metadata: Any? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The enum's single entry is encoded and decoded as the literal model-switched, so no
         * other type value is accepted.
         */
        @SerialName("model-switched")
        MODEL_SWITCHED("model-switched")
    }
}
