package app.imaging

import results.ErrorFallback

/**
 * Resolves [url] through the current foreground activity, falling back to [ErrorFallback]
 * when there is no matching activity or the lookup fails.
 */
class UrlFetcher(
    val activityObservable: e90.l,
) {
    fun loadUrl(url: String): e90.t_2 {
        val foregroundActivity = activityObservable.s()
        // Only a foreground activity that passes URL_ACTIVITY_FILTER reaches the mappers below.
        val matchingActivity =
            xa.g_2.o(p90.m(1, foregroundActivity, RxActivityMapper.URL_ACTIVITY_FILTER))
        val mapped = xa.g_2.o(p90.v_2(matchingActivity, RxActivityMapper.URL_ACTIVITY_MAPPER, 1))
            .g(EmptyItem(url, 1))
        // Both error paths yield ErrorFallback rather than a failed result.
        return xa.g_2.o(p90.v_2(mapped, RxActivityMapper(this), 1))
            .c(ErrorFallback())
            .i(ErrorFallback())
    }
}
