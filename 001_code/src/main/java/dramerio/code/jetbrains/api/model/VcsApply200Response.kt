package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VcsApply200Response(

    val applied: Boolean = false,

)
