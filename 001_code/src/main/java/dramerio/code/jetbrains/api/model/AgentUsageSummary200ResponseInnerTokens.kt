package dramerio.code.jetbrains.api.model

/**
 * An agent's summed token counts have the same shape as one run's.
 */
typealias AgentUsageSummary200ResponseInnerTokens = AgentUsageRuns200ResponseItemsInnerTokens
