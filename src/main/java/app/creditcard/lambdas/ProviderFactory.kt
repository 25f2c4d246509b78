/*
 * Supplies a value chosen by index when invoked. Depending on the index, this is a new text,
 * label, choice, image or filtered-text object, a new Path, a ServiceProvider named after
 * ServiceType, or a shared formatter, color or defaults constant. Index 7 returns true, index 18
 * reports and then throws, and any index outside 0 to 28 falls back to a new TextItem.
 */
package app.creditcard.lambdas

import android.graphics.Path
import app.common.ProviderException
import app.converters.CurrencyCode
import app.converters.DateConverters
import app.converters.NumberConverters
import app.converters.StringConverters
import app.converters.ValueConverters
import app.core6.ErrorReporter
import app.helpers.ProviderDefaults
import app.provider.ServiceProvider
import app.service.ServiceType
import app.text2.ChoiceItem
import app.text2.FilteredTextState
import app.text2.ImageItem
import app.text2.LabelItem
import app.text2.TextItem
import app.theme.UiKitColors

class ProviderFactory(val index: Int) : () -> Any? {

    /**
     * The ServiceType argument is ignored; this constructor always selects index 16.
     */
    constructor(type: ServiceType) : this(16)

    override fun invoke(): Any? =
        when (index) {
            // Branches that construct objects create a new instance on every call, while branches
            // that return constants give the same shared value each time.
            0 -> TextItem()
            1 -> TextItem()
            2 -> TextItem()
            3 -> FilteredTextState()
            4 -> FilteredTextState()
            5 -> FilteredTextState()
            6 -> FilteredTextState()
            7 -> true
            8 -> TextItem()
            9 -> LabelItem()
            10 -> FilteredTextState()
            11 -> TextItem()
            12 -> TextItem()
            13 -> ChoiceItem()
            14 -> LabelItem()
            15 -> UiKitColors.DEFAULT
            16 -> ServiceProvider(ServiceType::class.java.simpleName)
            17 -> ProviderDefaults.UIKIT
            18 -> {
                // The report is sent before the exception is thrown, so every call here both
                // reports and fails.
                ErrorReporter.report("Unexpected call to default provider")
                throw ProviderException(0)
            }
            19 -> Path()
            20 -> CurrencyCode.CURRENCY_FORMATTER
            21 -> DateConverters.FORMATTER
            22 -> NumberConverters.FORMATTER
            23 -> ValueConverters.FORMATTER
            24 -> StringConverters.FORMATTER
            25 -> LabelItem()
            26 -> LabelItem()
            27 -> TextItem()
            28 -> ImageItem()
            else -> TextItem()
        }
}
