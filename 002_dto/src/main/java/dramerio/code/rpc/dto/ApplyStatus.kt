/*
 * Enumerates the four outcomes that ApplyResultDto can report.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
enum class ApplyStatus {
    APPLIED,

    NO_CHANGES,

    CONFLICT,

    ERROR,
}
