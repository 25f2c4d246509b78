/*
 * Receives the SelectionConsumer that MapPresenter.setListener creates on attach.
 */
package app.map.overlay;

public interface AttachListener {
    void onAttach(SelectionConsumer consumer);
}
