/*
 * Serializable record of a disabled flag, a command list, an environment string map and
 * extensions, each stored under a key with the same name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing keys decode as null.
 */
@Serializable
data class ConfigFormatterAnyOfValue(
    @SerialName("disabled")
    val disabled: Boolean? = null,
    @SerialName("command")
    val command: List<String>? = null,
    @SerialName("environment")
    val environment: Map<String,String>? = null,
    @SerialName("extensions")
    val extensions: List<String>? = null,
)
