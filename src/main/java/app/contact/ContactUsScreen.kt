/*
 * Builds the contact and legal screen from a BrandContact. The init block turns the fields that
 * pass hasText into an ordered list of ContactEntry items chosen by mode. render turns those
 * entries and the social links into one DetailsModel posted to the view, and onEvent answers
 * events. An entry event is matched back to its entry by link type and handled by the entry kind's
 * ordinal: a URL load, a call confirmation through pendingLink, an address-and-dispatch chain, or
 * a launch through linkOpener. render reads labelResolver, which only initialize assigns, so
 * initialize must have run before the render at the end of init.
 */
package app.contact

import app.address.AddressContext
import app.calendar.CalendarItemStyle
import app.callback2.DispatchingCallback
import app.callbacks3.TypeMatcher
import camera.StringFormatter
import app.cards.LinkOpener
import app.concurrent.ContactItemFactory
import app.core.SessionState
import app.core2.CollectionUtils
import app.core3.LocaleEvent
import dialogs.SecondaryDialogBuilder
import dialogs.SecondarySelection
import app.di4.AppComponent
import enumvalue.wrapper.ActionCode
import app.events.CallConfirmationEvent
import app.events.TermsEvent
import app.events3.RxFactory
import app.factory.ComponentFactory
import app.factory.ScreenRouter
import app.factory2.ValueMapper
import app.fallback.ErrorFallback
import app.functional.Functions
import app.glue.TaggedDelegate
import app.handler.HandlerView
import app.icon.IconMapper
import app.image.FlowAdapter
import app.image.TypedHolder
import app.imaging.ActivityMapper
import app.imaging.PlayStoreOpener
import app.imaging.RxActivityMapper
import app.imaging.UrlFetcher
import app.interceptor.InterceptorChain
import app.links.SocialNetwork
import app.links.SupportLinkType
import app.messages.AccountInfo
import app.messages.BrandContact
import app.multi.ActionFactory
import wc.MultiTaskHolder
import app.network.NetworkClient
import notification.model.ActionModel
import notification.model.DetailsModel
import notification.model.EmptyEvent
import notification.model.StatusEvent
import app.payment5.EventSupplier
import app.reporting.ErrorReporter
import app.reporting.EventBus
import app.rxdisp.Disposables
import app.rxops.ObservableCompose
import app.rxops.ObservableSwitch
import app.rxsource.DeferredSource
import app.rxsource.MapSource
import app.rxsubs.Subscriber
import app.session.SessionComponent
import app.signin.TaskRunner
import app.ui.BaseScreen
import ride.RideViewModel
import app.wrapper.TaggedWrapper
import java.util.ArrayList
import java.util.Collections

/**
 * mode selects the entry set. Mode 3 gives only the legal URLs and no social links, mode 2 gives
 * the support entries plus one LEGAL entry, and any other value gives the support entries alone.
 * Only mode 1 hides the back icon.
 */
class ContactUsScreen(holder: TypedHolder, val mode: Int, val contactConfig: BrandContact, onCloseAction: app.payment5.TaskRunner?) : BaseScreen(holder) {
    lateinit var callHandler: TaggedWrapper
    lateinit var mailHandler: TaggedWrapper
    lateinit var ticketHandler: TaggedDelegate
    lateinit var labelResolver: IconMapper
    lateinit var urlResolver: UrlFetcher
    lateinit var helpAction: MultiTaskHolder
    val linkOpener: LinkOpener
    val contactItems: ArrayList<ContactEntry>
    val onCloseAction: Runnable?
    var pendingLink: ContactEntry? = null

