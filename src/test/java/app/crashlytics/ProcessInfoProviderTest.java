package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import processinfo.AppProcessInfo;
import processinfo.AppProcessInfoImpl;

@RunWith(RobolectricTestRunner.class)
public class ProcessInfoProviderTest {
    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return info;
    }

    @Test
    public void listsOnlyTheAppsOwnProcessesAndMarksTheDefaultOne() {
        Application app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        String main = app.getApplicationInfo().processName;
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(manager).setProcesses(Arrays.asList(
                process(main, 101, uid), process(main + ":push", 102, uid), process("other.app", 103, uid + 1)));

        List<AppProcessInfo> processes = ProcessInfoProvider.getRunningAppProcesses(app);

        assertEquals(2, processes.size());
        AppProcessInfoImpl first = (AppProcessInfoImpl) processes.get(0);
        AppProcessInfoImpl second = (AppProcessInfoImpl) processes.get(1);
        assertEquals(101, first.pid);
        assertTrue(first.defaultProcess);
        assertEquals(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, first.importance);
        assertEquals(main + ":push", second.processName);
        assertFalse(second.defaultProcess);
    }

    @Test
    public void currentProcessIsBuiltWhenItIsNotListed() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(manager).setProcesses(Arrays.asList());

        AppProcessInfoImpl current = (AppProcessInfoImpl) ProcessInfoProvider.INSTANCE.getCurrentProcessInfo(app);

        assertEquals(Process.myPid(), current.pid);
        assertFalse(current.defaultProcess);
    }
}
