package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/** A page of session events; [hasMore] tells whether more events follow. */
@Serializable
data class SessionHistory(
    val data: List<SessionDurableEvent>,
    val hasMore: Boolean = false
)
