package links

/**
 * What opens a link for the app (ForegroundUrlProvider opens it from the activity in the
 * foreground). It declares nothing of its own.
 */
interface LinkOpener
