/*
 * Builds AppProcessInfo records for this app's processes, either for every running process that
 * shares the app's uid or for the calling process alone. Both paths fill an AppProcessInfoBuilder
 * in the same way: they set the name and pid, mark the flag bits, then call build. The
 * current-process lookup reuses the running-process list. It builds a record by hand only when no
 * entry in that list matches its pid.
 */
package app.crashlytics

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import processinfo.AppProcessInfo
import processinfo.AppProcessInfoBuilder
import processinfo.AppProcessInfoImpl

object ProcessInfoProvider {

    @JvmStatic
    fun getRunningAppProcesses(context: Context): List<AppProcessInfo> {
      val uid = context.applicationInfo.uid
      val processName = context.applicationInfo.processName
      // The cast yields null if the service is not an ActivityManager, and the process list below
      // then becomes empty.
      val manager =
          context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
      return (manager?.runningAppProcesses
          ?: emptyList())
          .filterNotNull()
          .filter { it.uid == uid }
          .map {
            val builder = AppProcessInfoBuilder()
            // A running process without a name throws here. That aborts the whole list rather than
            // skipping the one entry.
            val name = it.processName ?: throw NullPointerException("Null processName")
            builder.processName = name
            builder.pid = it.pid
            // Each bit records that one of pid, importance and default-process was set.
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = it.importance
            builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
            // True only for the process whose name equals the app's declared process name. For
            // example, "app" matches but "app:sync" does not.
            builder.defaultProcess = name == processName
            builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
            builder.build()
          }
    }

    fun getCurrentProcessInfo(context: Context): AppProcessInfo {
      val pid = Process.myPid()

      // A record is built by hand only when the system list has no entry for this pid, for example
      // when no ActivityManager was available.
      return getRunningAppProcesses(context).firstOrNull { (it as AppProcessInfoImpl).pid == pid }
          ?: run {
            val processName = when {
              // The name comes from Process.myProcessName above TIRAMISU or
              // Application.getProcessName from P onward. Older versions, or a null from
              // getProcessName, fall back to an empty name.
              Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()!!
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
              else -> ""
            }
            val builder = AppProcessInfoBuilder()
            builder.processName = processName
            builder.pid = pid
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = 0
            builder.defaultProcess = false
            // Bits 2 and 4 are set together here (value 6). With bit 1 from above, all three flags
            // end up set even though importance and defaultProcess are fixed defaults.
            builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
            builder.build()
          }
    }
}
