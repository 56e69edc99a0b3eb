/*
 * Input and output cost values with optional cache costs that default to null.
 */
package dramerio.code.backend.workspace

data class ModelCostInfo(
    val input: Double,
    val output: Double,
    val cache: ModelCacheCostInfo? = null,
)
