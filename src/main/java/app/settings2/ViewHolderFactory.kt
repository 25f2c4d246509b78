/*
 * Builds list view holders and answers a few two-argument callbacks, all through one Function2
 * whose invoke picks a branch by referenceId. Holder branches cast p1 to an item-type enum and p2
 * to an inflate callback taking a layout id, then choose the layout from the enum's ordinal.
 * Unknown ordinals throw InvalidAlignmentException, or IllegalStateException via SideMenuView.
 * Branch 5 reacts to a focus change on the ComposeHost receiver, branches 6 and 7 compare
 * KotlinType values, and branch 8 checks serial descriptor elements; arguments of the wrong type
 * fail with ClassCastException.
 */
package app.settings2

import app.analytics.ObservedReadBlock
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.TextView

import app.focus.BooleanHolder
import app.focus.ItemHolder

import com.google.android.gms.internal.measurement.g4_2

import com.taxif.passenger.R

import app.presentation.DocumentImageViewHolder
import app.presentation.DocumentTextHolder
import app.presentation.RegionPickerHeaderViewHolder
import app.presentation.RegionPickerItemViewHolder
import app.presentation.TextItemHolder
import app.presentation.TransactionViewHolder

import app.ui.search.ItemType

import app.compose.internal.ComposeHost

import g20.ThemeProvider

import gd0.KotlinType

import hd0.TypeChecker
import hd0.TypeCheckers

import he0.SerialDescriptorElement

import errors.InvalidAlignmentException

import app.items.ItemKind

import app.events2.FocusInteraction
import app.events2.UnfocusInteraction

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.o_2

import le0.ConnectionsAccount

import m10.TripItemType

import app.payment5.WalletItemType

import q1.Pinnable

import r20.GradientShaderFactory

import listing.ListItemKind

import t00.FaresItemType

import vd0.Coroutines

import app.places2.PlaceItemType

import app.customer.screens.AddNewPlaceHolder
import app.customer.screens.FaresHeaderViewHolder
import app.customer.screens.FaresInfoViewHolder
import app.customer.screens.SavedPlaceViewHolder
import app.customer.screens.TripCardHolder
import app.customer.screens.TripsHeaderHolder
import app.customer.screens.WalletItemViewHolder
import app.customer.screens.WalletNewItemViewHolder

import w3.NodeUtils

import app.payment6.ContentType

/**
 * referenceId alone selects the branch of invoke; every other constructor argument is passed
 * unchanged to the o_2 superclass.
 */
class ViewHolderFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val referenceId: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any referenceId outside 0 to 11 falls through to the wallet branch at the end rather
        // than failing.
        return when (referenceId) {
            // Branches 0 and 1 run identical code, so either id yields the same side menu holder
            // for a given kind.
            0 -> {
                val kind = p1 as ItemKind
                val inflate = p2 as (Int) -> View
                SideMenuView.createViewHolder(kind, inflate)
            }
            1 -> {
                val itemKind = p1 as ItemKind
                val inflate = p2 as (Int) -> View
                SideMenuView.createViewHolder(itemKind, inflate)
            }
            2 -> {
                // DocumentsActivity item holders
                val type = p1 as ContentType
                val inflate = p2 as (Int) -> View
                // Ordinal 0 inflates the image layout and ordinal 1 the text layout; a later
                // constant throws.
                when (type.ordinal) {
                    0 -> DocumentImageViewHolder(inflate(R.layout.document_image_item))
                    1 -> DocumentTextHolder(inflate(R.layout.document_text_item))
                    else -> throw InvalidAlignmentException(0)
                }
            }
            3 -> {
                // RegionPickerActivity item holders
                val itemType = p1 as ItemType
                val inflate = p2 as (Int) -> View
                when (itemType.ordinal) {
                    0 -> RegionPickerItemViewHolder(inflate(R.layout.region_picker_list_item))
                    1 -> RegionPickerHeaderViewHolder(inflate(R.layout.region_picker_list_header_item))
                    else -> throw InvalidAlignmentException(0)
                }
            }
            4 -> {
                // TransactionsActivity item holders
                val kind = p1 as ListItemKind
                val inflate = p2 as (Int) -> View
                when (kind.ordinal) {
                    // The header layout's root view must be a TextView, or this cast throws
                    // ClassCastException.
                    0 -> TextItemHolder(inflate(R.layout.transactions_transaction_header_item) as TextView)
                    1 -> TransactionViewHolder(inflate(R.layout.transactions_transaction_item))
                    else -> throw InvalidAlignmentException(0)
                }
            }
            // p1 is the previous focus state and p2 the new one. Nothing happens unless the node
            // is attached and the focused flag actually differs, so a repeated identical state is
            // ignored and the branch just returns Unit.
            5 -> {
                val previousState = p1 as ItemHolder
                val newState = p2 as ItemHolder
                val node = receiver as ComposeHost
                if (node.attached) {
                    val focused = (newState as BooleanHolder).isFocused()
                    if (focused != (previousState as BooleanHolder).isFocused()) {
                        // The callback receives the new flag before any pinning, observer update
                        // or interaction is emitted.
                        node.onFocusChanged?.invoke(focused)
                        if (focused) {
                            Coroutines.launch(node.scope(), null, null, androidx.lifecycle.b_2(node, null, 5), 3)
                            // The a field of containerRef is read back only after observeReads has
                            // run the ObservedReadBlock with it. When it is null, nothing is
                            // pinned and pinnedHandle becomes null.
                            val containerRef = h0_2(0)
                            NodeUtils.observeReads(node, ObservedReadBlock(5, containerRef, node))
                            val container = containerRef.a as Pinnable?
                            container?.pin()
                            // This is stored so that losing focus later can release exactly this
                            // pin.
                            node.pinnedHandle = container
                            val coordinates = node.coordinates
                            // The observer gets coordinates only when they exist and their node is
                            // still attached; otherwise it is left untouched.
                            if (coordinates != null && coordinates.node().attached) {
                                node.findObserver()?.update(node.coordinates)
                            }
                        } else {
                            // Losing focus undoes the gain path: it releases and forgets the pin,
                            // then updates the observer with null.
                            node.pinnedHandle?.release()
                            node.pinnedHandle = null
                            node.findObserver()?.update(null)
                        }
                        // This runs for both gain and loss of focus, after the pin and observer
                        // bookkeeping and before interactions are emitted.
                        NodeUtils.invalidate(node)
                        val source = node.interactionSource
                        if (source != null) {
                            // Before a new FocusInteraction is emitted, any earlier one is closed
                            // with a matching UnfocusInteraction. This branch therefore leaves at
                            // most one open focus interaction, held in focusedInteraction, or null
                            // after unfocus.
                            if (focused) {
                                val previousInteraction = node.focusedInteraction
                                if (previousInteraction != null) {
                                    node.emitInteraction(source, UnfocusInteraction(previousInteraction))
                                    node.focusedInteraction = null
                                }
                                val interaction = FocusInteraction()
                                node.emitInteraction(source, interaction)
                                node.focusedInteraction = interaction
                            } else {
                                val previousInteraction = node.focusedInteraction
                                if (previousInteraction != null) {
                                    node.emitInteraction(source, UnfocusInteraction(previousInteraction))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val first = p1 as KotlinType
                val second = p2 as KotlinType
                // Worked case: when both checks hold, as for two equal types, the negation makes
                // the result false; the result is true only when the subtype relation runs one
                // way.
                val checker: TypeChecker = TypeCheckers.defaultChecker
                // Strict subtype: first is below second but not the other way round
                checker.isSubtype(first, second) && !checker.isSubtype(second, first)
            }
            7 -> {
                val first = p1 as KotlinType
                val second = p2 as KotlinType
                (receiver as TypeChecker).isEqual(first, second)
            }
            8 -> {
                val descriptor = p1 as SerialDescriptorElement
                val index = (p2 as Number).toInt()
                val target = receiver as ConnectionsAccount
                // This is true only for a required element whose descriptor is nullable. For
                // example, an optional element gives false whatever its nullability, and so does a
                // required non-nullable one.
                val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()
                // The outcome is stored on the receiver as well as returned, so the receiver keeps
                // the result of the latest call.
                target.lastNullable = result
                result
            }
            9 -> {
                // CustomerFaresActivity item holders
                val type = p1 as FaresItemType
                val inflate = p2 as (Int) -> View
                // The expandable layout passes 0 as the second holder argument, while the plain
                // and nested layouts both pass 1.
                when (type.ordinal) {
                    0 -> FaresHeaderViewHolder(inflate(R.layout.fares_header_view))
                    1 -> FaresInfoViewHolder(inflate(R.layout.fares_info_expandable_view), 0)
                    2 -> FaresInfoViewHolder(inflate(R.layout.fares_info_view), 1)
                    3 -> FaresInfoViewHolder(inflate(R.layout.fares_info_nested_view), 1)
                    else -> throw InvalidAlignmentException(0)
                }
            }
            10 -> {
                // CustomerMainActivity item holders
                val type = p1 as PlaceItemType
                val inflate = p2 as (Int) -> View
                when (type.ordinal) {
                    0 -> AddNewPlaceHolder(inflate(R.layout.add_new_place_item))
                    1 -> SavedPlaceViewHolder(inflate(R.layout.saved_place_carousel_item))
                    else -> throw InvalidAlignmentException(0)
                }
            }
            11 -> {
                // CustomerTripsActivity item holders
                val type = p1 as TripItemType
                val inflate = p2 as (Int) -> View
                when (type.ordinal) {
                    0 -> TripCardHolder(inflate(R.layout.item_trip_card))
                    1 -> TripsHeaderHolder(inflate(R.layout.item_trips_header))
                    else -> throw InvalidAlignmentException(0)
                }
            }
            else -> {
                // CustomerWalletActivity item holders
                val type = p1 as WalletItemType
                val inflate = p2 as (Int) -> View
                when (type.ordinal) {
                    0 -> WalletItemViewHolder(inflate(R.layout.wallet_wallet_item))
                    1 -> {
                        val view = inflate(R.layout.wallet_wallet_new_item)
                        // The holder is created from the view before styling; the steps below
                        // change only the view's background.
                        val holder = WalletNewItemViewHolder(view)
                        // Fails early when the layout lacks the icon or text view
                        val iconView: View = view.findViewById(R.id.wallet_new_item_icon)
                        val textView: View = view.findViewById(R.id.wallet_new_item_text)
                        val context: Context = view.context
                        val palette = ThemeProvider.instance.get(context).colors
                        // Night mode uses its own gradient colours
                        val colors = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                            // Worked case: in night mode the gradient runs from palette colour 2
                            // to colour 3, otherwise from colour 10 to colour 7; the mask keeps
                            // only the night bits of uiMode.
                            intArrayOf(palette.color(2), palette.color(3)) else intArrayOf(palette.color(10), palette.color(7))
                        val drawable: ShapeDrawable = PaintDrawable()
                        // RoundRectShape takes eight values, an x and y radius for each of the
                        // four corners, and all eight get the same radius here.
                        val radii = FloatArray(8)
                        for (index in 0 until 8) {
                            // The radius is read from resources only when g4_2.c is null and is
                            // cached there. Later iterations and later calls reuse it instead of
                            // reading the dimension again.
                            val cached = g4_2.c
                            val radius: Float
                            if (cached != null) {
                                radius = cached
                            } else {
                                radius = context.resources.getDimension(R.dimen.card_corner_radius)
                                g4_2.c = radius
                            }
                            radii[index] = radius
                        }
                        // Passing null for the inset and inner radii gives a filled rounded
                        // rectangle with no hole.
                        drawable.shape = RoundRectShape(radii, null, null)
                        // The gradient uses the two colours chosen above for the current
                        // night-mode setting.
                        drawable.shaderFactory = GradientShaderFactory(1, colors)
                        // The drawable replaces any background the inflated layout set on the
                        // view.
                        view.background = drawable
                        holder
                    }
                    else -> throw InvalidAlignmentException(0)
                }
            }
        }
    }
}
