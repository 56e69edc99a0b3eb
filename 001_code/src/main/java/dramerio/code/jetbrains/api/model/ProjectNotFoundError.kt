/*
 * Holds a project-not-found error decoded with kotlinx.serialization; "_tag" must be the one enum
 * constant, while projectID and message default to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectNotFoundError(
    @SerialName("_tag")
    val tag: Tag,

    @SerialName("projectID")
    val projectID: String = "",

    @SerialName("message")
    val message: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * SerialName maps the JSON string "ProjectNotFoundError" to this constant.
         */
        @SerialName("ProjectNotFoundError")
        PROJECT_NOT_FOUND_ERROR("ProjectNotFoundError")
    }
}
