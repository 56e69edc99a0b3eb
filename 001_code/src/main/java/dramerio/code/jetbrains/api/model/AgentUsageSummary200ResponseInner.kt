/*
 * Holds one entry of an agent usage summary list, with each field bound by kotlinx.serialization
 * to the JSON key of the same name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults below, so only a missing tokens object makes
 * decoding fail.
 */
@Serializable

data class AgentUsageSummary200ResponseInner (

    @SerialName(value = "agent")
    val agent: kotlin.String = "",

    @SerialName(value = "runs")
    val runs: kotlin.Long = 0L,

    @SerialName(value = "sessions")
    val sessions: kotlin.Long = 0L,

    @SerialName(value = "cost")
    val cost: kotlin.Double = 0.0,

    @SerialName(value = "activeMs")
    val activeMs: kotlin.Long = 0L,

    @SerialName(value = "tokens")
    val tokens: AgentUsageSummary200ResponseInnerTokens,

    @SerialName(value = "errors")
    val errors: kotlin.Long = 0L,

    @SerialName(value = "lastRunAt")
    val lastRunAt: kotlin.Long = 0L

)
