/*
 * Collects helpers in one companion object: labels for order statuses, turning a JSON error object
 * into an ErrorResponse, screen, dialog and status layouts, hit-testing of laid-out text, code
 * point checks, conversions between KClass and Java classes, forwarders to a TypeSystemContext,
 * and small Android and IO utilities. Text hit-testing is layered: getTextRange calls
 * getLineOffset once per rect, and getOffsetForPosition uses the findLineIndex extension to reject
 * touches that fall outside a line plus its slop. ContentLayout draws StateContent above its text,
 * and ScreenRoot sends back presses into the same intent callback that the content uses. The only
 * mutable state is the nullable messenger field, and the abstract class leaves a float get/set
 * pair to its subclasses.
 */
package app.ui.util

import android.content.Context
import android.graphics.Paint
import android.graphics.PointF
import android.os.Build
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.internal.measurement.n4_2
import com.lanviren.taxi.design.composables.AppSwitch
import common.DialogToolbar
import common.optStringOrNull
import app.text2.ToggleField
import indicator.IndicatorType
import indicator.IndicatorView
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.annotation.Annotation
import keys.NamedKey
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import layout.ScreenContainer
import app.payment6.OrderStatus
import org.json.JSONObject
import payments.ErrorResponse
import progress.ProgressOverlay
import property.ValueProperty
import screen.ScreenContent
import screen.ScreenIntent
import screen.ScreenState
import state.ButtonState
import state.TextState
import strings.StatusStrings
import text.StateText
import theme.AppTypography
import theme.Dimens
import typemodel.SimpleTypeMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeMarker
import types.TypeProjection
import typesystem.TypeSystemContext
import app.compose.ui.n0
import widgets.BackPressHandler
import widgets.DialogHeader

/**
 * Subclasses supply the measured-value pair below, and callers reach every helper through the
 * companion without needing an instance.
 */
