package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Output format that constrains the response to a supplied JSON schema.
 *
 * @param type The type of response format being defined. Always `json_schema`.
 * @param schema The schema for the response format, described as a JSON Schema object.
 */
@Serializable
public data class OutputFormatJsonSchema(
    public val type: Type,
    @SerialName("schema")
    @Contextual
    public val schema: Any,
    public val retryCount: Long? = null,
) {
    /**
     * The type of response format being defined. Always `json_schema`.
     */
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * The serializer writes an enum by its constant name, not by `value`, so this annotation
         * makes the JSON read `json_schema`. Keep both strings equal.
         */
        @SerialName("json_schema")
        JSON_SCHEMA("json_schema"),
    }
}
