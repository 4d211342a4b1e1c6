/*
 * Holds one message as three nested layers: the outer CommonMsgBean, its data field of type
 * DataDTO, and that object's extras of type ExtrasDTO. Each layer is a set of public fields with
 * plain getters and setters. Every reference field starts null, so a caller reaching extras
 * through getData().getExtras() must check both steps. The nested classes are static, so each can
 * be built on its own and then attached with setData or setExtras.
 */
package com.solmetix.longcheng.bean;

public class CommonMsgBean {

    /**
     * Typed as Object, so it can hold any value, and callers must check its runtime type before
     * casting; the getter returns it unchanged.
     */
    public Object read_at;
    public String created_at;
    public DataDTO data;
    /**
     * The message id is a String, unlike the int id inside DataDTO.
     */
    public String id;
    public String type;
    public int notifiable_id;
    public String updated_at;
    public String notifiable_type;

    public String getCreated_at() {
        return created_at;
    }

    public DataDTO getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public int getNotifiable_id() {
        return notifiable_id;
    }

    public String getNotifiable_type() {
        return notifiable_type;
    }

    public Object getRead_at() {
        return read_at;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotifiable_id(int notifiable_id) {
        this.notifiable_id = notifiable_id;
    }

    public void setNotifiable_type(String notifiable_type) {
        this.notifiable_type = notifiable_type;
    }

    public void setRead_at(Object read_at) {
        this.read_at = read_at;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Inner payload of a message; its int id defaults to 0, and its strings and extras default to
     * null until set.
     */
    public static class DataDTO {

        public int id;
        public String name;
        public String message;
        public ExtrasDTO extras;

        public ExtrasDTO getExtras() {
            return extras;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setExtras(ExtrasDTO extras) {
            this.extras = extras;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Mixes id types: order_id is an int while invoice_id and waybill_id are strings, so
         * compare each with its own type.
         */
        public static class ExtrasDTO {

            public int order_id;
            public String invoice_id;
            public String waybill_id;
            public String url;

            public String getInvoice_id() {
                return invoice_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getUrl() {
                return url;
            }

            public String getWaybill_id() {
                return waybill_id;
            }

            public void setInvoice_id(String invoice_id) {
                this.invoice_id = invoice_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWaybill_id(String waybill_id) {
                this.waybill_id = waybill_id;
            }
        }
    }
}
