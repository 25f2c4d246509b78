package app.view;

/**
 * The handler a countdown or emergency screen schedules on. EmergencyPresenter posts its
 * auto-call task 5000 ms ahead and removes it on cancel or call; CountdownTicker posts its next
 * frame 16 ms ahead. PaymentCodePresenter keeps the same value as scheduler2: SessionComponent
 * (createRequestBuilder) stores one of these into scheduler2 and PaymentCodePresenter passes
 * scheduler2 into CountdownTicker's slot of this type, so the two names are one type, written here.
 * TimerTask stores scheduler2 into a handlers.HandlerView, so this extends that type; its
 * postDelayed and removeCallbacks are the ones these callers use.
 */
public interface HandlerView extends handlers.HandlerView {
}
