/*
 * Forwards each accepted value to the CallbackList's onNext, casting it to the type that kind
 * selects.
 */
package app.flow2;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
  public final int kind;

  public final subjects.CallbackList observer;

  public ForwardingConsumer(final subjects.CallbackList observer, final int kind) {
    this.kind = kind;

    this.observer = observer;
  }

  @Override
  public final void accept(final Object value) {
    // Kind 0 casts to PhoneCode, 1 to LocationState, 2 to Boolean, and 3 or any other kind to
    // ItemPosition; a value of another type throws ClassCastException.
    switch (this.kind) {
      case 0:
        this.observer.onNext((app.imaging.PhoneCode)value);
        break;
      case 1:
        this.observer.onNext((fl.LocationState)value);
        break;
      case 2:
        this.observer.onNext((Boolean)value);
        break;
      case 3:
      default:
        this.observer.onNext((items.ItemPosition)value);
        break;
    }
  }
}
