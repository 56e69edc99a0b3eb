/*
 * Models a serializable event whose type has one allowed wire name; its untyped properties need a
 * contextual serializer registered for Any.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventModelsDevRefreshed (

    val id: String = "",
    val type: Type,
    @Contextual
    val properties: Any

){
    @Serializable
    enum class Type(val value: String) {
        /**
         * Any other type string fails enum decoding by default.
         */
        @SerialName("models-dev.refreshed")
        MODELS_DEV_PERIOD_REFRESHED("models-dev.refreshed")
    }
}
