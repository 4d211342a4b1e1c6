/*
 * Holds a certificate-style record: ResultBean carries each field as text, and its ConfidenceBean
 * holds a double under the same name for every one of those fields except confidence itself. Data
 * is reached through getResult() into ResultBean, then either a field's text or, via
 * getConfidence(), its number. Every nested class is static, so each can be created without an
 * enclosing instance, and none is Serializable. result, confidence and both lists all start null,
 * so reading down from the top needs a null check at each step.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class QualificationBean {

    /**
     * Null until set, so getResult().getName() throws NullPointerException when no result was
     * assigned.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field here is a String, dates included. If dates arrive unpadded, text order misleads:
     * "2019-9-01" sorts after "2019-10-01" because '9' is greater than '1', so parse dates before
     * comparing them.
     */
    public static class ResultBean {

        public String address;
        public String assessment_date;
        public String birth_date;
        public String certificate_number;
        /**
         * Its numbers are looked up by the same field name as the text here, for example getName()
         * on this bean and getConfidence().getName() on the other; this reference is null until
         * assigned.
         */
        public ConfidenceBean confidence;
        public String continuing_education_info;
        public String driving_class;
        public String file_number;
        /**
         * Held as text, so leading zeros survive; parsing to a number would turn "0123" into 123.
         */
        public String id_number;
        public String integrity_assessment_info;
        public String issuing_authority;
        public String name;
        public String nationality;
        public String phone_number;
        /**
         * Its elements are text entries, while the list under confidence holds a different element
         * type with double fields. Nothing here ties entry i of one list to entry i of the other
         * or checks that the two lists have the same length.
         */
        public List<QualificationCategoryListBeanX> qualification_category_list;
        public String registration_date;
        public String sex;
        public String union_card_number;
        public String work_unit;

        public String getAddress() {
            return address;
        }

        public String getAssessment_date() {
            return assessment_date;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getContinuing_education_info() {
            return continuing_education_info;
        }

        public String getDriving_class() {
            return driving_class;
        }

        public String getFile_number() {
            return file_number;
        }

        public String getId_number() {
            return id_number;
        }

        public String getIntegrity_assessment_info() {
            return integrity_assessment_info;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getPhone_number() {
            return phone_number;
        }

        /**
         * Returns the stored List itself, so adding to or removing from the returned list changes
         * this bean.
         */
        public List<QualificationCategoryListBeanX> getQualification_category_list() {
            return qualification_category_list;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public String getSex() {
            return sex;
        }

        public String getUnion_card_number() {
            return union_card_number;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAssessment_date(String assessment_date) {
            this.assessment_date = assessment_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public void setCertificate_number(String certificate_number) {
            this.certificate_number = certificate_number;
        }

        /**
         * Stores the reference given, so later changes to that object show through this bean.
         */
        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setContinuing_education_info(String continuing_education_info) {
            this.continuing_education_info = continuing_education_info;
        }

        public void setDriving_class(String driving_class) {
            this.driving_class = driving_class;
        }

        public void setFile_number(String file_number) {
            this.file_number = file_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setIntegrity_assessment_info(String integrity_assessment_info) {
            this.integrity_assessment_info = integrity_assessment_info;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        /**
         * Stores the given list reference without copying it.
         */
        public void setQualification_category_list(List<QualificationCategoryListBeanX> qualification_category_list) {
            this.qualification_category_list = qualification_category_list;
        }

        public void setRegistration_date(String registration_date) {
            this.registration_date = registration_date;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUnion_card_number(String union_card_number) {
            this.union_card_number = union_card_number;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        /**
         * Holds one double per ResultBean field except confidence, plus a list for the category
         * entries. As primitives, missing numbers read as 0.0, which cannot be told apart from a
         * real zero. Compare these values against a threshold rather than with ==, since doubles
         * such as 0.1 + 0.2 do not equal 0.3 exactly.
         */
        public static class ConfidenceBean {

            public double address;
            public double assessment_date;
            public double birth_date;
            public double certificate_number;
            public double continuing_education_info;
            public double driving_class;
            public double file_number;
            public double id_number;
            public double integrity_assessment_info;
            public double issuing_authority;
            /**
             * name and sex are doubles here but Strings in ResultBean, so setName(double) and
             * ResultBean's setName(String) take different argument types despite the shared name,
             * and a value cannot be assigned across the two without conversion.
             */
            public double name;
            public double nationality;
            public double phone_number;
            /**
             * The element type is QualificationCategoryListBean, nested in ConfidenceBean, not the
             * one ResultBean's list uses. The two classes share field names but not types, so an
             * entry cannot be copied between the lists without converting each field.
             */
            public List<QualificationCategoryListBean> qualification_category_list;
            public double registration_date;
            public double sex;
            public double union_card_number;
            public double work_unit;

            public double getAddress() {
                return address;
            }

            public double getAssessment_date() {
                return assessment_date;
            }

            public double getBirth_date() {
                return birth_date;
            }

            public double getCertificate_number() {
                return certificate_number;
            }

            public double getContinuing_education_info() {
                return continuing_education_info;
            }

            public double getDriving_class() {
                return driving_class;
            }

            public double getFile_number() {
                return file_number;
            }

            public double getId_number() {
                return id_number;
            }

            public double getIntegrity_assessment_info() {
                return integrity_assessment_info;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public double getName() {
                return name;
            }

            public double getNationality() {
                return nationality;
            }

            public double getPhone_number() {
                return phone_number;
            }

            public List<QualificationCategoryListBean> getQualification_category_list() {
                return qualification_category_list;
            }

            public double getRegistration_date() {
                return registration_date;
            }

            public double getSex() {
                return sex;
            }

            public double getUnion_card_number() {
                return union_card_number;
            }

            public double getWork_unit() {
                return work_unit;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public void setAssessment_date(double assessment_date) {
                this.assessment_date = assessment_date;
            }

            public void setBirth_date(double birth_date) {
                this.birth_date = birth_date;
            }

            public void setCertificate_number(double certificate_number) {
                this.certificate_number = certificate_number;
            }

            public void setContinuing_education_info(double continuing_education_info) {
                this.continuing_education_info = continuing_education_info;
            }

            public void setDriving_class(double driving_class) {
                this.driving_class = driving_class;
            }

            public void setFile_number(double file_number) {
                this.file_number = file_number;
            }

            public void setId_number(double id_number) {
                this.id_number = id_number;
            }

            public void setIntegrity_assessment_info(double integrity_assessment_info) {
                this.integrity_assessment_info = integrity_assessment_info;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public void setName(double name) {
                this.name = name;
            }

            public void setNationality(double nationality) {
                this.nationality = nationality;
            }

            public void setPhone_number(double phone_number) {
                this.phone_number = phone_number;
            }

            public void setQualification_category_list(List<QualificationCategoryListBean> qualification_category_list) {
                this.qualification_category_list = qualification_category_list;
            }

            public void setRegistration_date(double registration_date) {
                this.registration_date = registration_date;
            }

            public void setSex(double sex) {
                this.sex = sex;
            }

            public void setUnion_card_number(double union_card_number) {
                this.union_card_number = union_card_number;
            }

            public void setWork_unit(double work_unit) {
                this.work_unit = work_unit;
            }

            /**
             * Four doubles, one per field of QualificationCategoryListBeanX, each reading 0.0 when
             * unset. Its full name runs through ResultBean.ConfidenceBean, so code outside must
             * qualify or import it that way.
             */
            public static class QualificationCategoryListBean {

                public double category;
                public double expiry_date;
                public double initial_issue_date;
                public double issue_date;

                public double getCategory() {
                    return category;
                }

                public double getExpiry_date() {
                    return expiry_date;
                }

                public double getInitial_issue_date() {
                    return initial_issue_date;
                }

                public double getIssue_date() {
                    return issue_date;
                }

                public void setCategory(double category) {
                    this.category = category;
                }

                public void setExpiry_date(double expiry_date) {
                    this.expiry_date = expiry_date;
                }

                public void setInitial_issue_date(double initial_issue_date) {
                    this.initial_issue_date = initial_issue_date;
                }

                public void setIssue_date(double issue_date) {
                    this.issue_date = issue_date;
                }
            }
        }

        /**
         * Four text fields for one category entry, nested directly in ResultBean rather than in
         * ConfidenceBean. The category is text here but a double in the confidence-side class.
         */
        public static class QualificationCategoryListBeanX {

            public String category;
            /**
             * Because expiry_date is text, checking whether an entry has expired means parsing it
             * and comparing against the current date; a null or malformed value fails that parse.
             */
            public String expiry_date;
            public String initial_issue_date;
            public String issue_date;

            public String getCategory() {
                return category;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public String getInitial_issue_date() {
                return initial_issue_date;
            }

            public String getIssue_date() {
                return issue_date;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setInitial_issue_date(String initial_issue_date) {
                this.initial_issue_date = initial_issue_date;
            }

            public void setIssue_date(String issue_date) {
                this.issue_date = issue_date;
            }
        }
    }
}
