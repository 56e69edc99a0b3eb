/*
 * Holds an executed flag and two optional metadata maps whose Any values need contextual
 * serializers from the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the input decode to false or null through these defaults.
 */
@Serializable
data class SessionMessageAssistantToolProvider(
    @SerialName("executed") val executed: Boolean = false,
    @SerialName("metadata") @Contextual val metadata: Map<String, @Contextual Any>? = null,
    @SerialName("resultMetadata") @Contextual val resultMetadata: Map<String, @Contextual Any>? = null
)
