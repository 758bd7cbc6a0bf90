package app.pay.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Diff callback where two items are the same item when their Gson JSON is equal, and the contents
 * of the same item always match.
 */
public class GsonDiffCallback<T> extends BaseDiffCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        // Same JSON counts as a match even for different instances. Each call serialises both
        // items.
        return TextUtils.equals(GsonUtils.toJson(oldItem), GsonUtils.toJson(newItem));
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return true;
    }
}
