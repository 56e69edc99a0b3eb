package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What a model can do. Absent flags decode as false and absent modalities as none; interleaved is
 * either true or a [ModelCapabilitiesInterleaved] object, so it is kept as JSON.
 */
@Serializable
data class ModelCapabilities(
    @SerialName("temperature")
    val temperature: Boolean = false,
    @SerialName("reasoning")
    val reasoning: Boolean = false,
    @SerialName("attachment")
    val attachment: Boolean = false,
    @SerialName("toolcall")
    val toolcall: Boolean = false,
    @SerialName("input")
    val input: ModelCapabilitiesInput = ModelCapabilitiesInput(),
    @SerialName("output")
    val output: ModelCapabilitiesInput = ModelCapabilitiesInput(),
    @SerialName("interleaved")
    val interleaved: JsonElement? = null,
)