abstract class ComposeUtils : ValueProperty {
    companion object {
        /**
         * Lives in the companion, so one value is shared by all users of this class, and it starts
         * as null until something assigns it.
         */
        var messenger: com.google.firebase.messaging.g_2? = null

        // Labels are chosen by the ordinal of the status.
        fun getLabelForType(
            type: OrderStatus,
            strings: StatusStrings,
        ): String = when (type.ordinal) {
            // Ordinals that are not listed, such as 3, 6 or 9, fall through to the else branch and
            // show the enum's toString, so reordering OrderStatus changes which label each status
            // receives.
            0 -> strings.labelForStatus0()
            1, 2 -> strings.labelForStatus1()
            4, 5, 7, 8, 11, 12 -> strings.labelForStatus4()
            17 -> strings.labelForStatus17()
            20 -> strings.labelForStatus20()
            22 -> strings.labelForStatus22()
            23 -> strings.labelForStatus23()
            26 -> strings.labelForStatus26()
            27, 29 -> strings.labelForStatus27()
            28 -> strings.labelForStatus28()
            30 -> strings.labelForStatus30()
            else -> type.toString()
        }

        /**
         * Reads the Java annotation type and wraps it through toKotlinClass, so the result is the
         * KClass of the annotation's interface and not of its runtime proxy.
         */
        fun getAnnotationClass(annotation: Annotation): KClass<*> {
            return toKotlinClass(annotation.annotationType())
        }

        /**
         * Like the other methods that take a TypeSystemContext, this one only forwards to the
         * matching method on c and adds no checks of its own.
         */
        fun getTypeOfDescriptor(c: TypeSystemContext, type: TypeMarker): SimpleTypeMarker {
            return c.getTypeOfDescriptor(type)
        }

        fun getTypeArgCount(c: TypeSystemContext, constructor: TypeConstructorMarker): Int {
            return c.getTypeArgCount(constructor)
        }

        fun parseErrorResponse(json: JSONObject): ErrorResponse {
            // runCatching catches every Throwable thrown inside the block, including the
            // JSONException that getJSONObject throws when "error" is missing or is not an object,
            // and any such failure yields the fallback below.
            return runCatching {
                val error = json.getJSONObject("error")
                val charge = optStringOrNull("charge", error)
                val code = optStringOrNull("code", error)
                val declineCode = optStringOrNull("decline_code", error)
                val message = optStringOrNull("message", error)
                val param = optStringOrNull("param", error)
                val type = optStringOrNull("type", error)
                val docUrl = optStringOrNull("doc_url", error)
                // Stays null when "extra_fields" is absent. Otherwise each key maps to the raw
                // value held by the JSON object, so nested objects and numbers are not converted.
                val extraFields =
                    error.optJSONObject("extra_fields")?.let { jsonObject ->
                        jsonObject.keys().asSequence().associateWith { jsonObject[it] }
                    }
                // The constructor order differs from the order in which the fields are read: type,
                // message, code, param, declineCode, charge, docUrl and then extraFields.
                ErrorResponse(type, message, code, param, declineCode, charge, docUrl, extraFields)
            }.getOrElse {
                val pm = "An improperly formatted error response was found."
                // Only the message is set here. Every other field is null, so callers cannot tell
                // which field failed to parse.
                ErrorResponse(null, pm, null, null, null, null, null, null)
            }
        }

        @Composable
        fun ScreenRoot(
            state: ScreenState,
            onIntent: (ScreenIntent) -> Unit,
        ) {
            // A system back press is turned into ScreenIntent.Back and sent through the same
            // onIntent that the content uses, so one handler deals with both kinds of back
            // navigation.
            BackPressHandler(onBack = { onIntent(ScreenIntent.Back) })
            ScreenContainer {
                ScreenContent(state, onIntent)
            }
        }

        @Composable
        fun HeaderDialogContent(
            modifier: Modifier = Modifier,
            iconRes: Int?,
            onDialogDismiss: () -> Unit,
            onPrimaryClick: () -> Unit = {},
            onSecondaryClick: () -> Unit = {},
            headerText: String,
            bodyText: String?,
            alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        ) {
            Column(modifier) {
                // The toolbar icon is wired to dismiss the dialog. Title, subtitle and action text
                // are fixed to null, so only the icon and the two click callbacks are
                // configurable.
                DialogToolbar(
                    iconRes = iconRes,
                    onIconClick = onDialogDismiss,
                    title = null,
                    subtitle = null,
                    onPrimaryClick = onPrimaryClick,
                    actionText = null,
                    onSecondaryClick = onSecondaryClick,
                )
                Spacer(Modifier.height(Dimens.sectionSpacing))
                // The header text and optional body come after the toolbar and a section spacer,
                // and alignment applies only to this header block.
                DialogHeader(Modifier, headerText, null, bodyText, null, null, alignment)
            }
        }

        fun getOffsetForPosition(
            layoutResult: n0,
            position: Offset,
            viewConfiguration: ViewConfiguration?,
        ): Int {
            // Either missing piece makes the function return -1, which callers must treat as no
            // offset.
            val multiParagraph = layoutResult.d()?.a?.multiParagraph ?: return -1
            val coordinates = layoutResult.c() ?: return -1
            val localPosition = coordinates.screenToLocal(position)
            val line = multiParagraph.findLineIndex(localPosition, viewConfiguration)
            if (line == -1) return -1
            val lineTop = multiParagraph.getLineTop(line)
            // The lookup uses the vertical middle of the matched line, so a touch inside the slop
            // above or below the line still resolves to that line. For example, with a top of 10
            // and a bottom of 30, y becomes 20.
            val y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f
            return multiParagraph.getOffsetForPosition(localPosition.copy(y = y))
        }

        fun getLineOffset(
            layoutResult: n0,
            rect: Rect,
            granularity: TextGranularity,
        ): TextRange {
            val multiParagraph = layoutResult.d()?.a?.multiParagraph
            val coordinates = layoutResult.c()
            if (multiParagraph != null && coordinates != null) {
                // The screen-space rect is shifted by the local position of the screen origin,
                // which is enough for a pure translation. ContainsCenter includes the characters
                // whose bounds have their centre inside the rect.
                return multiParagraph.getRangeForRect(
                    rect.translate(coordinates.screenToLocal(Offset.Zero)),
                    granularity,
                    TextInclusionStrategy.ContainsCenter,
                )
            }
            // Returns an empty range at 0 when either the layout or the coordinates are missing,
            // which getTextRange treats as a miss.
            return TextRange.Zero
        }

        // Packs two floats into one Long, the first one in the high 32 bits.
        fun packFloats(
            val1: Float,
            val2: Float,
        ): Long = val1.toRawBits().toLong().shl(32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

        /**
         * Uses the same packing as packFloats. The mask matters for negative values: -1.0f has raw
         * bits 0xBF800000, and its sign-extended Long would otherwise fill the high half with ones
         * and overwrite x.
         */
        fun pointToPackedLong(point: PointF): Long =
            point.x.toRawBits().toLong().shl(32) or (point.y.toRawBits().toLong() and 0xFFFFFFFFL)

        fun getTextRange(
            layoutResult: n0,
            startRect: Rect,
            endRect: Rect,
            granularity: TextGranularity,
        ): TextRange {
            // If either rect covers no characters, the whole selection is empty rather than half a
            // range. For example, (5,9) and (20,24) give (5,24), but a collapsed end range gives
            // TextRange.Zero.
            val startRange = getLineOffset(layoutResult, startRect, granularity)
            if (startRange.collapsed) return TextRange.Zero
            val endRange = getLineOffset(layoutResult, endRect, granularity)
            if (endRange.collapsed) return TextRange.Zero
            // The result runs from the earliest start to the latest end of the two rect ranges.
            return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
        }

        @Composable
        fun ContentLayout(
            titleState: TextState,
            messageState: TextState,
            reconnectState: TextState,
            switchLabelState: TextState,
            switchState: ToggleField,
            primaryButtonState: ButtonState,
            secondaryButtonState: ButtonState,
            progressState: TextState,
            indicatorType: IndicatorType?,
        ) {
            Box(Modifier.fillMaxSize()) {
                // The progress overlay is added after this column inside the outer Box, so it is
                // drawn on top of the column and does not replace it.
                Column(Modifier.fillMaxSize().padding(Dimens.contentPadding)) {
                    if (indicatorType != null) {
                        Box(
                            Modifier.fillMaxWidth().padding(bottom = Dimens.sectionSpacing),
                            contentAlignment = Alignment.Center,
                        ) {
                            StateContent(indicatorType)
                        }
                    }
                    // The title is hidden while progress is visible, even when its own state says
                    // that it is visible.
                    if (titleState.visible.value && !progressState.visible.value) {
                        StateText(titleState, style = AppTypography.titleStyle)
                        Spacer(Modifier.height(Dimens.contentPadding))
                    }
                    StateText(messageState, style = AppTypography.bodyStyle)
                    // The weighted spacer takes all leftover height, which pushes the switch row,
                    // the reconnect text and the buttons to the bottom of the screen.
                    Spacer(Modifier.weight(1f))
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The label always takes the remaining row width. The switch next to it
                        // appears only when the label has text and is visible.
                        StateText(
                            switchLabelState,
                            Modifier.weight(1f).padding(end = Dimens.itemSpacing),
                            style = AppTypography.bodyStyle,
                        )
                        if (switchLabelState.text.value.isNotEmpty() && switchLabelState.visible.value) {
                            AppSwitch(
                                switchState.checked.value,
                                null,
                                switchState.status.enabled.value,
                                switchState.onCheckedChange,
                                null,
                            )
                        }
                    }
                    if (reconnectState.visible.value) {
                        Spacer(Modifier.height(Dimens.itemSpacing))
                        StateText(reconnectState, style = AppTypography.bodyStyle)
                    }
                    Spacer(Modifier.height(Dimens.contentPadding))
                    // The secondary button state is passed in before the primary one, so the
                    // secondary button's output comes earlier in the column.
                    n4_2.c(secondaryButtonState, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(Dimens.itemSpacing))
                    n4_2.b(primaryButtonState, Modifier.fillMaxWidth())
                }
                if (progressState.visible.value) {
                    Box(
                        Modifier.fillMaxSize().padding(horizontal = Dimens.contentPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        val progressText = progressState.text.value
                        // An empty progress text is passed as null rather than an empty string.
                        ProgressOverlay(if (progressText.isEmpty()) null else progressText, false)
                    }
                }
            }
        }

        fun createNamedKey(name: String) = NamedKey(name)

        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Covers the seven Unicode punctuation categories. Symbols such as currency or math
            // signs are not counted.
            return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() || type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() || type == Character.START_PUNCTUATION.toInt()
        }

        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Uses the same check as isPunctuationCodePoint, category for category.
            return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() || type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() || type == Character.START_PUNCTUATION.toInt()
        }

