package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * 认证选项。
 *
 * - label：展示给用户的文本
 * - value：实际值（默认等于 label）
 */
@Serializable
data class ProviderAuthOptionDto(
    val label: String,
    val value: String = label,
)