    init {
        // The capacity of 3 is only initial, so the list grows if more entries qualify. Nothing
        // changes the list after init, so its order is the order of the actions on screen.
        contactItems = ArrayList(3)
        if (mode == 3) {
            if (CollectionUtils.hasText(contactConfig.termsUrl)) {
                contactItems.add(ContactEntry(contactConfig.termsUrl, ContactEntryKind.URL, SupportLinkType.TERMS))
            }
            if (CollectionUtils.hasText(contactConfig.copyrightUrl)) {
                contactItems.add(ContactEntry(contactConfig.copyrightUrl, ContactEntryKind.URL, SupportLinkType.COPYRIGHT))
            }
            if (CollectionUtils.hasText(contactConfig.privacyUrl)) {
                contactItems.add(ContactEntry(contactConfig.privacyUrl, ContactEntryKind.URL, SupportLinkType.PRIVACY_POLICY))
            }
        } else {
            if (CollectionUtils.hasText(contactConfig.driverPortalLink)) {
                contactItems.add(ContactEntry(contactConfig.driverPortalLink, ContactEntryKind.URL, SupportLinkType.DRIVER_PORTAL))
            }
            if (CollectionUtils.hasText(contactConfig.customerSupportLink)) {
                contactItems.add(ContactEntry(contactConfig.customerSupportLink, ContactEntryKind.URL, SupportLinkType.SUPPORT))
            }
            if (CollectionUtils.hasText(contactConfig.driverSupportLink)) {
                // Its own link type, since onEvent looks entries up by link type.
                contactItems.add(ContactEntry(contactConfig.driverSupportLink, ContactEntryKind.URL, SupportLinkType.DRIVER_SUPPORT))
            }
            if (CollectionUtils.hasText(contactConfig.contactPhone)) {
                contactItems.add(ContactEntry(contactConfig.contactPhone, ContactEntryKind.PHONE, SupportLinkType.CALL))
            }
            if (CollectionUtils.hasText(contactConfig.contactEmail)) {
                contactItems.add(ContactEntry(contactConfig.contactEmail, ContactEntryKind.EMAIL, SupportLinkType.EMAIL))
            }
            // The LEGAL entry has a null value and is added once if any of the three legal URLs
            // has text. Example: mode 2 with customerSupportLink, contactPhone and privacyUrl set
            // yields SUPPORT, CALL, LEGAL in that order.
            if (mode == 2 && (CollectionUtils.hasText(contactConfig.termsUrl) || CollectionUtils.hasText(contactConfig.copyrightUrl) || CollectionUtils.hasText(contactConfig.privacyUrl))) {
                contactItems.add(ContactEntry(null, ContactEntryKind.LEGAL, SupportLinkType.LEGAL))
            }
        }
        this.onCloseAction = onCloseAction
        linkOpener = LinkOpener(host, holder, screenScope.navigator)
        render(false)
    }

    /**
     * A locale change re-renders, so the title, subtitle and labels are read again from the
     * repository.
     */
    override fun onActivityResult(event: LocaleEvent) {
        if (event === LocaleEvent.LOCALE) {
            render(false)
        }
    }

    /**
     * Rebuilds the whole view model from contactItems and contactConfig on every call. isLoading
     * is passed unchanged to DetailsModel, and onEvent passes true before it starts the dispatch
     * chain.
     */
    fun render(isLoading: Boolean) {
        val backIcon = labelResolver.resolveIcon("ARROW_LEFT")
        var showBack = false
        val currentMode: Int = mode
        if (currentMode != 1) {
            showBack = true
        }
        val model: RideViewModel = viewModel
        val title: String = model.paymentRepository.screenTitle()
        val strings = model.paymentRepository
        val modeIndex: Int = StringFormatter.modeIndex(currentMode)
        // modeIndex 1 selects the support subtitle, 2 the legal subtitle and any other value an
        // empty string. introText below is set only for modeIndex 0, so in that case the subtitle
        // is empty and the intro is shown.
        val subtitle: String = if (modeIndex != 1) {
            if (modeIndex != 2) {
                ""
            } else {
                strings.legalSubtitle()
            }
        } else {
            strings.supportSubtitle()
        }
        val strings1 = model.paymentRepository
        val introText: String? = if (StringFormatter.modeIndex(currentMode) != 0) null else strings1.introText()
        val strings3 = model.paymentRepository
        val iconMapper: IconMapper = labelResolver
        val actions = ArrayList<ActionModel>(contactItems.size)
        for (entry in contactItems) {
            val linkType: SupportLinkType = entry.linkType
            val icon = iconMapper.resolveIcon(linkType.iconName)
            // Labels are chosen by the link type's ordinal, and ordinals 6 and 8 share the support
            // label. An ordinal outside 0 to 8 gives a null label, but the action is still added
            // with its icon.
            val label: String? = when (entry.linkType.ordinal) {
                0 -> strings3.termsLabel()
                1 -> strings3.copyrightLabel()
                2 -> strings3.privacyPolicyLabel()
                3 -> strings3.callLabel()
                4 -> strings3.emailLabel()
                5 -> strings3.legalLabel()
                6 -> strings3.supportLabel()
                7 -> strings3.driverPortalLabel()
                8 -> strings3.supportLabel()
                else -> null
            }
            actions.add(ActionModel(linkType, icon, label))
        }
        val socialItems: List<*>
        // Social links are left out in mode 3. In other modes each network whose URL passes
        // hasText adds one item, in the fixed order Facebook, Instagram, Twitter, VK.
        if (3 == currentMode) {
            socialItems = Collections.EMPTY_LIST
        } else {
            val socialList = ArrayList<Any>(3)
            val contact: BrandContact = contactConfig
            if (CollectionUtils.hasText(contact.facebookUrl)) {
                socialList.add(ContactItemFactory.socialItem(iconMapper, SocialNetwork.FACEBOOK))
            }
            if (CollectionUtils.hasText(contact.instagramUrl)) {
                socialList.add(ContactItemFactory.socialItem(iconMapper, SocialNetwork.INSTAGRAM))
            }
            if (CollectionUtils.hasText(contact.twitterUrl)) {
                socialList.add(ContactItemFactory.socialItem(iconMapper, SocialNetwork.TWITTER))
            }
            if (CollectionUtils.hasText(contact.vkUrl)) {
                socialList.add(ContactItemFactory.socialItem(iconMapper, SocialNetwork.VK))
            }
            socialItems = socialList
        }
        val items = CollectionUtils.concat(actions, socialItems)
        postAction(DetailsModel(backIcon, showBack, title, isLoading, subtitle, introText, items))
    }

