/*
 * Describes one run in an agent usage listing, decoded with kotlinx.serialization: identifiers,
 * session links, timing, cost, token counts and an outcome. Scalar fields default to empty or
 * zero, so JSON lacking them still decodes, while model, tokens and outcome have no default and
 * must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer reads each field under its SerialName key.
 */
@Serializable

data class AgentUsageRuns200ResponseItemsInner (

    @SerialName(value = "id") val id: kotlin.String = "",

    @SerialName(value = "agent") val agent: kotlin.String = "",

    @SerialName(value = "sessionID") val sessionID: kotlin.String = "",

    @SerialName(value = "rootSessionID") val rootSessionID: kotlin.String = "",

    @SerialName(value = "parentSessionID") val parentSessionID: kotlin.String = "",

    @SerialName(value = "title") val title: kotlin.String = "",

    @SerialName(value = "role") val role: kotlin.String = "",

    @SerialName(value = "model") val model: SessionPromptAsyncRequestModel,

    @SerialName(value = "startedAt") val startedAt: kotlin.Long = 0L,

    @SerialName(value = "completedAt") val completedAt: kotlin.Long = 0L,

    @SerialName(value = "activeMs") val activeMs: kotlin.Long = 0L,

    @SerialName(value = "cost") val cost: kotlin.Double = 0.0,

    @SerialName(value = "tokens") val tokens: AgentUsageRuns200ResponseItemsInnerTokens,

    @SerialName(value = "outcome") val outcome: Outcome
) {

    /**
     * Values: completed,cancelled,errored,running
     */
    @Serializable

    enum class Outcome(val value: kotlin.String) {
        /**
         * Each constant holds its wire string twice: SerialName drives decoding, and value exposes
         * the same text to code; an unlisted string such as "paused" fails to decode.
         */
        @SerialName(value = "completed") COMPLETED("completed"),
        @SerialName(value = "cancelled") CANCELLED("cancelled"),
        @SerialName(value = "errored") ERRORED("errored"),
        @SerialName(value = "running") RUNNING("running");
    }
}
