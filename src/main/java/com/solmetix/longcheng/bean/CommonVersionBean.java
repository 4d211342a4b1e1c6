/*
 * Describes one app version entry as public fields with plain getters and setters. It is
 * Serializable with no declared serialVersionUID, so changing the fields changes the version Java
 * computes and stops older serialized copies from being read back.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CommonVersionBean implements Serializable {

    public int id;
    public int platform;
    /**
     * Two forms of the version sit side by side, the version string and the int version_number,
     * and nothing here keeps them consistent. Comparing version strings with String.compareTo puts
     * "1.10" before "1.9".
     */
    public String version;
    public int version_number;
    public int version_id;
    public String download_url;
    /**
     * A long, unlike the other numeric fields, so values above Integer.MAX_VALUE (2147483647) fit.
     */
    public long size;
    /**
     * status, is_valid and force_update are ints, not booleans, so callers compare them to
     * numbers, and nothing here limits their values.
     */
    public int status;
    public int is_valid;
    public String created_at;
    public String updated_at;
    public String describe;
    public int force_update;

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
