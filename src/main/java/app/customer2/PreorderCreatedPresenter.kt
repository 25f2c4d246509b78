/*
 * Drives the screen shown after a preorder is created. showScreen builds a PreorderInfoController
 * with fixed texts and two actions and keeps the calendar helper and preorder details.
 * subscribeEvents emits the preorder info. handleAction exits, or first writes an iCalendar file
 * to the cache and opens it through FileProvider before finishing.
 */
package app.customer2

import analytics.Analytics
import android.content.Intent
import androidx.core.content.FileProvider
import calendar.CalendarHelper
import callbacks.PresenterCallback
import com.taxif.passenger.R
import details.PreorderInfoController
import details.PreorderInfoModel
import app.di.AppComponent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import order.OrderState
import platform.ContextProvider
import preorderactions.PreorderAction
import preorderactions.PreorderActionType
import preorderinfo.PreorderInfo
import preorderinfo.PreorderInfoEvent
import presenter.BasePresenter
import screen.ScreenView
import screens.ScreenAction
import sync.TripStoreTask
import trip.PreorderDetails
import trip.PreorderListener
import util.AppUtils

class PreorderCreatedPresenter(
    view: ScreenView,
    val orderState: OrderState
) : BasePresenter(view) {

    lateinit var calendarContext: CalendarHelper
    lateinit var preorderDetails: PreorderDetails

    override fun showScreen(component: AppComponent) {
        val core = component.core
        val services = core.appServices()
        jd.a_2.l(services)
        appServices = services
        val screenContext = core.screenContext()
        jd.a_2.l(screenContext)
        val controller = PreorderInfoController(screenContext, 0)
        val model = controller.model as PreorderInfoModel
        // The three texts are joined with CRLF breaks so each shows on its own line.
        model.title.setText(controller.texts().preorderCreatedTitle())
        model.message.setText(
            controller.texts().preorderCreatedMessage() + "\r\n" + controller.texts().preorderCreatedNote()
        )
        val primaryAction = model.primaryAction
        val infoMessenger = controller.messenger
        primaryAction.setText(infoMessenger.strings().addToCalendar())
        model.secondaryAction.setText(infoMessenger.strings().close())
        model.loading.setVisible(false)
        controller.listener = component.preorderListenerProvider.get() as PreorderListener
        infoController = controller
        calendarContext = CalendarHelper(core.contextProvider.get() as ContextProvider, 8)
        preorderDetails = component.preorderDetails()
    }

    override fun subscribeEvents() {
        super.subscribeEvents()
        Analytics.logEvent("Order_Status_Confirmed_Preorder")
        val info = PreorderInfo(
            orderState.summary(),
            com.bumptech.glide.e_2.m(orderState.snapshot().order, orderState.snapshot().options),
            orderState.dateTime,
            (orderState.snapshot().order?.customerId ?: 0L) == AppUtils.currentUserId()
        )
        emitEventWithData(PreorderInfoEvent.SHOW_PREORDER_INFO, info)
    }

    override fun handleAction(action: ScreenAction) {
        action as PreorderAction
        // Any other action type matches neither branch and leaves the screen open.
        if (action.type == PreorderActionType.EXIT) {
            finish()
        } else if (action.type == PreorderActionType.ADD_TO_CALENDAR) {
            Analytics.logEvent("Preorder_AddToCalendar")
            // The action's data string serves as both LOCATION and the first DESCRIPTION line.
            val subject = action.data as String
            val context = calendarContext
            val intentTitle = messenger.strings()
                .localize(settings.calendarTitleKey.value.get() as String)
            val description = orderState.snapshot().order?.description
            val startTimeInMillis = orderState.dateTime
            val contextProvider = context.contextProvider as ContextProvider?
            if (contextProvider != null) {
                val appContext = contextProvider.context
                // Inside the raw string written below, \n stays a literal backslash and n, which
                // iCalendar reads as a line break within DESCRIPTION. trimIndent strips the shared
                // leading indent so each property starts its line.
                val file = File.createTempFile("preorder", ".ics", appContext.cacheDir)
                // Locale.US keeps the digits ASCII. Without a zone suffix, iCalendar treats these
                // as floating local times, formatted in the device's default time zone.
                val start = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(startTimeInMillis))
                val end = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(startTimeInMillis + 1800000L))
                // Event lasts half an hour from the preorder time
                file.writeText(
                    """
            BEGIN:VCALENDAR
            VERSION:2.0
            BEGIN:VEVENT
            CLASS:PUBLIC
            DESCRIPTION:$subject\n${description ?: ""}\n
            DTSTART:$start
            DTEND:$end
            LOCATION:$subject
            SUMMARY;LANGUAGE=${Locale.getDefault()}:$intentTitle
            END:VEVENT
            END:VCALENDAR
        """.trimIndent()
                )
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.setDataAndType(uri, appContext.contentResolver.getType(uri))
                // NEW_TASK is needed when starting from an application context, and the read grant
                // lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                android.support.v4.media.session.a_2.D(
                    appContext,
                    intent,
                    R.string.General_Notification_CannotOpenCalendar
                )
            }
            // Reached on both the written and the skipped calendar path, so this action always
            // closes the screen.
            finish()
        }
    }

    override val tag: String
        get() = "CustomerPreorderCreated"

    init {
        val store = preorderDetails.source.store
        val task = TripStoreTask(store, 1)
        disposables.d(xa.g_2.n(n90.g_2(task, 2)).k())
        callback = PresenterCallback(26)
    }
}
