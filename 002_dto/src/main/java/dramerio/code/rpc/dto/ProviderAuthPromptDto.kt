package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One input of a sign-in method: type "text" or "select" (then with [options]), stored under [key].
 * When whenKey is set, the prompt is shown only if that key's answer compares to whenValue by whenOp
 * ("eq" or "neq").
 */
@Serializable
data class ProviderAuthPromptDto(
    val type: String,
    val key: String = "",
    val message: String = "",
    val options: List<ProviderAuthOptionDto> = emptyList(),
    val placeholder: String? = null,
    val whenKey: String? = null,
    val whenOp: String? = null,
    val whenValue: String? = null,
)
