/*
 * Runs one of several deferred actions chosen by kind against a single target, casting the target
 * to the type that kind expects. Kinds 0 to 3 build menu data, close a menu session, send a remote
 * action's intent, or wrap a pair into a one-entry map. Any other kind builds a two-level memory
 * cache sized from the app's memory class. The cache path queries ActivityManager twice: once for
 * low-RAM status and once for the memory class. It keeps a default whenever a query throws.
 */
package app.core8

import android.app.ActivityManager
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import app.common.MenuSession
import app.common.SelectionController
import app.compat.IntentSenders
import app.imagecache.MemoryCacheImpl
import app.imageloader.MemoryCacheBuilder
import app.lru.StrongMemoryCache
import app.memory.WeakMemoryCache

class CacheFactory(val target: Any, val kind: Int) : () -> Any {

    /**
     * A target of the wrong type for its kind fails with ClassCastException; kinds 1 and 2 return
     * Unit so every branch yields a value.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as SelectionController).buildMenuData()
        }

        1 -> {
            (target as MenuSession).close()
            Unit
        }

        2 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // Newer platforms send through IntentSenders.sendWithOptions; older ones call send()
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                IntentSenders.sendWithOptions(actionIntent)
            } else {
                actionIntent.send()
            }
            Unit
        }

        3 -> {
            mapOf(target as Pair<*, *>)
        }

        else -> {
            val packageContext = (target as MemoryCacheBuilder).context as Context
            // The cache takes 0.2 of the memory class, lowered to 0.15 on a low-RAM device.
            var fraction = 0.2

            try {
                // A null service fails the !! and, like any other exception here, leaves the
                // default in place.
                val manager = packageContext.getSystemService(ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    fraction = 0.15
                }
            } catch (e: Exception) {
                // Use the default fraction when device classification is unavailable.
            }

            require(0.0 <= fraction && fraction <= 1.0) { "percent must be in the range [0.0, 1.0]." }
            val weakCache = WeakMemoryCache(4, 0.toByte())
            var memoryClass = 256
            try {
                val manager = packageContext.getSystemService(ActivityManager::class.java)!!
                // largeMemoryClass is read only when this bit is set in the application flags;
                // otherwise memoryClass is used.
                memoryClass = if ((packageContext.applicationInfo.flags and 1_048_576) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
                // Use the default memory class when runtime memory state is unavailable.
            }

            // The memory class is given in MiB.
            val strongCache = StrongMemoryCache((fraction * (memoryClass * 1_048_576L)).toLong(), weakCache)
            // With the defaults, 0.2 × 256 MiB = 0.2 × 268435456 = 53687091 bytes after
            // truncation; on a low-RAM device 0.15 gives 40265318. The same weak cache backs the
            // strong cache and is also handed to MemoryCacheImpl.
            MemoryCacheImpl(strongCache, weakCache)
        }
    }
}
