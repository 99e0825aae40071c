package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager adapter of the tabbed screens:
 * pages are the given list's fragments (kept by reference), or whatever a subclass's getItem and
 * getCount return. A page is known by its fragment, so after the list is refilled with new
 * fragments and the adapter notified, the new fragments are shown and the old ones removed.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final FragmentManager fm;
    private final List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm) {
        this(null, fm, new ArrayList<Fragment>());
    }

    public FragmentTabAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(getItem(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (getItemPosition(object) == POSITION_NONE) {
            fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        } else {
            super.destroyItem(container, position, object);
        }
    }
}
