/*
 * Describes a serializable record whose type accepts only the single native value, with settings
 * of any type that need a contextual serializer registered in the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and settings have no defaults, so decoding fails when either is missing.
 */
@Serializable
data class ModelApiAnyOf1 (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    /**
     * Settings of any shape, serialized through a contextual serializer
     */
    @SerialName("settings")
    @Contextual
    val settings: kotlin.Any,

    @SerialName("url")
    val url: String? = null

) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string comes from this SerialName, not from the value property.
         */
        @SerialName("native")
        NATIVE("native")
    }
}
