/*
 * Holds one complaint record as public fields, each mirrored by a getter and a setter, with no
 * logic, validation or derived values. Its instances are the elements of
 * CommonComplainsRecordsListBean's data list, so a page of complaint records is a list of these.
 * Every accessor only reads or writes its field, so reading a field directly and reading it
 * through its getter give the same value.
 */
package com.solmetix.logistics.bean;

/**
 * 描   述：通用异常模块-投诉记录-实体对象
 */
public class CommonComplainsRecordsBean {

    /**
     * id and complaint_id are separate int fields that the class never links. An unset int stays
     * 0, so 0 cannot tell an absent value from a real zero.
     */
    public int id;
    public int user_id;
    public int type_id;
    public int target_user_id;
    public String target_user_name;
    public String content;
    public String image_url;
    public int complaint_id;
    /**
     * status is a bare int with no constants defined here. deal_content and deal_time are stored
     * separately, and nothing ties them to any status value.
     */
    public int status;
    public String deal_content;
    public String deal_time;
    /**
     * Timestamps are kept as raw Strings and are never parsed, so ordering and formatting them is
     * up to the caller.
     */
    public String created_at;
    public String updated_at;
    public String type_name;

    public int getComplaint_id() {
        return complaint_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeal_content() {
        return deal_content;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getStatus() {
        return status;
    }

    public int getTarget_user_id() {
        return target_user_id;
    }

    public String getTarget_user_name() {
        return target_user_name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setComplaint_id(int complaint_id) {
        this.complaint_id = complaint_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeal_content(String deal_content) {
        this.deal_content = deal_content;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget_user_id(int target_user_id) {
        this.target_user_id = target_user_id;
    }

    public void setTarget_user_name(String target_user_name) {
        this.target_user_name = target_user_name;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
