package sms;

/** Stand-in for the outside platform services library: the app's handle on the SMS retriever API. */
public final class SmsRetrieverHandle {
}