    override fun getTag(): String = "MobileGetInTouch"

    /**
     * Checks three event groups in order: a CONFIRM_CALL TermsEvent, EmptyEvent for closing, and
     * StatusEvent carrying either a SupportLinkType or a SocialNetwork. Any other event does
     * nothing.
     */
    override fun onEvent(event: ActionCode) {
        val errorHandler: CalendarItemStyle = Functions.errorHandler
        val isTermsEvent = event is TermsEvent
        var url: String? = null
        val composite: Disposables = disposables
        // Only the CONFIRM_CALL action enters this branch. Other TermsEvent actions fall through
        // and leave pendingLink as it is.
        if (isTermsEvent && (event as TermsEvent).action == CallConfirmationEvent.CONFIRM_CALL) {
            val pending = pendingLink
            if (pending != null) {
                val fetcher: UrlFetcher = urlResolver
                val phoneNumber = pending.value
                // Takes only the first emitted activity and keeps it when the predicate matches.
                // It then switches through the mapper and maps with the stored phone number before
                // the final ActivityMapper switch.
                val activities = fetcher.activityObservable.firstOrError()
                val predicate = RxActivityMapper.predicate
                val matching = RxFactory.wrap(ObservableCompose(1, activities, predicate))
                val mapper = RxActivityMapper.mapper
                val opened = RxFactory.wrap(ObservableSwitch(matching, mapper, 1)).map(PlayStoreOpener(phoneNumber, 0))
                val activityMapper = ActivityMapper(fetcher, 0)
                // An empty result or any error in the chain becomes an ErrorFallback, so this
                // chain hands ValueMapper an item instead of passing an error to errorHandler.
                val result = RxFactory.wrap(ObservableSwitch(opened, activityMapper, 1)).defaultIfEmpty(ErrorFallback()).onErrorReturnItem(ErrorFallback())
                val onResult = ValueMapper(this, 28)
                val subscriber = Subscriber(1, onResult, errorHandler)
                result.subscribe(subscriber)
                composite.add(subscriber)
            }
            // pendingLink is cleared whether or not an entry was pending, so a repeated confirm
            // event starts nothing.
            pendingLink = null
            return
        }
        // A supplied onCloseAction replaces close(), and close() runs only when none was passed to
        // the constructor.
        if (event is EmptyEvent) {
            val runnable = onCloseAction
            if (runnable != null) {
                runnable.run()
                return
            }
            close()
        } else if (event is StatusEvent) {
            val target: Any? = (event as StatusEvent).component1()
            val isLinkType = target is SupportLinkType
            val contact: BrandContact = contactConfig
            if (isLinkType) {
                val linkType = target as SupportLinkType
                val matcher = TypeMatcher(linkType, 2)
                // The entry is looked up again by link type, and the first match is taken. When no
                // entry has that type, nothing happens.
                val entry = CollectionUtils.findFirst(contactItems, matcher) as ContactEntry?
                if (entry != null) {
                    val value = entry.value
                    val ordinal: Int = entry.kind.ordinal
                    // Ordinal 0 passes the entry's value to urlResolver.loadUrl and routes the
                    // result to the same ValueMapper callback as the other chains.
                    if (ordinal == 0) {
                        val source = urlResolver.loadUrl(value)
                        val onResult = ValueMapper(this, 28)
                        val subscriber = Subscriber(1, onResult, errorHandler)
                        source.subscribe(subscriber)
                        composite.add(subscriber)
                        return
                    }
                    // Ordinal 1 does not act yet. It stores the entry in pendingLink and shows a
                    // confirm dialog with the formatted number. Only the CONFIRM_CALL branch above
                    // reads pendingLink and starts the call chain, and only that branch clears it.
                    if (ordinal == 1) {
                        pendingLink = entry
                        val strings3 = viewModel.paymentRepository
                        val dialog = SecondaryDialogBuilder(3)
                        dialog.title = strings3.callConfirmTitle()
                        dialog.hint = strings3.callConfirmMessage(CollectionUtils.formatPhoneNumber(value))
                        dialog.positiveButton(EventSupplier(24), strings3.callAction())
                        dialog.negativeButton(ActionFactory(19), strings3.cancelAction())
                        val selection: SecondarySelection = dialog.build()
                        presenter.dialogs.show(selection)
                        return
                    }
                    if (ordinal == 2) {
                        val reporter: ErrorReporter = errorReporter()
                        val info: AccountInfo = helpAction.defaultTransport
                        // render(true) shows the loading state before the chain starts. The
                        // default address is geocoded and passed through the deferred task, then
                        // mapped together with this entry, the transport info and the error
                        // reporter. The result goes through DispatchingCallback to ValueMapper.
                        render(true)
                        val addressSource = callHandler.geocodeDefaultAddress()
                        val signInTask = TaskRunner(this, 3)
                        val deferred = RxFactory.wrapSingle(DeferredSource(addressSource, signInTask, 0))
                        val dispatchTask = app.dispatch2.TaskRunner(this, entry, info, reporter, 4)
                        val mapped = RxFactory.wrapSingle(MapSource(deferred, dispatchTask, 1))
                        val callback = DispatchingCallback(this, 26)
                        val result = RxFactory.wrapSingle(MapSource(mapped, callback, 0))
                        val onResult = ValueMapper(this, 28)
                        val subscriber = Subscriber(1, onResult, errorHandler)
                        result.subscribe(subscriber)
                        composite.add(subscriber)
                        return
                    }
                    // Ordinal 3 ignores the entry's value and launches through linkOpener with the
                    // whole BrandContact. The returned subscription is kept in the disposables.
                    if (ordinal == 3) {
                        val opener = linkOpener
                        composite.add(opener.launch(this, ComponentFactory(2, opener, contact), ScreenRouter(opener, 20)).subscribe())
                        return
                    }
                }
            } else if (target is SocialNetwork) {
                val ordinal = target.ordinal
                // The URL is picked by the network's ordinal. When no branch matches or the chosen
                // URL is null, url stays null and nothing is loaded.
                when (ordinal) {
                    0 -> url = contact.facebookUrl
                    1 -> url = contact.twitterUrl
                    2 -> url = contact.instagramUrl
                    3 -> url = contact.vkUrl
                    4 -> url = contact.linkedInUrl
                }
                if (url != null) {
                    val source = urlResolver.loadUrl(url)
                    val onResult = ValueMapper(this, 28)
                    val subscriber = Subscriber(1, onResult, errorHandler)
                    source.subscribe(subscriber)
                    composite.add(subscriber)
                }
            }
        }
    }

