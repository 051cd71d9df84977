/*
 * Describes one nearby search: its type, category, category name resource, current brand keyword,
 * brand keyword list and brand name map, button drawable id and log tag. The setters for category,
 * category name, drawable id and type return this so they can be chained, while the brand setters
 * return void. Only the category and current brand keyword can be read back through getters, and
 * toString prints all eight fields.
 */
package com.baidu.navisdk.poisearch.view.model;

import java.util.ArrayList;
import java.util.HashMap;

public class NearbySearchInfo {
    // 搜索类型
    private String type;
    // 品类
    private String category;
    // 品类名称
    private int categoryName;
    // 当前品牌
    private String curBrandKeyword;
    // 品牌词列表
    private ArrayList<String> brandKeywordList;
    // 品牌名称
    private HashMap<String,Integer> brandNameMap;
    // 品类按钮图片
    private int drawableId;
    // 日志标签
    private String logTag;

    public String getCategory() {
        return category;
    }

    public String getCurBrandKeyword() {
        return curBrandKeyword;
    }


    /**
     * Returns this so it can be chained with setType, setCategoryName and setDrawableId in one
     * expression.
     */
    public NearbySearchInfo setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Returns void, so a chain of setters has to end before this call.
     */
    public void setCurBrandKeyword(String curBrandKeyword) {
        this.curBrandKeyword = curBrandKeyword;
    }

    public NearbySearchInfo setCategoryName(int categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public NearbySearchInfo setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here and in toString.
     */
    public void setBrandKeywordList(ArrayList<String> brandKeywordList) {
        this.brandKeywordList = brandKeywordList;
    }

    public void setBrandNameMap(HashMap<String, Integer> brandNameMap) {
        this.brandNameMap = brandNameMap;
    }
    public NearbySearchInfo setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The only way to see the fields that have no getter (type, categoryName, brand list and map,
     * drawableId, logTag), which makes it useful for logging.
     */
    @Override
    public String toString() {
        return "NearbySearchInfo{" +
                "type=" + type +
                ", category='" + category +
                ", categoryName=" + categoryName +
                ", curBrandKeyword='" + curBrandKeyword +
                ", brandKeywordList=" + brandKeywordList +
                ", brandNameMap=" + brandNameMap +
                ", drawableId=" + drawableId +
                ", logTag=" + logTag +
                '}';
    }
}
