/*
 * Same routing for pending questions: workspace directories go to hosted with organization(), and
 * all others go to chat.
 */
package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.HostedIDs
import dramerio.code.rpc.dto.QuestionRequestDto

internal suspend fun DramerioSessionRpcApiImpl.pendingQuestionsFor(directory: String): List<QuestionRequestDto> {
    return if (HostedIDs.isWorkspace(directory)) hosted.pendingQuestions(directory, organization())
    else chat.pendingQuestions(directory)
}
