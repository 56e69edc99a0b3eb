/*
 * Describes a serializable request to stop a target session, carrying a request ID, the caller's
 * session ID and the operation kind.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The string fields default to empty and may be absent from input, but operation has no default,
 * so decoding fails without it.
 */
@Serializable
data class AgentManagerStopRequest(
    /**
     * リクエストを一意に識別しレスポンスを対応付けるために使用される。
     */
    @SerialName("id")
    val id: String = "",

    /**
     * 操作を実行する呼び出し元セッションのID。
     */
    @SerialName("sessionID")
    val sessionID: String = "",

    @SerialName("operation")
    val operation: Operation,

    /**
     * 停止対象セッションのID。
     */
    @SerialName("targetSessionID")
    val targetSessionID: String = "",
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * SerialName sets the wire form to "stop", and value holds the same text.
         */
        @SerialName("stop")
        STOP("stop")
    }
}
