/*
 * Binds a TextView2 to a set of properties: initial text, data, error, a clear-or-request flag,
 * input type, hint and text, plus count and extra in some constructors. It also holds holder and
 * icon callback lists. Hint and text are kept exclusive, and the last text is remembered so it can
 * return when the hint is cleared. On attach it installs a SignInCallback listener and forwards
 * the view's callback events into the icon callbacks; detach clears both before the base detach.
 */
package app.ui.list;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import app.core.ActionConsumer;
import app.flow2.ForwardingConsumer;
import app.presenter3.BindingConsumer;
import app.signin.SignInCallback;
import app.ui.ViewPropertySetter;
import app.util.CallbackList;
import app.util.FunctionMapper;
import mapping2.ScreenDelegate;
import mapping2.ScreenStateMapper;
import ui.widget.TextView2;

public final class TextBinder extends BaseBinder implements HasHolder, HasIcon {
    public final ObservableValue initialProperty;
    public final ObservableValue dataProperty;
    public final ObservableValue errorProperty;
    public final ObservableValue clearProperty;
    public final ObservableValue inputTypeProperty;
    public final CallbackList holderCallbacks;
    public final CallbackList iconCallbacks;
    public final ObservableValue hintProperty;
    public final ObservableValue textProperty;
    public ObservableValue countProperty;
    public Object extraProperty;
    public String text;

    /**
     * Runs the full constructor with the given initial text, then adds a count property (consumer
     * 15) and an extra property (consumer 16).
     */
    public TextBinder(AbstractBinder abstractBinder, Function function, String str) {
        this(abstractBinder, function, str, false);
        this.countProperty = createProperty(new BindingConsumer(15));
        this.extraProperty = createProperty(new BindingConsumer(16));
    }

    /**
     * No initial text and a count property on consumer 4; extraProperty stays null with this
     * constructor.
     */
    public TextBinder(ScreenDelegate delegate, ScreenStateMapper mapper) {
        this(delegate, mapper, null, false);
        this.countProperty = createProperty(new BindingConsumer(4));
    }

    public TextBinder(AbstractBinder abstractBinder, Function function, String str, boolean singleLine) {
        super(abstractBinder, function);
        // initialProperty must exist before update(str) below. The unnamed property with setter 25
        // and the one with consumer 21 are kept only through their registration with this binder.
        this.initialProperty = createProperty(new ViewPropertySetter(22));
        this.dataProperty = createProperty(new ViewPropertySetter(23));
        this.errorProperty = createProperty(new ViewPropertySetter(24));
        new ObservableValue(this, Boolean.FALSE, new ViewPropertySetter(25));
        // Starts at false and applies through an ActionConsumer on this binder rather than a view
        // setter.
        this.clearProperty = new ObservableValue(this, Boolean.FALSE, new ActionConsumer(this, 8));
        this.holderCallbacks = new CallbackList();
        this.iconCallbacks = new CallbackList();
        // A null str equals the property's null start, so nothing is reported or applied.
        this.initialProperty.update(str);
        this.hintProperty = createProperty(new BindingConsumer(19));
        this.textProperty = createProperty(new BindingConsumer(20));
        createProperty(new BindingConsumer(21));
        // The input type goes to the view as its input mode.
        this.inputTypeProperty = createProperty((view, mode) -> ((TextView2) view).setInputMode((Integer) mode));
    }

    @Override
    public final void detachView(Object obj) {
        ((TextView2) obj).addListener(null);
        ((TextView2) obj).addCallback(null);
        // Runs after the view's listener and callback have been cleared, the reverse of the attach
        // order.
        super.detachView((TextView2) obj);
    }

    @Override
    public final void attachView(Object obj) {
        super.attachView((TextView2) obj);
        ((TextView2) obj).addListener(new SignInCallback(this, 2));
        // View callback events reach the icon callbacks through ForwardingConsumer code 2.
        TextView2 textView2 = (TextView2) obj;
        CallbackList callbackList = this.iconCallbacks;
        Objects.requireNonNull(callbackList);
        textView2.addCallback(new ForwardingConsumer(callbackList, 2));
    }

    @Override
    public final CallbackList holder() {
        return this.holderCallbacks;
    }

    @Override
    public final CallbackList icon() {
        return this.iconCallbacks;
    }

    public final void setText(String str) {
        // Non-null text clears any hint first, while null text leaves the hint as it is. The field
        // is updated even when the property value does not change.
        if (str != null) {
            this.hintProperty.update(null);
        }
        this.text = str;
        this.textProperty.update(str);
    }

    // A hint hides the text; clearing the hint shows the last text again.
    public final void setHint(String str) {
        ObservableValue observableValue = this.hintProperty;
        ObservableValue textProperty = this.textProperty;
        if (str != null) {
            textProperty.update(null);
            observableValue.update(str);
            return;
        }
        // For example, setText("a") then setHint("h") leaves the text property null and the hint
        // "h", while the field still holds "a". setHint(null) then clears the hint and restores
        // "a".
        observableValue.update(null);
        if (this.text != null) {
            textProperty.update(this.text);
        }
    }

    public final void setError(String str) {
        this.errorProperty.update(str);
    }

    /**
     * Requires a constructor that created countProperty; the four-argument constructor used alone
     * leaves it null.
     */
    public void setCount(Integer num) {
        this.countProperty.update(num);
    }

    public final void setInputType(int inputType) {
        // The int is boxed to Integer, which matches the cast in the input-mode setter.
        this.inputTypeProperty.update(inputType);
    }

    // Enabled is the base binder's flag, which the view receives through setEnabled.
    public final void setEnabled(boolean enabled) {
        this.flagProperty.update(enabled);
    }

    public final void setData(Object obj) {
        this.dataProperty.update(obj);
    }

    /**
     * Writes to the same data property as setData, limited to strings.
     */
    public final void setValue(String value) {
        this.dataProperty.update(value);
    }

    // Asks the bound view for focus; the view's answer resets the request.
    public final void requestFocus() {
        // Since update ignores an equal value, a second call while the property still holds TRUE
        // is not applied again.
        this.clearProperty.update(Boolean.TRUE);
    }

    public final void clear() {
        // Uses the same property and value as requestFocus, so a TRUE left by either call blocks
        // the other until the value changes.
        this.clearProperty.update(Boolean.TRUE);
    }

    public static String textOf(Optional optional) {
        // Applies three mapping steps in turn. An empty optional, or a null result at any step,
        // gives null.
        return (String) optional.map(new FunctionMapper(25)).map(new FunctionMapper(26)).map(new FunctionMapper(27)).orElse(null);
    }
}