    /**
     * Assigns all six lateinit fields plus the inherited state and handler. Until it runs, reading
     * labelResolver, urlResolver, callHandler or helpAction throws.
     */
    override fun initialize() {
        val session: SessionComponent = screenScope.injector.session
        val appComponent: AppComponent = session.appComponent
        val sessionState: SessionState = appComponent.sessionState()
        state = sessionState
        val handlerView: HandlerView = appComponent.handlerView()
        handler = handlerView
        // The provider results are cast directly, so a provider returning another type fails here
        // with a ClassCastException.
        val addressContext: AddressContext = session.bundleProvider.get() as AddressContext
        callHandler = TaggedWrapper(addressContext, 9)
        val flowAdapter = FlowAdapter(appComponent.createFlowFactory())
        mailHandler = TaggedWrapper(flowAdapter, 10)
        val eventBus: EventBus = session.authGateway.eventBusProvider.get() as EventBus
        val networkClient = NetworkClient(eventBus)
        val interceptorChain = InterceptorChain(networkClient, 20)
        ticketHandler = TaggedDelegate(interceptorChain, 16)
        labelResolver = appComponent.iconMapper()
        urlResolver = (appComponent.root.links.urlFetcherProvider.get() as UrlFetcher)
        helpAction = appComponent.newTaskHolder()
    }
}
