/*
 * Models a JSON-schema output format for kotlinx.serialization: a type tag, a schema of any shape,
 * and an optional retry count that defaults to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutputFormat1AnyOf1 (

    @SerialName("type")
    val type: Type,

    @SerialName("schema")
    @Contextual
    val schema: kotlin.Any,

    @SerialName("retryCount")
    val retryCount: kotlin.Long? = null

) {

    @Serializable
    enum class Type(val value: kotlin.String){

        /**
         * Maps to the JSON string json_schema, the only type value this enum accepts.
         */
        @SerialName(value = "json_schema")
        JSON_SCHEMA("json_schema");
    }

}
