/*
 * Holds one notification with a nested payload. The outer class carries ids, type strings and
 * timestamps, DataDTO carries the message text, and DataDTO.ExtrasDTO carries a link and reference
 * ids. Reaching a reference means going from the outer object to getData() and then to
 * getExtras(). Each step can return null when that level was never set, so callers must check
 * every level. Instances are the elements of CommonMsgListBean's data list.
 */
package com.solmetix.logistics.bean;

public class CommonMsgBean {

    /**
     * read_at is declared Object, so it can hold a value of any type, and callers must check its
     * runtime type before casting.
     */
    public Object read_at;
    public String updated_at;
    public String created_at;
    public DataDTO data;
    public int notifiable_id;
    public String notifiable_type;
    public String type;
    /**
     * id is a String while notifiable_id is an int, and the two are independent fields.
     */
    public String id;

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
     * This is a static nested class, so it can be created without an outer CommonMsgBean instance.
     */
    public static class DataDTO {

        /**
         * DataDTO's own id is an int, separate from the outer String id.
         */
        public int id;
        public String message;
        public String name;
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
         * This class is also static, so its instances exist apart from any DataDTO. Its fields
         * stay null or 0 when the payload has none.
         */
        public static class ExtrasDTO {

            public String url;
            /**
             * order_id is an int while waybill_id and invoice_id are Strings, so an absent order
             * reads as 0 and an absent waybill or invoice id reads as null.
             */
            public int order_id;
            public String waybill_id;
            public String invoice_id;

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
