/*
 * Carries an integration attempt's created and expires times as raw JSON elements, accepting any
 * JSON value for each without parsing it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class IntegrationAttemptTime (

    @SerialName(value = "created")
    @Required
    val created: JsonElement,

    @SerialName(value = "expires")
    @Required
    val expires: JsonElement

) {

}
