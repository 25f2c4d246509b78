/*
 * ToolbarRightButton tied to a ConnectionManager2 that also carries a label and a detail string
 * fixed at construction.
 */
package app.model3;

import app.grpc.ToolbarRightButton;

import app.callback2.ConnectionManager2;

public final class LabeledRequest extends ToolbarRightButton {

    public final String label;
    public final String detail;

    public LabeledRequest(ConnectionManager2 controller, String label, String detail) {
        super(controller);
        this.label = label;
        this.detail = detail;
    }
}
