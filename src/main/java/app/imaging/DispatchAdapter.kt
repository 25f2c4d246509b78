/*
 * Bundles many unrelated callbacks behind one class. The integer kind picks which branch of most
 * interface methods runs, and target holds the object that branch works on, cast to the type that
 * branch expects. The branches read and prune event-store tables inside SQLite transactions, and
 * parse indexed JSON entries into keyed network contexts. Others convert camera frames to NV21
 * bitmaps and offer them to a channel, or map, filter and bind app data for reactive streams, task
 * continuations and list rows. A caller must pair each kind with a target of the matching type, or
 * the branch fails with ClassCastException when it runs.
 */
package app.imaging

import adapters.SourceFunction
import analysis.ChannelImageAnalyzer
import analysis.FrameRequest
import analysis.ViewImageAnalyzer
import analytics.AnalyticsTracker
import analytics.EventParams
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.renderscript.RenderScript
import android.util.Log
import apiclient.ServiceCall
import binding.BoundHolder
import binding.ItemBinder
import builders.MetricsBuilder
import cache.ValueCache
import camera.AnalysisImage
import camera.ImageAnalyzer
import channels.ClosedChannelError
import channels.SendClosed
import channels.SendFailure
import checks.EntryCheck
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import app.core2.CollectionUtils
import common.CursorTransform
import common.StateException
import common.ValuePair
import completions.ActionCompletion
import completions.CompleteCompletion
import config.ConfigSource
import deferred.DeferredAction
import drivers.DriverInfo
import events.RideEvent
import functions.BooleanBinaryOperator
import functions.Consumer2
import functions.Function3
import functions.Predicate2
import guard.DatabaseTask
import hooks.AssemblyHooks
import java.nio.Buffer
import java.nio.ReadOnlyBufferException
import java.util.Collections
import java.util.Optional
import java.util.concurrent.CountDownLatch
import json.JsonArray
import json.JsonObject
import app.key.NamedKey
import loaders.RefreshingLoader
import logging.Logger
import mappers.EntityMapper
import app.messages.ApiFee
import app.messages.ApiFeeValue
import messages.CachedSettings
import app.messages.FeeType
import messages.FieldRequirements
import messages.ImageAsset
import messages.RefreshResult
import messages.RegionInfo
import app.messages.RegionInfoResponse
import messages.ServiceInfo
import messages.Tariff
import metrics.DropReason
import optionitems.CarOptionItem
import options.CarOptionsPresenter
import optionsui.CarOptionsFragment
import app.payment6.EntityId
import app.payment6.Money
import persistence.EventStore
import planes.PlaneProperty
import profiles.ProfileUpdate
import reactive.Completion
import reactive.ItemStream
import reactive.Stream
import regions.RegionInfoSanitizer
import rendering.Nv21Frame
import rendering.RenderScripts
import repositories.RemoteRepository
import requests.RequestItem
import rides.RideStatusHandler
import app.scheme2.NetworkRequestSchemeParser
import selection.SelectableItem
import sequences.FlatMapCompletion
import services.ServiceEntry
import services.ServiceSummary
import shared.AssetOwner
import shared.ContextQuery
import shared.ContextScheduler
import shared.EntitySelectionHandler
import shared.IdSyncTask
import shared.ProfileDraft
import sources.CachedValueSource
import statusactions.StatusAction
import app.address.DetailLoader
import app.address.DriverStreamFactory
import store.IdRepository
import app.address.ItemLoader
import streams.MappedStream
import streams.SourceStream
import streams.StreamFusible
import support.StatusGroups
import support.WorkInitializer
import tasks.TaskFactory
import transport.UploadContext
import app.update.UpdateErrors
import update.UpdateHolder
import app.update.UpdateKind
import update.UpdateOutcome
import app.update.UpdateStatus
import upload.MetricsUploader
import widgets.CarOptionRowBinding

class DispatchAdapter : Consumer2, Function3, ItemBinder, Continuation<Any?, Any?>, BooleanBinaryOperator, ImageAnalyzer, DatabaseTask, Predicate2<Any?> {
	// Selects which of the merged callback bodies runs
	val kind: Int
	/**
	 * Final and untyped; each branch casts it to what that branch needs, so one instance serves
	 * only the methods whose branch matches its kind.
	 */
	val target: Any?

