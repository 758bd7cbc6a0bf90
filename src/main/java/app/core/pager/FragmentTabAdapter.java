package app.core.pager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The fragment list and title array are kept by reference, not copied, so later changes show
 * through.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public ArrayList<? extends Fragment> fragments;
    public String[] titles;

    public FragmentTabAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments, String[] titles) {
        super(fm, 1);
        this.fragments = fragments;
        this.titles = titles;
    }

    // page count
    @Override
    public int getCount() {
        // The count comes only from fragments; titles must have at least as many entries.
        return fragments.size() == 0 ? 0 : fragments.size();
    }

    // fragment for the given position
    @Override
    public Fragment getItem(int position) {
        // Position must be below the page count, else the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // -2: pages are always treated as changed
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    // title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException when titles is shorter than the fragment list.
        return titles[position];
    }

    // no state is saved
    @Override
    public Parcelable saveState() {
        return null;
    }
}
