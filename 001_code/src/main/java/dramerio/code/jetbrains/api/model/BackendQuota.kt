/*
 * Carries quota fields decoded from JSON; each defaults to null, so kotlinx.serialization accepts
 * bodies missing any key, and timestamps stay unparsed strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendQuota(
    @SerialName(value = "remainingPct") val remainingPct: Double? = null,
    @SerialName(value = "resetAt") val resetAt: String? = null,
    @SerialName(value = "validUntil") val validUntil: String? = null,
    @SerialName(value = "expired") val expired: Boolean? = null,
)
