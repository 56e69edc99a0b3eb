/*
 * Holds one provider record for kotlinx.serialization. Options and models are contextual, so
 * decoding them needs serializers registered in the serializers module. Source and options have no
 * defaults, so input must supply them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Provider (
    val id: String = "",
    val name: String = "",
    val source: Source,
    val env: List<String> = listOf(),
    @Contextual val options: Any,
    @Contextual val models: Map<String, Model> = mapOf(),
    val description: String? = null,
    val key: String? = null,
    val metadata: ProviderMetadata? = null
){
    /**
     * Each constant is written as its lowercase SerialName, which matches its value.
     */
    @Serializable
    enum class Source(val value: String) {
        @SerialName("env") ENV("env"),
        @SerialName("config") CONFIG("config"),
        @SerialName("custom") CUSTOM("custom"),
        @SerialName("api") API("api")
    }
}
