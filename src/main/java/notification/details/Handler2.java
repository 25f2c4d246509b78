/*
 * Ties the presenter to incoming updates. test reports whether an update's EntityId equals the
 * presenter's args.id, and accept finishes the presenter.
 */
package notification.details;

import java.util.Objects;

import app.payment6.EntityId;

final public class Handler2 implements h90.k_2, h90.f_2 {
    public final NotificationDetailsPresenter owner;

    public Handler2(NotificationDetailsPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object item) {
        // The cast throws ClassCastException for any item that is not an EntityId.
        EntityId eventId = (EntityId) item;
        owner.finish();
    }

    @Override
    public boolean test(Object item) {
        EntityId eventId = (EntityId) item;
        EntityId expected = owner.args.id;
        EntityId value = EntityId.DEFAULT;
        return Objects.equals(eventId, expected);
    }
}
