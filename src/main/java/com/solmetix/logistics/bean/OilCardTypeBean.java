/*
 * Holds one oil card type choice as a name, an id and a select flag, all kept in a serializable
 * bean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One oil-card type chip: its name, its id and whether it is chosen. */
public class OilCardTypeBean implements Serializable {

    private String name;
    private String id;
    /**
     * The flag is mutable and belongs to each instance, so nothing here keeps only one chip
     * selected at a time.
     */
    private boolean select;

    /**
     * Delegates to the three-argument constructor with select false, so a new chip starts
     * unchosen.
     */
    public OilCardTypeBean(String name, String id) {
        this(name, id, false);
    }

    public OilCardTypeBean(String name, String id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
