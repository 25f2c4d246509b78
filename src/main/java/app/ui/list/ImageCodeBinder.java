/*
 * Binder for a code-entry view reached through a code binding. It holds properties for code,
 * length (starting at 0), enabled (false), text, hint, error (false) and one unnamed property,
 * plus icon and holder callback lists. On attach it installs a code-change listener built from the
 * binding and a SignInCallback pointing back at this binder, and forwards focus changes into the
 * icon callbacks. On detach it replaces both listeners with ones whose targets are null, then runs
 * the base detach.
 */
package app.ui.list;

import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit;

import java.util.Objects;
import java.util.function.Function;

import app.dispatch4.CaseDispatchFunction;
import app.core.ActionConsumer;
import app.flow2.ForwardingConsumer;
import app.presenter3.BindingConsumer;
import app.signin.SignInCallback;
import app.ui.ViewPropertySetter;
import app.ui.binding.FocusChangeAdapter;
import app.ui.binding.TaxiCodeBinding;
import app.util.CallbackList;
import session.BaseSession;

public final class ImageCodeBinder extends BaseBinder implements HasHolder, HasIcon {
    public final CallbackList iconCallbacks;
    public final CallbackList holderCallbacks;
    public final ObservableValue codeProperty;
    public final ObservableValue lengthProperty;
    public final ObservableValue enabledProperty;
    public final ObservableValue textProperty;
    public final ObservableValue hintProperty;
    public final ObservableValue errorProperty;

    public ImageCodeBinder(BaseSession session, Function function) {
        super(session, function);
        // Both callback lists exist before any property is created, so attachView can always wrap
        // iconCallbacks.
        this.iconCallbacks = new CallbackList();
        this.holderCallbacks = new CallbackList();
        this.codeProperty = createProperty(new ViewPropertySetter(26));
        this.lengthProperty = new ObservableValue(this, 0, new ViewPropertySetter(27));
        this.enabledProperty = new ObservableValue(this, Boolean.FALSE, new ViewPropertySetter(28));
        this.textProperty = createProperty(new ViewPropertySetter(29));
        this.hintProperty = createProperty(new BindingConsumer(0));
        // Kept only through its registration with this binder; the return value is not stored.
        createProperty(new BindingConsumer(1));
        // The error property applies through an ActionConsumer on this binder rather than a plain
        // view setter.
        this.errorProperty = new ObservableValue(this, Boolean.FALSE, new ActionConsumer(this, 11));
    }

    @Override
    public final void attachView(Object obj) {
        super.attachView((TaxiCodeBinding) obj);
        ((TaxiFCodeEdit) ((TaxiCodeBinding) obj).view).setOnCodeChangeListener(new CaseDispatchFunction(29, (TaxiCodeBinding) obj, new SignInCallback(this, 3)));
        // Focus changes reach the icon callbacks through ForwardingConsumer code 2, the same
        // forwarding TextBinder uses for its view callbacks.
        TaxiFCodeEdit taxiFCodeEdit = (TaxiFCodeEdit) ((TaxiCodeBinding) obj).view;
        CallbackList callbackList = this.iconCallbacks;
        Objects.requireNonNull(callbackList);
        taxiFCodeEdit.setOnFocusChangeListener(new FocusChangeAdapter(new ForwardingConsumer(callbackList, 2), 1));
    }

    @Override
    public final void detachView(Object obj) {
        ((TaxiFCodeEdit) ((TaxiCodeBinding) obj).view).setOnCodeChangeListener(new CaseDispatchFunction(29, (TaxiCodeBinding) obj, null));
        ((TaxiFCodeEdit) ((TaxiCodeBinding) obj).view).setOnFocusChangeListener(new FocusChangeAdapter(null, 1));
        // Runs after both listeners have been swapped for null-target ones, the reverse of the
        // attach order.
        super.detachView((TaxiCodeBinding) obj);
    }

    @Override // app.ui.list.HasHolder
    public final CallbackList holder() {
        return this.holderCallbacks;
    }

    @Override // app.ui.list.HasIcon
    public final CallbackList icon() {
        return this.iconCallbacks;
    }
}
