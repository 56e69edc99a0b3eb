package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** 运行配置列表：可跑条目、错误信息、是否可构建以及被跳过的条目。 */
@Serializable
data class RunConfigListDto(
    val configs: List<RunConfigDto> = emptyList(),
    val error: String? = null,
    val buildable: Boolean = false,
    val skipped: List<RunSkipDto> = emptyList(),
)
