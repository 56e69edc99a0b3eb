package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 公告板模型。纯协议，无 IDE 依赖。
 */
@Serializable
data class SessionBoard(
    @SerialName("ownerSessionID")
    val ownerSessionID: String = "",
    @SerialName("revision")
    val revision: Long = 0L,
    @SerialName("messages")
    val messages: List<BoardMessage> = emptyList(),
    @SerialName("hasMore")
    val hasMore: Boolean = false,
    @SerialName("cursor")
    val cursor: String? = null,
)
