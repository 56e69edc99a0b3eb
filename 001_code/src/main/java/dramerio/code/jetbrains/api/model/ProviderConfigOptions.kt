/*
 * Holds a provider's config options as a kotlinx-serializable record with JSON keys fixed by
 * @SerialName; every field defaults to null, so missing keys decode cleanly.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * timeout and headerTimeout stay raw JsonElement, accepting any JSON shape, while chunkTimeout
 * must decode as a Long.
 */
@Serializable
data class ProviderConfigOptions(
    @SerialName("apiKey")
    val apiKey: String? = null,
    @SerialName("baseURL")
    val baseURL: String? = null,
    @SerialName("enterpriseUrl")
    val enterpriseUrl: String? = null,
    @SerialName("setCacheKey")
    val setCacheKey: Boolean? = null,
    @SerialName("timeout")
    val timeout: JsonElement? = null,
    @SerialName("headerTimeout")
    val headerTimeout: JsonElement? = null,
    @SerialName("chunkTimeout")
    val chunkTimeout: Long? = null
) : HashMap<String, Any>()
