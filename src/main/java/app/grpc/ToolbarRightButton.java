package app.grpc;

/**
 * A card holder as the card charge steps take it (ChargeMapper, PaymentSupplier): value is the
 * card's ConnectionManager2, which they read. LabeledRequest extends it, handing its controller to
 * this constructor.
 */
public abstract class ToolbarRightButton {
    public final Object value;

    protected ToolbarRightButton(Object value) {
        this.value = value;
    }
}
