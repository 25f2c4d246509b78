/*
 * Gathers unrelated helpers behind one abstract class. The instance part declares view-drag and
 * edge callbacks, plus a subscribe entry point that routes failures through onError. The companion
 * holds the rest: composable functions for a text field with a clear button and for content given
 * a view controller, color math, ASCII string and byte-array helpers, reflection, image error
 * fallbacks, and error classification. The composables all drive one Composer, and each must open
 * and close its groups and nodes in matching order. Each also reads its remembered slots in a
 * fixed order, because slots are matched by position. TextFieldContent calls ContentSection, and
 * ThemedContentWrapper calls ThemedContent, which calls rememberComposeView.
 */
package app.core4

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.TestTagKt
import app.animation.AnimateAsState
import app.apierror.ApiError
import app.apierror.InvalidRequestError
import app.apierror.UnclassifiedError
import app.clear.ClearButtonRestart
import app.color.ColorMath
import app.coords.CoordinateFunctions
import app.coords.Coordinates
import app.core6.Applier
import app.core6.Composer
import app.core6.ComposerKeys
import app.core6.EmptyMarker
import app.core6.MutableValueState
import app.core6.RuntimeFunctions
import app.core6.SlotWriter
import app.core6.ValueState
import app.crash.CrashShield
import app.diag.ErrorBoundary
import app.focus.FocusRequester
import app.geometry.Bounds
import app.graphics.SolidBrush
import app.image.ErrorResult
import app.image.ImageRequest
import app.image.NullRequestDataException
import app.imaging.Image
import app.indication.IndicationLocals
import app.input.InputLambdas
import app.events2.EventChannel
import app.iomap.ErrorMapper
import layout.Arrangements
import app.foundation.BoxPolicies
import app.layout.ColumnPolicies
import app.linking.CollectionConfig
import app.linking.CollectionPurpose
import app.linking.ForDataConfig
import app.linking.ForInstantDebitsConfig
import app.linking.ForTokenConfig
import app.ui2.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.ui2.ModifierMaterializer
import app.node.NodeHelpers
import app.node.UiNodeSetters
import app.overlay.OverlayLocals
import app.overlay.StateLambdas
import app.parsing.JsonError
import app.payment.WalletType
import app.reflect.TypedArg
import app.runtime.ComposableLambda
import app.lambdas.ComposableLambdas
import app.rx.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.exceptions.CompositeException as CompositeError
import io.reactivex.rxjava3.exceptions.MissingBackpressureException as MissingBackpressure
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as OnErrorNotImplemented
import app.util.Preconditions as ObjectChecks
import app.rxplugins.UndeliverableError
import x90.ExceptionHelper as ExceptionUtils
import app.support.SupportFunctions
import app.textfield.ClearButtonContent
import app.elevation.TextFieldDecoration
import app.textfield.TextFieldRestart
import app.textinput.BasicInputField
import app.textinput.InputActions
import app.textinput.InputOptions
import app.textstyle.TextAppearance
import app.theme.UiKitColors
import app.theme.UiKitStyles
import app.transform.VisualTransform
import app.transform.VisualTransforms
import app.typography.Typography
import app.ui.util.ComposeUtils
import app.units.ContentSetting
import app.window.ContainerContent
import app.window.ContainerRestart
import app.window.ViewController
import app.window.ViewControllerEffect
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import org.json.JSONException

/**
 * Subclasses supply the abstract drag, capture, edge and clamp callbacks and subscribeCore; the
 * open callbacks do nothing and the two range getters return 0 unless overridden.
 */
abstract class CommonUtils {
    abstract fun subscribeCore(observer: Observer)

    open fun onStateReset() {}

    abstract fun onViewMoved(view: View, left: Int, top: Int)

    abstract fun onViewFlung(view: View, xVel: Float, yVel: Float)

    open fun onViewCapturedEvent(view: View, activePointerId: Int) {
    }

    abstract fun canCaptureView(view: View, pointerId: Int): Boolean

    abstract fun onEdgeStart(edgeFlags: Int)

    open fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {}

    /**
     * Returns 0 unless a subclass overrides it; the view argument is ignored here.
     */
    open fun getHorizontalRange(view: View?): Int = 0

    open fun getVerticalRange(): Int = 0

    abstract fun clampHorizontal(view: View?, left: Int): Int

    abstract fun clampVertical(view: View?, top: Int): Int

