/*
 * Serializable model of an integration method of type env; names is omitted-safe and defaults to
 * an empty list.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationEnvMethod(
    val type: Type,
    val names: List<String> = emptyList()
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName fixes the serialized tag as env, matching value.
         */
        @SerialName("env")
        ENV("env")
    }
}
