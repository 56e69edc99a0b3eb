/*
 * Models a config overlay target for kotlinx.serialization; decoding requires scope and raw, while
 * absent path, revision, exists and writable take their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because raw is a contextual Any, the Json instance needs a serializer registered for it.
 */
@Serializable
data class ConfigOverlayResponseTargetsGlobal(

    @SerialName("scope")
    val scope: Scope,

    @SerialName("path")
    val path: String = "",

    @SerialName("revision")
    val revision: String = "",

    @SerialName("exists")
    val exists: Boolean = false,

    @SerialName("writable")
    val writable: Boolean = false,

    @SerialName("raw")
    @Contextual
    val raw: kotlin.Any,

    ) {

    /**
     * Values: GLOBAL,PROJECT
     */
    @Serializable
    enum class Scope(val value: String) {

        /**
         * The SerialName sets the JSON text, so "global" decodes to GLOBAL.
         */
        @SerialName(value = "global")
        GLOBAL("global"),

        @SerialName(value = "project")
        PROJECT("project");
    }
}
