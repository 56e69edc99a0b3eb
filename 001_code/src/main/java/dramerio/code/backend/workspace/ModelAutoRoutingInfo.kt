/*
 * Wraps a list of model strings that is empty when none is passed.
 */
package dramerio.code.backend.workspace

data class ModelAutoRoutingInfo @JvmOverloads constructor(
    val models: List<String> = emptyList(),
)
