/*
 * Models one notebook edit request variant, a "replace" of a cell's content with source text of a
 * code or markdown kind, mapped to JSON by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding JSON that lacks "source" or "language" yields an empty source and a null language.
 */
@Serializable

data class NotebookEditRequestEditAnyOf1 (

    @SerialName(value = "action")
    val action: Action,

    @SerialName(value = "kind")
    val kind: Kind,

    @SerialName(value = "source")
    val source: kotlin.String = "",

    @SerialName(value = "language")
    val language: kotlin.String? = null

){

    /**
     *
     *
     * Values: replace
     */
    @Serializable
    enum class Action(val value: kotlin.String){
        /**
         * "replace" is the only action, so decoding any other action string fails.
         */
        @SerialName(value = "replace") REPLACE("replace");
    }

    /**
     *
     *
     * Values: code,markdown
     */
    @Serializable
    enum class Kind(val value: kotlin.String){
        @SerialName(value = "code") CODE("code"),
        @SerialName(value = "markdown") MARKDOWN("markdown");
    }
}
