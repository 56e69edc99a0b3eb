/*
 * Models the body of a session command request, which kotlinx.serialization maps to the keys given
 * in each SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * arguments and command default to empty strings and every other field defaults to null, so a
 * request can be built with any subset of them.
 */
@Serializable
@Suppress("unused")
public data class SessionCommandRequest (

    @SerialName(value = "arguments")
    public val arguments: String = "",

    @SerialName(value = "command")
    public val command: String = "",

    @SerialName(value = "messageID")
    public val messageID: String? = null,

    @SerialName(value = "agent")
    public val agent: String? = null,

    @SerialName(value = "model")
    public val model: String? = null,

    @SerialName(value = "variant")
    public val variant: String? = null,

    @SerialName(value = "snapshotInitialization")
    public val snapshotInitialization: SessionCommandRequest.SnapshotInitialization? = null,

    @SerialName(value = "parts")
    public val parts: List<SessionCommandRequestPartsInner>? = null

) {

    @Serializable
    public enum class SnapshotInitialization(public val value: String) {
        /**
         * This is the only constant, and it serializes as "wait" rather than the name WAIT.
         */
        @SerialName(value = "wait") WAIT("wait");
    }

}
