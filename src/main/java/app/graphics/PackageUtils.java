/*
 * Lists installed packages through the app's PackageManager and keeps the non-system ones that
 * match a caller's predicate.
 */
package app.graphics;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackageUtils {

    public static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    public final List<PackageInfo> getInstalledPackages() {
        PackageManager pm = Utils.getApp().getPackageManager();
        // When there is no package manager, the result is an empty list.
        return pm != null ? pm.getInstalledPackages(PackageManager.GET_ACTIVITIES) : kotlin.collections.CollectionsKt.emptyList();
    }


    public final List<PackageInfo> filterPackages(Function1<? super PackageInfo, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterable installed = this.getInstalledPackages();
        Collection destination = new ArrayList();
        Iterator it = installed.iterator();
        while (it.hasNext()) {
            Object element;
            element = it.next();
            PackageInfo info = (PackageInfo) element;

            // 只保留非系统应用且满足条件的包
            boolean matches = false;
            // Flag value 1 is ApplicationInfo.FLAG_SYSTEM; because of the &&, the predicate runs
            // only for packages without it.
            if ((info.applicationInfo.flags & 1) == 0 && predicate.invoke(info)) {
                matches = true;
            }
            if (matches) {
                destination.add(element);
            }
        }
        // A new list each call; empty when nothing matched.
        return (List) destination;
    }


}
