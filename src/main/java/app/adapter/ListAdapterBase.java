/*
 * Common abstract BaseAdapter parent for the list adapters; it adds no members.
 */
package app.adapter;

import android.widget.BaseAdapter;

public abstract class ListAdapterBase extends BaseAdapter {
}
