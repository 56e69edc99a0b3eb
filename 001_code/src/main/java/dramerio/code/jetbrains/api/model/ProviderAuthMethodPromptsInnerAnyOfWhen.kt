/*
 * Serializable condition made of a key, an operator and a value; key defaults to empty when
 * absent, while op and value are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethodPromptsInnerAnyOfWhen(
    @SerialName("key")
    val key: String = "",
    @SerialName("op")
    val op: Op,
    @SerialName("value")
    val value: String
) {
    /**
     * Decodes only from "eq" or "neq", and each constant keeps that same wire string in its value
     * property.
     */
    @Serializable
    enum class Op(val value: String) {

        @SerialName("eq")
        EQ("eq"),

        @SerialName("neq")
        NEQ("neq")
    }
}
