/*
 * Supplies the pages of a story ViewPager. The page count is the size of the responses list.
 * getItem builds a new fragment for a position, picking one of twenty fragment classes by index,
 * then attaches the whole responses list under "EXTRA_DATA". FragmentPagerAdapter calls getItem
 * only when no fragment exists yet for that position in the FragmentManager, so each page's
 * fragment is created once and then reused.
 */
package com.fentalin.landmark.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.fentalin.landmark.story.models.ResponseItem;
import com.fentalin.landmark.view.activity.StoryActivity;
import com.fentalin.landmark.view.fragment.MyFragment1;
import com.fentalin.landmark.view.fragment.MyFragment10;
import com.fentalin.landmark.view.fragment.MyFragment11;
import com.fentalin.landmark.view.fragment.MyFragment12;
import com.fentalin.landmark.view.fragment.MyFragment13;
import com.fentalin.landmark.view.fragment.MyFragment14;
import com.fentalin.landmark.view.fragment.MyFragment15;
import com.fentalin.landmark.view.fragment.MyFragment16;
import com.fentalin.landmark.view.fragment.MyFragment17;
import com.fentalin.landmark.view.fragment.MyFragment18;
import com.fentalin.landmark.view.fragment.MyFragment19;
import com.fentalin.landmark.view.fragment.MyFragment2;
import com.fentalin.landmark.view.fragment.MyFragment20;
import com.fentalin.landmark.view.fragment.MyFragment3;
import com.fentalin.landmark.view.fragment.MyFragment4;
import com.fentalin.landmark.view.fragment.MyFragment5;
import com.fentalin.landmark.view.fragment.MyFragment6;
import com.fentalin.landmark.view.fragment.MyFragment7;
import com.fentalin.landmark.view.fragment.MyFragment8;
import com.fentalin.landmark.view.fragment.MyFragment9;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    Fragment currentFragment;
    /**
     * A single Bundle is shared by every fragment this adapter creates, and each getItem call
     * writes the same key into it again.
     */
    Bundle arguments = new Bundle();
    List<ResponseItem> responses;

    /**
     * responses must not be null, because getCount calls size on it.
     */
    public MyFragmentAdapter(FragmentManager fragmentManager, List<ResponseItem> responses) {
        super(fragmentManager);
        this.responses = responses;
    }

    public void addFrag(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    @Override
    public int getCount() {
        Log.i("TAG", "getCount: " + mFragmentList.size());
        // One page per response, so an empty list gives no pages.
        return responses.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Reads the static StoryActivity instance and its pager, so that activity must exist
        // whenever a page is created.
        Log.i("TAG", "getItem: " + StoryActivity.getInstance().pager.getCurrentItem());

        // Positions 0 to 19 map in order to MyFragment1 through MyFragment20. For example,
        // position 4 gives MyFragment5.
        switch (position) {
            case 0:
                currentFragment = new MyFragment1();
                break;
            case 1:
                currentFragment = new MyFragment2();
                break;
            case 2:
                currentFragment = new MyFragment3();
                break;
            case 3:
                currentFragment = new MyFragment4();
                break;
            case 4:
                currentFragment = new MyFragment5();
                break;
            case 5:
                currentFragment = new MyFragment6();
                break;
            case 6:
                currentFragment = new MyFragment7();
                break;
            case 7:
                currentFragment = new MyFragment8();
                break;
            case 8:
                currentFragment = new MyFragment9();
                break;
            case 9:
                currentFragment = new MyFragment10();
                break;
            case 10:
                currentFragment = new MyFragment11();
                break;
            case 11:
                currentFragment = new MyFragment12();
                break;
            case 12:
                currentFragment = new MyFragment13();
                break;
            case 13:
                currentFragment = new MyFragment14();
                break;
            case 14:
                currentFragment = new MyFragment15();
                break;
            case 15:
                currentFragment = new MyFragment16();
                break;
            case 16:
                currentFragment = new MyFragment17();
                break;
            case 17:
                currentFragment = new MyFragment18();
                break;
            case 18:
                currentFragment = new MyFragment19();
                break;
            case 19:
                currentFragment = new MyFragment20();
                break;
            // Positions from 20 upward all map to MyFragment20 as well. For example, with 25
            // responses, positions 19 through 24 each get a new MyFragment20.
            default:
                currentFragment = new MyFragment20();
                break;
        }
        // The cast requires the list given to the constructor to be Serializable, an ArrayList for
        // example, or ClassCastException is thrown. Every page receives the whole list, not just
        // its own entry.
        arguments.putSerializable("EXTRA_DATA", (Serializable) responses);

        // The arguments are set before the fragment is returned, so they are in place before the
        // pager adds it.
        currentFragment.setArguments(arguments);
        return currentFragment;
    }
}
