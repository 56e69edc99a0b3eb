/*
 * Describes one model entry from a provider's configuration as a kotlinx.serialization data class.
 * Every property is nullable with a null default, so a JSON object that omits a key still decodes
 * and leaves that property null. Snake_case JSON keys are mapped to camelCase properties through
 * SerialName. The three nested enums limit the prompt, aiSdkProvider and status fields to fixed
 * sets of strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Because options and variants are marked Contextual, the Json instance needs a matching
 * serializer registered in its serializersModule, or encoding and decoding them fails. The
 * interleaved field is kept as a raw JsonElement, so any JSON shape is accepted there.
 */
@Serializable
data class ProviderConfigModelsValue(
    val id: String? = null,
    val name: String? = null,
    val family: String? = null,
    val prompt: Prompt? = null,
    val isFree: Boolean? = null,
    @SerialName(value = "ai_sdk_provider")
    val aiSdkProvider: AiSdkProvider? = null,
    @SerialName(value = "release_date")
    val releaseDate: String? = null,
    val attachment: Boolean? = null,
    val reasoning: Boolean? = null,
    val temperature: Boolean? = null,
    @SerialName(value = "tool_call")
    val toolCall: Boolean? = null,
    val interleaved: JsonElement? = null,
    val cost: ProviderConfigModelsValueCost? = null,
    val limit: ProviderConfigModelsValueLimit? = null,
    val modalities: ProviderConfigModelsValueModalities? = null,
    val experimental: Boolean? = null,
    val status: Status? = null,
    val provider: ProviderConfigModelsValueProvider? = null,
    @Contextual
    val options: Any? = null,
    val headers: Map<String, String>? = null,
    @Contextual
    val variants: Map<String, ProviderConfigModelsValueVariantsValue>? = null,
) {
    /**
     * In each constant, value repeats its SerialName, so code can read the wire string without a
     * serializer. The enum serializer rejects any string not listed here.
     */
    @Serializable
    enum class AiSdkProvider(val value: String) {
        @SerialName(value = "anthropic")
        ANTHROPIC(value = "anthropic"),
        @SerialName(value = "openai")
        OPENAI(value = "openai"),
        @SerialName(value = "openai-compatible")
        OPENAI_COMPATIBLE(value = "openai-compatible"),
        @SerialName(value = "openrouter")
        OPENROUTER(value = "openrouter"),
    }

    /**
     * Follows the same pattern, where each value matches the constant's SerialName.
     */
    @Serializable
    enum class Prompt(val value: String) {
        @SerialName(value = "codex")
        CODEX(value = "codex"),
        @SerialName(value = "gemini")
        GEMINI(value = "gemini"),
        @SerialName(value = "beast")
        BEAST(value = "beast"),
        @SerialName(value = "anthropic")
        ANTHROPIC(value = "anthropic"),
        @SerialName(value = "trinity")
        TRINITY(value = "trinity"),
        @SerialName(value = "anthropic_without_todo")
        ANTHROPIC_WITHOUT_TODO(value = "anthropic_without_todo"),
        @SerialName(value = "ling")
        LING(value = "ling"),
        @SerialName(value = "gpt55")
        GPT55(value = "gpt55"),
    }

    /**
     * Follows the same pattern. A missing status key decodes as null rather than as any of these
     * constants.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "alpha")
        ALPHA(value = "alpha"),
        @SerialName(value = "beta")
        BETA(value = "beta"),
        @SerialName(value = "deprecated")
        DEPRECATED(value = "deprecated"),
        @SerialName(value = "active")
        ACTIVE(value = "active"),
    }
}
