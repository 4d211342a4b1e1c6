/*
 * Holds one fleet record as plain fields: counts of users, invites, orders and vehicles, an avatar
 * URL, a name, a phone, two time strings and several int codes. Each getter and setter only reads
 * or writes its field, with no checks. Since the fields are public, writing a field directly has
 * the same effect as calling its setter. Unset ints read as 0 and unset strings as null.
 */
package com.solmetix.logistics.bean;

public class DrMyFleetBean {
    public int user_count;
    /**
     * join_team_time and register_team_time are kept as raw strings; nothing here parses them or
     * checks their format.
     */
    public String join_team_time;
    public int invite_count;
    /**
     * type, driver_type and rob_status are bare ints; this class gives no meaning to any value and
     * accepts any int.
     */
    public int type;
    public String headimg_url;
    public String name;
    public int motorcade_vehicle_count;
    /**
     * id and user_id are separate fields, and nothing here keeps them in step.
     */
    public int id;
    public String register_team_time;
    public int user_id;
    public int order_count;
    public int rob_status;
    /**
     * No relation among total_vehicle, transport_vehicle, free_vehicle and motorcade_vehicle_count
     * is enforced. For example, a total of 5 with 3 transporting and 4 free is stored as given.
     */
    public int total_vehicle;
    public int driver_type;
    public int transport_vehicle;
    public int free_vehicle;
    public String phone;

    public int getDriver_type() {
        return driver_type;
    }

    public int getFree_vehicle() {
        return free_vehicle;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public int getId() {
        return id;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public String getJoin_team_time() {
        return join_team_time;
    }

    public int getMotorcade_vehicle_count() {
        return motorcade_vehicle_count;
    }

    public String getName() {
        return name;
    }

    public int getOrder_count() {
        return order_count;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegister_team_time() {
        return register_team_time;
    }

    public int getRob_status() {
        return rob_status;
    }

    public int getTotal_vehicle() {
        return total_vehicle;
    }

    public int getTransport_vehicle() {
        return transport_vehicle;
    }

    public int getType() {
        return type;
    }

    public int getUser_count() {
        return user_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setDriver_type(int driver_type) {
        this.driver_type = driver_type;
    }

    public void setFree_vehicle(int free_vehicle) {
        this.free_vehicle = free_vehicle;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setJoin_team_time(String join_team_time) {
        this.join_team_time = join_team_time;
    }

    public void setMotorcade_vehicle_count(int motorcade_vehicle_count) {
        this.motorcade_vehicle_count = motorcade_vehicle_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegister_team_time(String register_team_time) {
        this.register_team_time = register_team_time;
    }

    public void setRob_status(int rob_status) {
        this.rob_status = rob_status;
    }

    public void setTotal_vehicle(int total_vehicle) {
        this.total_vehicle = total_vehicle;
    }

    public void setTransport_vehicle(int transport_vehicle) {
        this.transport_vehicle = transport_vehicle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
