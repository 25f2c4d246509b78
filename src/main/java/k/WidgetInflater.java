/*
 * Creates views for layout inflation. createView loads a View class by name through reflection and
 * caches its (Context, AttributeSet) constructor, while the factory methods build specific widgets
 * directly. The static attribute arrays and class prefixes are shared by every instance.
 */
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b1.u0_2;

import com.taxif.passenger.R;

import java.lang.reflect.Constructor;

public class WidgetInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] CLASS_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so a constructor found by one instance is reused by all instances.
     */
    public static final u0_2 CONSTRUCTOR_CACHE = new u0_2(0);
    /**
     * Passed as it stands to each constructor call; createView does not fill it.
     */
    public final Object[] constructorArgs = new Object[2];

    // Looks up and caches the view constructor; returns null when the view cannot be created.
    public final View createView(Context context, String name, String prefix) {
        u0_2 cache = CONSTRUCTOR_CACHE;
        // The cache is keyed by name alone. For example, once TextView resolves under
        // android.widget., later calls reuse that constructor whatever prefix they pass.
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                // Passing false loads the class without running its static initializers. A missing
                // class, a non-View class or a missing constructor throws, the exception is
                // caught, and nothing is cached.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

    public q.p_2 createCheckBox(Context context, AttributeSet attributeSet) {
        // Uses R.attr.checkboxStyle as the default style attribute.
        return new q.p_2(context, attributeSet, R.attr.checkboxStyle);
    }

    public q.n_2 createViewN(Context context, AttributeSet attributeSet) {
        return new q.n_2(context, attributeSet);
    }

    public q.o_2 createViewO(Context context, AttributeSet attributeSet) {
        return new q.o_2(context, attributeSet);
    }

    public q.y_2 createViewY(Context context, AttributeSet attributeSet) {
        return new q.y_2(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }
}
