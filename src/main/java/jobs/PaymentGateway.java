package jobs;

/**
 * What CancelListener calls off when its kind is not 0: the owner it was given, cancelled with no
 * cause (null).
 */
public interface PaymentGateway {
    void cancel(Object cause);
}
