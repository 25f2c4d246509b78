/*
 * Drives a customer profile and documents screen whose view is always cast to CustomerProfileView.
 * The init block sets the starting icons, labels and visibility of its widgets. createEvents
 * merges widget clicks, a three-stage chain over the document list's item events, navigator
 * visibility events and a fresh resultChannel into one stream. process takes each ProfileEvent,
 * switches on its ScreenAction, and either updates widgets or presents a dialog. bindItem and
 * resolveHint fill each list row from a FieldState using showEditOptions and selectedIds; process
 * sets both of those before it calls infoView.refresh(), so the rebound rows see the new values.
 */
package app.editor

import app.actions.EventMapMapper
import app.adapters.ItemBinder
import app.base.BaseScreen
import app.buttons.ButtonModel
import app.buttons.ButtonStyle
import subjects.CallbackList
import app.core2.CollectionUtils
import dialogs.ActionOption
import app.dialogs.ListSelection
import app.events.DocumentScreenEvent
import app.events.PayloadEvent
import enumvalue.wrapper.ResultBundle
import app.events.ScreenEvent
import app.hooks.StreamHooks
import app.permission.ImageSource
import app.lists.EventConsumer
import app.mappers.EventFactory
import app.mappers.EventMapper
import app.mapping.ViewPropertyMapper
import app.merge.EventMerger
import app.operators.ChainOperator
import app.operators.SourceOperator
import location.actions.SupplierHolder
import app.ui.events.FlagValue
import app.profile.PhotoInfo
import app.profile.ProfileEvent
import app.ui.events.ScreenAction
import app.receivers.ShareReceiver
import app.screen.ScreenView
import app.session.ProfileSession
import app.stream.EventStream
import app.payment.form.ValueSupplier
import app.presentation.BaseLazyViewHolder

