/*
 * Holds one app version record: a version label and number, a package size, a force-update flag, a
 * description and a download link. It is Serializable, and every accessor reads or writes one
 * field with no checks.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 描   述：版本更新
 */
public class CommonVersionBean implements Serializable {

    public int id;
    public int platform;
    /**
     * version is a String and is never parsed here. version_number is an int, so only that field
     * can be compared numerically without extra work.
     */
    public String version;
    /**
     * size is a long, so it can hold values beyond the int range; this class does not set its
     * unit.
     */
    public long size;
    /**
     * force_update, is_valid and status are ints rather than booleans, and nothing here limits
     * them to 0 or 1.
     */
    public int force_update;
    public String describe;
    public String download_url;
    public int is_valid;
    public String created_at;
    public String updated_at;
    /**
     * id and version_id are distinct fields that the class does not relate.
     */
    public int version_id;
    public int version_number;
    public int status;

    public String getCreated_at() {
        return created_at;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getForce_update() {
        return force_update;
    }

    public int getId() {
        return id;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public int getPlatform() {
        return platform;
    }

    public long getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_id() {
        return version_id;
    }

    public int getVersion_number() {
        return version_number;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_id(int version_id) {
        this.version_id = version_id;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }
}
