package dramerio.code.backend.app

/**
 * One failed resource of a load: the resource name ("config", "connection", "app", …), the HTTP
 * status when the engine answered, and a readable detail.
 */
data class LoadError(
    val resource: String,
    val status: Int? = null,
    val detail: String? = null,
)

/** Thrown by a load step whose resource could not be fetched; its error is already recorded. */
class LoadFailure(val error: LoadError) : Exception(error.detail ?: error.resource)
