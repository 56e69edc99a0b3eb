/*
 * Holds one language-server entry for kotlinx.serialization; keys absent from input take the
 * defaults below.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Initialization is Contextual, so its serializer comes from the format's SerializersModule.
 */
@Serializable
public data class ConfigLspAnyOfValue(
    @SerialName("disabled")
    val disabled: Boolean = false,
    @SerialName("command")
    val command: List<String> = emptyList<String>(),
    @SerialName("extensions")
    val extensions: List<String>? = null,
    @SerialName("env")
    val env: Map<String, String>? = null,
    @SerialName("initialization")
    @Contextual
    val initialization: Any? = null,
)
