/*
 * One controller class for three small screens chosen by variant: 0 shows a top-up status, 1 an
 * image viewer, and any other value a web browser. For variant 0, content holds the TopUpStatus;
 * for the other variants, inject() builds the GenericView and stores it in content for createView
 * to return. Each variant finishes only on its own EXIT action, and onEvent casts the event to
 * that variant's event type.
 */
package app.flow2;

import app.actions.TopUpStatusAction;
import app.actions.TopUpStatusEvent;
import app.actions.ViewImageAction;
import app.actions.ViewImageEvent;
import app.actions.WebBrowserAction;
import app.actions.WebBrowserEvent;
import app.browser.WebBrowserModel;
import app.core.SessionState;
import app.di4.AppComponent;
import app.payment6.Money;
import app.events.TopUpStatus;
import app.events.TopUpStatusCommand;
import app.image.TypedHolder;
import app.icon.IconMapper;
import app.imageviewer.ImageViewerModel;
import app.locale.Localization;
import app.model.PaymentMethod;
import app.permission.ExtendedScreenController;
import app.topup.TopUpStatusModel;
import app.ui.UiEvent;
import app.ui.ViewDependencies;
import app.view.ScreenView;
import app.view.ToolbarModel;
import app.views.GenericView;

public final class SimpleScreen extends ExtendedScreenController {
    // 0: top-up status, 1: image viewer, otherwise web browser
    public final int variant;
    /**
     * Its type depends on variant: a TopUpStatus for variant 0 and a GenericView otherwise, so the
     * casts in onStart and createView must match the variant.
     */
    public Object content;

    public SimpleScreen(TypedHolder host, int variant) {
        super(host);
        this.variant = variant;
    }

    @Override
    public void onStart() {
        switch (this.variant) {
            case 0:
                // Only variant 0 pushes content to the view, and only after the superclass start.
                super.onStart();
                emit(TopUpStatusCommand.SHOW_STATUS, (TopUpStatus) this.content);
                return;
            default:
                super.onStart();
                return;
        }
    }

    @Override
    public final void onEvent(UiEvent event) {
        switch (this.variant) {
            case 0:
                if (((TopUpStatusEvent) event).action != TopUpStatusAction.EXIT) {
                    return;
                }
                finish();
                return;
            case 1:
                if (((ViewImageEvent) event).action != ViewImageAction.EXIT) {
                    return;
                }
                finish();
                return;
            default:
                if (((WebBrowserEvent) event).action != WebBrowserAction.EXIT) {
                    return;
                }
                finish();
                return;
        }
    }

    @Override
    public final ScreenView createView() {
        switch (this.variant) {
            case 0: {
                // Variant 0 builds a new view on every call; the other variants return content,
                // which stays null until inject() has stored a view there.
                ScreenView view = new GenericView(getViewDependencies(), 10);
                ((TopUpStatusModel) view.model).title.setValue(view.localization.strings().topUpStatus());
                return view;
            }
            case 1:
                return (GenericView) this.content;
            default:
                return (GenericView) this.content;
        }
    }

    @Override
    public final String getScreenName() {
        switch (this.variant) {
            case 0:
                return "TopUpStatus";
            case 1:
                return "ViewImage";
            default:
                return "WebBrowser";
        }
    }

    @Override
    public final void inject() {
        switch (this.variant) {
            case 0: {
                SessionState session = this.services.injector.graph.component.session();
                jd.a_2.l(session);
                this.session = session;
                return;
            }
            case 1: {
                AppComponent appComponent = this.services.injector.graph.component;
                SessionState session = appComponent.session();
                jd.a_2.l(session);
                this.session = session;
                ViewDependencies dependencies = appComponent.viewDependencies();
                jd.a_2.l(dependencies);
                // The image viewer uses a close cross as its navigation button, while the web
                // browser variant uses a back arrow.
                GenericView view = new GenericView(dependencies, 15);
                ImageViewerModel model = (ImageViewerModel) view.model;
                model.navigationButton.setValue(view.icons.icon("CROSS"));
                model.navigationButton.setDescription(view.localization.strings().close());
                this.content = view;
                return;
            }
            default: {
                AppComponent appComponent = this.services.injector.graph.component;
                SessionState session = appComponent.session();
                jd.a_2.l(session);
                this.session = session;
                // The default variant builds its view from a separate localization, scheduler and
                // icon mapper instead of ViewDependencies.
                Localization localization = appComponent.localization();
                jd.a_2.l(localization);
                reactive.Scheduler scheduler = appComponent.mainScheduler();
                jd.a_2.l(scheduler);
                IconMapper iconMapper = appComponent.iconMapper();
                jd.a_2.l(iconMapper);
                ScreenView view = new GenericView(localization, scheduler, iconMapper, 17);
                ToolbarModel model = (WebBrowserModel) view.model;
                model.navigationButton.setValue(iconMapper.icon("ARROW_LEFT"));
                model.navigationButton.setDescription(view.localization.strings().back());
                this.content = view;
                return;
            }
        }
    }

    /**
     * Top-up status constructor: fixes variant 0, installs StateFactories(6), and wraps the
     * payment method, amount and string into the TopUpStatus that onStart emits.
     */
    public SimpleScreen(TypedHolder host, PaymentMethod paymentMethod, Money money, String str) {
        super(host);
        this.variant = 0;
        this.stateFactory = new StateFactories(6);
        this.content = new TopUpStatus(paymentMethod, money, str);
    }
}
