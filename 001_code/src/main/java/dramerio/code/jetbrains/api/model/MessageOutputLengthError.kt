/*
 * Models a serializable error with a fixed name tag and untyped data, which encodes only if a
 * contextual serializer for Any is registered.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageOutputLengthError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    @Contextual
    val data: Any
) {

    @Serializable
    enum class Name(val value: String){

        /**
         * Serialization writes this SerialName, not the value property.
         */
        @SerialName("MessageOutputLengthError")
        MESSAGE_OUTPUT_LENGTH_ERROR("MessageOutputLengthError"),

    }
}
