/*
 * Holds one model entry for kotlinx.serialization: one data class whose fields map to JSON keys,
 * with nested enums limiting the string-valued fields. When a key is missing, decoding uses the
 * field's default. The api, capabilities, cost, limit, status and options fields have no default,
 * so they must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The options field and the variants values are typed Any under Contextual. A serializer for Any
 * must be registered in the serializers module in use, or those fields cannot be encoded or
 * decoded.
 */
@Serializable
data class Model(
    val id: String = "",
    val providerID: String = "",
    val api: ModelApi,
    val name: String = "",
    val capabilities: ModelCapabilities,
    val cost: ModelCost,
    val limit: ProviderConfigModelsValueLimit,
    val status: Status,
    @Contextual
    val options: kotlin.Any,
    val headers: Map<String, String> = mapOf(),
    @SerialName(value = "release_date")
    val releaseDate: String = "",
    val family: String? = null,
    @Contextual
    val variants: Map<String, @Contextual kotlin.Any>? = null,
    val recommendedIndex: Double? = null,
    val prompt: Prompt? = null,
    val isFree: Boolean? = null,
    val mayTrainOnYourPrompts: Boolean? = null,
    val hasUserByokAvailable: Boolean? = null,
    val terminalBench: ModelTerminalBench? = null,
    val autoRouting: ModelAutoRouting? = null,
    @SerialName(value = "ai_sdk_provider")
    val aiSdkProvider: AiSdkProvider? = null,
    val compactAt: Double? = null
) {

    /**
     * Each SerialName is the wire string, and value repeats it, so keep both identical when adding
     * an entry.
     */
    @Serializable
    enum class AiSdkProvider (val value: String){
        @SerialName(value = "anthropic") ANTHROPIC("anthropic"),
        @SerialName(value = "openai") OPENAI("openai"),
        @SerialName(value = "openai-compatible") OPENAI_COMPATIBLE("openai-compatible"),
        @SerialName(value = "openrouter") OPENROUTER("openrouter");
    }

    @Serializable
    enum class Prompt (val value: String){
        @SerialName(value = "codex") CODEX("codex"),
        @SerialName(value = "gemini") GEMINI("gemini"),
        @SerialName(value = "beast") BEAST("beast"),
        @SerialName(value = "anthropic") ANTHROPIC("anthropic"),
        @SerialName(value = "trinity") TRINITY("trinity"),
        @SerialName(value = "anthropic_without_todo") ANTHROPIC_WITHOUT_TODO("anthropic_without_todo"),
        @SerialName(value = "ling") LING("ling"),
        @SerialName(value = "gpt55") GPT55("gpt55");
    }

    /**
     * With default decoder settings, any status string not listed here makes decoding of the whole
     * model fail.
     */
    @Serializable
    enum class Status (val value: String){
        @SerialName(value = "alpha") ALPHA("alpha"),
        @SerialName(value = "beta") BETA("beta"),
        @SerialName(value = "deprecated") DEPRECATED("deprecated"),
        @SerialName(value = "active") ACTIVE("active");
    }
}
