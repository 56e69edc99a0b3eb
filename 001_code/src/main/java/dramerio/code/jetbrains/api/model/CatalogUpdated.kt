/*
 * Serializable model of a catalog-updated event with an id, a fixed type tag, untyped data and
 * optional metadata, durable and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogUpdated (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @Contextual @SerialName("data")
    val data: Any,
    @Contextual @SerialName("metadata")
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null
) {
    /**
     * Values: CATALOG_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The wire string "catalog.updated" is this enum's only entry, so no other type value can
         * decode.
         */
        @SerialName("catalog.updated") CATALOG_PERIOD_UPDATED("catalog.updated");
    }
}
