/*
 * Serializable event model whose type can only be "global.config.updated"; the Any-typed data and
 * metadata need contextual serializers registered in the serializer module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalConfigUpdated(

    val id: String = "",

    val type: Type,

    @Contextual val `data`: Any,

    @Contextual val metadata: Any? = null,

    val durable: SessionNextAgentSwitchedDurable? = null,

    val location: LocationRef? = null,
) {

    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName makes JSON carry the same string as value, so decoding any other type string
         * fails.
         */
        @SerialName("global.config.updated") GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated"),
    }
}
