package dramerio.code.backend.workspace

/**
 * The kinds of input a model accepts; omitted kinds are not accepted.
 */
data class ModelInputCapabilitiesInfo(
    val text: Boolean = false,
    val audio: Boolean = false,
    val image: Boolean = false,
    val video: Boolean = false,
    val pdf: Boolean = false,
)
