package com.stripe.android.payments.core.authentication.threeds2;

import compat.CompatActivity;

/**
 * Plain stand-in for the payment SDK's 3-D Secure 2 transaction screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it. It is a
 * lifecycle owner (through compat.CompatActivity) whose scope the challenge runs on
 * (CaseDispatchFunction).
 */
public class Stripe3ds2TransactionActivity extends CompatActivity {
}
