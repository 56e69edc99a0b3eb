/*
 * Serializable enum with two values, RUNNING and STOPPING, encoded by name.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
enum class RunProcessState {
    RUNNING, STOPPING
}
