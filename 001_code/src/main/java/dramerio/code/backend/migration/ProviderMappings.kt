package dramerio.code.backend.migration

/**
 * The legacy provider keys the engine has a counterpart for; a profile whose key is not here is
 * detected as unsupported and never migrated.
 */
internal val providerMappings: List<ProviderMapping> = listOf(
    ProviderMapping("anthropic", "anthropic", "Anthropic", modelField = "model", urlField = "baseUrl"),
    ProviderMapping(
        "openai", "openai", "OpenAI",
        modelField = "model", urlField = "baseUrl", organizationIdField = "organizationId",
    ),
    ProviderMapping("openrouter", "openrouter", "OpenRouter", modelField = "openRouterModel"),
    ProviderMapping("google", "gemini", "Google", modelField = "model"),
    ProviderMapping("ollama", "ollama", "Ollama", modelField = "ollamaModel", urlField = "ollamaUrl", skipAuth = true),
    ProviderMapping(
        "amazon-bedrock", "bedrock", "Amazon Bedrock", modelField = "model", skipAuth = true,
        configFields = listOf(ConfigField("awsRegion", "region"), ConfigField("awsProfile", "profile")),
    ),
    ProviderMapping("github-copilot", "copilot", "GitHub Copilot", modelField = "model", oauthSecretKey = "copilotOauth"),
)
