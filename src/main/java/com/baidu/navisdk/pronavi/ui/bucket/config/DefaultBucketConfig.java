/*
 * Returns the built-in bucket layouts for portrait and landscape as BucketConfigProvider. Each
 * call builds a new list, so a caller can change its copy without affecting later calls. Portrait
 * has 14 items (4 START, 10 END) and landscape has 15 (4 START, 11 END). On each side the items
 * are listed in ascending priority, for example portrait START uses 1, 2, 5, 10. Items built
 * without an orientation argument get -1.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket.ItemLocation;

import java.util.ArrayList;

public class DefaultBucketConfig implements BucketConfigProvider{
    @Override
    public ArrayList<BucketItemData> getPortraitItems() {
        ArrayList<BucketItemData> data = new ArrayList<>();
        data.add(new BucketItemData(1, 2, 1, ItemLocation.START));
        data.add(new BucketItemData(27, 11, 2, ItemLocation.START));
        data.add(new BucketItemData(2, 3, 5, ItemLocation.START));
        data.add(new BucketItemData(3, 4, 10, ItemLocation.START));
        data.add(new BucketItemData(28, 10, 0, ItemLocation.END));
        // Id 17 is the only id that appears in both lists. It has orientation 2 here and
        // orientation 1 in landscape.
        data.add(new BucketItemData(17, 1, 1, ItemLocation.END, 2));
        // The gone priorities do not follow the display priorities. Id 8 has priority 5 but gone
        // priority 0, and id 6 has priority 30 but gone priority 2. Id 28 and id 17 keep
        // Integer.MAX_VALUE.
        data.add(new BucketItemData(9, 1, 3, ItemLocation.END).setPriorityForGone(4));
        data.add(new BucketItemData(8, 1, 5, ItemLocation.END).setPriorityForGone(0));
        data.add(new BucketItemData(7, 1, 10, ItemLocation.END).setPriorityForGone(10));
        data.add(new BucketItemData(4, 1, 15, ItemLocation.END).setPriorityForGone(12));
        data.add(new BucketItemData(5, 1, 20, ItemLocation.END).setPriorityForGone(13));
        data.add(new BucketItemData(10, 1, 25, ItemLocation.END).setPriorityForGone(6));
        data.add(new BucketItemData(30, 1, 27, ItemLocation.END).setPriorityForGone(8));
        data.add(new BucketItemData(6, 10, 30, ItemLocation.END).setPriorityForGone(2));

        return data;
    }

    @Override
    public ArrayList<BucketItemData> getLandscapeItems() {
        ArrayList<BucketItemData> data = new ArrayList<>();
        data.add(new BucketItemData(18, 5, 1, ItemLocation.START));
        // Id 19 is the only START item in either list with an explicit orientation, 1.
        data.add(new BucketItemData(19, 6, 5, ItemLocation.START, 1));
        data.add(new BucketItemData(11, 1, 10, ItemLocation.START));
        data.add(new BucketItemData(12, 1, 15, ItemLocation.START));

        // No landscape item calls setPriorityForGone, so every landscape item keeps
        // Integer.MAX_VALUE.
        data.add(new BucketItemData(29, 10, 0, ItemLocation.END));
        data.add(new BucketItemData(26, 1, 1, ItemLocation.END));
        data.add(new BucketItemData(25, 1, 2, ItemLocation.END));
        data.add(new BucketItemData(24, 1, 3, ItemLocation.END));
        data.add(new BucketItemData(17, 1, 5, ItemLocation.END, 1));
        data.add(new BucketItemData(22, 1, 10, ItemLocation.END));
        data.add(new BucketItemData(23, 1, 15, ItemLocation.END));
        data.add(new BucketItemData(21, 1, 20, ItemLocation.END));
        data.add(new BucketItemData(16, 10, 25, ItemLocation.END));
        data.add(new BucketItemData(14, 10, 28, ItemLocation.END));
        data.add(new BucketItemData(15, 1, 30, ItemLocation.END));

        return data;
    }
}
