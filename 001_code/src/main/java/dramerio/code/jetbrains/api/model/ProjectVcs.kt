/*
 * Models the version-control kind as an enum that serializes to lowercase text, with helpers to
 * convert values to and from strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: GIT
 */
@Serializable
enum class ProjectVcs(
    val value: kotlin.String,
) {
    @SerialName(value = "git")
    GIT("git"),
    ;

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a ProjectVcs, plain strings included, gives null.
         */
        fun encode(`data`: Any?): kotlin.String? = if(data is ProjectVcs) "$data" else null

        fun decode(`data`: Any?): ProjectVcs? {
            if(data == null) return null
            val lowered = data.toString().lowercase()
            // Matching ignores case, so "GIT" yields GIT, and unknown text yields null.
            return ProjectVcs.entries.firstOrNull { it == data || lowered == "$it".lowercase() }
        }
    }
}
