/*
 * Holds one help category as boxed fields. It is Serializable, so instances can be written with
 * standard Java serialization.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 描   述：通用帮助帮助模块-帮助分类实体对象
 */
public class CommonHelpBean implements Serializable {

    /**
     * Fields are boxed Long and Integer, so an unset value is null rather than 0. Unboxing
     * getSort() into an int when sort is null throws NullPointerException.
     */
    public Long id;
    public String category_name;
    /**
     * group_id and category_id sit beside id, and the class does not relate them.
     */
    public Long group_id;
    public Long category_id;
    public Integer sort;

    public Long getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public Long getGroup_id() {
        return group_id;
    }

    public Long getId() {
        return id;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setGroup_id(Long group_id) {
        this.group_id = group_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
