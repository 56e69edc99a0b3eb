/*
 * Serializable model of a global event payload whose "type" must be "pty.exited", with exit
 * details in properties; a missing "id" decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf57 (
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type
    
    , @SerialName("properties") val properties: GlobalEventPayloadAnyOf57Properties
){
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so any other "type" string fails to decode.
         */
        @SerialName("pty.exited") PTY_PERIOD_EXITED("pty.exited"),;
        
    }
}
