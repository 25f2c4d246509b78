/*
 * Adapts one handler object to several callback interfaces. Each interface method switches on
 * handlerType and casts handler to the class that branch needs. The branch then either pushes the
 * incoming value into that object's state and posted actions, or computes a new value from it and
 * returns that. The proxy holds no state besides handler and handlerType, both fixed at
 * construction, so every effect lands on the handler. A handler of the wrong class for its type
 * fails with ClassCastException at the cast. Each method's else branch takes every type it does
 * not list.
 */
package app.ui.handlers

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import com.taxif.passenger.R

import e90.l

import app.messages.NearbyPlacesResponse

import app.ui.events.CompaniesAction
import app.ui.events.NotificationSettingAction
import app.ui.events.SendAction
import app.ui.events.VerificationAction
import commands.VerificationCodeInfo

import app.presentation.BaseLazyViewHolder
import app.presentation.DocumentImageViewHolder
import app.presentation.DocumentTextHolder

import app.imaging.IntValueWrapper

import h90.c_2
import h90.f_2
import h90.j_2

import app.dispatch5.CustomerTripExtractor
import app.dispatch5.TipOptionsSource
import trips.TripListMerger

import app.order.ui.AddressInfo
import app.order.ui.CouponAction
import app.order.ui.OptionsAction
import app.order.ui.OptionsEvent
import app.order.ui.PriceRangeInfo
import app.order.ui.ReferralCommand
import app.order.ui.SavedPlaceAction
import app.order.ui.SelectableItem
import app.order.ui.TimePickerAction

import errors.ErrorResult

import customer.CancelledCompanion
import app.customer2.CustomerEditPlacePresenter
import app.customer2.CustomerListFlow
import customer.AmountOptions
import app.customer2.OrderAmount
import app.customer2.PickupTimeScreen
import customer.TimePickerPresenter

import app.flow2.CompanySelectScreen
import app.flow2.MediaPickerScreen
import app.flow2.NotificationsCardsScreen
import app.flow2.FeedbackDetailsController
import app.flow2.SignupPresenter
import app.flow2.TopUpRetryAction
import app.flow2.VerificationCodePresenter

import r90.d0

import app.customer.screens.PlaceTypeViewHolder

import app.payment6.Address2
import app.payment6.ContentType
import domain.Location2
import app.payment6.Waypoint
import app.payment6.WaypointType

import app.sync2.Repository
import payload.DataPayload
import payload.PayloadMode
import callbacks.ResultCallback
import query.QueryService
import presentation.BasePresenter
import maps.LocationMapPresenter
import waypoints.WaypointLoader
import reporting.ErrorReporter
import signup.SignupCallback
import deferred.DeferredCall
import messages.ErrorMessage
import verification.VerificationErrors
import responses.CodeResponse
import responses.DeviceInfo
import lookup.CachedPlaceLookup
import utils.CommonUtils
import utils.KeyedValue
import utils.LocationFormat
import keys.PlaceKey
import resolvers.PlaceResolver
import mappers.AddressWaypointMapper
import deviceinfo.DeviceInfoFiller
import endpoints.EndpointRequester
import results.EndpointsResult
import endpointconfig.EndpointConfig
import actions.ScreenCallback
import documents.DocumentField
import documents.FieldClickAction
import documents.FieldViewHolder
import documents.ImageFieldView
import documents.PresenterPlaceholder
import documents.TextFieldView
import models.InputModel
import models.TextModel
import images.ImageSource
import links.Links
import listeners.InputChangeListener
import filters.PlaceTypesPresenter
import chips.PlaceTypeItem
import chips.PlaceTypeView
import base.IconPresenter
import typeicons.PlaceTypeIcons
import colors.ThemeColors
import textfields.TextFieldContainer
import sorting.PlaceSortKey
import selection.TripSelection
import reload.ReloadController
import inflation.InflateCallback
import lists.ItemBinder
import lists.ItemViewHolder

import java.util.Comparator
import java.util.Objects
import java.util.Optional
import java.util.function.BiFunction
import java.util.stream.Collectors
import java.util.stream.Stream

