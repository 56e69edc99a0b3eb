package dramerio.code.jetbrains.api.model

/**
 * The prompt a v2 prompt request sends: text with its file and agent attachments, as [Prompt].
 */
typealias PromptInput = Prompt
