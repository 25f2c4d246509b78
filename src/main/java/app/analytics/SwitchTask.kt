/*
 * Runs one of many unrelated small jobs chosen by an integer kind, casting the stored receiver and
 * argument to the types that kind expects and returning the job's result, or Unit when the job
 * only has side effects. A caller builds an instance with a kind, a receiver and an argument, and
 * later calls it with no parameters. A kind paired with arguments of the wrong type fails with a
 * ClassCastException only when invoked. The jobs include a synchronous HTTPS request, a coroutine
 * launch, text-handle geometry, serializer descriptor and JSON name building, listener
 * unregistration, view binding, a database transaction and socket frame handling. Nothing is kept
 * between calls except the three constructor values.
 */
package app.analytics

import adapters.ItemLayoutSpec
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import authentication.HandlerLookup
import bindings.AddressWidgetBinding
import bytes.ByteBlock
import clamping.Clamp
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import com.taxif.passenger.R
import constraints.ConstraintTags
import constraints.SharedNetworkCallback
import continuations.SuspendBlock
import controllers.ConstraintWatcher
import controllers.WatchListener
import coroutines.Launching
import coroutines.TaskScope
import coroutines.TaskStart
import decorations.SpacingDecoration
import descriptors.DescriptorKinds
import descriptors.ShapeDescriptor
import design.ThemeRegistry
import drawing.LocalNode
import drawing.ShapeBackground
import errorreporting.ErrorEvent
import errorreporting.ErrorReporterFactory
import events.EventSink
import exceptions.ExceptionConverter
import forms.FormField
import forms.FormInput
import geometry.PackedOffset
import input.FieldValue
import inspection.SlotInspector
import inspection.SlotLocation
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.UUID
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import json.JsonFormat
import json.NameAlias
import jsonerrors.JsonFormatException
import jsonnames.NameValidation
import keys.RangeKeyIndex
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layout.NodeDrawScope
import layout.NodeLocals
import lazylayout.ItemContent
import lazylayout.ItemProvider
import lazylayout.LazyState
import lists.ActivityListBinder
import lists.DividerSpacing
import lists.ListBinder
import logging.Logger
import logs.SessionLog
import app.payment6.WrappedMessage
import network.NetworkRequestKey
import payments.ValueEvent
import platform.PlatformLocals
import protocol.Message
import proto.MessageReader
import reporting.ErrorReports
import restoration.RestoredStateHolder
import runtime.CompositionTracker
import runtime.DerivedValue
import runtime.ScopeHolder
import runtime.SlotIndexes
import runtime.ValueHolder
import saveable.RestoreFilter
import saveable.StateRegistry
import scatter.HashSlots
import screens.ScreenEvent
import screens.ViewHolderBase
import selection.SelectionManager
import serialization.EnumValuesDescriptor
import serialization.EnumValuesSerializer
import serialization.GeneratedDescriptor
import shared.ChildViews
import shared.SchedulerDispatch
import shared.WorkRuntime
import slotutil.SlotCollections
import socket.ConnectionState
import socket.SocketListener
import states.SessionStates
import strings.TextJoin
import support.ConnectionErrors
import support.WorkLog
import tasks.RuntimeTask
import tasks.SocketSession
import text.TextSpan
import textinput.Handle
import tripinfo.ButtonHolderFactory
import tripinfo.OperationHolderFactory
import tripinfo.OperationsScreen
import tripinfo.StatusScreen
import tripinfo.TripInfoPanel
import tripinfo.TripInfoPanelListener
import unit.PackedSize

/**
 * kind selects the branch in invoke, and receiver and argument stay untyped until that branch
 * casts them, so their runtime types must match the kind given at construction.
 */
class SwitchTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Fixes kind 2, the coroutine launch, and casts the block to SuspendBlock here, so a block of
     * the wrong type fails when the object is built instead of when it is invoked.
     */
    constructor(scope: TaskScope, block: Function1<*, *>) : this(2, scope, block as SuspendBlock)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Makes one blocking HTTPS call for the request. The connection is opened from the
            // request URL, configured by RequestConnectionSetup, and then read through
            // StripeConnection.
            0 -> {
                val client = receiver as StripeApiClient
                val request = argument as StripeRequest
                client.connectionFactory as ConnectionFactory
                val setup = RequestConnectionSetup(0)
                val connection = URL(request.url).openConnection() as HttpsURLConnection
                // Configuration has to happen before the response is read, because
                // HttpsURLConnection accepts request settings only before it connects.
                setup.invoke(connection, request)
                val stripeConnection = StripeConnection(connection)
                val url = request.url
                val logger = client.logger as Logger
                // runCatching captures any Throwable raised while reading or logging the response,
                // so the error handling below covers both cases.
                val result = runCatching {
                    val response = stripeConnection.readResponse()
                    logger.debug(response.toString())
                    response
                }
                // When nothing was captured, the elvis returns the response straight away, and the
                // rest of this branch runs only on failure.
                var error = result.exceptionOrNull() ?: return result.getOrThrow()
                logger.error("Exception while making Stripe API request", error)
                // Only IOExceptions are converted, through ConnectionErrors together with the
                // request URL. Any other error is rethrown unchanged after it has been logged.
                if (error is IOException) {
                    error = ConnectionErrors.fromIoException(error, url)
                }
                throw error
            }
            // Forwards the argument to the event sink and yields Unit, whatever emit returns.
            1 -> {
                (receiver as EventSink).emit(argument)
                Unit
            }
            // Launches the wrapped block in the given scope with the UNDISPATCHED start mode and
            // returns Unit without holding on to the launched work.
            2 -> {
                val scope = receiver as TaskScope
                val block = argument as SuspendBlock
                Launching.launch(scope, null, TaskStart.UNDISPATCHED, androidx.lifecycle.b_2(block as Function1<*, *>, null), 1)
                Unit
            }
            // Computes a packed offset for the selection handle being dragged. The horizontal drag
            // position is clamped to the handle's line and paired with that line's vertical
            // center. Any missing input along the way leaves the unspecified value.
            3 -> {
                val manager = receiver as SelectionManager
                // size is a packed long. Its high 32 bits are read below as an integer width and
                // compared against the horizontal drag distance.
                val size = ((argument as ValueHolder).value as PackedSize).packed
                val dragPosition = manager.dragPosition()
                // Packed "unspecified" offset, returned when no position can be computed.
                var packedOffset = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val styledText = manager.visibleText()
                    // With no drag position, no visible text, empty text or no dragging handle,
                    // nothing is computed and the unspecified offset is returned.
                    if (styledText != null && styledText.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. Cursor and SelectionStart read the start, and
                            // SelectionEnd reads the end. For example, a selection of 3 to 7 packs
                            // as (3 shl 32) or 7 and gives 3 or 7.
                            val packedSelection = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> manager.currentValue().selection shr 32
                                Handle.SelectionEnd -> manager.currentValue().selection and 0xffffffffL
                            }
                            val offset = packedSelection.toInt()
                            val state = manager.fieldState
                            if (state != null) {
                                val layoutProxy = state.layoutResult()
                                if (layoutProxy != null) {
                                    // fieldState is read a second time here, and both reads must
                                    // be non-null for a position to be produced.
                                    val currentState = manager.fieldState
                                    if (currentState != null) {
                                        val text = currentState.delegate.text
                                        if (text != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to 0 through the text length, so
                                            // lineForOffset never gets an out-of-range value. For
                                            // example, a mapped 12 on 10 characters becomes 10.
                                            val transformed = Clamp.clampInt(manager.offsetMapping.toTransformed(offset), 0, text.text.length)
                                            // The drag position is converted to the layout's inner
                                            // coordinates, and its high 32 bits are reinterpreted
                                            // as the float x.
                                            val x = Float.fromBits((layoutProxy.toInnerPosition(position) shr 32).toInt())
                                            val layout = layoutProxy.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // x is clamped between the line's left and right
                                            // edges. Taking min and max makes the clamp work
                                            // whichever edge value is larger.
                                            val clampedX = Clamp.clampFloat(x, min(left, right), max(left, right))
                                            // A position is produced when the size is zero, or
                                            // when x lies at most half the width outside the line.
                                            // For a width of 100, an x 40 pixels past the line end
                                            // still yields an offset, while 60 past yields the
                                            // unspecified one.
                                            if (PackedSize.samePacked(size, 0L)
                                                || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = paragraphs.lineTop(line)
                                                // The line's vertical center is its top plus half
                                                // its height. For example, a top of 20 and a bottom
                                                // of 60 give 40.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // clampedX goes into the high 32 bits and centerY
                                                // into the low 32 bits, both as raw float bits.
                                                // Masking centerY stops its sign extension from
                                                // overwriting the x half.
                                                packedOffset = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(packedOffset)
            }
            // Rebuilds the shape's outline from the current draw size and layout direction on each
            // run, and stores it on the background.
            4 -> {
                val background = receiver as ShapeBackground
                val scope = argument as NodeDrawScope
                background.outline = background.shape.createOutline(scope.canvasScope.drawSize(), scope.layoutDirection, scope)
                Unit
            }
            // Reads the current value of PlatformLocals.local at the given node and hands it back
            // through the reference's element instead of as the return value.
            5 -> {
                (receiver as Ref.ObjectRef<Any?>).element = NodeLocals.currentValueOf(argument as LocalNode, PlatformLocals.local)
                Unit
            }
            // Fetches the next-action handler map by reflection, only when includePaymentSheet is
            // set. The class is loaded by name, its static INSTANCE is read, its get method is
            // invoked, and the result must be a Map; otherwise the branch returns an empty map.
            6 -> {
                val lookup = receiver as HandlerLookup
                val context = argument as Context
                val includePaymentSheet = lookup.includePaymentSheet
                val handlers: Map<*, *> = try {
                    if (includePaymentSheet) {
                        val instance = Class.forName("com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers")
                            .getDeclaredField("INSTANCE").get(null)
                        val result = instance.javaClass.getDeclaredMethod("get").invoke(instance)
                        result as Map<*, *>
                    } else {
                        emptyMap<Any?, Any?>()
                    }
                } catch (e: Exception) {
                    val reporter = ErrorReporterFactory.create(context)
                    val event = ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
                    ErrorReports.report(reporter, event, ExceptionConverter.convert(e), null, 4)
                    emptyMap<Any?, Any?>()
                }
                handlers
            }
            // Returns one Boolean per (form field, view id) pair, in the same order as the array.
            // An empty array gives an empty list.
            7 -> {
                val pairs = receiver as Array<Pair<*, *>>
                val activity = argument as AddCreditCardActivity
                val length = pairs.size
                val list = ArrayList<Boolean>(length)
                for (pair in pairs) {
                    val field: FormField = pair.first as FormInput
                    val viewId = (pair.second as Number).toInt()
                    val shown: Boolean
                    if (field.visibleState().value as Boolean) {
                        // The view is looked up only for fields whose visible state is true.
                        val view: View = activity.findViewById(viewId)
                        // A field counts as shown only when its visible state is true and its
                        // view's visibility is View.VISIBLE.
                        shown = view.visibility == View.VISIBLE
                    } else {
                        shown = false
                    }
                    list.add(shown)
                }
                list
            }
            // Returns the serializer's overridden descriptor when one is set. Otherwise it builds
            // a new descriptor named serialName, with one element per enum constant in the order
            // of values, each added with false as its second argument.
            8 -> {
                val serializer = receiver as EnumValuesSerializer
                val serialName = argument as String
                var descriptor: GeneratedDescriptor? = serializer.overriddenDescriptor as EnumValuesDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val length = values.size
                    descriptor = EnumValuesDescriptor(serialName, length)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            // Passes every occupied element of the hash set to the tracker by walking the metadata
            // longs. Each long covers eight element positions.
            9 -> {
                val set = receiver as HashSlots
                val tracker = argument as CompositionTracker
                val elements = set.elements
                val metadata = set.metadata
                // lastIndex is metadata.size minus 2, so metadata of length 0 or 1 skips the walk
                // entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // Each long holds eight control bytes; a byte below 0x80 marks an occupied slot.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every long before lastIndex and 7 at lastIndex. For
                            // index 0 with lastIndex 2, the difference -2 inverts to 1 and shifts
                            // to 0, giving 8. At index 2, the difference 0 inverts to -1 and
                            // shifts to 1, giving 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((0xffL and slot) < 128L) {
                                    // The element index is the metadata long's index times eight
                                    // plus the byte's position. For example, byte 3 of long 2 is
                                    // element 19.
                                    tracker.track(elements[(index shl 3) + j])
                                }
                                // Shifting right by 8 brings the next control byte into the low
                                // bits for the next test.
                                slot = slot shr 8
                            }
                            // Only the long at lastIndex has a count other than 8, so finishing it
                            // ends the walk.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            // Builds a fill Paint in the primary color of the theme for the context. The receiver
            // is only cast and is not otherwise used.
            10 -> {
                receiver as ImageViewWithIndicator
                val context = argument as Context
                val paint = Paint()
                paint.color = ThemeRegistry.shared.forContext(context).palette.primary
                paint.style = Paint.Style.FILL
                paint
            }
            // Builds a map from each alternative JSON name to the index of the element whose
            // NameAlias declares it. Name validation for the descriptor runs before any names are
            // collected.
            11 -> {
                val descriptor = receiver as ShapeDescriptor
                val json = argument as JsonFormat
                val names = LinkedHashMap<String, Int>()
                val settings = json.configuration
                NameValidation.validate(descriptor, json)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    val annotations = descriptor.annotationsAt(i)
                    val aliases = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is NameAlias) {
                            aliases.add(annotation)
                        }
                    }
                    // singleOrNull gives null both when there is no NameAlias and when there are
                    // several, so an element carrying two such annotations contributes no names.
                    val alias = aliases.singleOrNull() as NameAlias?
                    if (alias != null) {
                        val suggested = alias.names
                        if (suggested != null) {
                            for (name in suggested) {
                                val entity = if (descriptor.kind() == DescriptorKinds.ENUM) "enum value" else "property"
                                // A name that is already mapped, whether by an earlier element or
                                // earlier in the same alias, fails with JsonFormatException naming
                                // both elements. For example, alias 'id' on elements 1 and 3 fails
                                // while element 3 is processed.
                                if (names.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.nameAt(i) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.nameAt(names.getValue(name)) + " in " + descriptor
                                    throw JsonFormatException(message)
                                }
                                names[name] = i
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map instead of returning the
                // empty LinkedHashMap.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            // Delivers the event, which may be null, to the consumer when there is one. A null
            // consumer drops the event.
            12 -> {
                val consumer = receiver as Consumer<ScreenEvent?>?
                val event = argument as ScreenEvent?
                if (consumer != null) {
                    consumer.accept(event)
                }
                Unit
            }
            // Removes this request from the shared set while holding the shared lock. Only when
            // the set becomes empty is the shared network callback unregistered, with its cached
            // capabilities cleared and its registered flag reset under the same lock.
            13 -> {
                val request = receiver as NetworkRequestKey?
                val connectivityManager = argument as ConnectivityManager
                synchronized(SharedNetworkCallback.lock) {
                    val requests = SharedNetworkCallback.requests
                    requests.remove(request)
                    if (requests.isEmpty()) {
                        WorkLog.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.lastCapabilities = null
                        SharedNetworkCallback.registered = false
                    }
                }
                Unit
            }
            // Removes the listener under the tracker's lock and stops tracking only when this
            // removal emptied the set. Removing a listener that was not registered changes
            // nothing, even if the set is already empty.
            14 -> {
                val watcher = receiver as ConstraintWatcher
                val listener = argument as WatchListener
                val tracker = watcher.tracker
                synchronized(tracker.lock) {
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) &&
                        (tracker.listeners as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            // Builds an item provider from the current content and a RangeKeyIndex over the scroll
            // position's nearest range, reading both values at the time of the call.
            15 -> {
                val contentState = receiver as DerivedValue
                val lazyState = argument as LazyState
                val content = contentState.value as ItemContent
                val range = lazyState.scrollPosition.nearestRange.value as IntRange
                val keyIndex = RangeKeyIndex(range, content)
                ItemProvider(lazyState, content, keyIndex)
            }
            // Passes only the event's payload to the callback and returns Unit, discarding
            // whatever the callback returns.
            16 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as ValueEvent).payload)
                Unit
            }
            // Creates a state holder over the registry whose restored values start as an empty
            // map, with the filter deciding what it accepts.
            17 -> {
                val registry = receiver as StateRegistry
                val filter = argument as RestoreFilter
                val restored = emptyMap<Any?, Any?>()
                RestoredStateHolder(registry, restored, filter)
            }
            // Inflates the address layout into the widget, then binds fifteen child views in a
            // fixed order. missingId always holds the id of the view currently being looked up, so
            // the first absent view is the one named in the exception. For example, a missing city
            // field reports the et_city_aaw resource.
            18 -> {
                val context = receiver as Context
                val widget = argument as ShippingInfoWidget
                // Passing the widget as root attaches the inflated views to it, which is why the
                // lookups below search the widget.
                LayoutInflater.from(context).inflate(R.layout.stripe_address_widget, widget)
                var missingId = R.id.country_autocomplete_aaw
                val countryLayout = ChildViews.find(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                if (countryLayout != null) {
                    missingId = R.id.et_address_line_one_aaw
                    val lineOneText = ChildViews.find(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                    if (lineOneText != null) {
                        missingId = R.id.et_address_line_two_aaw
                        val lineTwoText = ChildViews.find(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                        if (lineTwoText != null) {
                            missingId = R.id.et_city_aaw
                            val cityText = ChildViews.find(widget, R.id.et_city_aaw) as StripeEditText?
                            if (cityText != null) {
                                missingId = R.id.et_name_aaw
                                val nameText = ChildViews.find(widget, R.id.et_name_aaw) as StripeEditText?
                                if (nameText != null) {
                                    missingId = R.id.et_phone_number_aaw
                                    val phoneText = ChildViews.find(widget, R.id.et_phone_number_aaw) as StripeEditText?
                                    if (phoneText != null) {
                                        missingId = R.id.et_postal_code_aaw
                                        val postalText = ChildViews.find(widget, R.id.et_postal_code_aaw) as StripeEditText?
                                        if (postalText != null) {
                                            missingId = R.id.et_state_aaw
                                            val stateText = ChildViews.find(widget, R.id.et_state_aaw) as StripeEditText?
                                            if (stateText != null) {
                                                missingId = R.id.tl_address_line1_aaw
                                                val lineOneLayout = ChildViews.find(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                                                if (lineOneLayout != null) {
                                                    missingId = R.id.tl_address_line2_aaw
                                                    val lineTwoLayout = ChildViews.find(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                                                    if (lineTwoLayout != null) {
                                                        missingId = R.id.tl_city_aaw
                                                        val cityLayout = ChildViews.find(widget, R.id.tl_city_aaw) as TextInputLayout?
                                                        if (cityLayout != null) {
                                                            missingId = R.id.tl_name_aaw
                                                            val nameLayout = ChildViews.find(widget, R.id.tl_name_aaw) as TextInputLayout?
                                                            if (nameLayout != null) {
                                                                missingId = R.id.tl_phone_number_aaw
                                                                val phoneLayout = ChildViews.find(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                                                                if (phoneLayout != null) {
                                                                    missingId = R.id.tl_postal_code_aaw
                                                                    val postalLayout = ChildViews.find(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                                                                    if (postalLayout != null) {
                                                                        missingId = R.id.tl_state_aaw
                                                                        val stateLayout = ChildViews.find(widget, R.id.tl_state_aaw) as TextInputLayout?
                                                                        if (stateLayout != null) {
                                                                            // Reached only when all fifteen lookups succeeded,
                                                                            // and this return leaves invoke directly.
                                                                            return AddressWidgetBinding(
                                                                                countryLayout, lineOneText, lineTwoText,
                                                                                cityText, nameText, phoneText, postalText, stateText,
                                                                                lineOneLayout, lineTwoLayout, cityLayout, nameLayout,
                                                                                phoneLayout, postalLayout, stateLayout
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
            }
            // Runs a RuntimeTask for the id inside a database transaction and marks the
            // transaction successful only when run returns normally. endTransaction runs in every
            // case. Scheduling happens only after a successful transaction, because an exception
            // skips everything after the finally block.
            19 -> {
                val runtime = receiver as WorkRuntime
                val id = argument as UUID
                val database = runtime.database
                val task = RuntimeTask(1, runtime, id)
                database.beginTransaction()
                try {
                    task.run()
                    database.markSuccessful()
                } finally {
                    database.endTransaction()
                }
                SchedulerDispatch.schedule(runtime.configuration, runtime.database, runtime.schedulers)
                Unit
            }
            // Writes the new field value into the state only when its selection or its composition
            // differs from the stored one. A value that changes only the text, with the same
            // selection and composition, is not written.
            20 -> {
                val value = receiver as FieldValue
                val state = argument as ValueHolder
                if (!TextSpan.samePacked(value.selection, (state.value as FieldValue).selection) ||
                    value.composition != (state.value as FieldValue).composition) {
                    state.value = value
                }
                Unit
            }
            // Finds the first group in the slot table that holds the target, either as its node or
            // in one of its slots, directly or inside a ScopeHolder. The result is the slots
            // collected from that location followed by the composition's extra slots. A
            // non-tracking composition, or no match, gives an empty list.
            21 -> {
                val inspector = receiver as SlotInspector
                val target = argument
                val composition = inspector.composition
                val storage = composition.slotTable
                var location: SlotLocation? = null
                val result: Any
                if (!composition.tracking) {
                    result = emptyList<Any?>()
                } else {
                    // Each reader is closed in a finally block, so a search or collection that
                    // throws still releases it.
                    val cursor = storage.openReader()
                    try {
                        // Finds the first group whose node or one of whose slots holds the target.
                        var group = 0
                        search@ while (true) {
                            if (group >= storage.groupsSize) {
                                break
                            }
                            // A group's node is checked before its slots, so a target found as the
                            // node produces a location with a null slot.
                            if (cursor.isNode(group)) {
                                val node = cursor.node(group)
                                if (node === target || (node as? ScopeHolder)?.value === target) {
                                    location = SlotLocation(group, null)
                                    break
                                }
                            }
                            val groups = cursor.groups
                            val start = SlotIndexes.slotStart(group, groups)
                            val next = group + 1
                            // slotCount is the value stored for the next group at next * 5 + 4, or
                            // the reader's slotsSize past the last group, minus this group's
                            // start. For example, 14 minus 10 gives 4 slots to scan.
                            val slotCount = (if (next < cursor.groupCount) groups[next * 5 + 4] else cursor.slotsSize) - start
                            var slot = 0
                            while (slot < slotCount) {
                                val value = cursor.slotAt(group, slot)
                                if (value === target || (value as? ScopeHolder)?.value === target) {
                                    location = SlotLocation(group, slot)
                                    // A slot match leaves both loops at once through the search
                                    // label.
                                    break@search
                                }
                                slot++
                            }
                            group++
                        }
                    } finally {
                        cursor.close()
                    }
                    val found = location
                    if (found != null) {
                        val slots: Collection<*>
                        // tracking is checked again before the second reader is opened for
                        // collection.
                        if (!composition.tracking) {
                            slots = emptyList<Any?>()
                        } else {
                            val slotCursor = storage.openReader()
                            try {
                                slots = SlotCollections.collect(slotCursor, found.group, found.slot)
                            } finally {
                                slotCursor.close()
                            }
                        }
                        // The collected slots come first and the extra slots follow, combined into
                        // a new list.
                        result = (slots as Collection<Any?>) + (composition.extraSlots() as Iterable<Any?>)
                    } else {
                        result = emptyList<Any?>()
                    }
                }
                result
            }
            // Returns a new TripInfoPanel for the view and listener on every call.
            22 -> {
                val view = receiver as View
                val listener = argument as TripInfoPanelListener
                TripInfoPanel(view, listener)
            }
            // Builds a ListBinder for the passenger_trip_info_operations list under the screen's
            // root view. It uses the operation item layout with the default holder factory and a
            // SpacingDecoration created from the activity with size_L.
            23 -> {
                val screen: ViewHolderBase = receiver as OperationsScreen
                val activity = argument as Activity
                val rootView = screen.rootView
                val holderFactory = OperationHolderFactory.DEFAULT
                val itemSpec = ItemLayoutSpec(R.layout.trip_info_operation_item, 7, holderFactory)
                val spacing: Int? = R.dimen.size_L
                val decoration = SpacingDecoration(activity, spacing, null, 56)
                ListBinder(rootView, R.id.passenger_trip_info_operations, itemSpec, null, decoration, 88)
            }
            // Builds an ActivityListBinder for the status messages list, using the button item
            // layout with its default holder factory. Its divider spacing comes from the screen's
            // resources, using size_S and size_L.
            24 -> {
                val activity = receiver as Activity
                val screen: ViewHolderBase = argument as StatusScreen
                val holderFactory = ButtonHolderFactory.DEFAULT
                val itemSpec = ItemLayoutSpec(R.layout.button_item, 8, holderFactory)
                val resources = screen.rootView.resources
                val spacing: Int? = R.dimen.size_L
                val divider = DividerSpacing(resources, R.dimen.size_S, spacing)
                ActivityListBinder(activity, R.id.trip_info_status_messages_list, itemSpec, divider, 16)
            }
            // Handles an incoming text frame. A missing adapter throws the lateinit exception, and
            // a closed adapter ignores the text. Otherwise the session's activity watcher is
            // notified before the connection is checked.
            25 -> {
                val listener = receiver as SocketListener
                val text = argument as String
                val adapter = listener.socketAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                if (!adapter.closed) {
                    val session = adapter.session as SocketSession
                    val watcher = session.activityWatcher
                    if (watcher != null) {
                        watcher.onActivity(session)
                    }
                    val socket = session.currentSocket
                    // The text is handled only when this adapter is the session's current socket
                    // and the state is 2. Any other case is logged and thrown as an
                    // IllegalStateException carrying the adapter, socket, state and text.
                    if (socket == null || socket !== (adapter as Any) || session.state != 2) {
                        val adapterText = adapter.toString()
                        val socketText = session.currentSocket.toString()
                        val stateText = SessionStates.describe(session.state)
                        val message = TextJoin.end(
                            TextJoin.begin("Skipped text message cause socket is not connected, onDataReceived(",
                                adapterText, "), currentSocket=", socketText, ", currentState="),
                            stateText, ", text=", text
                        )
                        val failure = IllegalStateException(message)
                        session.log.logError(failure)
                        throw failure
                    }
                    // busy is set before handling, and finishHandling then runs exactly once on
                    // every path. That covers success, a handled failure, and logging or restart
                    // themselves throwing, in which case the error is rethrown after
                    // finishHandling.
                    try {
                        session.busy = true
                        session.handleText(text)
                    } catch (e: Throwable) {
                        try {
                            val log = session.log
                            log.logError(RuntimeException("Error while handling text message: $text.", e))
                            session.restart()
                        } catch (e2: Throwable) {
                            session.finishHandling()
                            throw e2
                        }
                    }
                    session.finishHandling()
                }
                Unit
            }
            // Handles an incoming binary frame. The activity watcher is notified before decoding,
            // and the bytes are decoded into a Message with the session's factory.
            26 -> {
                val listener = receiver as SocketListener
                val bytes = argument as ByteBlock
                val adapter = listener.socketAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                if (!adapter.closed) {
                    val session = adapter.session as SocketSession
                    val data = bytes.toArray()
                    val stream = ByteArrayInputStream(data)
                    val watcher = session.activityWatcher
                    if (watcher != null) {
                        watcher.onActivity(session)
                    }
                    val factory = session.messageFactory
                    var message: Message? = null
                    // Any decoding failure, including a missing factory, is logged and restarts
                    // the session. The branch then returns Unit before the connection check.
                    try {
                        if (factory == null) {
                            throw RuntimeException("WebSocket data is received from connection without MessageFactory specified.")
                        }
                        message = MessageReader(stream).read(factory)
                        // When the id is 2010, the message is cast to WrappedMessage and its inner
                        // message is used instead. Such a message of another type fails the cast
                        // and takes the restart path above.
                        if (message != null && message.id == 2010) {
                            message = (message as WrappedMessage).inner
                        }
                    } catch (e: Throwable) {
                        session.log.logFailure("Error while reading input stream for decoding.", e)
                        session.restart()
                        return Unit
                    }
                    // Applies the same connection check as for text frames, except that the
                    // decoded message appears in the failure text.
                    val socket = session.currentSocket
                    if (socket == null || socket !== (adapter as Any) || session.state != 2) {
                        val adapterText = adapter.toString()
                        val socketText = session.currentSocket.toString()
                        val stateText = SessionStates.describe(session.state)
                        val messageText = message.toString()
                        val description = TextJoin.end(
                            TextJoin.begin("Skipped binary message cause socket is not connected, onDataReceived(",
                                adapterText, "), currentSocket=", socketText, ", currentState="),
                            stateText, ", message=", messageText
                        )
                        val failure = IllegalStateException(description)
                        session.log.logError(failure)
                        throw failure
                    }
                    // busy, finishHandling, logging and restart follow the same order as for text
                    // frames, so finishHandling runs exactly once per handled message.
                    try {
                        session.busy = true
                        session.handleMessage(message)
                    } catch (e: Throwable) {
                        try {
                            val log = session.log
                            log.logError(RuntimeException("Error while handling binary message: $message.", e))
                            session.restart()
                        } catch (e2: Throwable) {
                            session.finishHandling()
                            throw e2
                        }
                    }
                    session.finishHandling()
                }
                Unit
            }
            // Logs the connection error, then acts on the adapter state's ordinal. 0 reports a
            // close, 1 reports a failure and then a close, and 2 only logs the error. Unlike the
            // frame handlers, this runs even when the adapter is closed.
            27 -> {
                val listener = receiver as SocketListener
                val error = argument as Exception
                val adapter = listener.socketAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                val log = adapter.log as SessionLog
                log.logInfo("Error on connection: $error.")
                val session = adapter.session as SocketSession
                when ((adapter.state as ConnectionState).ordinal) {
                    0 -> session.onSocketClosed(adapter)
                    1 -> {
                        session.onSocketFailed(adapter)
                        session.onSocketClosed(adapter)
                    }
                    2 -> log.logError(error)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached after any of the three handled ordinals. Any other ordinal has already
                // thrown before the state is set.
                adapter.state = ConnectionState.DISCONNECTED
                Unit
            }
            // Runs the action and logs any Throwable it raises through the listener's lazily
            // created log instead of rethrowing. The listener is used only on failure.
            28 -> {
                val action = receiver as Function0<*>
                val listener = argument as SocketListener
                try {
                    action.invoke()
                } catch (e: Throwable) {
                    (listener.lazyLog.value as SessionLog).logError(e)
                }
                Unit
            }
            else -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as Function0<*>).invoke()
                // Every kind not listed above ends here, after storing the function's result in
                // the reference's element, so the function runs again on each invoke.
                Unit
            }
        }
    }
}
