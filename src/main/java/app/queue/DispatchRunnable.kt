/*
 * Runs one of 29 small operations, chosen by the integer kind. Each branch casts target and
 * payload to the types it expects and applies the payload to the target. Most branches put or
 * remove entries in maps keyed by EntityId or by a code, then push the resulting value collection
 * to a stream with onNext. Others clear a pending field before running a stored Runnable, save
 * install identifiers, or rebuild launcher shortcuts for favourite saved places. The three
 * constructor values are the only state. A payload of the wrong type fails with ClassCastException
 * at the cast, and any kind outside 0–28 goes to the ConfirmOrderController branch.
 */
package app.queue

import android.content.Intent
import android.content.pm.ShortcutManager
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import app.callbacks3.Builder
import app.core2.CollectionUtils
import app.customer2.CustomerMainScreen
import app.customer2.CustomerSelectWaypointPresenter
import app.customer2.SelectPlaceOnMapPresenter
import app.enums.Settings2
import app.icon.IconMapper
import app.ideal.account.IDealAccountInfo
import app.liveorder.RequestBuilder
import app.messages.ClientReferral
import app.messages.ProfileDocument
import app.messages.UpdateWalletMessage
import app.model3.LabeledRequest
import app.order.confirm.ConfirmOrderController
import app.payment.GatewayKey
import app.payment6.Address2
import app.payment6.EntityId
import app.places.FavouriteTag
import app.places.SavedPlace
import app.tuple.Pair2
import app.dispatch5.AddressFormatter
import holders.ConfigHolder
import launcher.ShortcutDispatcher
import navigation.NavigationInfo
import notification.wrap.Wrapper
import passenger.PassengerAppHolder
import payment.model.TokenRequest
import preferences.PreferenceHolder
import profile.InstallInfo
import profile.ValidationEntry
import radar.RadarItem
import radar.updates.RadarUpdate
import reactive.Action
import reactive.disposables.Disposable
import records.RecordHeader
import referral.ReferralCodeResult
import referral.ReferralDetails
import registry.ItemIndex
import registry.Mapper
import registry.Validator
import reporting.ErrorReporter
import shortcuts.ShortcutPublisher
import shortcuts.compat.ShortcutBuilder
import shortcuts.compat.ShortcutCompat
import shortcuts.compat.ShortcutReader
import java.util.concurrent.atomic.AtomicReference

/**
 * kind picks the branch, target receives the change and payload carries it; both are typed Any, so
 * whoever builds the instance must pair them with the kind's expected types.
 */
