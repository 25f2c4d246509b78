package app.worktokens

import app.workids.WorkGenerationalId

/**
 * Stand-in for the background work library's start/stop token (outside code): the handle of one
 * started run of a work, naming the run it stands for.
 */
class StartStopToken(val id: WorkGenerationalId)
