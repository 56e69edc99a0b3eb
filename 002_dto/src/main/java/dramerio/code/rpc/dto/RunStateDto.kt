/*
 * Serializable run record; when decoding, missing state, killable and orphan fields take the
 * defaults RUNNING, false and false.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RunStateDto(
    val id: String,
    val name: String,
    val worktree: String,
    val state: RunProcessState = RunProcessState.RUNNING,
    val killable: Boolean = false,
    val orphan: Boolean = false,
)
