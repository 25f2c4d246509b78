/*
 * Carries the ready-to-show strings and back icon that NotEnoughFundsComposable draws.
 */
package app.funds.ui

import images.IconResource

data class NotEnoughFundsUiState(
    val backButtonIcon: IconResource,
    val backButtonContentDescription: String,
    val title: String,
    val message: String,
    val topUpButton: String,
    val changePaymentButton: String,
)
