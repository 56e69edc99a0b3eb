/*
 * Carries a serializable status snapshot of one hosted workspace: deletion and compute state,
 * session activity, wake availability and billing.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing when decoding, so only the first five are required.
 */
@Serializable
data class HostedWorkspaceStatusDto(
  val ref: HostedWorkspaceRefDto,
  val deletionState: String,
  val computeStatus: String,
  val computeDetail: String,
  val observedAt: Double,
  val estimatedSleepAt: Double? = null,
  val activeSessionCount: Int = 0,
  val hasActiveTurn: Boolean = false,
  val wakeAvailable: Boolean = false,
  val wakeBlockedReason: String? = null,
  val rateMicrodollarsPerHour: Long? = null,
  val billingBlocked: Boolean? = null,
)
