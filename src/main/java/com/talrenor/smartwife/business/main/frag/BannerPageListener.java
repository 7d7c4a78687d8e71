package com.talrenor.smartwife.business.main.frag;

import android.support.v4.view.ViewPager;

class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeFrag frag;

    BannerPageListener(HomeFrag homeFrag) {
        frag = homeFrag;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 repeats the last item and page n + 1 the first, so page p shows item (p - 1) mod n.
        int count = frag.indicatorViews.size();
        frag.selectIndicator((position - 1 + count) % count);
    }
}
