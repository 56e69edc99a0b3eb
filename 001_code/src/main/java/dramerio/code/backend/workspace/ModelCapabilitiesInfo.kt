/*
 * Model capabilities that default to reasoning false and null input details when omitted.
 */
package dramerio.code.backend.workspace

data class ModelCapabilitiesInfo(
    val reasoning: Boolean = false,
    val input: ModelInputCapabilitiesInfo? = null,
)
