/*
 * Drives the active-trip screen: it builds the screen's binders, wires its controls to trip
 * actions, and turns incoming trip commands into visibility, text and dialog changes. Each
 * incoming event goes through handleEvent, which switches on the command's ordinal. Events that
 * change shared state (tripState, routeProgress, callEnabled, messageEnabled, itemSelected) then
 * call the update helpers, which recompute the dependent views from all of that state together.
 * Because updateProgressVisibility reads progressActive, which updateRouteProgress sets, the
 * route-progress update has to run first whenever both are needed.
 */
package app.trip2

import android.content.Intent

import app.multi.ActionFactory

import app.ui.actions.ToggleEvent
import app.ui.actions.TripScreenAction

import app.base2.HostedBinding

import app.ui.list.AbstractBinder
import app.ui.list.BaseBinder
import app.ui.list.DefaultBinder
import app.ui.list.ExtendedTextBinder
import app.ui.list.FlagTextBinder
import binders.ImageBinder
import app.ui.list.ListContainerBinder
import binders.MultiPanelListBinder
import app.ui.list.SwitchBinder
import app.ui.list.SwitchBinderVariant

import app.cards.LinkOpener

import location.actions.SupplierHolder

import buttons.ButtonModel
import buttons.ButtonStyle

import cancellation.DialogFactory

import app.checkout2.IndexedSupplier

import app.presenter.CombinerFactory

import app.config.DispatchTask

import app.account.DependencyFactory

import dialogs.SecondaryDialogBuilder
import dialogs.SimpleOption

import app.dispatch5.CallbackDispatcher
import app.dispatch5.CustomerTripExtractor
import app.dispatch5.OrderAddressMapper

import driverinfo.DriverInfo

import drivers.Car
import drivers.Driver
import drivers.User

import enumvalue.wrapper.EnumAndValue
import enumvalue.wrapper.ErrorCode
import enumvalue.wrapper.ResultBundle

import handlers.HandlerView

import app.imaging.AppScopeHolder

import images.TextResource

import mappers.ActionItemMapper

import app.connection.TextSupplier

import orders.CancellationInfo
import app.order.ui.CompanyEvent
import app.order.ui.ReassignResult
import app.order.ui.RouteInfo
import app.order.ui.TipsInfo
import app.order.ui.TripCommand

import app.payment.form.ValueSupplier

import ride.RideViewModel

import streams.Single

import tasks.TaskRunnable

import tripdata.TripData

import app.core2.CollectionUtils

import app.payment6.Waypoint

/**
 * The handler is used to post a delayed task when the trip enters the transferring branch. The
 * shareLauncher supplies the context used to start the share intent.
 */