class CustomerProfilePresenter(
    bundle: ResultBundle,
    @JvmField val session: ProfileSession
) : BaseScreen(bundle) {
    /**
     * Assigned only in createEvents, so reading it before that throws
     * UninitializedPropertyAccessException. Because it is merged into the event stream, anything
     * posted to it reaches process like any screen event.
     */
    lateinit var resultChannel: CallbackList<Any>

    /**
     * Set by REFRESH_FIELDS. SELECT_WALLET reads it to decide whether the replace, gallery and
     * delete actions appear, and bindItem reads it to decide whether the content of invalid fields
     * is shown.
     */
    @JvmField
    var showEditOptions = true

    /**
     * Replaced as a whole by HIDE_FIELDS, never changed in place here. bindItem and resolveHint
     * test field labels against it, so membership depends on the labels' equals and hashCode.
     */
    @JvmField
    var selectedIds: HashSet<Any?> = HashSet()

    /**
     * The cast below throws if view is not a CustomerProfileView. The avatar and help widgets
     * start hidden; SELECT_INFO and DISABLE_FIELDS later post their visibility.
     */
    init {
        val strings = appContext.strings()
        val screen = view as CustomerProfileView
        screen.titleWidget.setIcon(iconMapper.resolveIcon("IC_ARROW_NARROW_LEFT"))
        screen.titleWidget.setTitle(strings.back())
        screen.avatarField.setVisible(false)
        screen.avatarField.setPlaceholder(iconMapper.resolveIcon("IC_EDIT_PHOTO_PLACEHOLDER"))
        screen.avatarField.setIcon(appContext.strings().editPhoto())
        screen.bodyWidget.setIcon(session.current().documentsTitle())
        screen.dateWidget.setIcon(strings.save())
        screen.helpWidget.setIcon(strings.help())
        screen.helpWidget.setPlaceholder(iconMapper.resolveIcon("IC_TAXIF_INFO"))
        screen.helpWidget.setVisible(false)
        screen.infoView.setBinder(ItemBinder(this, 19))
    }

    override fun createEvents(): EventStream<*> {
        // A new channel is created on every call, so a second call leaves any earlier stream tied
        // to the old channel.
        resultChannel = CallbackList()
        val events = EventMerger(this, EventFactory(11))
        val screen = view as CustomerProfileView
        events.bindClick(screen.titleWidget, DocumentScreenEvent.EXIT)
        events.bindClick(screen.avatarField, DocumentScreenEvent.USER_ACTION)
        events.bindClick(screen.dateWidget, DocumentScreenEvent.SAVE)
        events.bindClick(screen.helpWidget, DocumentScreenEvent.REQUEST_HELP)
        val itemEvents = screen.documentList.itemEvents
        // Each stage takes the output of the one before it: SourceOperator over the raw item
        // events, then two ChainOperators. Every stage is passed through StreamHooks.wrap before
        // the result is added to the merger.
        val mapped = StreamHooks.wrap(SourceOperator(itemEvents, EventMapper(5), 5))
        val chained = StreamHooks.wrap(ChainOperator(mapped, EventMapper(6), 3))
        events.add(StreamHooks.wrap(ChainOperator(chained, EventMapper(7), 3)))
        events.add(screen.navigator.visibilityEvents)
        events.add(resultChannel)
        return events.build()
    }

    override fun createView(): ScreenView {
        return CustomerProfileView(this)
    }

    /**
     * Any ScreenEvent that is not a ProfileEvent throws ClassCastException here. Each branch also
     * casts the payload to the type it expects, so a payload of the wrong type throws as well.
     */
    override fun process(event: ScreenEvent) {
        val payloadEvent: PayloadEvent = event as ProfileEvent
        val type = payloadEvent.type
        val payload = payloadEvent.payload
        val mapper = iconMapper
        val context = appContext

        // Actions not listed below fall into the empty else branch and are ignored.
        when (type as ScreenAction) {
            // A true payload shows the cross icon with the close label. False restores the back
            // arrow and back label that init sets.
            ScreenAction.CLOSE -> {
                val isClose = payload as Boolean
                val screen = view as CustomerProfileView
                screen.titleWidget.setIcon(
                    mapper.resolveIcon(if (isClose) "CROSS" else "IC_ARROW_NARROW_LEFT")
                )
                screen.titleWidget.setTitle(
                    if (isClose) context.strings().close() else context.strings().back()
                )
            }

            ScreenAction.PICK_INFO -> (view as CustomerProfileView).titleLabel.setText(
                if (payload as Boolean) context.strings().editTitle() else context.strings().viewTitle()
            )

            ScreenAction.PROGRESS -> (view as CustomerProfileView).dateWidget.visibility.post(
                payload as Boolean
            )

            // The flag is stored before the refresh so that bindItem, run for each row, reads the
            // new value rather than the old one.
            ScreenAction.REFRESH_FIELDS -> {
                showEditOptions = payload as Boolean
                (view as CustomerProfileView).infoView.refresh()
            }

            ScreenAction.SELECT_INFO -> (view as CustomerProfileView).avatarField.visibility.post(
                payload as Boolean
            )

            ScreenAction.SHOW_FIELD -> (view as CustomerProfileView).dateWidget.enabled.post(
                payload as Boolean
            )

            // Each element is turned into a FieldState through ViewPropertyMapper kind 11, which
            // casts it to FieldData; any other element type throws.
            ScreenAction.SELECT_VALUE -> {
                val items = payload as Collection<*>
                (view as CustomerProfileView).infoView.setItems(
                    CollectionUtils.map(items, ViewPropertyMapper(11))
                )
            }

            // The payload message becomes the dialog description, under which the camera and
            // gallery actions appear. The cancel action is given an empty label.
            ScreenAction.VALIDATION_ERROR -> {
                val message = payload as String
                val strings = context.strings()
                val actionDialog = ActionOption(3)
                actionDialog.description = message
                actionDialog.addAction(
                    EventMapMapper(5),
                    strings.takePhoto(),
                    mapper.resolveIcon("IC_SMALL_CAMERA")
                )
                actionDialog.addAction(
                    EventMapMapper(6),
                    strings.chooseFromGallery(),
                    mapper.resolveIcon("IC_SMALL_GALLERY")
                )
                actionDialog.setCancelAction(ShareReceiver(19), "")
                val dialog = actionDialog.build()
                (view as CustomerProfileView).navigator.present(dialog)
            }

            // The view-photo action is always added. The three editing actions are added only
            // while showEditOptions is true, so the dialog has either one action or four besides
            // cancel.
            ScreenAction.SELECT_WALLET -> {
                val text = (payload as PhotoInfo).value
                val strings = context.strings()
                val dialog = ActionOption(3)
                dialog.description = text
                dialog.addAction(
                    EventMapMapper(10),
                    session.current().viewPhoto(),
                    mapper.resolveIcon("IC_SMALL_EYE")
                )
                dialog.setCancelAction(ShareReceiver(19), "")
                if (showEditOptions) {
                    dialog.addAction(
                        EventMapMapper(11),
                        strings.replacePhoto(),
                        mapper.resolveIcon("IC_SMALL_REFRESH")
                    )
                    dialog.addAction(
                        EventMapMapper(3),
                        strings.chooseFromGallery(),
                        mapper.resolveIcon("IC_SMALL_GALLERY")
                    )
                    dialog.addAction(
                        EventMapMapper(4),
                        strings.deletePhoto(),
                        mapper.resolveIcon("IC_SMALL_TRASH")
                    )
                }
                (view as CustomerProfileView).navigator.present(dialog.build())
            }

            // The payload may be null. Null, or any source other than CAMERA, selects the gallery
            // permission message.
            ScreenAction.VALIDATION_COMPLETED -> {
                val source = payload as ImageSource?
                val strings = context.strings()
                val b = ActionOption(3)
                b.description = strings.permissionTitle()
                b.hint = if (source == ImageSource.CAMERA) strings.cameraPermissionMessage() else strings.galleryPermissionMessage()
                b.addButton(EventMapMapper(7), context.commonStrings().openSettings())
                b.setCancelAction(ShareReceiver(19), strings.notNow())
                val dialog = b.build()
                (view as CustomerProfileView).navigator.present(dialog)
            }

            // The whole event is handed to the parent when one is present; otherwise nothing
            // happens.
            ScreenAction.FORWARD_EVENT -> parent().ifPresent(EventConsumer(payloadEvent, 7))

            // The payload is not read; the dialog uses only fixed confirm and dismiss strings.
            ScreenAction.PICK_WALLET -> {
                val c = context.strings()
                val b = ActionOption(3)
                b.description = c.confirmTitle()
                b.hint = c.confirmMessage()
                b.addButton(EventMapMapper(2), c.confirmAction())
                b.setCancelAction(ShareReceiver(19), c.dismissAction())
                val dialog = b.build()
                (view as CustomerProfileView).navigator.present(dialog)
            }

            ScreenAction.DISABLE_FIELDS -> (view as CustomerProfileView).helpWidget.visibility.post(
                payload as Boolean
            )

            // True shows the overlay built from a ValueSupplier over the strings; false hides it.
            ScreenAction.CLEAR_SELECTION -> if (payload as Boolean) {
                val overlay = (view as CustomerProfileView).overlayNavigator
                val strings = context.strings()
                overlay.show(ValueSupplier(strings, 1), null)
            } else {
                (view as CustomerProfileView).overlayNavigator.hide()
            }

            // The list always starts with confirm and ends with cancel, and the edit button sits
            // between them only when wallet.enabled is true. For example, enabled false gives two
            // buttons and enabled true gives three.
            ScreenAction.MODAL_HIDDEN -> {
                val wallet = payload as FlagValue
                val info = headerStrings()
                val buttons: MutableList<SupplierHolder> = ArrayList()
                val primary = ButtonStyle.PRIMARY
                // Used as the dialog's dismiss option, not as a list entry
                val dismissOption = SupplierHolder(ShareReceiver(19), ButtonModel("", primary))
                val icon = mapper.resolveIcon("IC_PERSONAL_INFORMATION")
                val title = info.personalInfoTitle()
                val message = info.personalInfoMessage(wallet.text)
                buttons.add(
                    SupplierHolder(
                        EventMapMapper(8),
                        ButtonModel(info.confirm(), primary, null)
                    )
                )
                val secondary = ButtonStyle.SECONDARY
                if (wallet.enabled) {
                    buttons.add(
                        SupplierHolder(
                            EventMapMapper(9),
                            ButtonModel(info.edit(), secondary, null)
                        )
                    )
                }
                val navigator = (view as CustomerProfileView).navigator
                buttons.add(
                    SupplierHolder(
                        ShareReceiver(19),
                        ButtonModel(info.cancel(), secondary, null)
                    )
                )
                navigator.present(
                    ListSelection(icon, title, message, null, buttons, dismissOption, false)
                )
            }

            ScreenAction.HIDE_FIELDS -> {
                // The payload is copied into a new set, so later changes to the caller's
                // collection do not affect selection. The refresh that follows rebinds rows
                // against the new set.
                selectedIds = HashSet<Any?>(payload as Collection<*>)
                (view as CustomerProfileView).infoView.refresh()
            }

            else -> {}
        }
    }

    /**
     * Fills one row. The header text, the hint from resolveHint and the date label are set first;
     * the date label shows the formatted value, or noDate when the value is null. Invalid fields
     * then take one of three exits: enabled, locked or neither. Other fields hide the content and
     * the bottom sheet.
     */
    fun bindItem(field: FieldState, b: EditorEvents) {
        val holder = b as BaseLazyViewHolder
        holder.header.setValue(appContext.strings().selectedLabel())
        val content = holder.content
        val hint = resolveHint(field)
        val required = field.required
        val label = field.label
        val enabled = field.enabled
        content.setHint(hint)
        val dateLabel = holder.dateLabel()
        val value = field.value
        val dateText = if (value != null) appContext.formats().shortDate.format(value) else session.current().noDate()
        dateLabel.setText(dateText)
        // Only invalid fields show the date picker content, and only while showEditOptions is
        // true.
        if (field.invalid) {
            val hasDate = value != null
            holder.content.setVisible(showEditOptions)
            holder.bottomSheet.setValue(appContext.strings().dateCaption())
            holder.content.setSubtitle(session.current().chooseDate())
            holder.content.setPrefix(session.current().chooseDate())
            holder.calendarIcon.value.setIcon(iconMapper.resolveIcon("IC_CALENDAR"))
            val text = if (hasDate) appContext.formats().shortDate.format(value) else ""
            holder.content.setText(text)
            holder.content.onClick = ItemAction(this, field, 0)
            if (enabled) {
                holder.header.setVisible(true)
                holder.header.checked.setValue(selectedIds.contains(label))
                // An enabled field with no date hides the bottom sheet whatever required says.
                // With a date, the bottom sheet follows required.
                if (!hasDate) {
                    holder.bottomSheet.setVisible(false)
                    return
                }
                holder.bottomSheet.setVisible(required)
                return
            }
            // A locked field gets the unavailable hint even when resolveHint returned the selected
            // label for a pinned and selected field, because this overwrites the hint set earlier.
            if (field.locked) {
                holder.content.setHint(appContext.strings().unavailableMessage())
                holder.header.setVisible(false)
                holder.bottomSheet.setVisible(false)
                return
            }
            holder.header.setVisible(false)
            holder.bottomSheet.setVisible(required)
            return
        }
        // For valid fields the header is shown only when the field is enabled, and it is checked
        // only when the field is both enabled and in selectedIds.
        holder.content.setVisible(false)
        holder.bottomSheet.setVisible(false)
        holder.header.setVisible(enabled)
        holder.header.checked.setValue(enabled && selectedIds.contains(label))
    }

    /**
     * The pinned-and-selected case wins over locked. For example, a field that is pinned, locked
     * and whose label is in selectedIds gets the selected label. A field that is neither gets
     * null.
     */
    fun resolveHint(field: FieldState): String? {
        if (field.pinned && selectedIds.contains(field.label)) {
            return appContext.strings().selectedLabel()
        }
        if (field.locked) {
            return appContext.strings().unavailableMessage()
        }
        return null
    }
}
