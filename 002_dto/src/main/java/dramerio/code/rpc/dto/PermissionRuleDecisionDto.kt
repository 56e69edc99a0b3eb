/*
 * Carries a pattern's decision; when not given, the default decision copies that decision.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable data class PermissionRuleDecisionDto(
    val pattern: String,
    val decision: String = "pending",
    val defaultDecision: String = decision,
)