    /**
     * Any failure other than a NullPointerException is first passed to ComposeUtils.rethrowFatal
     * and then reported through onError. It is then thrown again as a NullPointerException whose
     * cause is the original, so only that exception type leaves this method.
     */
    fun subscribeActual(observer: Observer) {
        try {
            subscribeCore(observer)
        } catch (ex: NullPointerException) {
            // A NullPointerException from subscribeCore passes through untouched, without being
            // reported to onError.
            throw ex
        } catch (ex: Throwable) {
            ComposeUtils.rethrowFatal(ex)
            onError(ex)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(ex)
            throw npe
        }
    }

    companion object {
        @JvmStatic
        fun TextFieldContent(
            value: String,
            onValueChange: Function1<String, Unit>,
            modifier: Modifier,
            enabled: Boolean,
            placeholder: String?,
            headline: InputOptions?,
            leadingIcon: InputActions?,
            transparentIconId: Int,
            parseErrorIcon: VisualTransform?,
            eventChannel: EventChannel?,
            scope: FocusRequester?,
            focusRequester: Function1<*, *>?,
            contentDescription: String?,
            composer: Composer,
            changed0: Int
        ) {
            // These start as the caller's arguments and are replaced by fixed values in the
            // defaults branch below; the restart block captures whichever values are current when
            // the group ends.
            var effectiveEnabled = enabled
            var effectiveTransparentIconId = transparentIconId
            var effectiveLeadingIcon = leadingIcon
            var effectiveParseErrorIcon = parseErrorIcon
            var effectiveEventChannel = eventChannel
            var effectiveScope = scope
            var effectiveFocusRequester = focusRequester
            val changedFlags = changed0
            composer.startRestartGroup(1675369819)

            // Each parameter has a 3-bit slot above bit 0. A value of 4 marks an argument as
            // changed and 2 as unchanged. The constant ORed in fills the slots of parameters that
            // are never compared, so they count as unchanged or static.
            val combinedChanged = changedFlags or
                    (if (composer.changed(value)) 4 else 2) or
                    (if (composer.changedInstance(onValueChange)) 32 else 16) or
                    0xc00 or
                    (if (composer.changed(placeholder)) 16384 else 8192) or
                    0x61b0000

            // The mask keeps bit 0 and the low bit of every slot. The body runs when bit 0 is set
            // or when any slot lacks that low bit, for example when value changed and its slot
            // holds 4.
            if (composer.shouldExecute(combinedChanged and 1, (0x12492493 and combinedChanged) != 306783378)) {
                composer.startDefaults()
                // When bit 0 is set and the composer reports defaults as still valid, the defaults
                // group is skipped and the incoming values stay in use.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    effectiveLeadingIcon = InputActions.DEFAULT
                    // On the first composition rememberedValue yields the empty marker, so a new
                    // object is created and stored. Later compositions get the same object back.
                    // The three reads are matched by position, so their order must not change.
                    var channel = composer.rememberedValue()
                    val empty = ComposerKeys.empty
                    if (channel === empty) {
                        channel = EventChannel()
                        composer.updateRememberedValue(channel)
                    }
                    effectiveEventChannel = channel as EventChannel
                    var requester = composer.rememberedValue()
                    if (requester === empty) {
                        requester = FocusRequester()
                        composer.updateRememberedValue(requester)
                    }
                    effectiveScope = requester as FocusRequester
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = InputLambdas(13)
                        composer.updateRememberedValue(callback)
                    }
                    effectiveFocusRequester = callback as Function1<*, *>
                    effectiveParseErrorIcon = VisualTransforms.none
                    effectiveEnabled = true
                    effectiveTransparentIconId = 1
                }
                composer.endDefaults()

                // The color set read from the composition local decides both the text color and
                // the cursor color below.
                val isDarkMode = composer.consume(UiKitStyles.localColors) as UiKitColors
                // The state returned here is read as a Boolean by the label offset below and is
                // also passed to the decoration.
                val showPlaceholder = SupportFunctions.collectFocusState(
                    effectiveEventChannel, effectiveFocusRequester, composer, 54
                )
                // The label moves down while the field is unfocused and empty.
                val labelOffset = AnimateAsState.animateDp(
                    if (!(showPlaceholder.value as Boolean) && value.length <= 0) 8f else 0f,
                    null, composer, 0, 14
                )
                // Sets a minimum height of 74 on the caller's modifier; the NaN arguments leave
                // the other bounds unset.
                val rootBoxTopMod = SizeKt.sizeIn(modifier, Float.NaN, 74f, Float.NaN, Float.NaN)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val groupHash = composer.compositeKeyHash.hashCode()
                val rootMeasure = composer.currentCompositionLocalMap()
                val rootModifier = ModifierMaterializer.materialize(composer, rootBoxTopMod)
                val nodeFactory = UiNodeSetters.factory
                // Emits the outer column node: a new node is created while inserting, otherwise
                // the existing one is reused. Its measure policy, locals, key hash and modifier
                // are then written.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                RuntimeFunctions.setNodeValue(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                RuntimeFunctions.setNodeValue(rootMeasure, composer, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids a node update when nothing moved.
                if (composer.inserting || composer.rememberedValue() != groupHash) {
                    NodeHelpers.updateKeyHash(groupHash, composer, groupHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                RuntimeFunctions.setNodeValue(rootModifier, composer, setModifier)

                // Emits a box node nested inside the column; the input field and the optional
                // clear button both become its children.
                val layoutRoot = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val rootBoxHash = composer.compositeKeyHash.hashCode()
                val rootBoxMeasure = composer.currentCompositionLocalMap()
                val emptyModifier = EmptyModifier.instance
                val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(layoutRoot, composer, setMeasurePolicy)
                RuntimeFunctions.setNodeValue(rootBoxMeasure, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rootBoxHash) {
                    NodeHelpers.updateKeyHash(rootBoxHash, composer, rootBoxHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(boxModifier, composer, setModifier)

                // Sets full width, a minimum height of 56 and the remembered focus requester, so
                // focus can be moved to the field programmatically.
                val applicationModifier = FocusRequesterModifierKt.focusRequester(
                    SizeKt.sizeIn(SizeKt.fillMaxWidth(emptyModifier, 1.0f), Float.NaN, 56f, Float.NaN, Float.NaN),
                    effectiveScope
                )
                // A non-null contentDescription is applied as a test tag rather than as an
                // accessibility description.
                val finalRootModifier = if (contentDescription != null) {
                    TestTagKt.testTag(applicationModifier, contentDescription)
                } else {
                    applicationModifier
                }

                // Picks the disabled or the primary text color, each in its dark or light variant
                // according to the color set's isDark flag.
                val textColor = if (!effectiveEnabled) {
                    if (isDarkMode.isDark) isDarkMode.textDisabledDark else isDarkMode.textDisabledLight
                } else {
                    if (isDarkMode.isDark) isDarkMode.textPrimaryDark else isDarkMode.textPrimaryLight
                }
                val headlineTextStyle = TextAppearance.copyWith(
                    Typography.body, textColor, 0L, null, null, 0L, 0L, null, 16777214
                )
                val cursorBrush = SolidBrush(isDarkMode.accent)
                // The decoration lambda is remembered under a fixed key. It receives the label
                // offset and the focus state, so it redraws when either changes.
                val decoration = ComposableLambdas.remember(
                    694993090,
                    TextFieldDecoration(
                        placeholder, value, effectiveEnabled, effectiveParseErrorIcon, effectiveEventChannel,
                        false, labelOffset, isDarkMode, showPlaceholder
                    ),
                    composer
                )
                // Shifting by 3 moves the onValueChange slot (bits 4 to 6) down to bits 1 to 3,
                // where ContentSection expects its first argument's flags.
                val shiftedFlags = combinedChanged shr 3
                // The mask 0x1c7e passes through the slots for value, onValueChange and enabled.
                // It drops the modifier slot because a different modifier is passed here.
                BasicInputField.render(
                    value, onValueChange, finalRootModifier,
                    effectiveEnabled, headlineTextStyle, headline, effectiveLeadingIcon,
                    true,
                    effectiveTransparentIconId, 0,
                    effectiveParseErrorIcon, null, effectiveEventChannel,
                    cursorBrush, decoration,
                    composer, (combinedChanged and 0x1c7e) or 0x6d80000,
                    199728
                )

                // The clear button appears only when there is text and the field is enabled; an
                // empty or disabled field renders no button.
                val showClearButton = value.length > 0 && effectiveEnabled
                if (showClearButton) {
                    // The two branches use different group keys, so the composer treats showing
                    // and hiding the button as different content rather than reusing slots across
                    // them.
                    composer.startReplaceGroup(163052496)
                    val clearAlignment = Alignments.centerEnd
                    ContentSection(
                        shiftedFlags and 0xe, composer, onValueChange,
                        BoxScopeInstance.align(emptyModifier, clearAlignment)
                    )
                } else {
                    composer.startReplaceGroup(156007715)
                }
                // Closes the replace group and then, with true, the box node. The empty replace
                // group that follows and the final end(true) close the column node, so this order
                // must match the two node starts above.
                composer.end(false)
                composer.end(true)

                composer.startReplaceGroup(-90192803)
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this call can be recomposed alone. The restart block captures
            // the effective values together with the caller's original flags.
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = TextFieldRestart(
                    value, onValueChange, modifier, effectiveEnabled, placeholder, headline,
                    effectiveLeadingIcon, effectiveTransparentIconId, effectiveParseErrorIcon,
                    effectiveEventChannel, effectiveScope, effectiveFocusRequester, contentDescription, changedFlags
                )
            }
        }

        @JvmStatic
        fun applyAlpha(argbColor: Int, alpha: Int): Int {
            // Scales the color's existing alpha by alpha/255 with integer division. For example,
            // an original alpha of 128 and an alpha argument of 128 give 128*128/255 = 64.
            val originalAlpha = Color.alpha(argbColor)
            return ColorMath.withAlpha(argbColor, originalAlpha * alpha / 255)
        }

        @JvmStatic
        fun getThemeColor(view: View, attr: Int): Int {
            val context = view.context
            val callerName = view.javaClass.canonicalName
            val typedValue = SupportFunctions.resolveRequiredAttribute(attr, context, callerName)
            // A non-zero resourceId means the attribute points to a color resource, which is
            // loaded through the context; otherwise data already holds the color value.
            return if (typedValue.resourceId != 0) {
                context.getColor(typedValue.resourceId)
            } else {
                typedValue.data
            }
        }

        @JvmStatic
        fun withIndexSuffix(index: Int, s: String): String {
            // For example, index 3 and "tab" give "tab3". An index of 0 or below is reported to
            // ErrorBoundary and yields an empty string instead of throwing.
            return if (index > 0) {
                s + index.toString()
            } else {
                ErrorBoundary.report("index out of range for prefix", s)
                ""
            }
        }

        /** A color counts as light when its relative luminance (Y of XYZ) is above 50%. */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color value of 0 returns false at once. Alpha otherwise plays no part, since only
            // the red, green and blue channels are read.
            if (color == 0) return false

            // Reuses a cached three-element buffer and creates and stores one only when none is
            // cached yet.
            val xyzBuffer = ColorMath.tempArray.get() ?: DoubleArray(3).also { ColorMath.tempArray.set(it) }

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)

            require(xyzBuffer.size == 3) { "outXyz must have a length of 3." }

            // Each channel is converted from sRGB to linear light: low values are divided by
            // 12.92, and higher ones go through the 2.4 power curve.
            val rNorm = r / 255.0
            val rLinear = if (rNorm < 0.04045) rNorm / 12.92 else Math.pow((rNorm + 0.055) / 1.055, 2.4)

            val gNorm = g / 255.0
            val gLinear = if (gNorm < 0.04045) gNorm / 12.92 else Math.pow((gNorm + 0.055) / 1.055, 2.4)

            val bNorm = b / 255.0
            val bLinear = if (bNorm < 0.04045) bNorm / 12.92 else Math.pow((bNorm + 0.055) / 1.055, 2.4)

            // X and Z are filled in as well, but the result depends only on Y. For mid gray 128,
            // each linear value is about 0.216, so Y is about 21.6 and the color counts as dark;
            // white gives Y = 100.
            xyzBuffer[0] = (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear)) * 100.0
            xyzBuffer[1] = (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear)) * 100.0
            val y = xyzBuffer[1]
            xyzBuffer[2] = (bLinear * 0.9505 + (gLinear * 0.1192 + rLinear * 0.0193)) * 100.0

