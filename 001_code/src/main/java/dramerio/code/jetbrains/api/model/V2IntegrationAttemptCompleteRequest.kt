/*
 * Carries an optional "code" string as a request body, defaulting to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class V2IntegrationAttemptCompleteRequest (

    @SerialName("code")
    val code: kotlin.String? = null
)