        fun getUpperBound(c: TypeSystemContext, type: TypeMarker): TypeConstructorMarker {
            return c.getUpperBound(type)
        }

        /**
         * Despite its name, this checks for a change in bidi direction. At a line's start or end,
         * it compares the paragraph direction with the run direction. Everywhere else, it compares
         * the run at the cursor with the run just before it.
         */
        fun TextLayoutResult.isWordBoundary(cursorPos: Int): Boolean {
            val cluster = this.multiParagraph
            val boundary = cluster.getLineForOffset(cursorPos)
            // Offset 0 is always a line start, so the branch below that reads cursorPos - 1 is
            // never reached with a negative index for the first character.
            if (cursorPos == this.getLineStart(boundary) || cursorPos == cluster.getLineEnd(boundary, false)) {
                return this.getParagraphDirection(cursorPos) != this.getBidiRunDirection(cursorPos)
            }
            return this.getBidiRunDirection(cursorPos) != this.getBidiRunDirection(cursorPos - 1)
        }

        /**
         * Adds code point 160 to whatever Character.isWhitespace already accepts.
         */
        fun isWhitespaceOrNbsp(codePoint: Int) = Character.isWhitespace(codePoint) || codePoint == 160

        fun createStroke(
            width: Dp,
            color: Color,
        ): BorderStroke {
            return BorderStroke(width, SolidColor(color))
        }