class ActiveTripPresenter(
    bundle: ResultBundle,
    val handler: HandlerView,
    val shareLauncher: AppScopeHolder,
) : HostedBinding(bundle) {

    /**
     * Holds the last trip state received from command 1, and stays null until the first one
     * arrives. A new state is applied only when it differs from this value, so a repeated state
     * leaves the dialogs and views as they are.
     */
    var tripState: ApplePayTokenData? = null

    /**
     * Written only by updateRouteProgress. It is true while the tips section is shown, and
     * updateProgressVisibility uses it to hide the route panel.
     */
    var progressActive: Boolean = false
    /**
     * True when the last route event's index pointed inside the waypoint list. It keeps the route
     * panel visible even while tips are active.
     */
    var itemSelected: Boolean = false
    /**
     * Latest call permission from command 7. It combines with tripState in updateCallControls.
     */
    var callEnabled: Boolean = false
    /**
     * Latest messaging permission from command 8. It combines with tripState in
     * updateCallControls.
     */
    var messageEnabled: Boolean = false

    /**
     * Holds the boolean delivered by command 9.
     */
    var showDriverPanel: Boolean = false

    /**
     * Read only in the route branch when the index is in range. It must be assigned before such an
     * event arrives, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var avatarMapper: OrderAddressMapper

    /**
     * Latest tips data from command 4. It is compared by equality so updateRouteProgress reruns
     * only on real changes.
     */
    var routeProgress: TipsInfo? = null

    /**
     * Sets the starting look before any event: it hides the header, chat and ETA panels and fills
     * the static labels. It also attaches the list actions and sets the avatar placeholder. With
     * tripState still null, updateProgressVisibility hides the route panel, and
     * updateMessageState(false) shows the plain message icon and label.
     */
    init {
        val data: TripData = tripData()
        val v = view as ActiveTripView

        v.header.setEnabled(false)
        v.header.setVisible(false)
        v.driverName.setTitle(data.driverNameLabel())

        v.sosButton.update("SOS")
        v.sosButton.setTitle(data.sosLabel())
        v.subtitle.setTitle(data.subtitleLabel())

        v.chatPanel.setVisible(false)

        val placeholder = IconRegistry.icon("AVATAR_PLACEHOLDER")
        (v.driverAvatar.image as ImageBinder).setPlaceholder(placeholder)

        v.callButton.setTitle(data.callLabel())
        v.callAction.setTitle(data.callLabel())

        v.statusLabel.update(data.statusLabelText())
        v.cancelButton.update(data.cancelTripText())
        v.etaPanel.setVisible(false)

        v.priceLabel.update(data.priceLabelText())
        v.addCardButton.update(data.addCardText())
        v.tipsButton.update(data.changeTipsText())
        // The tips list and the action list get their own dispatch objects here. Their selections
        // are also bound to actions in bindActions.
        v.tipsList.setAction(DispatchTask(21, this, data))
        v.actionList.setAction(CallbackDispatcher(this, 4))

        updateProgressVisibility()
        updateMessageState(false)
    }

    /**
     * Maps each control to a TripScreenAction through one LinkOpener. The two list relays are
     * bound with their own TripFactory, and the dialog subject events are added too. build() then
     * returns the combined Single.
     */
    override fun bindActions(): Single {
        val linkOpener = LinkOpener(this, CombinerFactory(26))
        val v = view as ActiveTripView

        linkOpener.bind(v.sosButton, TripScreenAction.SOS)
        linkOpener.bind(v.cancelButton, TripScreenAction.CANCEL_TRIP)
        // Both callButton and callAction trigger MAKE_CALL. Likewise, messageAction and
        // messageButton both trigger SEND_MESSAGE, so either control in each pair gives the same
        // action.
        linkOpener.bind(v.callButton, TripScreenAction.MAKE_CALL)
        linkOpener.bind(v.messageAction, TripScreenAction.SEND_MESSAGE)
        linkOpener.bind(v.callAction, TripScreenAction.MAKE_CALL)
        linkOpener.bind(v.messageButton, TripScreenAction.SEND_MESSAGE)
        linkOpener.bind(v.tipsButton, TripScreenAction.CHANGE_TIPS)
        linkOpener.bind(v.addCardButton, TripScreenAction.ADD_CARD)

        linkOpener.bindWith(
            v.actionList.sectionsRelay,
            TripScreenAction.DO_TRIP_OPERATION,
            TripFactory(12),
        )
        linkOpener.bindWith(
            v.tipsList.sectionsRelay,
            TripScreenAction.SET_TIPS,
            TripFactory(13),
        )
        linkOpener.bindOne(v.dialogs.subjectEvents)

        return linkOpener.build()
    }

    /**
     * Creates the view and assigns every binder field, each paired with its extractor. These
     * fields must all be set here, because init, bindActions and handleEvent read them through the
     * view cast.
     */
    override fun createDelegate(): AbstractBinder {
        val v = ActiveTripView(this)

        v.header = DefaultBinder(v, CustomerTripExtractor(5))
        v.driverName = BaseBinder(v, CustomerTripExtractor(7))
        v.sosButton = DefaultBinder(v, CustomerTripExtractor(19))
        v.subtitle = BaseBinder(v, CustomerTripExtractor(28))
        v.callButton = DefaultBinder(v, CustomerTripExtractor(29))
        v.messageAction = SwitchBinder(v, TripFactory(0), 0)
        v.searchPanel = BaseBinder(v, TripFactory(1))
        v.statusLabel = ExtendedTextBinder(v, TripFactory(2))
        v.cancelButton = DefaultBinder(v, TripFactory(3))

        v.driverPanel = BaseBinder(v, TripFactory(4))
        v.statusOutput = FlagTextBinder(v, CustomerTripExtractor(16))
        v.statusIcon = SwitchBinderVariant(v, CustomerTripExtractor(27), 1)
        v.statusText = ExtendedTextBinder(v, TripFactory(5))
        v.driverNote = ExtendedTextBinder(v, TripFactory(6))

        v.etaPanel = ListContainerBinder(v, TripFactory(7))
        v.tripInfoPanel = BaseBinder(v, TripFactory(8))
        v.driverSection = BaseBinder(v, TripFactory(9))
        v.carModel = ExtendedTextBinder(v, TripFactory(10))
        v.carColor = ExtendedTextBinder(v, TripFactory(11))

        v.carPlate = ExtendedTextBinder(v, CustomerTripExtractor(6))
        v.driverAvatar = SwitchBinderVariant(v, CustomerTripExtractor(8), 1)
        v.ratingText = ExtendedTextBinder(v, CustomerTripExtractor(9))
        v.callAction = DefaultBinder(v, CustomerTripExtractor(10))
        v.messageButton = SwitchBinder(v, CustomerTripExtractor(11), 0)
        v.driverNameText = ExtendedTextBinder(v, CustomerTripExtractor(12))

        v.vehicleText = ExtendedTextBinder(v, CustomerTripExtractor(13))
        v.tipsHeader = BaseBinder(v, CustomerTripExtractor(14))

        v.tipsText = ExtendedTextBinder(v, CustomerTripExtractor(15))
        v.priceLabel = ExtendedTextBinder(v, CustomerTripExtractor(17))
        v.tipsButton = DefaultBinder(v, CustomerTripExtractor(18))
        v.tipsList = MultiPanelListBinder(v, CustomerTripExtractor(20))

        v.chatPanel = BaseBinder(v, CustomerTripExtractor(21))
        v.addCardButton = DefaultBinder(v, CustomerTripExtractor(22))
        v.routePanel = BaseBinder(v, CustomerTripExtractor(23))
        v.routeLabel = ExtendedTextBinder(v, CustomerTripExtractor(24))
        v.statsText = ExtendedTextBinder(v, CustomerTripExtractor(25))
        v.actionList = MultiPanelListBinder(v, CustomerTripExtractor(26))

        return v
    }

    /**
     * Casts the event to CompanyEvent and its type to TripCommand, then branches on the ordinal.
     * An event of any other type makes the cast throw ClassCastException. Ordinals with no branch
     * are ignored.
     */
    override fun handleEvent(event: ErrorCode) {
        val data: EnumAndValue = event as CompanyEvent
        val payload = data.payload
        val v: ActiveTripView = view as ActiveTripView
        val rideVm: RideViewModel = rideViewModel

        // Dispatches on the ordinal of the trip command
        when ((data.type as TripCommand).ordinal) {
            0 -> v.sosButton.flag.emit(payload as Boolean)

            1 -> {
                // For this command, the payload is the new trip state, and it may be null.
                val newState = payload as ApplePayTokenData?
                if (tripState != newState) {
                    // Open dialogs are cleared only on a real state change. This happens before
                    // any new dialog could be shown for the new state.
                    v.dialogs.clear()
                    tripState = newState
                    val searching = newState == ApplePayTokenData.SEARCH
                    val transferring = newState == ApplePayTokenData.TRANSFERRING
                    val completed = newState == ApplePayTokenData.REVIEW_SUMMARY

                    v.searchPanel.setVisible(searching)
                    v.cancelButton.setVisible(searching)

                    // Example: in the searching state, only the search panel and cancel button
                    // show, and the driver panel, trip info and driver name hide. They also stay
                    // hidden when the state is the completed one or CANCELLED.
                    val activeVisible = !searching &&
                        !completed &&
                        tripState != ApplePayTokenData.CANCELLED
                    v.driverPanel.setVisible(activeVisible)
                    v.tripInfoPanel.setVisible(activeVisible)
                    v.driverName.setVisible(activeVisible)

                    // The driver section hides while transferring, completed or cancelled. Note
                    // that it is still visible during search.
                    val tipsVisible = !transferring &&
                        !completed &&
                        tripState != ApplePayTokenData.CANCELLED
                    v.driverSection.setVisible(tipsVisible)

                    // Runs after tripState is assigned, so call and message visibility follow the
                    // new state.
                    updateCallControls()

                    // Ordinals of the trip state
                    when (tripState?.ordinal) {
                        // Each branch sets the status output, and then shows either the status
                        // text or the icon, clearing the one that is hidden. The driver note is
                        // shown only with the completing-previous-order and arrived statuses.
                        1 -> {
                            v.statusOutput.update(TripStatus.COMPLETING_PREVIOUS_ORDER)
                            v.statusText.setVisible(false)
                            v.statusText.update(null)
                            v.statusIcon.setVisible(true)
                            v.statusIcon.update(
                                IconRegistry.icon("IC_COMPLETING_PREVIOUS_ORDER")
                            )
                            v.driverNote.update(tripData().completingPreviousOrderNote())
                            v.driverNote.setVisible(true)
                        }

                        2 -> {
                            v.statusOutput.update(TripStatus.STARTED)
                            v.statusText.setVisible(true)
                            v.statusText.update(tripData().startedText())
                            v.statusIcon.setVisible(false)
                            v.statusIcon.update(null)
                            v.driverNote.setVisible(false)
                            v.driverNote.update(null)
                        }

                        3 -> {
                            v.statusOutput.update(TripStatus.ARRIVED)
                            v.statusText.setVisible(true)
                            v.statusText.update(tripData().arrivedText())
                            v.statusIcon.setVisible(false)
                            v.statusIcon.update(null)
                            v.driverNote.setVisible(true)
                            v.driverNote.update(tripData().arrivedNote())
                        }

                        4 -> {
                            v.statusOutput.update(TripStatus.TRANSFERRING)
                            v.statusText.setVisible(true)
                            v.statusText.update(tripData().transferringText())
                            v.statusIcon.setVisible(false)
                            v.statusIcon.update(null)
                            v.driverNote.setVisible(false)
                            v.driverNote.update(null)
                            // This is the only branch that schedules follow-up work: a
                            // TaskRunnable is posted to the handler after 5000 ms.
                            handler.postDelayed(TaskRunnable(this, 5), 5000L)
                        }

                        5 -> {
                            v.statusOutput.update(null)
                            v.statusText.update(null)
                            v.statusText.setVisible(false)
                            v.statusIcon.update(null)
                            v.statusIcon.setVisible(false)
                            v.driverNote.setVisible(false)
                            v.driverNote.update(null)
                            // Clears all status views and moves the navigator to a new selection
                            // built from the trip data.
                            v.navigator.select(IndexedSupplier(tripData(), 1), null)
                        }

                        else -> {}
                    }

                    // Recomputes tips first, because updateProgressVisibility depends on the
                    // progressActive value that this call sets.
                    updateRouteProgress()
                    updateProgressVisibility()
                }
            }

            2 -> {
                val info = payload as DriverInfo?
                if (info == null) {
                    v.driverSection.setVisible(false)
                    v.carModel.update(null)
                    v.carColor.update(null)
                    v.carPlate.update(null)
                    v.driverAvatar.update(null)
                    v.driverNameText.update(null)
                    v.ratingText.update(null)
                } else {
                    val driver: Driver? = info.driver()
                    val car: Car? = driver?.car
                    val hasCar: Boolean = car != null
                    // When the driver or car is missing, hasCar is false and all three car fields
                    // are set to null, so the !! is never reached on null.
                    v.carModel.update(if (hasCar) car!!.model else null)
                    v.carColor.update(if (hasCar) car!!.color else null)
                    v.carPlate.update(if (hasCar) car!!.numberPlate else null)
                    val user: User? = info.driver()
                    v.driverAvatar.update(TextResource.fromUrl(user?.imageUrl))
                    v.driverNameText.update(info.driver()?.fullName)

                    val ratedDriver: Driver? = info.driver()
                    // A rating of exactly 0.0 counts as no rating, so the rating text is hidden.
                    // Any other value is shown, formatted through the fare store's number format.
                    val rating = if (ratedDriver != null && ratedDriver.rating != 0.0f) {
                        ratedDriver.rating
                    } else {
                        null
                    }
                    v.ratingText.setVisible(rating != null)
                    v.ratingText.update(
                        if (rating == null) {
                            null
                        } else {
                            rideVm.fareStore.getFormat(2, 2, false).format(rating.toDouble())
                        }
                    )
                }
            }

            3 -> {
                val model = payload as String?
                v.vehicleText.update(model)
                // The visibility of the vehicle text follows CollectionUtils.isNotEmpty on the
                // model string.
                v.vehicleText.setVisible(CollectionUtils.isNotEmpty(model))
            }

            4 -> {
                val tipsInfo = payload as TipsInfo?
                if (routeProgress != tipsInfo) {
                    routeProgress = tipsInfo
                    updateRouteProgress()
                }
                updateProgressVisibility()
            }

            5 -> {
                val routeInfo = payload as RouteInfo
                val index = routeInfo.count
                val timestamp = routeInfo.timestamp
                val waypoints = routeInfo.waypoints
                // Example: with count 2 and 4 waypoints, the index is in progress and the label
                // comes from waypoints[2]. A count of 0 or 4 falls back to the default route text.
                val inProgress = index > 0 && index < waypoints.size
                itemSelected = inProgress

                val routeText = if (inProgress) {
                    avatarMapper.fromAddress(waypoints[index] as Waypoint).title()
                } else {
                    tripData().defaultRouteText()
                }
                v.routeLabel.update(routeText)

                // While a waypoint is selected, the stats show the in-progress text. Otherwise
                // they show the arrival time formatted with the profile date format, or nothing if
                // there is no timestamp.
                v.statsText.update(
                    if (itemSelected) {
                        tripData().routeInProgressText()
                    } else if (timestamp == null) {
                        null
                    } else {
                        tripData().arrivalTimeText(rideVm.profileStore.dateFormat.format(timestamp))
                    }
                )
                updateProgressVisibility()
            }

            6 -> {
                updateMessageState(payload as Boolean)
            }

            // Emits the flag to callAction, but callButton's visibility is what updateCallControls
            // changes.
            7 -> {
                callEnabled = payload as Boolean
                v.callAction.flag.emit(callEnabled)
                updateCallControls()
            }

            // Emits the flag to messageButton, but messageAction's visibility is what
            // updateCallControls changes.
            8 -> {
                messageEnabled = payload as Boolean
                v.messageButton.flag.emit(messageEnabled)
                updateCallControls()
            }

            9 -> {
                val flag = payload as Boolean
                if (showDriverPanel != flag) {
                    showDriverPanel = flag
                }
                updateProgressVisibility()
            }

            // Each raw item is mapped through ActionItemMapper with the fare and vehicle stores.
            // The result replaces the action list.
            10 -> {
                val items = payload as List<*>?
                val formatter = ActionItemMapper(
                    tripData(),
                    rideVm.fareStore,
                    rideVm.vehicleStore,
                    1,
                )
                v.actionList.setItems(CollectionUtils.map(items, formatter))
            }

            11 -> {
                val operation = payload as Boolean
                val helper = if (operation) {
                    rideVm.paymentRepository.enabledText()
                } else {
                    rideVm.paymentRepository.disabledText()
                }
                // Shows the enabled or disabled text from the payment repository in a snackbar for
                // 3000 ms.
                v.snackbar.showMessage(TextSupplier(helper, 1), true, 3000L)
            }

            12 -> {
                val result = payload as ReassignResult
                val holder = SupplierHolder(
                    DependencyFactory(28),
                    ButtonModel(rideVm.paymentRepository.closeText(), ButtonStyle.SECONDARY),
                )
                // Only RECREATE_ORDER_FAILED fills the first SimpleOption argument. The second is
                // chosen by the result's ordinal, so a result past ordinal 2 leaves it null.
                val message = if (result == ReassignResult.RECREATE_ORDER_FAILED) {
                    tripData().recreateFailedTitle()
                } else {
                    null
                }
                val title = when (result.ordinal) {
                    0 -> tripData().recreateSucceededMessage()
                    1 -> tripData().recreateFailedMessage()
                    2 -> tripData().cancelFailedMessage()
                    else -> null
                }
                val option = SimpleOption(message, title, holder)
                v.dialogs.show(option)
            }

            13 -> {
                val info = payload as CancellationInfo?
                val milestone = ToggleEvent(TripScreenAction.HANDLE_ORDER_CANCELLATION, null)
                // The cancellation dialog gets two events to emit: one that handles the
                // cancellation and one that recreates the order.
                v.dialogs.show(
                    DialogFactory.cancellationDialog(
                        rideVm,
                        info,
                        milestone,
                        ToggleEvent(TripScreenAction.RECREATE_ORDER, null),
                    )
                )
            }

            14 -> {
                val enabled = payload as Boolean
                // The warning dialog always has a close terminator. The extra selection action is
                // added only when the payload is true.
                val item = SecondaryDialogBuilder(3).apply {
                    title = rideVm.paymentRepository.warningTitle()
                    message = rideVm.paymentRepository.warningMessage()
                    addTerminator(
                        ActionFactory(19),
                        rideVm.paymentRepository.closeText(),
                    )
                    if (enabled) {
                        addSelectionAction(
                            DependencyFactory(26),
                            rideVm.rideUseCase.actionLabel(),
                        )
                    }
                }.create()
                v.dialogs.show(item)
            }

            15 -> {
                val option = payload as Boolean
                if (option) {
                    // True moves the navigator to a payment-repository selection, and false clears
                    // any selection.
                    v.navigator.select(ValueSupplier(rideVm.paymentRepository, 1), null)
                } else {
                    v.navigator.clearSelection()
                }
            }

            16 -> {
                val text = tripData().shareText(payload as String?)
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.setType("text/plain")
                // Lets the activity start even when the launcher's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context = shareLauncher.context
                // The intent is started only if some app can handle ACTION_SEND, which avoids
                // ActivityNotFoundException. If none can, the share is silently skipped.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }

            17 -> {
                // Builds a two-button info dialog: a confirm action plus a dismiss selection.
                val item = SecondaryDialogBuilder(3).apply {
                    title = tripData().infoDialogTitle()
                    message = tripData().infoDialogMessage()
                    addAction(DependencyFactory(27), rideVm.paymentRepository.confirmText(), null)
                    addSelectionAction(ActionFactory(19), tripData().infoDialogDismiss())
                }.create()
                v.dialogs.show(item)
            }

            else -> {}
        }
    }

    /**
     * Example: while transferring with tips active and no waypoint selected, the route panel
     * hides. If tips are inactive, or a waypoint is selected, it shows. In every other trip state
     * it hides.
     */
    fun updateProgressVisibility() {
        val v: ActiveTripView = view as ActiveTripView
        v.routePanel.setVisible(
            tripState == ApplePayTokenData.TRANSFERRING &&
                (!progressActive || itemSelected)
        )
    }

    /**
     * Call and message controls show only in the completing-previous-order, started and arrived
     * states, and then only if their permission flag is also true.
     */
    fun updateCallControls() {
        val started = tripState == ApplePayTokenData.COMPLETING_PREVIOUS_ORDER ||
            tripState == ApplePayTokenData.STARTED ||
            tripState == ApplePayTokenData.ARRIVED
        val v: ActiveTripView = view as ActiveTripView
        v.callButton.setVisible(callEnabled && started)
        v.messageAction.setVisible(messageEnabled && started)
    }

    fun updateRouteProgress() {
        // Reset first, so any state that fails the checks below leaves the tips header hidden.
        progressActive = false
        val data = routeProgress
        val started = tripState == ApplePayTokenData.TRANSFERRING
        val v: ActiveTripView = view as ActiveTripView

        // Tips show only while transferring, with data present and tips allowed.
        if (started && data != null && data.tipsAllowed) {
            progressActive = true
            val tips = data.tipsInPercents
            val hasTips = tips > 0.0
            val enabled = data.editState
            v.tipsText.update(
                if (hasTips) {
                    tripData().tipsAmountText(rideViewModel.fareStore.formatPercent(tips))
                } else {
                    tripData().noTipsText()
                }
            )

            v.priceLabel.setVisible(hasTips)
            // Maps each offered percentage with the current tips value into a list item.
            v.tipsList.setItems(
                CollectionUtils.map(
                    routeProgress!!.valuesInPercents,
                    AccountDetails(tips),
                )
            )
            v.tipsList.setVisible(!hasTips || enabled)
            v.tipsButton.setVisible(hasTips && !enabled)
        } else {
            // When tips do not apply, only the text is cleared. The price label, list and button
            // keep their last visibility, while the header below hides.
            v.tipsText.update(null)
        }

        v.tipsHeader.setVisible(progressActive)
    }

    /**
     * Both message controls get the same icon and label, unread or plain. They stay in step no
     * matter which one the user sees.
     */
    fun updateMessageState(unread: Boolean) {
        val icon = IconRegistry.icon(if (unread) "IC_MESSAGE_UNREAD" else "IC_MESSAGE")
        val v: ActiveTripView = view as ActiveTripView
        v.messageButton.update(icon)
        v.messageAction.update(icon)
        val label = if (unread) tripData().unreadMessagesLabel() else tripData().messagesLabel()
        v.messageButton.setTitle(label)
        v.messageAction.setTitle(label)
    }

}
