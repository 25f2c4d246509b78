/*
 * Builds one value picked by an integer index, acting as a zero-argument function. The constructor
 * fixes the index, and each call to invoke evaluates the matching branch again. Branches that call
 * a constructor therefore hand back a new object on every call. Indices 14 and 16 through 20 yield
 * Unit, and 15 yields true.
 */
package app.di2

import analytics2.AnalyticsCollector
import analytics2.AnalyticsReporter
import analytics2.BaseCardInfo
import cards.CardType
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.OwnershipRefresh
import app.di3.ServiceLocator
import app.di3.SpanTextBuilder
import http.HttpClientWrapper
import app.lazylist.PassengerDetailsHolder
import lists.ListState
import logging.Logger2
import okhttp3.OkHttpClient
import providers.ProviderSource
import app.text2.ChoiceItem
import app.text2.FilteredTextState
import app.text2.ImageItem
import app.text2.LabelItem
import text2.TextField2

class ProviderFactory(val providerIndex: Int) : Function0<Any?> {

    /**
     * The source argument is never read; this constructor always fixes the index at 14, so invoke
     * returns Unit.
     */
    constructor(source: ProviderSource) : this(14)

    /**
     * Any index with no branch of its own, such as a negative one or one above 28, falls to the
     * else branch and yields a FilteredTextState.
     */
    override fun invoke(): Any? = when (providerIndex) {
        0 -> FilteredTextState()
        1 -> FilteredTextState()
        2 -> HttpClientWrapper(OkHttpClient())
        3 -> CardType()
        4 -> Balance.Type.a()
        5 -> BalanceRefresh.BalanceRefreshStatus.a()
        6 -> OwnershipRefresh.Status.a()
        7 -> AnalyticsCollector()
        8 -> BaseCardInfo()
        9 -> AnalyticsReporter()
        10 -> ListState(0, 0)
        // Creates a logger for SpanTextBuilder; index 12 does the same for ServiceLocator.
        11 -> Logger2.create(SpanTextBuilder::class.java)
        12 -> Logger2.create(ServiceLocator::class.java)
        13 -> PassengerDetailsHolder(0, 0)
        14 -> Unit
        15 -> true
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> TextField2()
        22 -> ImageItem()
        23 -> LabelItem()
        24 -> FilteredTextState()
        25 -> TextField2()
        26 -> TextField2()
        27 -> ChoiceItem()
        28 -> FilteredTextState()
        else -> FilteredTextState()
    }
}
