/*
 * Enum names the stages of a move, CAPTURING through DONE, plus ERROR, and kotlinx can serialize
 * it.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
enum class MoveStage {
    CAPTURING,
    CREATING,
    TRANSFERRING,
    FORKING,
    DONE,
    ERROR,
}
