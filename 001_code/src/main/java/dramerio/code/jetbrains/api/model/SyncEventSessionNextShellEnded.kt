/*
 * Serializable model whose JSON has a required type tag, an id that decodes to empty when absent,
 * and a nested sync event payload.
 */
package dramerio.code.jetbrains.api.model

@kotlinx.serialization.Serializable
data class SyncEventSessionNextShellEnded (
    @kotlinx.serialization.SerialName("type")
    val type: Type,
    @kotlinx.serialization.SerialName("id")
    val id: String = "",
    @kotlinx.serialization.SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextShellEndedSyncEvent
) {
    @kotlinx.serialization.Serializable
    enum class Type(val value: String) {
        /**
         * Only the wire string "sync" maps to a constant here, so decoding rejects any other type
         * value.
         */
        @kotlinx.serialization.SerialName("sync") SYNC("sync");
    }
}
