/*
 * Decodes three limit values: a missing context or output key defaults to 0L, while a missing
 * input key stays null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelV2InfoLimit(
    @SerialName("context")
    val context: Long = 0L,
    @SerialName("output")
    val output: Long = 0L,
    @SerialName("input")
    val input: Long? = null
)
