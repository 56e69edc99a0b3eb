package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cost tier of a model, identified by its type and size.
 */
@Serializable

data class ModelCostTier (

    @SerialName(value = "type") val type: Type,
    @SerialName(value = "size") val propertySize: Long = 0

) {

    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Wire name; decoding any other type string fails, since CONTEXT is the only declared
         * constant.
         */
        @SerialName(value = "context")
        CONTEXT("context");
    }
}
