package sms;

/** Stand-in for the outside play services library: the app's handle on the SMS retriever API. */
public final class SmsRetrieverHandle {
}
