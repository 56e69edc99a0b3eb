package dramerio.code.jetbrains.api.model

/**
 * Request payload for updating server-side memory configuration.
 *
 */
@kotlinx.serialization.Serializable
data class MemoryConfigureRequest (

    /* Optional auto-consolidate flag; left out when null. */
    @kotlinx.serialization.SerialName("autoConsolidate")
    val autoConsolidate: kotlin.Boolean? = null,

    /* Optional verbose flag; left out when null. */
    @kotlinx.serialization.SerialName("verbose")
    val verbose: kotlin.Boolean? = null
)
