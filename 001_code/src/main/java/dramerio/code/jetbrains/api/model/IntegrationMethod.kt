/*
 * Holds one integration method as a kotlinx-serialized record with JSON keys equal to property
 * names; every field but type has a default, so JSON lacking them still decodes, and prompts stays
 * null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationMethod(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: IntegrationMethod.Type,

    @SerialName(value = "label")
    val label: String = "",

    @SerialName(value = "names")
    val names: List<String> = emptyList(),

    @SerialName(value = "prompts")
    val prompts: List<IntegrationOAuthMethodPromptsInner>? = null

) {

    /**
     * Values: oauth,key,env
     */
    @Serializable
    enum class Type(val value: String) {

        /**
         * SerialName makes the JSON form lowercase, so decoding accepts "oauth" but not "OAUTH";
         * value repeats that string for use without the serializer.
         */
        @SerialName("oauth") OAUTH("oauth"),
        @SerialName("key") KEY("key"),
        @SerialName("env") ENV("env");
    }

}
