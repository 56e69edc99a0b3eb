package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.ChatEventDto

/** Returns whether the event is a permission or question prompt event. */
internal fun promptEvent(event: ChatEventDto): Boolean = when (event) {
    is ChatEventDto.PermissionAsked,
    is ChatEventDto.PermissionReplied,
    is ChatEventDto.QuestionAsked,
    is ChatEventDto.QuestionReplied,
    is ChatEventDto.QuestionRejected,
    -> true

    else -> false
}
