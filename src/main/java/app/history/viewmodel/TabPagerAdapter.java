/*
 * Backs a tabbed pager with a list of lazy fragments and a parallel list of titles, both kept by
 * reference. The page count comes from the fragments list alone.
 */
package app.history.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prirovio.o147.tab.LazyFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public final List<LazyFragment<?, ?>> fragments;
    public final List<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager, List<? extends LazyFragment<?, ?>> fragments, List<String> titles) {
        // Behaviour 1 is FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
        // page on screen is resumed, and the others stop at STARTED.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.fragments = (List<LazyFragment<?, ?>>) fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same positions as fragments, so if the titles list is shorter than the
        // fragments list, the extra pages throw here.
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
