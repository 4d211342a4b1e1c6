/*
 * Holds one applicant record as plain mutable state: every field is public and paired with a
 * getter and setter that read or assign it with no checks, so null, blank or malformed values pass
 * through unchanged.
 */
package app.finance.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and older serialized copies no longer deserialize.
 */
public class CorpApplicant implements Serializable {

    public Long id;
    public Long user_id;
    public String corp_name;
    public String tax_no;
    public String identity_name;
    public String identity_number;
    public String phone;

    public String getCorp_name() {
        return corp_name;
    }

    public Long getId() {
        return id;
    }

    public String getIdentity_name() {
        return identity_name;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public String getPhone() {
        return phone;
    }

    public String getTax_no() {
        return tax_no;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setCorp_name(String corp_name) {
        this.corp_name = corp_name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
