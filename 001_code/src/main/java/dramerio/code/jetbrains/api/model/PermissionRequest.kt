package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 权限请求
 */
@Serializable
data class PermissionRequest(
    /** 权限请求 ID */
    @SerialName("id")
    val id: String = "",

    /** 会话 ID */
    @SerialName("sessionID")
    val sessionID: String = "",

    /** 权限类型 */
    @SerialName("permission")
    val permission: String = "",

    /** 权限模式列表 */
    @SerialName("patterns")
    val patterns: List<String> = emptyList(),

    /** 额外的元数据，必填，由上下文序列化器处理 */
    @SerialName("metadata")
    @Contextual
    val metadata: Any,

    /** 始终允许的模式列表 */
    @SerialName("always")
    val always: List<String> = emptyList(),

    /** 与此请求关联的工具信息 */
    @SerialName("tool")
    val tool: SuggestionRequestTool? = null
)
