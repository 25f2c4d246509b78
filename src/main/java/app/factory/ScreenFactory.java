/*
 * Builds one of two screens through Supplier.get from five loosely typed values held since
 * construction. Kind 0 creates the identity-change OTP screen, and any other kind creates the
 * customer fares screen. Each slot is cast to the type the chosen kind needs, so the caller must
 * fill the slots to match that kind.
 */
package app.factory;

import java.io.Serializable;
import java.util.List;
import java.util.function.Supplier;

import app.flow2.ChangeIdentityOtpScreen;

import app.image.TypedHolder;

import app.cards.LinkOpener;

import app.factory2.ObservableFactory;

import app.ride.StatusPair;

import stream.Single;

import app.payment6.DistanceUnit;
import app.payment6.Point2;

import app.fares.CustomerFaresScreen;

import app.permission.ScreenController;

import app.animation.EnterAnimation;

import app.screendata.ScreenData;
import app.screendata.ScreenInfo;

public final class ScreenFactory implements Supplier {
    public final int kind;

    public final LinkOpener module;

    /**
     * The slots mean different things per kind: for kind 0 they are the screen data, the screen
     * info, the enter and exit animations and the title; otherwise they are a status pair, a list,
     * a Single, a distance unit and a point.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Enum fourth;

    public final Serializable fifth;

    public ScreenFactory(ObservableFactory observableFactory, Object object, Object object2, Object object3, Enum enum_, Serializable serializable, int n) {
        this.kind = n;
        this.module = observableFactory;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = enum_;
        this.fifth = serializable;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        switch (n) {
            default: {
                LinkOpener factory = (ObservableFactory) this.module;
                StatusPair statusPair = (StatusPair) this.first;
                List list = (List) this.second;
                Single single = (Single) this.third;
                DistanceUnit distanceUnit = (DistanceUnit) this.fourth;
                Point2 point = (Point2) this.fifth;
                ScreenController screen = new CustomerFaresScreen((TypedHolder) factory.host, statusPair, list, single, distanceUnit, point);
                // The fares screen slides in left to right, while the OTP screen takes its
                // animations from the third and fourth slots instead.
                screen.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
                return screen;
            }
            case 0:
        }
        ScreenData screenData = (ScreenData) this.first;
        ScreenInfo screenInfo = (ScreenInfo) this.second;
        EnterAnimation enterAnimation = (EnterAnimation) this.third;
        EnterAnimation exitAnimation = (EnterAnimation) this.fourth;
        String title = (String) this.fifth;
        // Here data and info come before the host, unlike the other screens built in this package.
        return new ChangeIdentityOtpScreen(screenData, screenInfo, (TypedHolder) this.module.host, title, enterAnimation, exitAnimation);
    }
}
