package com.stripe.android.networking;

/**
 * Stand-in for the payment SDK's analytics events (outside code): the events the app reports on a
 * card authentication challenge and on payment confirmation, by the names it uses.
 */
public enum PaymentAnalyticsEvent {
    Auth3ds2ChallengePresented,
    Auth3ds2ChallengeCompleted,
    Auth3ds2ChallengeCanceled,
    Auth3ds2ChallengeErrored,
    Auth3ds2ChallengeTimedOut,
    ConfirmReturnUrlDefault,
    ConfirmReturnUrlCustom,
    ConfirmReturnUrlNull,
    PaymentLauncherConfirmStarted,
}
