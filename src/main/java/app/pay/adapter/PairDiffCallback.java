/*
 * Diff callback for list items that may be Pairs of two ALiveData entries. Anything else falls
 * back to the parent's Gson JSON comparison. Two such pairs are the same item when both halves
 * have matching ids. Their contents match when both halves agree on follow state, subscriber and
 * live URL. A pair with any non-ALiveData half, or a pair compared with a non-pair, takes the
 * parent path.
 */
package app.pay.adapter;

import android.text.TextUtils;

import com.prirovio.o147.module.alive.ALiveData;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PairDiffCallback extends GsonDiffCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof Pair) && (newItem instanceof Pair)) {
            Pair oldPair = (Pair) oldItem;
            Object oldFirst = oldPair.getFirst();
            Object oldSecond = oldPair.getSecond();
            Pair newPair = (Pair) newItem;
            Object newFirst = newPair.getFirst();
            Object newSecond = newPair.getSecond();
            if ((oldFirst instanceof ALiveData) && (oldSecond instanceof ALiveData) && (newFirst instanceof ALiveData) && (newSecond instanceof ALiveData)) {
                // Any one field changing in either half marks the contents as changed. For
                // example, two pairs with equal ids where only the second half's live URL differs
                // give false, so the row is bound again.
                if (((ALiveData) oldFirst).getFollowState() != ((ALiveData) newFirst).getFollowState() || ((ALiveData) oldFirst).getSubscriber() != ((ALiveData) newFirst).getSubscriber() || !TextUtils.equals(((ALiveData) oldFirst).getLiveUrl(), ((ALiveData) newFirst).getLiveUrl()) || ((ALiveData) oldSecond).getFollowState() != ((ALiveData) newSecond).getFollowState() || ((ALiveData) oldSecond).getSubscriber() != ((ALiveData) newSecond).getSubscriber() || !TextUtils.equals(((ALiveData) oldSecond).getLiveUrl(), ((ALiveData) newSecond).getLiveUrl())) {
                    return false;
                }
                return true;
            }
        }
        // The parent always returns true here, so a non-pair item judged the same item is never
        // bound again for content changes.
        return super.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof Pair) && (newItem instanceof Pair)) {
            Pair oldPair = (Pair) oldItem;
            Object oldFirst = oldPair.getFirst();
            Object oldSecond = oldPair.getSecond();
            Pair newPair = (Pair) newItem;
            Object newFirst = newPair.getFirst();
            Object newSecond = newPair.getSecond();
            if ((oldFirst instanceof ALiveData) && (oldSecond instanceof ALiveData) && (newFirst instanceof ALiveData) && (newSecond instanceof ALiveData)) {
                // TextUtils.equals counts two null ids as equal, so two halves that both have no
                // id still match.
                return TextUtils.equals(((ALiveData) oldFirst).getId(), ((ALiveData) newFirst).getId()) && TextUtils.equals(((ALiveData) oldSecond).getId(), ((ALiveData) newSecond).getId());
            }
        }
        // For anything other than two ALiveData pairs, identity is equality of the whole Gson
        // JSON.
        return super.areItemsTheSame(oldItem, newItem);
    }
}