class DispatchRunnable(val kind: Int, val target: Any, val payload: Any) : Action {
    override fun run() {
        val op = this
        when (op.kind) {
            0 -> {
                val target = op.target as RequestBuilder
                val r = op.payload as LabeledRequest
                // Keyed by the owner id in the request's header, so a later request from the same
                // owner replaces the earlier one.
                target.entries.put((r.header as RecordHeader).ownerId as EntityId, r)
            }
            1 -> {
                val target = op.target as TaskQueue
                val flag = op.payload as Boolean
                // The flag reaches subscribers of hasItems unchanged.
                target.hasItems.onNext(flag)
            }
            2 -> {
                val target = op.target as ResultIndex
                val r = op.payload as IDealAccountInfo
                // Two-level index: outer key is the owner id, inner key is the record id;
                // computeIfAbsent creates the inner map the first time an owner appears, so two
                // records of owner A end up as two entries in one bucket.
                val bucket = target.index.computeIfAbsent((r.header as RecordHeader).ownerId as EntityId, { k -> HashMap() })
                (bucket as MutableMap<EntityId, IDealAccountInfo>).put((r.header as RecordHeader).recordId as EntityId, r)
            }
            3 -> {
                val target = op.target as ResultIndex
                val digestId = op.payload as EntityId
                // Drops the owner's whole bucket, with every record nested in it; an id with no
                // bucket changes nothing.
                target.index.entries.removeIf { e -> digestId.equals(e.key) }
            }
            4 -> {
                val target = op.target as CallbackIndex
                val registration = op.payload as TokenRequest
                // One registration per owner id; a newer one replaces the stored one.
                target.index.put((registration.header as RecordHeader).ownerId as EntityId, registration)
            }
            5 -> {
                val target = op.target as CallbackIndex
                val cancelId = op.payload as EntityId
                // Same removal as kind 3, applied to the callback index.
                target.index.entries.removeIf { e -> cancelId.equals(e.key) }
            }
            6 -> {
                val target = op.target as ObserverIndex
                val update = op.payload as UpdateWalletMessage
                val id = update.walletId
                val name = update.merchantName
                val timestamp = update.merchantId
                val rawList = update.routes
                // The empty-list substitute is used only when updating an existing key; a new
                // GatewayKey receives routes exactly as sent, null included.
                val roomsList = rawList ?: emptyList()
                val existing = target.walletIndex.get(id) as GatewayKey?
                if (existing == null) {
                    // merchantId is passed into the constructor slot next to id and is set only
                    // here, at creation.
                    target.walletIndex.put(id, GatewayKey(id, timestamp, name, rawList))
                } else {
                    // An existing key gets only its name and routes updated; its merchantId keeps
                    // the value from creation.
                    existing.name = name
                    existing.routes = roomsList
                }
                // Emitted on both paths, so observers receive the full set of keys rather than the
                // single changed one.
                target.walletListUpdates.onNext(target.walletIndex.values)
            }
            7 -> {
                val target = op.target as StatusIndex
                val currentResultId = op.payload as EntityId
                // cancel is called with the id on every entry in the index, not just on an entry
                // stored under that id.
                target.index.forEach { t, u -> u.cancel(currentResultId) }
            }
            8 -> {
                val target = op.target as StatusIndex
                val token = op.payload as Wrapper
                // Stored under the owner id from the wrapper's header, replacing any earlier
                // wrapper for that owner.
                target.index.put((token.header as RecordHeader).ownerId as EntityId, token)
            }
            9 -> {
                val target = op.target as Validator
                val digestId = op.payload as EntityId
                // The remaining values are emitted even when the id was absent and nothing was
                // removed.
                target.entries.remove(digestId)
                target.listeners.onNext(target.entries.values)
            }
            10 -> {
                val target = op.target as Validator
                val certificates = op.payload as ReferralCodeResult
                // Keyed by the result's code; a repeated code replaces the earlier result before
                // the emission.
                target.entries.put(certificates.code, certificates)
                target.listeners.onNext(target.entries.values)
            }
            11 -> {
                val target = op.target as Settings2
                val coordinates = op.payload as Pair2<*, *>
                // The pair is stored as a whole, with no check of its element types.
                target.value = coordinates
            }
            12 -> {
                val target = op.target as Builder
                val route = op.payload as String
                target.name = route
            }
            13 -> {
                val target = op.target as Builder
                // Keyed by the referral id of the nested ClientReferral; callbacks then receives
                // every stored referral, and kind 14 removes by the same id.
                val details = op.payload as ReferralDetails
                (target.referrals).put((details.referral as ClientReferral).referralId, details)
                (target.callbacks).onNext(target.referrals.values)
            }
            14 -> {
                val target = op.target as Builder
                val referralId = op.payload as EntityId
                (target.referrals).remove(referralId)
                (target.callbacks).onNext(target.referrals.values)
            }
            15 -> {
                val target = op.target as ItemIndex
                val address = op.payload as SavedPlace
                // The place is stored before refresh, so the refresh already includes it.
                target.put(address.id, address)
                target.refresh()
            }
            16 -> {
                val target = op.target as ItemIndex
                val entries = op.payload as ArrayList<Pair2<*, *>>
                for (pair in entries) {
                    // Each pair holds a place id and its new sort order; an id not in places makes
                    // the non-null assertion throw, leaving earlier pairs applied and refresh not
                    // called.
                    val route = target.places.get(pair.first) as SavedPlace?
                    route!!.sortOrder = pair.second as Int?
                }
                // One refresh after all the sort orders are applied, not one per pair.
                target.refresh()
            }
            17 -> {
                val target = op.target as Mapper
                val entryId = op.payload as EntityId
                // remove returns the previous value, so non-null means the item existed and its id
                // is emitted; otherwise only an error is logged.
                if (target.items.remove(entryId) != null) {
                    target.removals.onNext(entryId)
                } else {
                    target.logger.error(RuntimeException("Dispose for absent radar item."))
                }
            }
            18 -> {
                val target = op.target as Mapper
                val value = op.payload as RadarUpdate
                // Updates for ids not in items are dropped without emitting anything.
                val item = target.items.get(value.id) as RadarItem?
                if (item != null) {
                    item.state = value.state
                    // The same item instance is emitted after its state changes.
                    target.updates.onNext(item)
                }
            }
            19 -> {
                val target = op.target as Mapper
                val receivedItems = op.payload as List<RadarItem>
                for (item in receivedItems) {
                    // Items are stored by id, replacing any with the same id; this branch emits
                    // nothing on updates or removals.
                    target.items.put(item.id, item)
                }
            }
            20 -> {
                val target = op.target as ConfigHolder
                val config = op.payload as Address2
                target.config = config
            }
            21 -> {
                val target = op.target as CustomerMainScreen
                val action = op.payload as Runnable
                // The field is cleared before the action runs, so a pending action the action
                // itself sets is kept rather than wiped.
                target.pendingAction = null
                action.run()
            }
            22 -> {
                val target = op.target as SelectPlaceOnMapPresenter
                val action = op.payload as Runnable
                // Same clear-then-run order as kind 21.
                target.pendingAction = null
                action.run()
            }
            23 -> {
                val target = op.target as CustomerSelectWaypointPresenter
                val action = op.payload as Runnable
                // Same clear-then-run order, using this presenter's pendingCallback field.
                target.pendingCallback = null
                action.run()
            }
            24 -> {
                val target = op.target as Validator
                val code = op.payload as String
                // A known code is marked resolved and no longer pending, then revalidate runs; an
                // unknown code changes nothing.
                val entry = target.entries.get(code) as ValidationEntry?
                if (entry != null) {
                    entry.resolved = true
                    entry.pending = false
                    target.revalidate()
                }
            }
            25 -> {
                val target = op.target as Validator
                val requirements = op.payload as List<ProfileDocument>
                // The old entries are cleared and rebuilt with one entry per document code, so a
                // repeated code keeps its last document; revalidate isn't called here.
                target.entries.clear()
                for (config in requirements) {
                    target.entries.put(config.code, ValidationEntry(config))
                }
            }
            26 -> {
                val target = op.target as PreferenceHolder
                val send = op.payload as InstallInfo
                // Five values under fixed keys; installationId is the only one converted with
                // toString.
                target.store.putString("INSTALLATION_ID_TAG", send.installationId.toString())
                target.store.putString("APPSFLYER_DEVICE_ID_TAG", send.appsFlyerDeviceId)
                target.store.putString("ADVERTISING_ID_TAG", send.advertisingId)
                target.store.putString("OS_VERSION_TAG", send.osVersion)
                target.store.putString("FIREBASE_APP_INSTANCE_ID_TAG", send.firebaseAppInstanceId)
            }
            27 -> {
                val target = op.target as ShortcutPublisher
                // May be null; the old saved-place shortcuts are still disabled below in that
                // case.
                val waveMessages = op.payload as List<SavedPlace>?
                val iconResourceId = (target.iconMapper as IconMapper).resolveIcon("IC_LAUNCHER")
                val dispatcher = target.dispatcher as ShortcutDispatcher
                val holder = dispatcher.target as PassengerAppHolder
                val context = holder.app
                // The published dynamic shortcuts are read back as builders; one with an empty
                // label or no intent throws here, before anything is disabled or pushed.
                val rawOrders = context.getSystemService(ShortcutManager::class.java).dynamicShortcuts
                val parsed = ArrayList<ShortcutBuilder>(rawOrders.size)
                for (shortcut in rawOrders) {
                    val r = ShortcutReader(context, shortcut)
                    val builder = r.builder
                    if (TextUtils.isEmpty(builder.shortLabel)) {
                        throw IllegalArgumentException("Shortcut must have a non-empty label")
                    }
                    if (builder.intents == null || builder.intents!!.size <= 0) {
                        throw IllegalArgumentException("Shortcut must have an intent")
                    }
                    parsed.add(builder)
                }
                // The rank also counts shortcuts pushed so far, which caps them at five.
                var currentRank = 0
                val idPrefixes = ArrayList<String>(parsed.size)
                for (builder in parsed) {
                    idPrefixes.add(builder.id)
                }
                // Every saved-place shortcut is disabled first, so places no longer favourite or
                // beyond the limit don't stay; shortcuts with other ids are untouched.
                idPrefixes.stream().filter { s -> s.startsWith("PREFIX_SAVED_PLACE_") }.forEach { s -> dispatcher.disableDynamicShortcut(s) }
                // Publishes a launcher shortcut for each favourite saved place, at most five.
                if (waveMessages != null && !waveMessages.isEmpty()) {
                    for (address in waveMessages) {
                        // Only pushes raise the rank, so non-favourite places or blank labels
                        // don't use up slots; places [favourite, plain, favourite] get ranks 0 and
                        // 1.
                        if (currentRank == 5) {
                            break
                        }
                        val addressTag = address.tag
                        val addressId = address.id
                        if (addressTag is FavouriteTag) {
                            val shortLabel = (target.addressFormatter as AddressFormatter).formatAddress(address)
                            // Places whose formatted label fails hasText are skipped without
                            // taking a rank.
                            if (CollectionUtils.hasText(shortLabel)) {
                                val parameters = HashMap<String, String>()
                                parameters.put("NAVIGATION_INFO_TYPE", "ORDER_TO_SAVED_PLACE_TYPE")
                                parameters.put("ORDER_TO_SAVED_PLACE_ID_KEY", addressId.toString())
                                val navigationInfo = NavigationInfo(parameters)
                                // The id joins the prefix and the place id, so the prefix filter
                                // finds it on the next run and a repeated push for the same place
                                // reuses the id.
                                val rideId = "PREFIX_SAVED_PLACE_$addressId"
                                val payload = dispatcher.target as PassengerAppHolder
                                val appContext = payload.app
                                // With no launch intent this throws, ending the loop; shortcuts
                                // pushed earlier in this run stay published.
                                val dsc = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName) ?: throw Throwable("Can't get launch intent")
                                // The shortcut opens the launcher's main activity, and CLEAR_TOP
                                // closes activities above it when it is already in the task.
                                dsc.action = Intent.ACTION_MAIN
                                dsc.addCategory(Intent.CATEGORY_LAUNCHER)
                                dsc.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // Carries the navigation type and the saved place id as string
                                // extras.
                                for ((key, value) in navigationInfo.parameters) {
                                    dsc.putExtra(key, value)
                                }
                                val builder = ShortcutBuilder()
                                builder.context = appContext
                                builder.id = rideId
                                builder.shortLabel = shortLabel
                                val icon: IconCompat?
                                if (iconResourceId != null) {
                                    val resId = iconResourceId.resourceId
                                    icon = IconCompat.createWithResource(appContext.resources, appContext.packageName, resId)
                                } else {
                                    payload.logger.warn("Provided image data is not instance of AndroidResourceImageData.")
                                    icon = null
                                }
                                builder.icon = icon
                                // Lower rank comes from earlier places in the payload list.
                                builder.rank = currentRank
                                builder.intents = arrayOf<Intent>(dsc)
                                if (shortLabel != null) {
                                    builder.longLabel = shortLabel
                                }
                                if (TextUtils.isEmpty(builder.shortLabel)) {
                                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                                }
                                if (builder.intents == null || builder.intents!!.size <= 0) {
                                    throw IllegalArgumentException("Shortcut must have an intent")
                                }
                                // Pushed one shortcut at a time, so a throw later in the loop
                                // keeps earlier pushes.
                                ShortcutCompat.pushDynamicShortcut(appContext, builder)
                                currentRank++
                            }
                        }
                    }
                }
            }
            28 -> {
                val target = op.target as ErrorReporter
                val currentResult = op.payload as AtomicReference<*>
                // The reference is read once; while it holds null there is nothing to remove.
                val currentResultId = currentResult.get() as Disposable?
                if (currentResultId != null) {
                    target.disposables.remove(currentResultId)
                }
            }
            else -> {
                // Same clear-then-run order as kind 21, reached by every kind not listed above.
                val target = op.target as ConfirmOrderController
                val action = op.payload as Runnable
                target.pendingAction = null
                action.run()
            }
        }
    }
}
