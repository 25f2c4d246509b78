/*
 * View model that reads the stored publishable key configuration and asks the payment repository
 * whether that account has charges enabled. Its init block launches a SuspendWorker on the IO
 * dispatcher through g1_2.i(this). mutableState starts as false, and state exposes the same flow
 * object.
 */
package app.stripe.ui

import androidx.lifecycle.g1_2
import androidx.lifecycle.l1_2
import app.analytics.ResultHolder
import app.coroutines.TaskDispatcher
import kotlinx.coroutines.launch
import app.dispatchers.IoDispatcher
import app.flows.FlowFactory
import app.flows.MutableValueFlow
import app.payments.PublishableKeyConfig
import app.payments.ThreadHandler
import app.repository.PaymentRepository
import app.tasks2.SuspendWorker
import unnamed.MessageFormatter

/**
 * The view model that checks whether charges are enabled for the configured account
 */
class ChargesStatusViewModel(
    val paymentConfigProvider: ThreadHandler<PublishableKeyConfig>,
    val stripeRepository: PaymentRepository
) : l1_2() {

    /**
     * Read at each call of hasChargesEnabled. When non-null, it is sent as the single on_behalf_of
     * entry; when null, no map is passed.
     */
    var onBehalfOf: String? = null

    val dispatcher: TaskDispatcher = IoDispatcher.INSTANCE
    val mutableState: MutableValueFlow = FlowFactory.create(false)
    val state: MutableValueFlow = mutableState

    init {
        g1_2.i(this).launch(dispatcher, block = SuspendWorker(this, null, 10))
    }

    /**
     * A failed fetch, missing details or a missing flag all yield false rather than an error.
     */
    suspend fun hasChargesEnabled(): Boolean {
        val paymentConfig = paymentConfigProvider.get()
        val getSize = ResultHolder(
            4,
            paymentConfig.publishableKey,
            paymentConfig.accountId
        )
        // Copied to a local so the null check and the map both use one value, even if the property
        // changes meanwhile.
        val onBehalfOf = onBehalfOf

        val onBehalfOfMap = onBehalfOf?.let { MessageFormatter.singleEntryMap("on_behalf_of", it) }

        return stripeRepository.fetchAccount(getSize, onBehalfOfMap)
            .getOrNull()
            ?.details
            ?.chargesEnabled ?: false
    }
}
