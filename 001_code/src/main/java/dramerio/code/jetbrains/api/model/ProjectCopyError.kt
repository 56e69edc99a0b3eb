/*
 * Serializable error that pairs a required name tag with a ProjectCopyErrorData payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectCopyError(
    val name: Name,
    val data: ProjectCopyErrorData,
) {

    @Serializable
    enum class Name(val value: String) {
        /**
         * SerialName keeps the encoded form equal to value.
         */
        @SerialName("ProjectCopyError") PROJECT_COPY_ERROR("ProjectCopyError");
    }
}