        /**
         * Line and paragraph separators and '\n' are rejected, but '\r', tab and code point 160
         * still count as spaces.
         */
        fun isSpaceNotLineBreak(codePoint: Int): Boolean = isWhitespaceOrNbsp(codePoint) && when (Character.getType(codePoint)) {
            Character.LINE_SEPARATOR.toInt() -> false
            Character.PARAGRAPH_SEPARATOR.toInt() -> false

            else -> codePoint != '\n'.code
        }

        fun toJavaClass(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        fun toJavaObjectType(kClass: KClass<*>): Class<*> {
            // Primitive classes are replaced by their boxed Java type. For example, Int::class
            // backed by int gives java.lang.Integer. Non-primitive classes are returned unchanged.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return jClass
        }

        fun toJavaPrimitiveType(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // This is the reverse of toJavaObjectType: a wrapper class maps to its primitive TYPE,
            // a primitive is returned as is, and any other class such as String gives null.
            if (jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            }
        }

        fun toKotlinClass(jClass: Class<*>): KClass<*> {
            return Reflection.getOrCreateKotlinClass(jClass)
        }

        fun MultiParagraph.findLineIndex(
            position: Offset,
            viewConfiguration: ViewConfiguration?,
        ): Int {
            // Without a view configuration the slop is 0, so only exact hits inside a line count.
            val slop = viewConfiguration?.handwritingSlop ?: 0f

            val line = getLineForVerticalPosition(position.y)
            // For example, with a top of 10, a bottom of 30 and a slop of 4, y=33 is accepted and
            // y=35 returns -1. The x check below applies the same margin to the paragraph width.
            if (position.y < getLineTop(line) - slop || position.y > getLineBottom(line) + slop) return -1
            if (position.x < -slop || position.x > width + slop) return -1
            return line
        }

        fun getUpperBoundOfType(c: TypeSystemContext, type: TypeMarker): SimpleTypeMarker {
            return c.getUpperBoundOfType(type)
        }

        fun getProjectedType(c: TypeSystemContext, projection: TypeProjection): TypeMarker {
            return c.getProjectedType(projection)
        }

        @Throws(IOException::class)
        fun Reader.readFully(): String {
            val buffer = StringWriter()
            // Reads in 8 KiB chunks until read returns -1. A read that returns 0 simply loops
            // again. The reader is not closed here, and IOException reaches the caller.
            val chars = CharArray(8 * 1024)
            var n = read(chars)
            while (n >= 0) {
                buffer.write(chars, 0, n)
                n = read(chars)
            }
            return buffer.toString()
        }

        fun Context.getAppContext(): Context {
            var context = this.applicationContext
            // On API 34 and above, the application context is moved to this context's device when
            // the two device ids differ.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val deviceId = this.deviceId
                if (deviceId != context.deviceId) {
                    context = context.createDeviceContext(deviceId)
                }
            }

            // On API 30 and above, a differing attribution tag is carried over as well, and the
            // result is returned at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val attributionTag = this.attributionTag
                if (attributionTag != context.attributionTag) {
                    return context.createAttributionContext(attributionTag)
                }
            }

