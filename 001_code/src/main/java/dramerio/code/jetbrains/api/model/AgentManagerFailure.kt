/*
 * Models a failure result as a required code from a fixed set plus a message. The message defaults
 * to an empty string, so input with no message still decodes, while a missing code fails decoding.
 * Each code carries its wire name twice: once in @SerialName for kotlinx.serialization and once in
 * the value property.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AgentManagerFailure(

    @SerialName(value = "code")
    val code: Code,

    @SerialName(value = "message")
    val message: String = "",

) {

    /**
     *
     *
     * Values: cancelled,cross_workspace,disconnected,host_error,stale_session,timeout,unavailable_session,unknown_section,unknown_session,workspace_unavailable
     */
    @Serializable
    public enum class Code(public val value: kotlin.String) {

        /**
         * Keep each SerialName equal to the constructor string, or value will disagree with what
         * is serialized.
         */
        @SerialName(value = "cancelled")
        CANCELLED("cancelled"),

        @SerialName(value = "cross_workspace")
        CROSS_WORKSPACE("cross_workspace"),

        @SerialName(value = "disconnected")
        DISCONNECTED("disconnected"),

        @SerialName(value = "host_error")
        HOST_ERROR("host_error"),

        @SerialName(value = "stale_session")
        STALE_SESSION("stale_session"),

        @SerialName(value = "timeout")
        TIMEOUT("timeout"),

        @SerialName(value = "unavailable_session")
        UNAVAILABLE_SESSION("unavailable_session"),

        @SerialName(value = "unknown_section")
        UNKNOWN_SECTION("unknown_section"),

        @SerialName(value = "unknown_session")
        UNKNOWN_SESSION("unknown_session"),

        @SerialName(value = "workspace_unavailable")
        WORKSPACE_UNAVAILABLE("workspace_unavailable");
    }
}
