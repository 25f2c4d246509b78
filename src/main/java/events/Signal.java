package events;

/**
 * What the settings store's update stream carries, as its readers cast it (ResultConsumer,
 * ListTransformer, CreditBalanceCompanion). The same values are read as
 * app.rx.completable.SchedulerHolder (AddressIndex's RequestMapper), so SchedulerHolder is one.
 */
public interface Signal {
}
