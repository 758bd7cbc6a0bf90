/*
 * ViewModel that keeps a mixed list as single-entry maps from a view-type integer to a value, so
 * an adapter reads a row's type with getKeyAt and its payload with getValueAt. addItem and
 * clearItems change the list without notifying anyone; notifyItemsChanged then posts it through
 * itemsData. The owner is held weakly and must be set before getOwner is called.
 */
package app.net.result;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可容纳任意类型数据的列表 ViewModel
 *
 * 支持通过 Map<Integer, Object> 维护列表数据。
 */
public class MapListViewModel extends ViewModel {

    /**
     * Each entry is a map with one key, from view type to its value, kept in display order.
     * Package-private, so it does not hide the typed items list of Kotlin subclasses such as
     * PagedViewModel.
     */
    List<Map<Integer, Object>> items = new ArrayList<>();

    public MutableLiveData<List<Map<Integer, Object>>> itemsData;

    public MutableLiveData<Map<String, Integer>> tagCountData;

    public WeakReference<LifecycleOwner> owner;


    public MapListViewModel() {
        new HashMap<>();
        itemsData = new MutableLiveData<>();
        tagCountData = new MutableLiveData<>();
        getClass().getSimpleName();
    }

    public void onInit() {

    }


    /**
     * A null value is replaced by a new Object, so stored entries never hold null. For example,
     * addItem(2, null) stores a map from 2 to a fresh Object, and getValueAt returns that Object.
     */
    public <T> void addItem(Integer type, T value) {
        Object tempValue = value == null ? new Object() : value;
        items.add(new HashMap<Integer, Object>() {
            {
                put(type, tempValue);
            }
        });

    }

    public void clearItems() {
        items.clear();
    }

    public Map<Integer, Object> getItemAt(int index) {
        // An out-of-range index such as -1, or 3 with three items, yields a new empty map instead
        // of throwing. getKeyAt and getValueAt turn that empty map into 0 and null.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return new HashMap<>();
    }

    public Integer getItemCount() {
        return items.size();
    }

    public int getKeyAt(int index) {
        Map<Integer, Object> item = getItemAt(index);
        if (item != null && !item.isEmpty()) {
            // Streams need API 24 (N). For a one-entry map both branches return its only key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return item.keySet().stream().findFirst().get();
            } else {
                return item.keySet().iterator().next();
            }
        }
        return 0;
    }

    public Object getValueAt(int index) {
        Map<Integer, Object> item = getItemAt(index);
        if (item != null && !item.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return item.values().stream().findFirst().get();
            } else {
                return item.values().iterator().next();
            }
        }
        return null;
    }

    public void setOwner(LifecycleOwner owner) {
        this.owner = new WeakReference<LifecycleOwner>(owner);
    }

    public LifecycleOwner getOwner() {
        // Throws NullPointerException if setOwner was never called, and returns null once the
        // owner has been garbage collected.
        return owner.get();
    }

    public LiveData<List<Map<Integer, Object>>> getItemsLiveData() {
        return itemsData;
    }

    public LiveData<Map<String, Integer>> getTagCountLiveData() {
        return tagCountData;
    }

    public void notifyItemsChanged() {
        // postValue may be called off the main thread and delivers there. The same list object is
        // posted, so later addItem calls change the list that observers already hold.
        itemsData.postValue(items);
    }

}
