package dramerio.code.jetbrains.api.model

/**
 * A message's or step's token counts have the same shape as a session's, so they share its class.
 */
typealias AssistantMessageTokens = SessionTokens
