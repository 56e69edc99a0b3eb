/*
 * Models one text part as a JSON object, and kotlinx.serialization maps each property to its named
 * key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to the defaults: empty text or null.
 */
@Serializable
data class TextPartInput(
    @SerialName("type")
    val type: Type,

    @SerialName("text")
    val text: String = "",

    @SerialName("id")
    val id: String? = null,

    @SerialName("synthetic")
    val synthetic: Boolean? = null,

    @SerialName("ignored")
    val ignored: Boolean? = null,

    @SerialName("time")
    val time: TextPartTime? = null,

    @SerialName("metadata")
    @Contextual val metadata: Any? = null,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The serializer writes the SerialName, so value only repeats that string for use in code.
         */
        @SerialName("text") TEXT("text"),
    }
}