// One callback object for many call sites; handlerType selects which body runs against handler.
class DispatchProxy(val handler: Any, val handlerType: Int) :
        f_2<Any?>, c_2<Any?, Any?, Any?>, j_2<Any?, Any?>, y4.i_2<Any?>, InflateCallback, ItemBinder {

    /**
     * Types not listed here, such as 2, 7, 8 or 11, fall to the else branch, which requires
     * handler to be a ReloadController.
     */
    override fun accept(value: Any?) {
        when (handlerType) {
            1 -> {
                val target = handler as QueryService
                val response = value as NearbyPlacesResponse
                // Only the service's state changes; nothing is posted.
                target.state = response.source
            }
            3 -> {
                val target: BasePresenter = handler as CustomerListFlow
                val source = value as Collection<*>
                // Only the collection is passed; the other two PriceRangeInfo slots stay null.
                target.postValue(CouponAction.SHOW_COUPONS, PriceRangeInfo(source, null, null))
            }
            4 -> {
                val target = handler as PickupTimeScreen
                val selectedAmount = value as Double
                // Builds one option per amount in TipOptionsSource.amounts and marks the one
                // exactly equal to the incoming Double as selected. A zero amount gets the
                // zero-tip label instead of a formatted number. Example: amounts [0.0, 5.0] with
                // value 5.0 give the zero-tip label unselected and the formatted 5.0 selected.
                target.showOptions(AmountOptions(target.titles.tipTitle(), (TipOptionsSource.amounts as List<Double>).map { amount ->
                    OrderAmount(if (amount != 0.0) target.formatters.amountFormatter().format(amount) else target.strings.zeroTipLabel(), amount == selectedAmount, amount)
                }))
            }
            5 -> {
                val target = handler as CustomerEditPlacePresenter
                // The waypoint is stored first, so AddressInfo and the save check below both read
                // the new value.
                target.waypoint = value as Waypoint
                val addressInfo = AddressInfo(target.waypoint.address, target.savedPlace)
                target.postValue(SavedPlaceAction.SHOW_PLACE_INFO, addressInfo)
                val hasAddress = target.waypoint.address != null
                // Saving is allowed only when the new waypoint has an address.
                target.postValue(SavedPlaceAction.ALLOW_SAVE, hasAddress)
            }
            6 -> {
                val emitter = handler as da0.o_2<Any?>
                emitter.onNext(value as Optional<*>)
            }
            9 -> {
                val target: BasePresenter = handler as TimePickerPresenter
                val flag = value as Boolean
                // Book-now is shown when the incoming flag is false and hidden when it is true.
                target.postValue(TimePickerAction.SHOW_BOOK_NOW, !flag)
            }
            10 -> {
                val target: BasePresenter = handler as CustomerListFlow
                val referrals = value as Collection<*>
                target.postValue(ReferralCommand.SHOW_REFERRALS, referrals)
            }
            12 -> {
                val target = handler as LocationMapPresenter
                val latLng = value as Location2?
                target.location = latLng
                val controller = target.mapController
                // The controller receives every location, null included; only the button state
                // below depends on the change check.
                controller.setLocation(latLng)
                val hasLocation = latLng != null
                // The flag and the button change only when presence of a location flips, so a
                // second non-null update leaves the button alone.
                if (controller.hasLocation != hasLocation) {
                    controller.hasLocation = hasLocation
                    val overlay = controller.overlay
                    if (overlay != null) {
                        overlay.locationButton.setActive(hasLocation)
                    }
                }
                // Refresh runs on every update, whether or not presence changed.
                target.refresh(true)
            }
            13 -> {
                val target = handler as CustomerListFlow
                val list = value as List<*>
                // The options list is changed in place: each item is selected exactly when its
                // value is in the incoming list, and that same list is posted. Example: values a,
                // b, c with incoming [c] leave only c selected.
                val checkList = target.options as ArrayList<SelectableItem>
                for (option in checkList) {
                    option.selected = list.contains(option.value)
                }
                target.postEvent(OptionsEvent(OptionsAction.SHOW_OPTIONS, checkList))
            }
            14 -> {
                val target = handler as WaypointLoader
                // The throwable becomes the cause of the reported exception, so its stack is kept;
                // nothing is posted to any screen.
                val th = value as Throwable
                (target.errorReporter as ErrorReporter).report(IllegalStateException("Cannot load waypoint data", th))
            }
            22 -> {
                val target = handler as SignupPresenter
                val th = value as Throwable
                val errorCode = ErrorResult.codeOf(th)
                // Error codes 2 and 3 are not logged, but the loading reset, retry and error
                // message below follow for every code.
                if (errorCode != 3 && errorCode != 2) {
                    target.logger.error("Error on authentication.", th)
                }
                target.setLoading(false)
                target.setLoading(false)
                target.showRetry(TopUpRetryAction(target, DeferredCall(23, target, SignupCallback(target, 7)), target.authRequest))
                target.postValue(VerificationAction.SHOW_VERIFICATION_ERROR, ErrorMessage(10))
            }
            23 -> {
                val target = handler as MediaPickerScreen
                val items = value as List<*>
                target.setItems(items)
            }
            24 -> {
                val target = handler as VerificationCodePresenter
                val response = value as CodeResponse
                val code = response.code
                // A code of 0 counts as no code, and an unchanged code is not reposted, so
                // SET_CODE fires once per new code.
                if (code != 0 && target.verificationCode != code) {
                    target.verificationCode = code
                    target.postValue(VerificationAction.SET_CODE, VerificationCodeInfo(target.phoneNumber, code))
                }

                val status = response.status
                // A null message means the status has no error to show, and nothing is posted.
                val verificationErrorMessage = VerificationErrors.messageFor(status)
                verificationErrorMessage?.let {
                    target.postValue(VerificationAction.SHOW_VERIFICATION_ERROR, it)
                }
                // Statuses 1 and 4 carry a usable response; the others only report.
                when (status.ordinal) {
                    1, 4 -> {
                        target.applyResponse(response)
                        if (response.resendInfo != null) {
                            // The countdown restarts only when the derived delay differs from the
                            // stored one; an equal delay leaves the current countdown running.
                            val resendSeconds = VerificationCodePresenter.resendDelayOf(response)
                            if (resendSeconds != target.resendSeconds) {
                                target.resendSeconds = resendSeconds
                                target.startCountdown()
                            }
                        }
                    }
                    2 -> {
                        // Status ordinal 2 throws out of accept instead of posting anything.
                        throw RuntimeException("NotRequired verification code on login by phone")
                    }
                    3 -> {
                        target.logger.warn("InvalidPhoneNumber error have received after requesting verification code by call provider. response = $response")
                    }
                    // Ordinal 9 only notifies that a call is not available; unlisted ordinals do
                    // nothing beyond the error post above.
                    9 -> {
                        target.postAction(VerificationAction.NOTIFY_CALL_NOT_AVAILABLE)
                    }
                    else -> {}
                }
            }
            26 -> {
                val target: BasePresenter = handler as FeedbackDetailsController
                val success = value as Boolean
                target.postAction(if (success) SendAction.SHOW_SUCCESS else SendAction.SHOW_ERROR)
            }
            27 -> {
                val target = handler as CompanySelectScreen
                // The loading flag is set before the progress action is posted; the incoming value
                // is not read.
                target.loading = true
                target.postAction(CompaniesAction.SHOW_PROGRESS)
            }
            28 -> {
                val target: BasePresenter = handler as NotificationsCardsScreen
                val notifications = value as Collection<*>
                target.postValue(NotificationSettingAction.SHOW_NOTIFICATIONS, notifications)
            }
            else -> {
                // Cancels, then reloads; the incoming value is not read.
                val target = handler as ReloadController
                target.cancel()
                target.reload()
            }
        }
    }

    /**
     * Fixes handlerType at 11 with mapper as handler, which selects the address-to-waypoint branch
     * of apply.
     */
    constructor(owner: CancelledCompanion, mapper: AddressWaypointMapper) : this(mapper, 11)

    fun sendBytes(data: ByteArray) {
        handler as Repository
        // Whatever handlerType is, handler must be a Repository. The bytes go up in a default-mode
        // payload with a ResultCallback of type 3.
        handler.upload(DataPayload(data, PayloadMode.DEFAULT, null), ResultCallback(3))
    }

    /**
     * Stores completer on the handler and returns a fixed string. Type 15 expects a p0.j_2 and
     * puts its hashCode in the string; every other type expects a p0.l.
     */
    override fun i(completer: y4.h_2<Any?>): Any? {
        when (handlerType) {
            15 -> {
                val target = handler as p0.j_2
                target.p = completer
                return "SettableFuture hashCode: ${target.hashCode()}"
            }
            else -> {
                val target = handler as p0.l
                target.Y = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Type 19 binds a document field according to its content type; every other type binds a
     * place-type chip.
     */
    override fun bindItem(item: Any?, holder: ItemViewHolder) {
        when (handlerType) {
            19 -> {
                val target = handler as PresenterPlaceholder
                val field = item as DocumentField
                val fieldHolder = holder as FieldViewHolder
                val type = field.type
                val option = field.removable
                val supportingText = field.text
                val fileUrl = field.fileUrl
                val directions = field.title
                // Fields that are neither image nor text bind nothing and return early.
                if (type != ContentType.IMAGE) {
                    if (type == ContentType.TEXT) {
                        val textView = fieldHolder as TextFieldView
                        val documentTextHolder: DocumentTextHolder = textView as DocumentTextHolder
                        val inputModel = (documentTextHolder.inputField as Lazy<*>).value as InputModel
                        val valueLabel = (documentTextHolder.valueLabel as Lazy<*>).value as TextModel
                        val baseLazyViewHolder3 = textView as BaseLazyViewHolder
                        val hintText = (baseLazyViewHolder3.titleView as Lazy<*>).value as TextModel
                        hintText.setText(directions)
                        // Editable mode shows the input and hides the read-only label, and
                        // non-editable mode does the opposite, so exactly one is visible.
                        val notEditable = !target.editable
                        inputModel.setVisible(target.editable)
                        valueLabel.setVisible(notEditable)
                        inputModel.setLabel(directions)
                        inputModel.setText(supportingText)
                        // A null or empty value shows the not-specified text in the label, while
                        // the input still gets the raw value.
                        valueLabel.setText(if (supportingText != null && !supportingText.isEmpty()) supportingText else target.resources.texts().notSpecified())
                        inputModel.setKeyboard(target.keyboardFor(field))
                        inputModel.onChanged = InputChangeListener(6, target, field)
                        inputModel.onDone = ScreenCallback(target, 8)
                        val baseLazyViewHolder2 = textView as BaseLazyViewHolder
                        val loadableGroup2 = baseLazyViewHolder2.trailingIcon()
                        // The trailing icon shows only for a removable field in editable mode with
                        // a non-null fileUrl; non-removable fields always hide it.
                        if (option) {
                            loadableGroup2.setVisible(!(!target.editable || fileUrl == null))
                        } else {
                            loadableGroup2.setVisible(false)
                        }
                        target.bindCommon(field, textView)
                    }
                    return
                }
                val imageView = fieldHolder as ImageFieldView
                val icons = target.icons
                val readOnly = field.readOnly
                // A field that already has a file URL is removed from pendingIds.
                if (CommonUtils.hasText(fileUrl)) {
                    target.pendingIds.remove(field.id)
                }
                val lazyViewHolder = imageView as BaseLazyViewHolder
                val titleModel = (lazyViewHolder.titleView as Lazy<*>).value as TextModel
                titleModel.setText(directions)
                val imageHolder = imageView as DocumentImageViewHolder
                val imageModel = imageHolder.imageModel()
                // When the placeholder icon is missing, the placeholder is set to null.
                val placeholder: IntValueWrapper? = icons.find("IC_DOCUMENT_PLACEHOLDER")
                val placeholderState = imageModel.placeholderIcon
                if (placeholder == null) {
                    placeholderState.setValue(null)
                } else {
                    placeholderState.setValue(placeholder.value)
                }
                // The image is loaded only when the field is not read-only and has a file URL;
                // otherwise the image is set to null.
                val showImage = !readOnly && CommonUtils.hasText(fileUrl)
                imageHolder.imageModel().locked.setValue(readOnly)
                imageHolder.imageModel().setImage(if (showImage) ImageSource.fromUri(Links.toUri(fileUrl)) else null)

                // Badge choice: not editable with a file gives the eye icon, not editable without
                // one gives no badge, editable with a file gives the edit icon, and editable
                // without one gives the add-photo icon.
                val actionIcon: IntValueWrapper?
                if (!target.editable) {
                    actionIcon = if (CommonUtils.hasText(fileUrl)) icons.find("IC_SMALL_EYE") else null
                } else if (CommonUtils.hasText(fileUrl)) {
                    actionIcon = icons.find("IC_EDIT_PHOTO_PLACEHOLDER")
                } else {
                    actionIcon = icons.find("VEHICLE_ADD_PHOTO")
                }
                val badgeState = imageHolder.imageModel().badgeIcon
                if (actionIcon == null) {
                    badgeState.setValue(null)
                } else {
                    badgeState.setValue(actionIcon.value)
                }
                // A click action is set only when the field is not read-only and is either
                // editable or already has a file. A read-only field always gets null.
                if (!readOnly && (target.editable || CommonUtils.hasText(fileUrl))) {
                    imageHolder.imageModel().onClick = FieldClickAction(target, field, 1)
                } else {
                    imageHolder.imageModel().onClick = null
                }
                // Removable fields show the trailing icon whenever the screen is not editable;
                // other fields show it only when not editable and fileUrl is null.
                if (option) {
                    val loadableGroup = lazyViewHolder.trailingIcon()
                    loadableGroup.setVisible(!target.editable)
                } else {
                    val loadableGroup = lazyViewHolder.trailingIcon()
                    loadableGroup.setVisible(!target.editable && fileUrl == null)
                }
                target.bindCommon(field, imageView)
            }
            else -> {
                val target: IconPresenter = handler as PlaceTypesPresenter
                val placeType = item as PlaceTypeItem
                val typeView = holder as PlaceTypeView
                // The chip icon is looked up by the name mapped from the place type.
                val iconName = PlaceTypeIcons.iconName(placeType.type)
                val chip = (typeView as PlaceTypeViewHolder).chip
                val drawable = target.icons.find(iconName)
                chip.setIcon(drawable)
                val selected = placeType.selected
                val chipOwner = chip.owner as PlaceTypeViewHolder
                val chipView = chip.view
                val colorsProvider = ThemeColors.provider
                val context = (chipView as ImageView).context
                val colors = colorsProvider.from(context)
                // Selected chips tint with tone 1 of the theme's primary color and show the check
                // mark. Unselected chips use the secondary text color and hide it. Colors are
                // resolved from the chip view's context.
                val color = if (selected) colors.primary().tone(1) else colors.text.secondary
                chipOwner.icon.setImageTintList(ColorStateList.valueOf(color))
                chipOwner.checkMark.setVisible(selected)
                return
            }
        }
    }

    override fun apply(value: Any?): Any? {
        when (handlerType) {
            8 -> {
                // Each entry whose first cached result is non-null goes into found, under its
                // PlaceKey. What CustomerTripExtractor(0) maps out of the list, minus found's
                // keys, goes to the resolver, and the two parts are joined with l.h. Example:
                // entries A with a result and B without give found {A}, and the resolver gets [B].
                // A null or empty list returns xa.g_2.p of d0.a without calling the resolver.
                val target = handler as CachedPlaceLookup
                val list = value as List<*>?
                val empty = d0.a
                var result: l<*>
                if (list != null && !list.isEmpty()) {
                    val missing = CommonUtils.mapList(list, CustomerTripExtractor(0))
                    val found = HashMap<PlaceKey, Any?>()
                    for (entry in list as List<KeyedValue>) {
                        // An entry whose first result is null never enters found, so its key stays
                        // in missing.
                        if (CachedPlaceLookup.firstResult(entry.value as List<*>) != null) {
                            found.put(entry.key as PlaceKey, CachedPlaceLookup.firstResult(entry.value as List<*>))
                        }
                    }
                    missing.removeAll(found.keys)
                    if (found.size > 0) {
                        result = l.x(found)
                    } else {
                        result = xa.g_2.p(empty)
                    }
                    if (!missing.isEmpty()) {
                        val other = (target.resolver as PlaceResolver).resolve(missing)
                        // A null from the resolver fails here with "other is null" instead of
                        // being combined.
                        Objects.requireNonNull(other, "other is null")
                        result = l.h(result, other)
                    }
                } else {
                    result = xa.g_2.p(empty)
                }
                return result
            }
            21 -> {
                val target = handler as EndpointRequester
                val result = value as EndpointsResult
                val builder = EndpointConfig.builder(result.endpoints)
                // The request config is built from the result's endpoints, with a ScreenCallback
                // of type 9 as listener.
                builder.listener(ScreenCallback(target, 9))
                return target.client.request(builder.build()).e()
            }
            18 -> {
                val target = handler as DeviceInfoFiller
                val info = value as DeviceInfo
                val store = target.preferences
                // All four fields are overwritten from preferences and become null when a key is
                // absent; the same DeviceInfo object is returned.
                info.appsflyerDeviceId = store.getString("APPSFLYER_DEVICE_ID_TAG", null)
                info.advertisingId = store.getString("ADVERTISING_ID_TAG", null)
                info.osVersion = store.getString("OS_VERSION_TAG", null)
                info.firebaseAppInstanceId = store.getString("FIREBASE_APP_INSTANCE_ID_TAG", null)
                return info
            }
            11 -> {
                val target = handler as AddressWaypointMapper
                val address: Address2 = value as Address2
                // The waypoint takes the country code from settings. Its description is the
                // address location formatted with 0.0f as the second argument.
                val countryCode = target.settings.countryCode
                val waypoint = Waypoint(WaypointType.ADDRESS_POINT)
                waypoint.address = address
                waypoint.countryCode = countryCode
                waypoint.description = LocationFormat.describe(address.location, 0.0f)
                return waypoint
            }
            else -> {
                // Other types ignore the input and return handler itself, cast to CodeResponse.
                return handler as CodeResponse
            }
        }
    }

    override fun apply(first: Any?, second: Any?): Any? {
        when (handlerType) {
            2 -> {
                // Filters the places using the user's location, null when the Optional is empty.
                // Results sort by PlaceSortKey(6) descending, ties by PlaceSortKey(7) ascending,
                // then by PlaceSortKey(8) descending, and are collected into a list.
                val filter = handler as BiFunction<Stream<*>, Location2?, Stream<*>>
                val usePlacesBias = first as List<*>
                val userLocation = (second as Optional<*>).orElse(null) as Location2?
                return (filter.apply(usePlacesBias.stream(), userLocation) as Stream<Any?>)
                        .sorted(Comparator.comparing(PlaceSortKey(6), Comparator.reverseOrder())
                                .thenComparing(PlaceSortKey(7)).thenComparing(PlaceSortKey(8), Comparator.reverseOrder()))
                        .collect(Collectors.toList())
            }
            else -> {
                // Every other type merges the list with the trip selection through the handler.
                return (handler as TripListMerger).merge(first as List<*>, second as TripSelection)
            }
        }
    }

    override fun onInflated(view: View) {
        // The view is added before its parts are looked up, and every ref is assigned from this
        // view, which must be a TextFieldLayout.
        val target = handler as TextFieldContainer
        target.addView(view)
        target.layoutRef.assign(view as TextFieldLayout)
        target.hintRef.assign(view.findViewById<View>(R.id.text_field_hint))
        target.editTextRef.assign(view.findViewById<View>(R.id.text_field_edit_text))
        target.assistiveHintRef.assign(view.findViewById<View>(R.id.text_field_assistive_hint))
        // Alpha is set to 0 first, so the view fades from invisible to fully opaque over 200 ms.
        view.setAlpha(0.0f)
        view.animate().alpha(1.0f).setDuration(200L).start()
    }
}
