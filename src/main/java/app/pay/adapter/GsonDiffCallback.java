package app.pay.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Diff callback where any two items count as the same item, and their contents match when their
 * Gson JSON is equal.
 */
public class GsonDiffCallback<T> extends BaseDiffCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        // Same JSON counts as a match even for different instances. Each call serialises both
        // items.
        return TextUtils.equals(GsonUtils.toJson(oldItem), GsonUtils.toJson(newItem));
    }
}
