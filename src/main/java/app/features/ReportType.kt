package app.features

/**
 * The kinds of report the crash reporting sends once it is switched on: crash reports, error
 * reports and reports of the app not responding, each sent by its own task.
 */
enum class ReportType {
    CrashReport,
    ErrorReport,
    AnrReport,
}