            return context
        }

        fun rethrowFatal(t: Throwable) {
            // Only VirtualMachineError, ThreadDeath and LinkageError are thrown again. Every other
            // throwable returns normally, so the caller goes on to handle it.
            when (t) {
                is VirtualMachineError, is ThreadDeath, is LinkageError -> throw t
            }
        }

        fun getLowerBound(c: TypeSystemContext, type: SimpleTypeMarker): TypeConstructorMarker {
            return c.getLowerBound(type)
        }

        fun isNothingType(c: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            return c.isNothingType(type)
        }

        fun isSpecialType(c: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            return c.isSpecialType(type)
        }

        fun getThemeResourceId(
            context: Context,
            attr: Int,
        ) = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr)).let {
            // Index 0 matches the single requested attr, and -1 is returned when it has no
            // resource. The array is recycled before the value is returned, so it must not be read
            // afterwards.
            val themeResourceId = it.getResourceId(0, -1)
            it.recycle()
            themeResourceId
        }

        fun createStrokePaint(
            color: Int,
            width: Float,
        ): Paint? {
            // A width of zero, a negative width or NaN fails this check and yields null, so
            // callers must handle a missing paint.
            if (width > 0.0f) {
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = width
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                return paint
            }
            return null
        }

        @Composable
        fun StateContent(
            indicatorType: IndicatorType,
            modifier: Modifier = Modifier,
        ) {
            // The factory creates the view once, and update applies indicatorType again on each
            // recomposition with a new value.
            AndroidView(
                factory = { context -> IndicatorView(context) },
                modifier = modifier,
                update = { view -> view.setType(indicatorType) },
            )
        }

        fun isSubtypeOfTypeParam(c: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            return c.isSubtypeOfTypeParam(type)
        }
    }

    /**
     * Subclasses decide how a Float is stored on holder. The getter below must read back the same
     * holder, because the two form a get/set pair.
     */
    abstract fun setMeasuredValue(holder: Any, value: Float)

    abstract fun getMeasuredValue(holder: Any): Float
}
