/*
 * Serializable output format: a type tag plus a schema of any type, which needs a contextual
 * serializer registered in the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutputFormat1(
    @SerialName("type")
    val type: Type,

    @SerialName("schema")
    @Contextual
    val schema: Any,

    @SerialName("retryCount")
    val retryCount: Long? = null
) {
    @Serializable
    enum class Type(
        val value: String
    ) {
        /**
         * Wire names come from SerialName, not from the value property.
         */
        @SerialName("text") TEXT("text"),
        @SerialName("json_schema") JSON_SCHEMA("json_schema")
    }
}
