/*
 * A no-argument function whose invoke result is chosen by a kind code fixed at construction. Kind
 * 0 throws, kinds 1 and 2 return shared INSTANCE objects, and kind 3 returns null. Kinds 4 and 5
 * look up SQLite methods by reflection, kind 6 returns the OptionType constants, kind 7 builds a
 * disk cache sized from its volume, and kind 8 builds a started StateObserver. Every other kind,
 * unknown ones included, gets a new instance of one of several item and binding classes.
 */
package app.provider;

import app.analytics.ChangeDispatcher;

import app.image.ImageDefault;
import app.image.ImageFallback;
import app.image.ImageLocals;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import app.database.cursor.DatabaseReflection;

import app.compose.LocalDefinition;
import app.compose.ProvidableLocal;

import app.platform.PlatformLocals;

import app.presentation.ConsumerBinder;

import kotlin.Lazy;

import app.options.OptionType;

import app.diskcache.DiskCacheStore;

import java.io.File;
import java.lang.reflect.Method;

import app.math.MathUtils;

import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;

import kotlin.coroutines.g_2;
import kotlin.jvm.functions.Function0;

import app.ui.binding.PendingCallbackBinding;

import app.text2.EmptyItem;
import app.text2.ImageItem;
import app.text2.LabelItem;
import app.text2.FilteredTextState;
import app.text2.TextField2;
import app.text2.ChoiceItem;
import app.text2.ToggleItem;
import app.text2.TextItem;

import app.io.FilePath;
import app.io.FileSystems;
import app.io.StorageSystem;

import app.snapshot.StateObserver;

/**
 * Apart from kind, the factory keeps no state, so invoke can be called repeatedly and rebuilds its
 * result each time, except for the shared instances and the null.
 */
public final class DependencyFactory implements Function0 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Method method = null;
        switch (kind) {
            case 0:
                // Kind 0 has no value to return and always throws with this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                {
                    ProvidableLocal key = ImageLocals.LOCAL;
                    return ImageDefault.INSTANCE;
                }
            case 2:
                return ImageFallback.INSTANCE;
            case 3:
                {
                    LocalDefinition definition = PlatformLocals.LOCAL;
                    return null;
                }
            case 4:
                try {
                    // getThreadSession takes no arguments, and setAccessible lets later invoke
                    // calls reach it. Any failure, including a missing method, leaves method null,
                    // so the caller gets null instead of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 5:
                try {
                    // Reads the lazily computed thread-session method. When it or its return type
                    // is missing, or any lookup throws, the result is null.
                    Method value = (Method) ((Lazy) DatabaseReflection.threadSessionMethod).getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            // The wanted beginTransaction overload takes (int,
                            // SQLiteTransactionListener, int, CancellationSignal); int.class is
                            // stored once in c and reused for the third slot.
                            Class[] cs = new Class[4];
                            Class c = cs[0] = int.class;
                            cs[1] = SQLiteTransactionListener.class;
                            cs[2] = c;
                            cs[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", cs);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 6:
                // values() returns a new copy of the enum constant array on every call, so a
                // caller can change it without affecting others.
                return OptionType.values();
            case 7:
                {
                    StorageSystem fileSystem = FileSystems.system;
                    g_2 dispatcher = g_2.a;
                    // The cache directory sits under the temporary directory. maxSize starts at
                    // 10485760 bytes (10 MiB), and that value is kept when the volume can't be
                    // measured.
                    FilePath cacheDirectory = FileSystems.tempDirectory.child("coil3_disk_cache");
                    long maxSize = 10485760;
                    try {
                        File file = cacheDirectory.toFile();
                        // mkdir's boolean result is not checked, so a directory that already
                        // exists is accepted.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // Example: 8,000,000 blocks of 4,096 bytes is 32,768,000,000 bytes, whose
                        // 2% is 655,360,000, clamped down to 262,144,000. A 500,000,000-byte
                        // volume gives 10,000,000, raised to 10,485,760. Block size times count is
                        // multiplied as a long before the conversion to double.
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MiB and 250 MiB.
                        maxSize = MathUtils.clampLong((long) (0.02 * ((double) (fs.getBlockSizeLong() * blockCountLong))), 10485760, 262144000);
                    } catch (Exception e) {
                    }
                    // Any exception while measuring leaves maxSize at the 10 MiB default, and the
                    // cache is built either way.
                    return new DiskCacheStore(maxSize, cacheDirectory, fileSystem, dispatcher);
                }
            case 8:
                {
                    // The observer is started before it is returned, so callers receive it already
                    // running.
                    StateObserver result = new StateObserver(new ChangeDispatcher(11));
                    result.start();
                    return result;
                }
            case 9:
                {
                    // Kinds 9 through 28 each build a new object on every call, and several kinds
                    // share a class; for example, 12, 13, 16, 17, 26 and 27 all give a TextField2.
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new ConsumerBinder();
                }
            case 10:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new LabelItem();
                }
            case 11:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new FilteredTextState();
                }
            case 12:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new TextField2();
                }
            case 13:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new TextField2();
                }
            case 14:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new ChoiceItem();
                }
            case 15:
                {
                    int flag = AuthActivity.DEFAULT_FLAG;
                    return new ToggleItem();
                }
            case 16:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new TextField2();
                }
            case 17:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new TextField2();
                }
            case 18:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new LabelItem();
                }
            case 19:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new LabelItem();
                }
            case 20:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new LabelItem();
                }
            case 21:
                {
                    int flag = DocumentsActivity.DEFAULT_FLAG;
                    return new PendingCallbackBinding();
                }
            case 22:
                return new EmptyItem();
            case 23:
                return new TextItem();
            case 24:
                return new TextItem();
            case 25:
                return new ChoiceItem();
            case 26:
                return new TextField2();
            case 27:
                return new TextField2();
            case 28:
                return new ImageItem();
            // Any kind not listed above, negative ones included, lands here and gets a new
            // FilteredTextState, the same class that kind 11 returns.
            default:
                return new FilteredTextState();
        }
    }
}
