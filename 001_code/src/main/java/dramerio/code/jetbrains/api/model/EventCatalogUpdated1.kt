/*
 * Models a catalog-updated event for kotlinx.serialization; the untyped properties field needs a
 * contextual serializer supplied at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// @formatter:off
@Serializable
data class EventCatalogUpdated1(
    val id: String = "",
    val type: Type,
    @Contextual
    val properties: Any,
) {
    @Serializable
    enum class Type(val value : String) {
        /**
         * SerialName sets the wire name, and value repeats it for use in code.
         */
        @SerialName("catalog.updated") CATALOG_PERIOD_UPDATED ("catalog.updated"),
    }
}
// @formatter:on
