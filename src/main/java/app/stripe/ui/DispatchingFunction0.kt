/*
 * Packs many small lambdas into one Function0 class. functionId picks a branch, and receiver, cast
 * to the type that branch expects, supplies its inputs. Branches return a value, return Unit for
 * work done only for its effect, or throw when a required value is missing. A receiver of the
 * wrong type for its id ends in a ClassCastException, and any id outside 0 to 28 falls to the last
 * branch, which expects a PresenterFactory.
 */
package app.stripe.ui

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HeaderFactory
import app.bindings.ChallengeSubmitDialogBinding
import bundles.Bundles as BundleUtils
import app.catalog.LiveNotificationSender
import app.challenge.ChallengeSubmitScreen
import app.compose.ui.ListLayoutState
import app.contexts.ContextHolder
import app.core9.TaggedDispatcher
import app.customer.screens.AlignedSmoothScroller
import app.customer.screens.RouteSummaryViewHolder
import app.customer.screens.TripInfoSheet
import app.customer2.ListenerAdapter
import app.database.DatabaseOpener
import app.debuginfo.DebugInfoBuilder
import app.diagnostics.DebugPayload
import app.geometry.Bounds
import app.geometry.PointOffset
import app.json.JsonConfig
import app.layout.OffsetTracker
import app.lists.ListController
import app.lists.ScrollTarget
import app.modes.DarkModeController
import app.modules.AppModule
import app.observers.ChangeObserver
import app.observers.ObservedScope
import app.payments.PaymentConfigStore
import app.payments.PublishableKeyConfig
import app.presenters.PresenterFactory
import app.registry.RecreatorCallback
import app.registry.StateOwner
import app.saveable.SaveableHolder
import app.saveable.StateBundleSaver
import app.screens.ScreenHolder
import app.serializers.ListOfSerializer
import app.serializers.TextSerializer
import app.sources.SourceHandle
import app.tasks.IndexedTask
import app.ui.binding.ImageWidget
import app.ui5.ToggleOptionLayer
import app.ui7.BaseDarkModeActivity
import app.values.WrappedValue
import app.views.ViewLookup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.taxif.passenger.R
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

