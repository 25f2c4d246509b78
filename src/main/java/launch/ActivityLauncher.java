package launch;

/**
 * The component that opens activities, as the screen launch consumers (ScreenLaunchConsumer,
 * RideScreenLaunchConsumer) read it from their factory's component ref: they only cast the ref to
 * it, and on to PaymentScreen, which makes each launch.
 */
public interface ActivityLauncher {
}
