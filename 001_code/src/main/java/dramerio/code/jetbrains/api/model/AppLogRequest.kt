/*
 * A log request body carrying a service name, a severity level, a message and an optional extra
 * payload, serialized with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only level lacks a default, so callers must supply it; a non-null extra needs a contextual
 * serializer for Any in the Json serializers module.
 */
@Serializable
data class AppLogRequest(
    @SerialName("service")
    val service: String = "",
    @SerialName("level")
    val level: Level,
    @SerialName("message")
    val message: String = "",
    @SerialName("extra")
    @Contextual
    val extra: Any? = null,
) {
    /**
     * Each level is encoded as its lowercase SerialName, which matches its value string.
     */
    @Serializable
    enum class Level(val value: String) {
        @SerialName("debug")
        DEBUG("debug"),
        @SerialName("info")
        INFO("info"),
        @SerialName("error")
        ERROR("error"),
        @SerialName("warn")
        WARN("warn"),
        ;
    }
}
