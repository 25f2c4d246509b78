/*
 * Maps a list for CustomerMainScreen, with the behaviour fixed by the index given at construction.
 * Index 0 combines the list through the screen's mainActions. Any other index opens a screen built
 * from the list and chains its result through ResultMappers(25).
 */
package app.customer2;

import java.util.List;
import java.util.function.Function;

import mixed.MaybeChaining;
import app.factory2.ObservableFactory;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ScreenTransitionSupplier;
import plugins.RxJavaPlugins;
import results.ResultMappers;
import app.sync.Maybe;
import screens.ScreenOpener;

public final class ListFunction implements Function {
    public final int index;
    public final CustomerMainScreen owner;

    public ListFunction(CustomerMainScreen customerMainScreen, int i) {
        this.index = i;
        this.owner = customerMainScreen;
    }

    @Override
    public final Object apply(Object obj) {
        int resultIndex = this.index;
        // The input must be a List for every index; anything else throws ClassCastException.
        List list = (List) obj;
        switch (resultIndex) {
            case 0: {
                CustomerMainScreen customerMainScreen = this.owner;
                return customerMainScreen.mainActions.combineList(customerMainScreen, list);
            }
            // Every index except 0 lands here, for example 1 or 7, and returns a Maybe rather than
            // a combined value.
            default: {
                CustomerMainScreen customerMainScreen = this.owner;
                ObservableFactory observableFactory = customerMainScreen.mainActions;
                Maybe maybe = ((ScreenOpener) observableFactory.opener)
                        .open(customerMainScreen,
                                new ScreenTransitionSupplier(observableFactory, list, 4),
                                new ScreenRouteConsumer(observableFactory, 20));
                ResultMappers resultMapper = new ResultMappers(25);
                return RxJavaPlugins.onAssembly(new MaybeChaining(maybe, resultMapper, 0));
            }
        }
    }
}
