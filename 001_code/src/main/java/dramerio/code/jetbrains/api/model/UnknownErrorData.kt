/*
 * Holds an error payload for kotlinx.serialization, and its defaults let decoding succeed when
 * message or ref is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UnknownErrorData(
    val message: String = "",
    val ref: String? = null
)
