/*
 * Models the chat stream as a sealed class, so kotlinx.serialization encodes and decodes each
 * event polymorphically, with the @SerialName value as its type tag. Every subclass overrides
 * sessionID, and only SessionError declares it nullable, so session.error is the only event that
 * can arrive without a session. A field with a default may be absent from the payload; list fields
 * then decode as empty and optional objects as null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One event of a session's chat stream, mapped from the engine's event of the same serial name.
 * [sessionID] is null only where the engine sends none, so such events reach every subscriber.
 */
@Serializable
sealed class ChatEventDto {
    /**
     * Declared on the base class, so subscribers can filter any event by session without matching
     * its subtype.
     */
    abstract val sessionID: String?

    @Serializable
    @SerialName("session.created")
    data class SessionCreated(override val sessionID: String, val info: SessionDto) : ChatEventDto()

    @Serializable
    @SerialName("session.updated")
    data class SessionUpdated(override val sessionID: String, val info: SessionDto) : ChatEventDto()

    /**
     * info defaults to null, so a deletion decodes from the session ID alone.
     */
    @Serializable
    @SerialName("session.deleted")
    data class SessionDeleted(override val sessionID: String, val info: SessionDto? = null) : ChatEventDto()

    @Serializable
    @SerialName("session.status")
    data class SessionStatusChanged(override val sessionID: String, val status: SessionStatusDto) : ChatEventDto()

    @Serializable
    @SerialName("session.idle")
    data class SessionIdle(override val sessionID: String) : ChatEventDto()

    /**
     * Both fields default to null, so even an empty session.error payload decodes.
     */
    @Serializable
    @SerialName("session.error")
    data class SessionError(override val sessionID: String? = null, val error: MessageErrorDto? = null) : ChatEventDto()

    /**
     * A payload without a diff decodes as an empty list.
     */
    @Serializable
    @SerialName("session.diff")
    data class SessionDiff(override val sessionID: String, val diff: List<DiffFileDto> = emptyList()) : ChatEventDto()

    @Serializable
    @SerialName("session.compacted")
    data class SessionCompacted(override val sessionID: String) : ChatEventDto()

    /** Sent by the back end itself when a running session is cut off by an engine reload or exit. */
    @Serializable
    @SerialName("session.interrupted")
    data class Interrupted(override val sessionID: String, val reason: String) : ChatEventDto()

    @Serializable
    @SerialName("message.updated")
    data class MessageUpdated(override val sessionID: String, val info: MessageDto) : ChatEventDto()

    @Serializable
    @SerialName("message.removed")
    data class MessageRemoved(override val sessionID: String, val messageID: String) : ChatEventDto()

    @Serializable
    @SerialName("message.part.updated")
    data class PartUpdated(override val sessionID: String, val part: PartDto) : ChatEventDto()

    /**
     * The removed part is named by both its message ID and its part ID.
     */
    @Serializable
    @SerialName("message.part.removed")
    data class PartRemoved(override val sessionID: String, val messageID: String, val partID: String) : ChatEventDto()

    /**
     * Carries only a string delta for one named field of a part, while PartUpdated carries the
     * whole PartDto.
     */
    @Serializable
    @SerialName("message.part.delta")
    data class PartDelta(
        override val sessionID: String,
        val messageID: String,
        val partID: String,
        val field: String,
        val delta: String,
    ) : ChatEventDto()

    @Serializable
    @SerialName("todo.updated")
    data class TodoUpdated(override val sessionID: String, val todos: List<TodoDto> = emptyList()) : ChatEventDto()

    @Serializable
    @SerialName("permission.asked")
    data class PermissionAsked(override val sessionID: String, val request: PermissionRequestDto) : ChatEventDto()

    /**
     * The reply is a plain string, while question replies carry structured answers.
     */
    @Serializable
    @SerialName("permission.replied")
    data class PermissionReplied(override val sessionID: String, val requestID: String, val reply: String) : ChatEventDto()

    @Serializable
    @SerialName("question.asked")
    data class QuestionAsked(override val sessionID: String, val request: QuestionRequestDto) : ChatEventDto()

    /**
     * answers is a list of string lists and defaults to empty when absent.
     */
    @Serializable
    @SerialName("question.replied")
    data class QuestionReplied(
        override val sessionID: String,
        val requestID: String,
        val answers: List<List<String>> = emptyList(),
    ) : ChatEventDto()

    @Serializable
    @SerialName("question.rejected")
    data class QuestionRejected(override val sessionID: String, val requestID: String) : ChatEventDto()
}
