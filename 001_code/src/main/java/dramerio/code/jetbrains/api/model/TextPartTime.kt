package dramerio.code.jetbrains.api.model

/**
 * A text part's `{start, end}` times, the same shape as [ToolStateErrorTime].
 */
typealias TextPartTime = ToolStateErrorTime