            return y / 100.0 > 0.5
        }

        @JvmStatic
        fun isEmulator(): Boolean {
            // Returns true as soon as any one of the Build fields matches a known emulator marker;
            // the checks are plain prefix, substring and equality tests.
            return Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk" == Build.PRODUCT
        }

        @JvmStatic
        fun ThemedContent(
            modifier: Modifier,
            initialContent: ComposableLambda,
            composer: Composer,
            changed0: Int
        ) {
            val changedFlags = changed0
            composer.startRestartGroup(771959668)
            var dirtyModifier = changedFlags

            // Slot 0 is modifier and slot 2 is initialContent. A slot is compared only when the
            // caller left it as 0 (uncertain); otherwise the caller's flags are kept.
            if ((changedFlags and 6) == 0) {
                dirtyModifier = (if (composer.changed(modifier)) 4 else 2) or changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirtyModifier = dirtyModifier or (if (composer.changedInstance(null)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirtyModifier = dirtyModifier or (if (composer.changedInstance(initialContent)) 256 else 128)
            }

            // The mask 0x93 keeps bit 0 and the low bits of the three slots. The body is skipped
            // only when all three report unchanged or static and bit 0 is clear.
            if (composer.shouldExecute(dirtyModifier and 1, (dirtyModifier and 0x93) != 146)) {
                // A mutable state starting at null is remembered once, and a callback built on
                // that state is remembered after it. Both reads depend on their order.
                var remembered = composer.rememberedValue()
                val empty = ComposerKeys.empty
                if (remembered === empty) {
                    val policy = EmptyMarker.policy
                    val newState = MutableValueState(null, policy)
                    composer.updateRememberedValue(newState)
                    remembered = newState
                }
                val state = remembered as ValueState

                var lambda1 = composer.rememberedValue()
                if (lambda1 === empty) {
                    lambda1 = StateLambdas(state, 6)
                    composer.updateRememberedValue(lambda1)
                }
                // The controller from rememberComposeView is provided through
                // OverlayLocals.controller only to the remembered ContainerContent, which gets the
                // same state object.
                val viewInjector = rememberComposeView(lambda1 as Function0<*>, composer, 0)
                RuntimeFunctions.provideLocal(
                    OverlayLocals.controller.provides(viewInjector),
                    ComposableLambdas.remember(-291176396, ContainerContent(modifier, state, initialContent), composer),
                    composer, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = ContainerRestart(modifier, initialContent, changedFlags, 0)
            }
        }

        @JvmStatic
        fun ThemedContentWrapper(
            modifier: Modifier,
            initialContent: ComposableLambda,
            composer: Composer,
            changed0: Int
        ) {
            val changedFlags = changed0
            composer.startRestartGroup(2064964257)
            var dirtyModifier = changedFlags

            // Slot 0 is modifier and slot 1 is initialContent; each is compared only when the
            // caller passed 0 for it.
            if ((changedFlags and 6) == 0) {
                dirtyModifier = (if (composer.changed(modifier)) 4 else 2) or changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirtyModifier = dirtyModifier or (if (composer.changedInstance(initialContent)) 32 else 16)
            }

            // The mask 0x13 checks bit 0 and the low bits of the two slots; an unchanged pair with
            // bit 0 clear skips straight to the group end.
            if (composer.shouldExecute(dirtyModifier and 1, (dirtyModifier and 0x13) != 18)) {
                // Flag translation: the modifier slot (0xe) stays in place, and the initialContent
                // slot is shifted left by 3 into ThemedContent's third slot (0x380). The constant
                // 0x30 marks ThemedContent's middle slot as static.
                ThemedContent(
                    modifier, initialContent, composer,
                    ((dirtyModifier shl 3) and 0x380) or ((dirtyModifier and 0xe) or 0x30)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                // Uses the same restart class as ThemedContent, with 1 instead of 0 as the last
                // argument.
                scopeUpdate.updateBlock = ContainerRestart(modifier, initialContent, changedFlags, 1)
            }
        }

        @JvmStatic
        fun ContentSection(
            changed0: Int,
            stateProvider: Composer,
            captionText: Function1<String, Unit>,
            modifier: Modifier
        ) {
            val changedFlags = changed0
            stateProvider.startRestartGroup(-317349753)
            var dirtyFlags = changedFlags

            // Slot 0 covers captionText, which TextFieldContent fills with its onValueChange, and
            // slot 1 covers the modifier.
            if ((changedFlags and 6) == 0) {
                dirtyFlags = (if (stateProvider.changedInstance(captionText)) 4 else 2) or changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirtyFlags = dirtyFlags or (if (stateProvider.changed(modifier)) 32 else 16)
            }

            if (stateProvider.shouldExecute(dirtyFlags and 1, (dirtyFlags and 0x13) != 18)) {
                val isDarkMode = stateProvider.consume(UiKitStyles.localColors) as UiKitColors
                val captionColor = if (isDarkMode.isDark) isDarkMode.textPrimaryDark else isDarkMode.textPrimaryLight

                // Adds 15 of top padding to the given modifier, then fixes the box at 24 by 24.
                val captionModifier = PaddingKt.padding(modifier, 0f, 15f, 0f, 0f, 13)
                val iconSize = 24f
                val horizontalPaddedModifier = SizeKt.height(
                    SizeKt.width(captionModifier, iconSize),
                    iconSize
                )

                val colInnerMeasure = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val colGroupHash = stateProvider.compositeKeyHash.hashCode()
                val localMap = stateProvider.currentCompositionLocalMap()
                val colInnerModifier = ModifierMaterializer.materialize(stateProvider, horizontalPaddedModifier)
                val nodeFactory = UiNodeSetters.factory

                // Emits one box node, created on insertion and reused otherwise. The end(true)
                // further down closes it, so the two must stay paired.
                stateProvider.startReusableNode()
                if (stateProvider.inserting) {
                    stateProvider.createNode(nodeFactory)
                } else {
                    stateProvider.useNode()
                }

                RuntimeFunctions.setNodeValue(colInnerMeasure, stateProvider, UiNodeSetters.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(localMap, stateProvider, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash

                if (stateProvider.inserting || stateProvider.rememberedValue() != colGroupHash) {
                    NodeHelpers.updateKeyHash(colGroupHash, stateProvider, colGroupHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(colInnerModifier, stateProvider, UiNodeSetters.setModifier)

                // The box's content comes from ClearButtonContent, which receives captionText and
                // the chosen text color. It is rendered while IndicationLocals.local holds
                // ContentSetting(0).
                val rowDescription = ComposableLambdas.remember(
                    -173586099, ClearButtonContent(captionText, 0, captionColor), stateProvider
                )

                RuntimeFunctions.provideLocal(
                    IndicationLocals.local.provides(ContentSetting(0)), rowDescription, stateProvider, 56
                )
                stateProvider.end(true)
            } else {
                stateProvider.skipToGroupEnd()
            }
            val scopeUpdate = stateProvider.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = ClearButtonRestart(captionText, modifier, changedFlags)
            }
        }

        @JvmStatic
        fun subscribeScheduler(callable: Callable<*>): Scheduler {
            // A null result fails requireNonNull inside the try, so it reaches wrapOrThrow like
            // any other failure; whatever wrapOrThrow returns is thrown.
            try {
                val result = callable.call()
                ObjectChecks.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (e: Throwable) {
                throw ExceptionUtils.wrapOrThrow(e)
            }
        }

        @JvmStatic
        fun rememberComposeView(callback: Function0<*>, composer: Composer, changed: Int): ViewController {
            val view = composer.consume(LocalView) as View
            // The controller is rebuilt when the current view changes or on first composition. The
            // effect is rebuilt when the controller instance changes, and the two remembered reads
            // must stay in this order.
            val viewChanged = composer.changed(view)
            var remembered = composer.rememberedValue()
            val empty = ComposerKeys.empty
            if (viewChanged || remembered === empty) {
                remembered = ViewController(view, null, callback)
                composer.updateRememberedValue(remembered)
            }
            val controller = remembered as ViewController
            val controllerChanged = composer.changedInstance(controller)
            var effect = composer.rememberedValue()
            if (controllerChanged || effect === empty) {
                effect = ViewControllerEffect(controller, 3)
                composer.updateRememberedValue(effect)
            }
            // The disposable effect is keyed on the controller, so replacing the controller
            // disposes the old effect and starts one for the new controller.
            RuntimeFunctions.disposableEffect(controller, effect as Function1<*, *>, composer)
            return controller
        }

        /** Closes groups until [index] lies inside the current parent group. */
        @JvmStatic
        fun unwindGroups(writer: SlotWriter, applier: Applier, index: Int) {
            while (true) {
                // Stops when index lies strictly between the parent and the current group's end,
                // or when both parent and index are 0 at the root.
                val parent = writer.parent
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // Skipping to the group's end before ending it closes the group whole. The applier
                // moves up only when the group being left is a node, which keeps the applier's
                // current node in step with the writer.
                writer.skipToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        @JvmStatic
        fun copyRange(offset: Int, length: Int, source: ByteArray): ByteArray {
            // Copies source[offset] through source[offset + length - 1]. System.arraycopy throws
            // when that range falls outside source, and a negative length already fails in the
            // ByteArray constructor.
            val result = ByteArray(length)
            System.arraycopy(source, offset, result, 0, length)
            return result
        }

        /** Lowercases only the ASCII letters A-Z. */
        @JvmStatic
        fun lowercaseAscii(s: String): String {
            val builder = StringBuilder(s.length)
            val length = s.length
            for (i in 0 until length) {
                var ch = s[i]
                // '[' is the character right after 'Z', so only A to Z change. For example,
                // "HeLLo-Ä" becomes "hello-Ä".
                if ('A' <= ch && ch < '[') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        @JvmStatic
        fun boundsInWindow(coordinates: Coordinates): Bounds {
            val bounds = CoordinateFunctions.localBounds(coordinates)
            // Only the top-left and bottom-right corners are mapped to window coordinates.
            val topLeft = coordinates.toWindow(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // Offsets are packed as two float bit patterns in one long.
            val bottomRight = coordinates.toWindow(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
            )
            // The high 32 bits of each packed long hold x and the low 32 bits hold y, so the
            // result is built as left, top, right, bottom.
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeStatic(cls: Class<*>, methodName: String, vararg args: TypedArg): Any? {
            // Each TypedArg supplies the declared parameter type and the value. getDeclaredMethod
            // needs an exact type match, so a subclass type in place of the declared one gives
            // NoSuchMethodException.
            val length = args.size
            val types = arrayOfNulls<Class<*>>(length)
            val values = arrayOfNulls<Any>(length)
            for (i in args.indices) {
                val arg = args[i]
                types[i] = arg.type as Class<*>
                values[i] = args[i].value
            }
            // Passing null as the receiver works only for a static method.
            return cls.getDeclaredMethod(methodName, *types).invoke(null, *values)
        }

        @JvmStatic
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            // The image may still be null after every factory has been tried; ErrorResult is built
            // either way.
            var image: Image?
            if (throwable is NullRequestDataException) {
                // For a missing-data failure, the order is: the request's fallback, the defaults'
                // fallback, the request's error image, then the defaults' error image. Each step
                // runs only when the previous one returned null.
                val fallbackFactory = request.fallbackFactory
                val defaults = request.defaults
                image = fallbackFactory.invoke(request) as Image?
                if (image == null) {
                    image = defaults.fallbackFactory.invoke(request) as Image?
                }
                if (image == null) {
                    image = request.errorFactory.invoke(request) as Image?
                    if (image == null) {
                        image = defaults.errorFactory.invoke(request) as Image?
                    }
                }
            } else {
                // Any other failure skips the fallbacks and tries only the request's error image
                // and then the defaults' error image.
                image = request.errorFactory.invoke(request) as Image?
                if (image == null) {
                    image = request.defaults.errorFactory.invoke(request) as Image?
                }
            }
            return ErrorResult(image, request, throwable)
        }

        /** Uppercases the first character when it is an ASCII letter a-z. */
        @JvmStatic
        fun capitalizeAscii(s: String): String {
            // An empty string is returned unchanged because there is no first character to test.
            if (s.length == 0) {
                return s
            }
            var result = s
            val first = s[0]
            // '{' is the character right after 'z', so only a to z change. For example, "élan"
            // stays as it is and "abc" becomes "Abc".
            if ('a' <= first && first < '{') {
                val length = s.length
                result = StringBuilder(length).append(Character.toUpperCase(first)).append(s, 1, s.length).toString()
            }
            return result
        }

        @JvmStatic
        fun concat(vararg arrays: ByteArray?): ByteArray {
            try {
                val stream = ByteArrayOutputStream()
                // Null entries are skipped and the rest are appended in argument order; calling
                // with no arguments gives an empty array.
                for (array in arrays) {
                    if (array != null) {
                        stream.write(array)
                    }
                }
                return stream.toByteArray()
            } catch (e: IOException) {
                // Any IOException from the stream is rethrown as an IllegalStateException that
                // keeps the message and the cause.
                throw IllegalStateException(e.message, e)
            }
        }

        @JvmStatic
        fun toApiError(throwable: Throwable): ApiError {
            // Checks run in a fixed order: an ApiError is returned as it is, then JSON, I/O and
            // illegal-argument failures each map to their own error type.
            if (throwable is ApiError) {
                return throwable
            }
            if (throwable is JSONException) {
                val message = throwable.message
                return JsonError(null, null, 0, message, throwable, 7)
            }
            var platformClassName: String? = null
            if (throwable is IOException) {
                return ErrorMapper.fromIoException(throwable, null)
            }
            if (throwable is IllegalArgumentException) {
                val message = throwable.message
                return InvalidRequestError(null, null, 0, message, throwable, 7)
            }
            // Only Android and Java class names are reported.
            val cls = throwable.javaClass
            val name = cls.name
            // For example, java.lang.IllegalStateException is reported by name, while a class from
            // any other package leaves the name null.
            if (!name.startsWith("android.")) {
                val javaName = cls.name
                if (javaName.startsWith("java.")) {
                    platformClassName = cls.name
                }
            } else {
                platformClassName = cls.name
            }
            return UnclassifiedError(platformClassName, throwable)
        }

        @JvmStatic
        fun resolveColor(context: Context, attr: Int, fallback: Int): Int {
            // A missing attribute gives the fallback. A resource reference is loaded through the
            // context; otherwise the raw data is used as the color.
            val value = SupportFunctions.resolveAttribute(context, attr)
            val color: Int?
            if (value != null) {
                val resourceId = value.resourceId
                color = if (resourceId != 0) context.getColor(resourceId) else value.data
            } else {
                color = null
            }
            if (color != null) {
                return color
            }
            return fallback
        }

        @JvmStatic
        fun onError(error: Throwable?) {
            var e = error
            // A null error is replaced by a NullPointerException carrying a fixed message.
            if (e == null) {
                e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            } else if (e !is OnErrorNotImplemented && e !is MissingBackpressure && e !is IllegalStateException
                && e !is NullPointerException && e !is IllegalArgumentException
                && e !is CompositeError
            ) {
                e = UndeliverableError(
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                            + e, e
                )
            }
            // The error is printed and then handed to the current thread's uncaught-exception
            // handler instead of being thrown to the caller.
            e.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, e)
        }

        @JvmStatic
        fun toPurpose(config: CollectionConfig): CollectionPurpose {
            // Each config subtype maps to one purpose; any other subclass throws
            // NoWhenBranchMatchedException.
            return when (config) {
                is ForDataConfig -> CollectionPurpose.ForData
                is ForInstantDebitsConfig -> CollectionPurpose.ForInstantDebits
                is ForTokenConfig -> CollectionPurpose.ForToken
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getRootView(activity: Activity?): View? {
            // Returns null without doing anything else while CrashShield marks this class as
            // crashing.
            if (CrashShield.isObjectCrashing(CommonUtils::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            // An Exception is caught by the first handler and ignored, so only non-Exception
            // throwables reach CrashShield.handleThrowable. Every failure path ends by returning
            // null.
            try {
                val window = activity.window
                if (window == null) {
                    return null
                }
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashShield.handleThrowable(CommonUtils::class.java, e)
            }
            return null
        }

        @JvmStatic
        fun walletDisplayName(type: WalletType): String? {
            // The mapping is keyed by ordinal, so reordering the enum changes the names. Ordinals
            // 2 and 6 share a name, and 0, 1 and any ordinal above 13 return null.
            return when (type.ordinal) {
                2, 6 -> "Apple Pay"
                3 -> "Pix"
                4 -> "GoPay"
                5 -> "MTN"
                7 -> "M-PESA"
                8 -> "Zain Cash"
                9 -> "ZaltevexPay"
                10 -> "DANA"
                11 -> "Rahal"
                12 -> "Orange Money"
                13 -> "iDeal"
                else -> null
            }
        }

        @JvmStatic
        fun isUpperAsciiAt(index: Int, s: String): Boolean {
            // An index outside the string throws StringIndexOutOfBoundsException. '[' is the
            // character right after 'Z', so the test covers A to Z.
            val ch = s[index]
            return 'A' <= ch && ch < '['
        }

        /** Draws [foreground] with its alpha scaled by [fraction] over [background]. */
        @JvmStatic
        fun blendWithAlpha(fraction: Float, background: Int, foreground: Int): Int {
            // The scaled alpha is rounded. For example, fraction 0.5 on alpha 255 gives
            // round(127.5) = 128, and the result is then composited over the background.
            return ColorMath.composite(
                ColorMath.withAlpha(foreground, Math.round(Color.alpha(foreground) * fraction)),
                background
            )
        }

        /** Creates a map sized so that [expectedSize] entries fit without rehashing. */
        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            // Sizes below 3 get one extra slot, so 2 becomes 3. Larger sizes are divided by the
            // 0.75 load factor plus 1, so 12 becomes 17. Sizes of 2^30 or more are capped at
            // Int.MAX_VALUE. A size of -2 or less produces a negative capacity, which the
            // LinkedHashMap constructor rejects.
            return LinkedHashMap(
                if (expectedSize < 3) {
                    expectedSize + 1
                } else if (expectedSize < 1073741824) {
                    (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            )
        }
    }
}
