/*
 * Carries one command string, which is empty when the field is absent on decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TuiExecuteCommandRequest(
    val command: String = "",
)
