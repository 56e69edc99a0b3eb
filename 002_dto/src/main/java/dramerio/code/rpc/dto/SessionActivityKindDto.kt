/*
 * The five kinds of session attention a directory can report, serialized by constant name.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
enum class SessionActivityKindDto { RUNNING, QUESTION, PLAN, PERMISSION, ERROR }
