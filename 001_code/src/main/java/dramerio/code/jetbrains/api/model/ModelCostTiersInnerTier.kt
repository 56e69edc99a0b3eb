/*
 * Describes a kotlinx-serialized cost tier: a tier kind plus a numeric size read from the JSON key
 * "size", which defaults to 0.0 when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelCostTiersInnerTier(
    val type: Type,
    @SerialName("size") val propertySize: Double = 0.0
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("context") CONTEXT("context");
    }
}
