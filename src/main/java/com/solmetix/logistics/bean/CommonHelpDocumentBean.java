/*
 * Holds one help document: ids, a sort key, a title and its content, with plain accessors, and it
 * is Serializable. Instances are the elements of CommonHelpDocumentListBean's data list.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 描   述：通用帮助帮助模块-帮助文档实体对象
 */
public class CommonHelpDocumentBean implements Serializable {

    public Long id;
    /**
     * category_id has the same name and type as the field in CommonHelpBean, but nothing here
     * checks that it matches an existing category.
     */
    public Long category_id;
    public Long document_id;
    /**
     * sort is an Integer and may be null, so comparing documents by it needs a null check first.
     */
    public Integer sort;
    public String title;
    public String content;

    public Long getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public Long getDocument_id() {
        return document_id;
    }

    public Long getId() {
        return id;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocument_id(Long document_id) {
        this.document_id = document_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
