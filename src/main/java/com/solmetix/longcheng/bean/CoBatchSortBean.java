/*
 * Holds one selectable option: display text, an id and a type, each in both int and String form,
 * plus its selection and enabled state.
 */
package com.solmetix.longcheng.bean;

public class CoBatchSortBean {
    public String content;
    public int id;
    /**
     * The String id and type are set separately from the int ones; nothing keeps the two forms in
     * sync.
     */
    public String stringId;
    public String stringType;
    public int type;
    /**
     * Starts unselected.
     */
    public boolean isSelected;
    /**
     * Starts enabled, unlike isSelected, so a new item can be chosen unless setEnable(false) is
     * called.
     */
    public boolean isEnable = true;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getStringType() {
        return stringType;
    }

    public void setStringType(String stringType) {
        this.stringType = stringType;
    }
}
