package app.textaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import app.state3.DualStateHolder;
import contextmenu.ListDivider;
import contextmenu.ListEntry;
import contextmenu.ListHolder;
import contextmenu.ListIndex;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessTextMenuTest {
    private static final String TEXT = "Hi, Main Street 12";
    private static final long SELECTION = (4L << 32) | 10L;

    private Application app;
    private Activity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void install(String packageName, String label, boolean exported, String permission) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ProcessActivity";
        info.activityInfo.exported = exported;
        info.activityInfo.permission = permission;
        info.nonLocalizedLabel = label;
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(query, info);
    }

    private static String[] labels(DualStateHolder menu) {
        String[] labels = new String[menu.first.size];
        for (int i = 0; i < labels.length; i++) {
            Object item = menu.first.content[i];
            labels[i] = item instanceof ListEntry ? ((ListEntry) item).label : "|";
        }
        return labels;
    }

    @Test
    public void pickingAnEntryStartsItsActivityWithTheSelectionAndClosesTheMenu() {
        install("org.example.translate", "Translate", true, null);
        DualStateHolder menu = new DualStateHolder();

        ProcessTextMenu.launchProcessTextChooser(menu, screen, true, TEXT, SELECTION);

        assertEquals(3, menu.first.size);
        assertSame(ListDivider.INSTANCE, menu.first.content[0]);
        assertSame(ListDivider.INSTANCE, menu.first.content[2]);
        ListEntry entry = (ListEntry) menu.first.content[1];
        assertEquals("Translate", entry.label);
        assertEquals(new ListIndex(0), entry.key);
        assertEquals(0, menu.second.size);

        boolean[] closed = {false};
        ListHolder open = () -> closed[0] = true;
        entry.onClick.invoke(open);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("Main S", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertEquals("org.example.translate.ProcessActivity", started.getComponent().getClassName());
        assertTrue(closed[0]);
    }

    @Test
    public void addsNothingForACursorAnEmptyTextOrWhenNoActivityAnswers() {
        DualStateHolder menu = new DualStateHolder();
        ProcessTextMenu.launchProcessTextChooser(menu, screen, false, TEXT, SELECTION);
        assertEquals(0, menu.first.size);

        install("org.example.translate", "Translate", true, null);
        ProcessTextMenu.launchProcessTextChooser(menu, screen, false, TEXT, (6L << 32) | 6L);
        ProcessTextMenu.launchProcessTextChooser(menu, screen, false, "", SELECTION);
        assertEquals(0, menu.first.size);
    }

    @Test
    public void offersOwnActivitiesAndOnlyExportedOthersWhosePermissionTheAppHolds() {
        String granted = "org.example.permission.GRANTED";
        shadowOf(app).grantPermissions(granted);
        install(app.getPackageName(), "Own", false, "org.example.permission.MISSING");
        install("org.example.hidden", "Hidden", false, null);
        install("org.example.open", "Open", true, null);
        install("org.example.locked", "Locked", true, "org.example.permission.MISSING");
        install("org.example.allowed", "Allowed", true, granted);
        DualStateHolder menu = new DualStateHolder();

        ProcessTextMenu.launchProcessTextChooser(menu, screen, false, TEXT, SELECTION);

        assertEquals("[|, Own, Open, Allowed, |]", java.util.Arrays.toString(labels(menu)));
        assertEquals(new ListIndex(2), ((ListEntry) menu.first.content[3]).key);
    }
}
