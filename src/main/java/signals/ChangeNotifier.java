package signals;

import reactive.EventSubject;

/** Tells its subscribers that something changed, by sending a ChangeSignal through its subject. */
public final class ChangeNotifier {
    public final EventSubject subject = new EventSubject();
}
