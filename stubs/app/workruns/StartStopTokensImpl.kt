package app.workruns

import app.workids.WorkGenerationalId
import app.worktokens.StartStopToken

/**
 * Stand-in for the background work library's token table (outside code): one token per run id,
 * made on the first request and kept until removed. It does no locking of its own; callers hold a
 * lock around it.
 */
class StartStopTokensImpl {
    val runs = HashMap<WorkGenerationalId, StartStopToken>()

    fun tokenFor(id: WorkGenerationalId): StartStopToken = runs.getOrPut(id) { StartStopToken(id) }

    fun remove(id: WorkGenerationalId): StartStopToken? = runs.remove(id)
}