	constructor(owner: AssetOwner?, asset: ImageAsset?, otherAsset: ImageAsset?) {
		// Only asset is stored. Owner and otherAsset are not kept, and kind is fixed at 19, so
		// apply(param0) takes its ImageAsset branch.
		this.kind = 19
		this.target = asset
	}

	constructor(target: Any?, kind: Int) {
		this.kind = kind
		this.target = target
	}

	/**
	 * Kinds 10, 11 and 12 each run SQL on an EventStore database. Any other kind schedules upload
	 * contexts and returns null.
	 */
	override fun runDatabaseTask(): Any? {
		when (kind) {
			10 -> {
				val h_ = target as EventStore
				val builder = MetricsBuilder()
				builder.window = null
				builder.sourceMetrics = ArrayList()
				builder.globalMetrics = null
				builder.namespace = ""
				val droppedCounts = HashMap<Any?, Any?>()
				val sq = h_.getDatabase()
				// setTransactionSuccessful is reached only if readCursor returns, so
				// endTransaction in the finally block commits on success and rolls back if reading
				// throws.
				sq.beginTransaction()
				val metrics = try {
					// The transform receives the empty droppedCounts map and the builder whose
					// fields were just reset, and the value it produces is what this branch
					// returns.
					val result = EventStore.readCursor(
						sq.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
						CursorTransform(h_, droppedCounts, builder, 19)
					)
					sq.setTransactionSuccessful()
					result
				} finally {
					sq.endTransaction()
				}
				return metrics
			}
			11 -> {
				val h_ = target as EventStore
				// Cutoff time: with a clock of 1,000,000 ms and maxEventAge of 600,000 ms, events
				// with timestamp_ms below 400,000 count as too old.
				val l: Long = h_.clock.getTime() - h_.config.maxEventAge
				val sq = h_.getDatabase()
				sq.beginTransaction()
				val deleted = try {
					val args = arrayOf(l.toString())
					// Counting runs before deleting, inside the same transaction and with the same
					// argument. Each transport's dropped count therefore matches the rows the
					// delete below removes.
					val ca = sq.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args)
					try {
						while (ca.moveToNext()) {
							val count: Int = ca.getInt(0)
							val name: String? = ca.getString(1)
							h_.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, name)
						}
					} finally {
						// The cursor is closed even if recording a drop throws, before the delete
						// runs.
						ca.close()
					}
					// The number of deleted rows becomes this branch's result.
					val delete: Int = sq.delete("events", "timestamp_ms < ?", args)
					sq.setTransactionSuccessful()
					delete
				} finally {
					sq.endTransaction()
				}
				return deleted
			}
			12 -> {
				val h_ = (target as MetricsUploader).metricsStore as EventStore
				val sq = h_.getDatabase()
				sq.beginTransaction()
				try {
					// The drop counters are cleared and the upload time is stamped in one
					// transaction, so both changes commit together or neither does.
					sq.compileStatement("DELETE FROM log_event_dropped").execute()
					sq.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + h_.clock.getTime()).execute()
					sq.setTransactionSuccessful()
				} finally {
					sq.endTransaction()
				}
				return null
			}
			else -> {
				val initializer = target as WorkInitializer
				// Every context returned for ContextQuery(29) is passed to the scheduler with the
				// same arguments.
				for (context in (initializer.eventQueue as EventStore).loadContexts(ContextQuery(29)) as Iterable<UploadContext>) {
					(initializer.scheduler as ContextScheduler).schedule(context, 1, false)
				}
				return null
			}
		}
	}

	/**
	 * Builds a NamedKey from the JSON array element at the given index. An index outside the
	 * array, or an element that is not an object, yields null before the config source is touched.
	 */
	override fun apply(param0: Any?, param1: Any?): Any? {
		val client = target as ConfigSource?
		val l = param0 as JsonArray
		val index = param1 as Int
		val items = l.items
		// Bounds check, for example: with 3 items, index 3 or -1 gives null instead of throwing.
		val item: Any? = if (index >= 0 && index < items.size) items[index] else null
		val gatewayResources = item as? JsonObject
		if (gatewayResources != null) {
			val alias = gatewayResources.optString("id", null)
			val transportContext = (client!!.value as NetworkRequestSchemeParser).parse(gatewayResources.optObject("network_request"))
			// Both the "id" string and the parsed network_request context must be present; if
			// either is missing the result is null.
			if (alias != null && transportContext != null) {
				return NamedKey(alias, transportContext)
			}
		}
		return null
	}

	override fun analyze(image: AnalysisImage) {
		val height = image.height
		val width = image.width
		val k_ = target as ViewImageAnalyzer
		val ac: Activity = k_.activity
		val texture = k_.view
		// A RenderScript is obtained from the shared provider on each frame and used for the
		// NV21-to-bitmap conversion below.
		val renderScript = RenderScripts.provider.invoke(ac) as RenderScript
		val frame = image.image
		var bitmap: Bitmap = when (frame.getFormat()) {
			ImageFormat.YUV_420_888 -> {
				val planes = frame.getPlanes()
				val buffers = Array(planes.size) { planes[it].getBuffer() }
				val rowStrides = g4_2.o(frame.getPlanes(), PlaneProperty(15))
				val pixelStrides = g4_2.o(frame.getPlanes(), PlaneProperty(16))
				// An NV21 buffer holds full-size luma plus interleaved chroma at half that size.
				// For 640x480, size is 307,200 and nv is 307,200 / 4 * 2 + 307,200 = 460,800
				// bytes.
				val size: Int = width * height
				val nv = ByteArray(size / 4 * 2 + size)
				val yBuffer = buffers[0]
				val uBuffer = buffers[1]
				val vBuffer = buffers[2]
				val yRowStride = rowStrides[0]
				// The Y-plane copy below assumes tightly packed samples; any other pixel stride
				// throws IllegalStateException.
				check(pixelStrides[0] == 1)
				// Copy the Y plane, row by row when rows are padded
				var position: Int
				// Unpadded rows allow one bulk copy. Either way, position ends at size, where the
				// chroma bytes start.
				if (yRowStride == width) {
					yBuffer.get(nv, 0, size)
					position = size
				} else {
					// Offset starts one stride before zero, so the first pass reads row 0. With
					// width 640 and stride 704, row n is read from 704n and only its first 640
					// bytes are kept.
					val stride = yRowStride.toLong()
					var offset = -stride
					position = 0
					while (position < size) {
						offset += stride
						(yBuffer as Buffer).position(offset.toInt())
						yBuffer.get(nv, position, width)
						position += width
					}
				}
				val uvRowStride = rowStrides[2]
				val uvPixelStride = pixelStrides[2]
				// U and V are read with the same index formula below, so their row and pixel
				// strides must match.
				check(uvRowStride == rowStrides[1])
				check(uvPixelStride == pixelStrides[1])
				// When the U and V buffers overlap, the chroma data is already in NV21 order
				var copied = false
				// With pixel stride 2 and rows as wide as the image, the buffers may overlap.
				// Flipping vBuffer[1] and seeing uBuffer[0] change proves they share memory. The
				// original byte is then restored, and V's first byte plus all of U already form
				// V,U,V,U order at offset size.
				if (uvPixelStride == 2 && uvRowStride == width && uBuffer.get(0) == vBuffer.get(1)) {
					val original = vBuffer.get(1)
					val inverted = original.toInt().inv().toByte()
					try {
						vBuffer.put(1, inverted)
						if (uBuffer.get(0) == inverted) {
							vBuffer.put(1, original)
							(vBuffer as Buffer).position(0)
							(uBuffer as Buffer).position(0)
							vBuffer.get(nv, size, 1)
							uBuffer.get(nv, size + 1, uBuffer.remaining())
							copied = true
						}
					} catch (e: ReadOnlyBufferException) {
					}
					// Puts back the original byte when the write succeeded but the buffers turned
					// out not to overlap.
					if (!copied) {
						vBuffer.put(1, original)
					}
				}
				if (!copied) {
					// Interleave V and U samples
					val halfHeight = height / 2
					for (row in 0 until halfHeight) {
						val halfWidth = width / 2
						for (col in 0 until halfWidth) {
							// Example: row 1, col 2, uvRowStride 640, uvPixelStride 2 gives index
							// 644. The V sample goes to position and the U sample to position + 1,
							// matching NV21's V-first order.
							val sampleIndex = row * uvRowStride + col * uvPixelStride
							val next = position + 1
							nv[position] = vBuffer.get(sampleIndex)
							position += 2
							nv[next] = uBuffer.get(sampleIndex)
						}
					}
				}
				Nv21Frame(width, height, nv).toBitmap(renderScript)
			}
			ImageFormat.NV21 -> {
				// NV21 frames arrive in one plane, so all remaining bytes of plane 0 are copied as
				// is.
				val buffer = frame.getPlanes()[0].getBuffer()
				val bytes = ByteArray(buffer.remaining())
				buffer.get(bytes)
				Nv21Frame(width, height, bytes).toBitmap(renderScript)
			}
			else -> {
				image.getFormat()
				// Any format other than YUV_420_888 or NV21 throws StateException before a bitmap
				// is made.
				throw StateException(0)
			}
		}
		val rotation: Float = image.imageInfo.getRotationDegrees().toFloat()
		// A non-zero rotation, such as 90 degrees, yields a new rotated and filtered bitmap; 0
		// keeps the converted one.
		if (rotation != 0f) {
			val mat = Matrix()
			mat.postRotate(rotation)
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mat, true)
		}
		// The frame is closed once its pixels live in the bitmap, before the send, so the camera
		// can reuse it whatever the send outcome.
		image.close()
		// The crop rectangle is the view's bounds at the moment of sending, paired with the bitmap
		// in the request.
		val cr = Rect(texture.left, texture.top, texture.right, texture.bottom)
		val cc = FrameRequest(bitmap, cr)
		val tag = ChannelImageAnalyzer.TAG
		try {
			// trySend does not wait. The result is only logged: a closed channel logs a warning, a
			// failure logs a warning or a verbose note, and any other result logs success.
			val r: Any? = k_.channel.trySend(cc)
			if (r is SendClosed) {
				Log.w(tag, "Attempted to send image to closed channel", r.cause)
			}
			if (r is SendFailure) {
				val cause = (r as? SendClosed)?.cause
				if (cause != null) {
					Log.w(tag, "Failure when sending image to channel", cause)
				} else {
					Log.v(tag, "No analyzers available to process image")
				}
			}
			if (r !is SendFailure) {
				Log.v(tag, "Successfully sent image to be processed")
			}
		} catch (eto: ClosedChannelError) {
			Log.w(tag, "Attempted to send image to closed channel")
		} catch (t: Throwable) {
			Log.e(tag, "Unable to send image to channel", t)
		}
	}

	override fun accept(param0: Any?) {
		when (kind) {
			0 -> {
				val m = target as ActionsHolder
				// An empty Optional sets the activity to null.
				m.activity = (param0 as Optional<*>).orElse(null) as Activity?
			}
			2 -> {
				val f_ = target as RideStatusHandler
				val rs_ = param0 as RideEvent
				val status = rs_.getStatus()
				// The primary group is checked first, so a status in both groups gets
				// StatusAction(5). A secondary status inside the excluded group gets no action.
				if (StatusGroups.primaryGroup.contains(status)) {
					f_.handle(rs_, StatusAction(5))
				} else if (StatusGroups.secondaryGroup.contains(status) && !StatusGroups.excludedGroup.contains(status)) {
					f_.handle(rs_, StatusAction(6))
				}
			}
			7 -> {
				val f_ = target as CarOptionsPresenter
				(f_.view as CarOptionsFragment).selectionControl.select(null)
			}
			8 -> {
				val info = param0 as RegionInfoResponse
				// Sanitizes the response in place, so the regions and tariff lists must be
				// mutable. Example: a region with two tariffs, one lacking tariffType, keeps one
				// tariff; if none are left, the region itself is removed.
				val regions = (info.regions ?: Collections.emptyList<RegionInfo>()) as MutableList<RegionInfo>
				val regionIterator = regions.iterator()
				while (regionIterator.hasNext()) {
					val regiongroup = regionIterator.next()
					var tariffs: List<Tariff>? = regiongroup.tariffs
					if (tariffs == null) {
						tariffs = Collections.emptyList()
					}
					val tariffIterator = (tariffs as MutableList<Tariff>).iterator()
					while (tariffIterator.hasNext()) {
						val tariff = tariffIterator.next()
						if (tariff.vehicleType != null && tariff.tariffType != null) {
							continue
						}
						RegionInfoSanitizer.LOGGER.warn("Tariff has null vehicleType or tariffType. Remove this tariff from region info. Tariff: " + tariff.toString())
						tariffIterator.remove()
					}
					// This reads the field again, so a region whose tariffs field is null is
					// removed as well.
					if (CollectionUtils.isNullOrEmpty(regiongroup.tariffs)) {
						regionIterator.remove()
					}
				}
			}
			16 -> {
				val a_ = target as UpdateHolder
				val e_ = param0 as Throwable
				// Errors are compared by identity. The skipped error is ignored; the expected
				// failure only records Update_Fail; any other error is also logged at error level.
				if (e_ !== UpdateErrors.skipped) {
					if (e_ !== UpdateErrors.expectedFailure) {
						a_.logger.error("Unexpected error during in-app update", e_)
					}
					AnalyticsTracker.logEvent("Update_Fail", EventParams(0, true))
				}
			}
			else -> {
				val b_ = target as ContextScheduler
				val rh = b_.logger as Logger
				// Every other kind of Consumer2 expects a ContextScheduler target and a Throwable
				// argument, and only logs it.
				rh.error("Update status Failed.", param0 as Throwable)
			}
		}
	}

	override fun apply(param0: Any?): Any? {
		return when (kind) {
			1 -> {
				val source = target as CachedValueSource
				// An empty cache yields an empty Optional instead of null.
				Optional.ofNullable((source.cache as ValueCache).get() as CachedSettings?)
			}
			6 -> {
				val params = target as HashMap<*, *>?
				val item = param0 as RequestItem
				// The request item and the params map go into a deferred action, and the
				// completion built from it passes through the assembly hooks.
				val action = DeferredAction(12, item, params)
				AssemblyHooks.onCompletionAssembly(ActionCompletion(action, 2))
			}
			15 -> {
				val updateKind = target as UpdateKind?
				if ((param0 as UpdateOutcome).ordinal != 0) {
					if (updateKind == UpdateKind.REQUIRED) UpdateStatus.UPDATED else UpdateStatus.UPDATING
				} else {
					UpdateStatus.USER_CANCELLED
				}
			}
			18 -> {
				val values = target as Map<*, *>?
				ValuePair(param0 as List<*>?, values)
			}
			19 -> {
				val asset = target as ImageAsset?
				CollectionUtils.applyEach((param0 as ProfileUpdate).entries, EntryCheck(19))
				asset!!.title
				throw NullPointerException()
			}
			20 -> {
				val info = target as ServiceInfo
				val pair = param0 as ValuePair
				// Combines the service's id, title and settings value with the list and map from
				// the pair; missing settings give a null value.
				ServiceSummary(info.id, info.title, pair.first as List<*>?, pair.second as Map<*, *>?, info.settings?.value)
			}
			23 -> {
				val task = target as IdSyncTask
				val ids = param0 as HashSet<*>
				val completion: Completion
				// An empty id set completes at once. Otherwise each id is flat-mapped through the
				// repository's data source, and the completion finishes when all of them do.
				if (!ids.isEmpty()) {
					val repository = task.repository as IdRepository
					val sequence = ItemStream.fromIterable(ids)
					val mapper = SourceFunction(repository.dataSource, 7)
					completion = AssemblyHooks.onCompletionAssembly(FlatMapCompletion(sequence, mapper))
				} else {
					completion = AssemblyHooks.onCompletionAssembly(CompleteCompletion.INSTANCE)
				}
				completion
			}
			24 -> {
				val loader = target as RefreshingLoader
				val result = param0 as RefreshResult
				val stream: Stream
				// Only a stale result triggers the remote call. A fusible call becomes a stream
				// directly; otherwise it is wrapped in a SourceStream. A fresh result is emitted
				// as it is.
				if (result.needsRefresh) {
					val apiClient = ((loader.config as ConfigSource).value as RemoteRepository).client
					val service = apiClient.service
					val pending = apiClient.call(ServiceCall(service, 0), ServiceCall(service, 1))
					stream = if (pending is StreamFusible) pending.fuseToStream() else AssemblyHooks.onStreamAssembly(SourceStream(pending, 4))
				} else {
					stream = Stream.just(result.value)
				}
				stream
			}
			25 -> (target as DriverStreamFactory).load(param0 as EntityId)
			26 -> (target as DetailLoader).load(param0 as EntityId)
			27 -> (target as ItemLoader).load(param0 as EntityId)
			28 -> {
				val handler = target as EntitySelectionHandler
				val id = (param0 as ServiceEntry).id
				// Only the first change from the source is used, mapped together with the selected
				// entry's id.
				val stream = handler.source.changes().first()
				val mapper = EntityMapper(15, handler, id)
				AssemblyHooks.onStreamAssembly(MappedStream(stream, mapper, 0))
			}
			else -> {
				val w = target as Money?
				val fn = param0 as ApiFee?
				val u: Money?
				if (w != null && fn != null && fn.type == FeeType.TRANSACTIONAL) {
					var l: Long = 0L
					var v: Double = 0.0
					for (value: ApiFeeValue in (fn.values ?: Collections.emptyList<ApiFeeValue>())) {
						l += value.fixedAmount
						v += value.percent
					}
					val feeAmount = Math.round(w.amount.toLong() * v / 100.0) + l
					u = if (feeAmount > 0L) Money(feeAmount, w.currency) else null
				} else {
					u = null
				}
				Optional.ofNullable(u)
			}
		}
	}

	/**
	 * Option ordinals 0 to 9 map to the localized labels in order; any other ordinal shows the
	 * option's toString. The badge follows the item's visible flag.
	 */
	override fun bind(item: Any?, holder: BoundHolder) {
		val presenter = target as CarOptionsPresenter
		val optionItem = item as CarOptionItem
		val row = holder as CarOptionRowBinding
		val title = row.title
		val option = optionItem.option
		val strings = presenter.resourceProvider.getStrings()
		val s: String = when (option.ordinal) {
			0 -> strings.firstCarOptionLabel()
			1 -> strings.secondCarOptionLabel()
			2 -> strings.thirdCarOptionLabel()
			3 -> strings.fourthCarOptionLabel()
			4 -> strings.fifthCarOptionLabel()
			5 -> strings.sixthCarOptionLabel()
			6 -> strings.seventhCarOptionLabel()
			7 -> strings.eighthCarOptionLabel()
			8 -> strings.ninthCarOptionLabel()
			9 -> strings.tenthCarOptionLabel()
			else -> option.toString()
		}
		title.setText(s)
		row.badge.setVisible(optionItem.visible)
	}

	override fun then(param0: Task<Any?>): Any? {
		return when (kind) {
			// Kind 4 releases one waiter on the latch and returns null whatever the task's result;
			// any other kind returns what the TaskFactory's call produces.
			4 -> {
				(target as CountDownLatch).countDown()
				null
			}
			else -> (target as TaskFactory).call()
		}
	}

	/**
	 * Kind 17 passes only if every field flagged as required has a non-null value; fields that are
	 * not required are ignored. For example, secondRequired with a null secondValue fails. Any
	 * other kind checks whether the item's driver id is in the target collection.
	 */
	override fun test(param0: Any?): Boolean {
		return when (kind) {
			17 -> {
				val callback = target as ProfileDraft
				val input = param0 as FieldRequirements
				(!input.firstRequired || callback.firstValue != null) && (!input.secondRequired || callback.secondValue != null) &&
					(!input.thirdRequired || callback.thirdValue != null) && (!input.fourthRequired || callback.fourthValue != null) &&
					(!input.fifthRequired || callback.fifthValue != null) && (!input.sixthRequired || callback.sixthValue != null) &&
					(!input.seventhRequired || callback.seventhValue != null) && (!input.eighthRequired || callback.eighthValue != null)
			}
			else -> (target as Collection<*>).contains(((param0 as SelectableItem).payload as DriverInfo).id as EntityId?)
		}
	}
}
