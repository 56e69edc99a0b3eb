/*
 * Models a catalog-updated event for kotlinx.serialization, where properties needs a contextual
 * serializer registered in the Json module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventCatalogUpdated (
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @Contextual
    @SerialName("properties")
    val properties: Any,
) {

    @Serializable
    public enum class Type(public val value: String) {
        /**
         * Only "catalog.updated" decodes into Type, so any other type string fails
         * deserialization.
         */
        @SerialName("catalog.updated") CATALOG_PERIOD_UPDATED("catalog.updated");
    }
}
