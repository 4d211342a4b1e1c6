/*
 * Models a nested result with text values for a set of document fields and a parallel object
 * holding one double for each of those fields. The outer class only wraps a ResultBean in result.
 * ResultBean holds the text fields, a ConfidenceBean and a list of category entries.
 * ConfidenceBean repeats every field name as a double and has its own list of category entries
 * whose four fields are doubles. To read a value together with its paired number, walk from result
 * into confidence and use the same field name at both levels.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

/**
 * The wrapper has no state other than result, which is null until set. Callers must check it
 * before reading any nested field, or they get a NullPointerException.
 */
public class QualificationBean {

    /**
     * result holds the whole nested tree, so replacing it drops the previous tree in one step.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so it holds no reference to an enclosing QualificationBean and can be
     * created on its own with new QualificationBean.ResultBean().
     */
    public static class ResultBean {
        /**
         * Every text field in this class has a double field of the same name in ConfidenceBean.
         * Adding or renaming one here without the matching change there breaks that pairing.
         */
        public String phone_number;
        public String driving_class;
        public String address;
        public String certificate_number;
        /**
         * Free-text fields are stored as single Strings, with no length or structure checks.
         */
        public String integrity_assessment_info;
        public String issuing_authority;
        public String continuing_education_info;
        /**
         * registration_date, birth_date and assessment_date are kept as raw Strings. No format is
         * enforced and nothing here parses them.
         */
        public String registration_date;
        public String birth_date;
        public String assessment_date;
        /**
         * sex and nationality are Strings here but doubles in ConfidenceBean, like every other
         * paired field.
         */
        public String sex;
        public String nationality;
        public String work_unit;
        public String file_number;
        /**
         * id_number and the other identifiers are Strings, so leading zeros or letters in them are
         * kept as given.
         */
        public String id_number;
        public String union_card_number;
        public String name;
        /**
         * confidence is a separate object rather than fields on this one, so it can be null even
         * when all the text fields are set.
         */
        public ConfidenceBean confidence;
        /**
         * Entries in this list use QualificationCategoryListBeanX, whose four fields are Strings.
         * ConfidenceBean's list of the same name uses QualificationCategoryListBean with doubles,
         * so the two lists have different element types and are not interchangeable.
         */
        public List<QualificationCategoryListBeanX> qualification_category_list;

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getDriving_class() {
            return driving_class;
        }

