/*
 * Holds one address node with its ids, level, parent id and names, and can be sorted
 * alphabetically by pinyin. getPinyin fills pinyin from area_name on first read, and
 * getFirstLetter fills firstLetter from the pinyin field; both cache their result in the field. If
 * pinyin was neither set nor derived, getFirstLetter returns null. compareTo puts entries whose
 * letter is "#" after lettered ones and orders the rest by pinyin, ignoring case.
 */
package com.solmetix.logistics.bean;

import android.text.TextUtils;

import app.util.PinyinUtils;
import app.util.StringUtils;

import java.io.Serializable;

/**
 * Comparable lets a list of these be sorted with Collections.sort through compareTo below.
 */
public class CommonChildAddressBean implements Comparable<CommonChildAddressBean>,Serializable {

    public int area_id;
    public int id;
    public int level;
    public String firstLetter;//首字母
    public String short_name;
    public String pinyin;
    public String area_name;
    public int parent_id;

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return StringUtils.isEmpty(area_name)?"":area_name;
    }

    public String getFirstLetter() {
        // 取拼音首字母，非字母时归为 "#"
        if (TextUtils.isEmpty(firstLetter)&&!TextUtils.isEmpty(pinyin)){
            // Only the first character is used, upper-cased, so "beijing" gives "B"; a character
            // outside plain A–Z, such as a digit or "ü", then maps to "#".
            firstLetter = pinyin.substring(0,1).toUpperCase();
            if(!firstLetter.matches("[A-Z]")){
                firstLetter = "#";
            }
        }
        return firstLetter;

    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPinyin() {
        // Converts area_name through PinyinUtils.toPinyin only when pinyin is empty, then caches
        // the result, so later calls and compareTo reuse it; a later setArea_name does not refresh
        // it.
        if (TextUtils.isEmpty(pinyin)&&!TextUtils.isEmpty(area_name)){
            pinyin=PinyinUtils.toPinyin(area_name);
        }
        return pinyin;
    }

    public String getShort_name() {
        return StringUtils.isEmpty(short_name)?"":short_name;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * A letter set here is returned unchanged by getFirstLetter, with no case change and no "#"
     * mapping.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Setting pinyin does not clear a firstLetter that is already cached.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    // "#" 排在字母之后，其余按拼音排序
    @Override
    public int compareTo(CommonChildAddressBean commonChildAddressBean) {
        // Fills the first letter of both items through getFirstLetter. Items without a first
        // letter sort after all others and compare equal to each other.
        String letter = getFirstLetter();
        // A null argument makes this entry compare greater, after its own letter has already been
        // cached by the call above.
        if (commonChildAddressBean==null){
            return 1;
        } else if (letter==null||commonChildAddressBean.getFirstLetter()==null){
            // Example: this letter null and other "A" gives 1; this "A" and other null gives -1;
            // both null gives 0.
            return letter==null ? (commonChildAddressBean.getFirstLetter()==null ? 0 : 1) : -1;
        } else if (firstLetter.equals("#") && !commonChildAddressBean.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && commonChildAddressBean.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // Both letters are "#" or both are A–Z here, so the full pinyin decides: "Anhui"
            // against "beijing" gives a negative result, placing Anhui first.
            return pinyin.compareToIgnoreCase(commonChildAddressBean.getPinyin());
        }
    }
}
