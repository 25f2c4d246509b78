package com.taxif.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt packages load in Robolectric through the app's own R; no app start is needed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void appResourcesLoadThroughTheGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("OK", context.getString(R.string.General_Button_Ok));
        View launcher = LayoutInflater.from(context).inflate(R.layout.launcher, null);
        assertTrue(launcher.findViewById(R.id.launcher_text_version) instanceof TextView);
        // Ids that the code writes as numbers keep their values.
        assertEquals(2131558630, R.layout.trip);
        assertEquals(context.getColor(R.color.technical_1), context.getColor(2131100642));
    }
}
