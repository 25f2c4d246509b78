package sms;

/** Stand-in for the outside platform services library: the connected client of the SMS retriever service. */
public final class SmsClient {
    private final SmsService service;

    public SmsClient(SmsService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
