/*
 * Describes a credential that serializes to JSON fields type, key and metadata; metadata needs a
 * contextual serializer registered for its runtime class.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CredentialKey(
    @SerialName("type") val type: Type,
    @SerialName("key") val key: String = "",
    @SerialName("metadata") @Contextual val metadata: Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded as the string key through SerialName, not through the value property.
         */
        @SerialName("key") KEY("key"),
    }
}
