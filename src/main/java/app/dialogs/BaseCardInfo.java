package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import buttons.ButtonModel;

/**
 * Base of the app's dialogs drawn from one layout in their own theme. On create the layout is
 * inflated through the manager's inflater and becomes the content (rootView); a pressed button is
 * handed to listener. Subclasses show the title, the buttons and typed input their own way.
 */
public abstract class BaseCardInfo extends Dialog {
    public final LayoutInflaterHolder manager;
    public final ResultListener listener;
    public final int layoutRes;
    /** The inflated layout, set on create. */
    public View rootView;

    public BaseCardInfo(Context context, int themeRes, int layoutRes, LayoutInflaterHolder manager,
            ResultListener listener) {
        super(context, themeRes);
        this.layoutRes = layoutRes;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = manager.getLayoutInflater().inflate(layoutRes, null);
        setContentView(rootView);
    }

    public abstract void setButtons(List<ButtonModel> models);

    public abstract void setTitle(String title);

    public abstract void onInput(String text);
}
