/*
 * Models an indexing configuration as a serializable record. Two enums choose the embedding
 * provider and the vector store, and separate nullable sections hold settings for each provider
 * and store. Every property defaults to null, so a decoded object may carry any subset of keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IndexingConfig(
    public val enabled: Boolean? = null,
    public val provider: Provider? = null,
    public val model: String? = null,
    public val dimension: Long? = null,
    public val vectorStore: VectorStore? = null,
    public val dramerio: IndexingConfigDramerio? = null,
    public val openai: IndexingConfigOpenai? = null,
    public val ollama: IndexingConfigOllama? = null,
    @SerialName("openai-compatible")
    public val openaiCompatible: IndexingConfigOpenaiCompatible? = null,
    public val gemini: IndexingConfigOpenai? = null,
    public val mistral: IndexingConfigOpenai? = null,
    @SerialName("vercel-ai-gateway")
    public val vercelAiGateway: IndexingConfigOpenai? = null,
    public val bedrock: IndexingConfigBedrock? = null,
    public val openrouter: IndexingConfigOpenrouter? = null,
    public val voyage: IndexingConfigOpenai? = null,
    public val qdrant: IndexingConfigQdrant? = null,
    public val lancedb: IndexingConfigLancedb? = null,
    public val searchMinScore: Double? = null,
    public val searchMaxResults: Long? = null,
    public val embeddingBatchSize: Long? = null,
    public val scannerMaxBatchRetries: Long? = null,
    public val fileExtensions: List<String>? = null,
) {
    @Serializable
    public enum class Provider(
        public val `value`: String,
    ) {
        @SerialName("dramerio")
        DRAMERIO("dramerio"),
        @SerialName("openai")
        OPENAI("openai"),
        @SerialName("ollama")
        OLLAMA("ollama"),
        @SerialName("openai-compatible")
        OPENAI_COMPATIBLE("openai-compatible"),
        @SerialName("gemini")
        GEMINI("gemini"),
        @SerialName("mistral")
        MISTRAL("mistral"),
        @SerialName("vercel-ai-gateway")
        VERCEL_AI_GATEWAY("vercel-ai-gateway"),
        @SerialName("bedrock")
        BEDROCK("bedrock"),
        @SerialName("openrouter")
        OPENROUTER("openrouter"),
        @SerialName("voyage")
        VOYAGE("voyage"),
    }

    /**
     * As in Provider, each constant serializes as its value string.
     */
    @Serializable
    public enum class VectorStore(
        public val `value`: String,
    ) {
        @SerialName("lancedb")
        LANCEDB("lancedb"),
        @SerialName("qdrant")
        QDRANT("qdrant"),
    }
}