class DispatchingFunction0(val receiver: Any?, val functionId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (functionId) {
            // Returns the cached publishable key. Otherwise it loads the key and account id from
            // PaymentConfigStore preferences, caches the config and returns its key. With no
            // stored key it throws IllegalStateException.
            0 -> {
                val context = (receiver as ContextHolder).context as Context
                var config = PublishableKeyConfig.instance
                if (config == null) {
                    val prefs = PaymentConfigStore(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    // A missing account id is allowed; only a missing publishable key counts as
                    // uninitialized.
                    val loaded = if (publishableKey != null) {
                        PublishableKeyConfig(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (loaded == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Once cached, later calls skip the preferences read.
                    PublishableKeyConfig.instance = loaded
                    config = loaded
                }
                config.publishableKey
            }
            1 -> {
                (receiver as AuthWebViewClient).completed = true
                Unit
            }
            // Adds a Referer entry only when args.referrer is set. With + on maps, keys from the
            // right side win, so this Referer replaces one coming from HeaderFactory.
            2 -> {
                val webView = receiver as AuthWebView
                val headers = buildMap {
                    webView.args.referrer?.let { put("Referer", it) }
                }
                HeaderFactory().create() + headers
            }
            // A new random UUID string is made on each call.
            3 -> UUID.randomUUID().toString()
            4 -> receiver as Bounds
            // Converts the tracked offset only when it is a real point; the packed NaN pair and
            // values that PointOffset.isInvalid flags give null.
            5 -> {
                val tracker = receiver as OffsetTracker
                val offsetState = tracker.offsetState
                // 9205357640488583168 packs two NaN coordinates
                if ((offsetState.value as PointOffset).packedValue != 9205357640488583168L &&
                    !PointOffset.isInvalid((offsetState.value as PointOffset).packedValue)
                ) {
                    tracker.converter.convert((offsetState.value as PointOffset).packedValue)
                } else {
                    null
                }
            }
            6 -> (receiver as PassiveChallengeWarmerActivity).H0
            7 -> (receiver as WrappedValue).value
            // The SQLite name ":memory:" opens a database held only in memory.
            8 -> (receiver as DatabaseOpener).openDatabase(":memory:")
            9 -> {
                // Calls onStart on each fork in list order.
                for (fork in (receiver as TaggedDispatcher).forks) {
                    fork.onStart()
                }
                Unit
            }
            10 -> {
                val layer = receiver as ToggleOptionLayer
                // Passes the negation of highlighted to callback; e.g. highlighted true sends
                // false.
                layer.callback(!layer.highlighted)
                Unit
            }
            11 -> {
                val context = (receiver as RecyclerView).context
                AlignedSmoothScroller(context)
            }
            // Returns the receiver unchanged, whatever its type, including null.
            12 -> receiver
            13 -> {
                (receiver as ListenerAdapter).accept(false)
                Unit
            }
            14 -> {
                val holder = receiver as SaveableHolder
                val saver = holder.saver
                // A null value throws IllegalArgumentException before the saver is called.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            15 -> {
                val bundleSaver = receiver as StateBundleSaver
                val bundle = BundleUtils.bundleOf()
                bundleSaver.registry.saveInto(bundle)
                // An empty bundle yields null, so nothing is kept when the registry saved no
                // entries.
                if (!bundle.isEmpty()) bundle else null
            }
            16 -> LiveNotificationSender((receiver as AppModule).application)
            17 -> ScrollTarget(receiver as ListLayoutState, 0.0f)
            18 -> (receiver as ListController).snapshot()
            19 -> {
                val observer = receiver as ChangeObserver
                // Drains change notices. Under observer.lock, if no send is in progress, it sets
                // isSending, invokes each pending scope's onChanged for every changed value, then
                // clears that scope's set. The outer loop repeats while drainChanges returns true.
                while (true) {
                    synchronized(observer.lock) {
                        // When isSending is already set, this pass sends nothing and only asks
                        // drainChanges whether to loop again.
                        if (!observer.isSending) {
                            observer.isSending = true
                            try {
                                val scopes = observer.pendingScopes
                                val content = scopes.content
                                val size = scopes.size
                                for (scopeIndex in 0 until size) {
                                    val scope = content[scopeIndex] as ObservedScope
                                    val changed = scope.changedValues
                                    val onChanged = scope.onChanged
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // Metadata holds one long per group of 8 byte-sized slots. A
                                    // negative lastIndex means there are no groups to scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            // skip groups whose slots are all empty or deleted
                                            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Every group before lastIndex scans 8 slots, and
                                                // the group at lastIndex scans 7. At lastIndex,
                                                // 0.inv() ushr 31 is 1; earlier, groupIndex -
                                                // lastIndex is negative, its inverse is non-negative
                                                // and shifts to 0.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until slotCount) {
                                                    // Slots are read from the low byte upward. Only a
                                                    // byte below 128 passes its element, found at
                                                    // groupIndex * 8 + slotIndex, to onChanged.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(groupIndex shl 3) + slotIndex])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A group of fewer than 8 slots is the last one, so
                                                // the scan ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // The set is cleared after its callbacks, so the same values
                                    // are not sent again on a later pass.
                                    changed.clear()
                                }
                            } finally {
                                // Reset in finally, so a throwing callback does not leave later
                                // calls skipping their sends.
                                observer.isSending = false
                            }
                        }
                    }
                    if (!observer.drainChanges()) {
                        break
                    }
                }
                Unit
            }
            // Returns -1 when timestamp is absent or cannot be read as a number.
            20 -> (receiver as JSONObject).optLong("timestamp", -1L)
            21 -> {
                // Inflates without a parent. The root must be a FrameLayout or the cast fails, and
                // a missing progress_bar throws NullPointerException naming that resource.
                val view = (receiver as ChallengeSubmitScreen).layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                val indicator = ViewLookup.findChildById(view, R.id.progress_bar) as CircularProgressIndicator?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar)
                    )
                ChallengeSubmitDialogBinding(view as FrameLayout, indicator)
            }
            22 -> {
                val context = (receiver as DebugInfoBuilder).context
                // Encodes the entries from DebugInfoBuilder.collect as a JSON list of strings. An
                // IOException is logged and replaced by the empty JSON array "[]".
                try {
                    com.bumptech.glide.c_2.M(kotlin.jvm.internal.m0_2.a)
                    val serializer = ListOfSerializer(TextSerializer.INSTANCE)
                    val entries = DebugInfoBuilder.collect(context.packageName, context.packageCodePath)
                    JsonConfig.json.encodeToString(serializer, entries)
                } catch (e: IOException) {
                    Log.d("JSDI", "Cannot build debugInfo")
                    "[]"
                }
            }
            23 -> {
                val payload = receiver as DebugPayload
                // Serializes the payload with its generated serializer through the shared
                // JsonConfig instance.
                JsonConfig.json.encodeToString(DebugPayload.serializer(), payload)
            }
            24 -> ImageWidget((receiver as RouteSummaryViewHolder).iconView)
            25 -> {
                (receiver as TripInfoSheet).bottomSheetBehavior.G(4)
                Unit
            }
            26 -> {
                val owner = receiver as StateOwner
                // Registers a RecreatorCallback for the owner with that owner's own registry.
                owner.getRegistry().register(RecreatorCallback(owner))
                Unit
            }
            // The host must be a BaseDarkModeActivity, or the cast throws.
            27 -> DarkModeController((receiver as ScreenHolder).host as BaseDarkModeActivity)
            28 -> IndexedTask(receiver as SourceHandle, 1)
            else -> (receiver as PresenterFactory).createPresenter()
        }
    }
}
