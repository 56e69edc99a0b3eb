/*
 * Serializable condition that compares a key with a value by equality or inequality.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationWhen(
    val key: String = "",

    val op: Op,

    val value: String
) {
    @Serializable
    enum class Op(val value: String) {
        /**
         * SerialName sets the text used on the wire, which matches each constant's value property.
         */
        @SerialName("eq") EQ("eq"),
        @SerialName("neq") NEQ("neq");
    }
}
