/*
 * Serializable data class holding a command, extensions, a disabled flag, environment variables
 * and free-form initialization data; absent fields decode to an empty command or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because initialization is a contextual Any, encoding or decoding needs a matching serializer in
 * the Json serializers module.
 */
@Serializable
public data class ConfigLspAnyOfValueAnyOf1 (
    
    @SerialName("command")
    val command: List<String> = emptyList(),
    
    @SerialName("extensions")
    val extensions: List<String>? = null,
    
    @SerialName("disabled")
    val disabled: Boolean? = null,
    
    @SerialName("env")
    val env: Map<String, String>? = null,
    
    @SerialName("initialization")
    @Contextual
    val initialization: Any? = null,
    
    
    
)
