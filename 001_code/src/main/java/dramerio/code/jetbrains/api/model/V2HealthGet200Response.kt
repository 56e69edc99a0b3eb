/*
 * Carries a health flag that decodes as false when the "healthy" key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class V2HealthGet200Response (

    @SerialName("healthy")
    val healthy: kotlin.Boolean = false
)
