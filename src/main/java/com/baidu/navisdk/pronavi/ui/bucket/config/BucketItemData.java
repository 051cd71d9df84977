/*
 * Describes one item in a priority bucket layout: its id, type, priority, START or END location, a
 * forced hidden flag, a separate priority for going gone, and the screen orientation it is meant
 * for. Equality and hashing use only the id. Two items with the same id but different priorities
 * are therefore equal, so in sets, maps or list lookups they replace or match each other.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket.ItemLocation;

public class BucketItemData {
    public int id;

    public int type;

    // 优先级
    public int priority;

    public ItemLocation location;

    /**
     * Public and false by default; no constructor sets it.
     */
    public boolean forceHidden = false;

    /**
     * 隐藏优先级
     */
    public int priorityForGone = Integer.MAX_VALUE;

    /**
     * 指定当前View展示在哪个屏幕方向
     */
    public int showedOrientation;

    /**
     * This constructor sets showedOrientation to -1; the five-argument one takes the caller's
     * value.
     */
    public BucketItemData(int id, int type, int priority, ItemLocation location) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.location = location;
        showedOrientation = -1;
    }

    /**
     * Returns this so a new item can be built and given a gone priority in one expression, as
     * DefaultBucketConfig does.
     */
    public BucketItemData setPriorityForGone(int priorityForGone) {
        this.priorityForGone = priorityForGone;
        return this;
    }

    /**
     * @param id              Item的id
     * @param type            类型
     * @param priority        优先级
     * @param location        位置
     * @param showedOrientation 展示的屏幕方向
     */
    public BucketItemData(int id, int type, int priority, ItemLocation location, int showedOrientation) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.location = location;
        this.showedOrientation = showedOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BucketItemData data = (BucketItemData) obj;
        // Only the id is compared; type, priority, location and orientation are ignored.
        return id == data.id;
    }

    @Override
    public int hashCode() {
        // Matches equals by using only the id.
        return id;
    }

    @Override
    public String toString() {
        // Labelled "RGBucketItemData", and forceHidden is left out of the output.
        return "RGBucketItemData{" +
                "id=" + id +
                ", type=" + type +
                ", priority=" + priority +
                ", location=" + location +
                ", priorityForGone=" + priorityForGone +
                ", showedOrientation=" + showedOrientation +
                '}';
    }
}