        public void setDriving_class(String driving_class) {
            this.driving_class = driving_class;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public void setCertificate_number(String certificate_number) {
            this.certificate_number = certificate_number;
        }

        public String getIntegrity_assessment_info() {
            return integrity_assessment_info;
        }

        public void setIntegrity_assessment_info(String integrity_assessment_info) {
            this.integrity_assessment_info = integrity_assessment_info;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public String getContinuing_education_info() {
            return continuing_education_info;
        }

        public void setContinuing_education_info(String continuing_education_info) {
            this.continuing_education_info = continuing_education_info;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public void setRegistration_date(String registration_date) {
            this.registration_date = registration_date;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public String getAssessment_date() {
            return assessment_date;
        }

        public void setAssessment_date(String assessment_date) {
            this.assessment_date = assessment_date;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public String getFile_number() {
            return file_number;
        }

        public void setFile_number(String file_number) {
            this.file_number = file_number;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getUnion_card_number() {
            return union_card_number;
        }

        public void setUnion_card_number(String union_card_number) {
            this.union_card_number = union_card_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored reference directly. A null means no paired numbers are available for
         * any field.
         */
        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        /**
         * Returns the list itself, so elements added or removed through it change this object's
         * list. It is null when never set.
         */
        public List<QualificationCategoryListBeanX> getQualification_category_list() {
            return qualification_category_list;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * are seen here.
         */
        public void setQualification_category_list(List<QualificationCategoryListBeanX> qualification_category_list) {
            this.qualification_category_list = qualification_category_list;
        }

        /**
         * Static nested class that pairs a double with each field name of ResultBean, including a
         * list that mirrors the category entries.
         */
        public static class ConfidenceBean {
            /**
             * Each double defaults to 0.0 when never set, so a missing field reads the same as one
             * explicitly set to 0.0.
             */
            public double phone_number;
            public double driving_class;
            public double address;
            public double certificate_number;
            public double integrity_assessment_info;
            public double issuing_authority;
            public double continuing_education_info;
            public double registration_date;
            public double birth_date;
            public double assessment_date;
            public double sex;
            public double nationality;
            public double work_unit;
            public double file_number;
            public double id_number;
            public double union_card_number;
            /**
             * name here is a double, not the String name of ResultBean. Code that copies fields
             * between the two classes by name must convert the types.
             */
            public double name;
            /**
             * Holds QualificationCategoryListBean entries rather than
             * QualificationCategoryListBeanX. The two lists are paired only by name, and nothing
             * ties entry i here to entry i in ResultBean's list.
             */
            public List<QualificationCategoryListBean> qualification_category_list;

            /**
             * These getters return primitives, so they never return null; an absent value comes
             * back as 0.0.
             */
            public double getPhone_number() {
                return phone_number;
            }

            public void setPhone_number(double phone_number) {
                this.phone_number = phone_number;
            }

            public double getDriving_class() {
                return driving_class;
            }

            public void setDriving_class(double driving_class) {
                this.driving_class = driving_class;
            }

            public double getAddress() {
                return address;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public double getCertificate_number() {
                return certificate_number;
            }

            public void setCertificate_number(double certificate_number) {
                this.certificate_number = certificate_number;
            }

            public double getIntegrity_assessment_info() {
                return integrity_assessment_info;
            }

            public void setIntegrity_assessment_info(double integrity_assessment_info) {
                this.integrity_assessment_info = integrity_assessment_info;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public double getContinuing_education_info() {
                return continuing_education_info;
            }

            public void setContinuing_education_info(double continuing_education_info) {
                this.continuing_education_info = continuing_education_info;
            }

            public double getRegistration_date() {
                return registration_date;
            }

            public void setRegistration_date(double registration_date) {
                this.registration_date = registration_date;
            }

            public double getBirth_date() {
                return birth_date;
            }

            public void setBirth_date(double birth_date) {
                this.birth_date = birth_date;
            }

            public double getAssessment_date() {
                return assessment_date;
            }

            public void setAssessment_date(double assessment_date) {
                this.assessment_date = assessment_date;
            }

            public double getSex() {
                return sex;
            }

            public void setSex(double sex) {
                this.sex = sex;
            }

            public double getNationality() {
                return nationality;
            }

            public void setNationality(double nationality) {
                this.nationality = nationality;
            }

            public double getWork_unit() {
                return work_unit;
            }

            public void setWork_unit(double work_unit) {
                this.work_unit = work_unit;
            }

            public double getFile_number() {
                return file_number;
            }

            public void setFile_number(double file_number) {
                this.file_number = file_number;
            }

            public double getId_number() {
                return id_number;
            }

            public void setId_number(double id_number) {
                this.id_number = id_number;
            }

            public double getUnion_card_number() {
                return union_card_number;
            }

            public void setUnion_card_number(double union_card_number) {
                this.union_card_number = union_card_number;
            }

            public double getName() {
                return name;
            }

            public void setName(double name) {
                this.name = name;
            }

            /**
             * Unlike the double getters, this one returns null when the list was never set.
             */
            public List<QualificationCategoryListBean> getQualification_category_list() {
                return qualification_category_list;
            }

            public void setQualification_category_list(List<QualificationCategoryListBean> qualification_category_list) {
                this.qualification_category_list = qualification_category_list;
            }

            /**
             * Uses the same four names as QualificationCategoryListBeanX, but with doubles.
             * category here is a double even though the matching field there is a String.
             */
            public static class QualificationCategoryListBean {
                public double category;
                /**
                 * expiry_date, initial_issue_date and issue_date are doubles here, not date
                 * values. They pair with the String dates of the same names.
                 */
                public double expiry_date;
                public double initial_issue_date;
                public double issue_date;

                public double getCategory() {
                    return category;
                }

                public void setCategory(double category) {
                    this.category = category;
                }

                public double getExpiry_date() {
                    return expiry_date;
                }

                public void setExpiry_date(double expiry_date) {
                    this.expiry_date = expiry_date;
                }

                public double getInitial_issue_date() {
                    return initial_issue_date;
                }

                public void setInitial_issue_date(double initial_issue_date) {
                    this.initial_issue_date = initial_issue_date;
                }

                public double getIssue_date() {
                    return issue_date;
                }

                public void setIssue_date(double issue_date) {
                    this.issue_date = issue_date;
                }
            }
        }

        /**
         * Holds one category entry as four Strings, with the same four names as
         * QualificationCategoryListBean inside ConfidenceBean, which uses doubles.
         */
        public static class QualificationCategoryListBeanX {
            public String category;
            /**
             * These dates are plain Strings with no format rule, so sorting them by string
             * comparison only works if every value shares one layout. A value without zero padding
             * can sort after a later value that has padding.
             */
            public String expiry_date;
            public String initial_issue_date;
            public String issue_date;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public String getInitial_issue_date() {
                return initial_issue_date;
            }

            public void setInitial_issue_date(String initial_issue_date) {
                this.initial_issue_date = initial_issue_date;
            }

            public String getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(String issue_date) {
                this.issue_date = issue_date;
            }
        }
    }
}
