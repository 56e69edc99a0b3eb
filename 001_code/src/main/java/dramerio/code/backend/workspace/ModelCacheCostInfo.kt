/*
 * Immutable pair of read and write cost values, both required doubles.
 */
package dramerio.code.backend.workspace

data class ModelCacheCostInfo @JvmOverloads constructor(
    val read: Double,
    val write: Double,
)
