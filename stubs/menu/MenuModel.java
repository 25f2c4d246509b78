package menu;

import android.content.Context;

/** Stand-in for the outside app-compat library: the model of a menu an app bar or popup shows. */
public class MenuModel {
    public final Context context;

    public MenuModel(Context context) {
        this.context = context;
    }
}
