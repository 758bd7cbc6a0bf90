package app.pay.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Diff callback where "a" always matches and "b" compares Gson JSON of both items.
 */
public class GsonDiffCallback<T> extends BaseDiffCallback<T> {
    @Override
    public boolean a(T oldItem, T newItem) {
        return true;
    }

    @Override
    public boolean b(T oldItem, T newItem) {
        // Same JSON counts as a match even for different instances. Each call serialises both
        // items.
        return TextUtils.equals(GsonUtils.toJson(oldItem), GsonUtils.toJson(newItem));
    }
}
