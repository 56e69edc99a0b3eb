/*
 * Wraps a background-job fetch for polling, so that a failure is logged as a warning and yields
 * null instead of throwing.
 */
package dramerio.code.backend.app

import okhttp3.OkHttpClient
import dramerio.code.log.ChatLogSummary
import dramerio.code.rpc.dto.BackgroundJobDto

/**
 * Null means the fetch failed, which callers can tell apart from an empty job list.
 */
internal suspend fun DramerioBackendSessionManager.fetchJobsForPoll(
    client: OkHttpClient,
    url: String,
    id: String,
    dir: String,
): List<BackgroundJobDto>? =
    runCatching { fetchBackgroundJobs(client, url, id, dir) }
        .onFailure { error ->
            log.warn("${ChatLogSummary.sid(id)} kind=background-jobs poll=true failed message=${error.message}", error)
        }.getOrNull()
