package app.pay.adapter;

import android.text.TextUtils;

import com.prirovio.o147.module.alive.ALiveData;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for rows that are pairs of ALiveData. Any other item shape falls through to the
 * Gson-based checks.
 */
public final class PairDiffCallback extends GsonDiffCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Applies only when both items are pairs and all four halves are ALiveData.
        if ((oldItem instanceof Pair) && (newItem instanceof Pair)) {
            Pair pair = (Pair) oldItem;
            Object component1 = pair.getFirst();
            Object component2 = pair.getSecond();
            Pair pair2 = (Pair) newItem;
            Object component12 = pair2.getFirst();
            Object component22 = pair2.getSecond();
            if ((component1 instanceof ALiveData) && (component2 instanceof ALiveData) && (component12 instanceof ALiveData) && (component22 instanceof ALiveData)) {
                // Both halves must match on follow state, subscriber and live URL.
                // TextUtils.equals counts two null URLs as equal.
                if (((ALiveData) component1).getFollowState() != ((ALiveData) component12).getFollowState() || ((ALiveData) component1).getSubscriber() != ((ALiveData) component12).getSubscriber() || !TextUtils.equals(((ALiveData) component1).getLiveUrl(), ((ALiveData) component12).getLiveUrl()) || ((ALiveData) component2).getFollowState() != ((ALiveData) component22).getFollowState() || ((ALiveData) component2).getSubscriber() != ((ALiveData) component22).getSubscriber() || !TextUtils.equals(((ALiveData) component2).getLiveUrl(), ((ALiveData) component22).getLiveUrl())) {
                    return false;
                }
                return true;
            }
        }
        return super.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares only the ids of both halves, so a pair with the same two ids matches even if
        // other fields changed.
        if ((oldItem instanceof Pair) && (newItem instanceof Pair)) {
            Pair pair = (Pair) oldItem;
            Object component1 = pair.getFirst();
            Object component2 = pair.getSecond();
            Pair pair2 = (Pair) newItem;
            Object component12 = pair2.getFirst();
            Object component22 = pair2.getSecond();
            if ((component1 instanceof ALiveData) && (component2 instanceof ALiveData) && (component12 instanceof ALiveData) && (component22 instanceof ALiveData)) {
                return TextUtils.equals(((ALiveData) component1).getId(), ((ALiveData) component12).getId()) && TextUtils.equals(((ALiveData) component2).getId(), ((ALiveData) component22).getId());
            }
        }
        return super.areItemsTheSame(oldItem, newItem);
    }
}
