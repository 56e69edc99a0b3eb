package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 文件补丁部分
 * @property id 补丁部分唯一标识符
 * @property sessionID 会话 ID
 * @property messageID 消息 ID
 * @property type 补丁部分类型（必填）
 * @property hash 补丁部分哈希值
 * @property files 补丁部分文件路径列表
 */
@Serializable
data class PatchPart(
    @SerialName("id")
    val id: String = "", // 唯一标识符
    @SerialName("sessionID")
    val sessionID: String = "", // 会话 ID
    @SerialName("messageID")
    val messageID: String = "", // 消息 ID
    @SerialName("type")
    val type: Type, // 补丁部分类型
    @SerialName("hash")
    val hash: String = "", // 补丁部分哈希值
    @SerialName("files")
    val files: List<String> = emptyList(), // 补丁部分文件路径列表
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * 部分类型
         */
        @SerialName("patch")
        PATCH("patch"),
    }

}
