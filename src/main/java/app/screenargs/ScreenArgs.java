package app.screenargs;

/**
 * The arguments a flow's child screen is opened with: StopPointFlow keeps them and FlowChildScreen
 * hands them to its ResultScreen base. Neither calls anything on them.
 */
public interface ScreenArgs {
}
