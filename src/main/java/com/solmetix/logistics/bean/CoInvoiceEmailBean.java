/*
 * Describes one stored invoice email address for a user, with numeric ids as long, the default
 * marker as an int and timestamps as text.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * @Description: 开票邮箱
 */

public class CoInvoiceEmailBean implements Serializable {

    public long id;
    /**
     * id and mailbox_id are both kept; nothing here relates one to the other, and both read 0
     * until set.
     */
    public long mailbox_id;
    public long user_id;
    public String mailbox_address;
    /**
     * is_default is an int rather than a boolean, so callers compare it against a number; no value
     * range is enforced here.
     */
    public int is_default;
    public String created_at;
    public String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMailbox_address() {
        return mailbox_address;
    }

    public long getMailbox_id() {
        return mailbox_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMailbox_address(String mailbox_address) {
        this.mailbox_address = mailbox_address;
    }

    public void setMailbox_id(long mailbox_id) {
        this.mailbox_id = mailbox_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
