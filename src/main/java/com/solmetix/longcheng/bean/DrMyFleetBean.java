/*
 * Carries one fleet entry's profile and tallies: ids, type codes, name, phone, head-image URL,
 * team join and register times, and invite, vehicle, order and user counts. Every field is public
 * and each accessor only returns or assigns it, with no checks or derived values. Several fields
 * are declared below their accessors, which Java allows because methods may refer to fields
 * declared later in the class.
 */
package com.solmetix.longcheng.bean;

public class DrMyFleetBean {

    public int user_id;
    /**
     * type, driver_type and rob_status are plain ints; this class defines no allowed values for
     * them and accepts any int.
     */
    public int type;
    public String name;
    /**
     * headimg_url is an unchecked String and stays null until set.
     */
    public String headimg_url;
    public int id;
    /**
     * These times are kept as Strings exactly as set; nothing here parses or orders them.
     */
    public String join_team_time;
    public String register_team_time;
    public int invite_count;//司机邀请人数
    public int user_count;//车队邀请总人数

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String phone;

    public int getTotal_vehicle() {
        return total_vehicle;
    }

    public void setTotal_vehicle(int total_vehicle) {
        this.total_vehicle = total_vehicle;
    }

    /**
     * total_vehicle, transport_vehicle and free_vehicle are stored independently. Nothing here
     * computes one from the others, so they need not add up.
     */
    public int total_vehicle;//总车辆

    public int getTransport_vehicle() {
        return transport_vehicle;
    }

    public void setTransport_vehicle(int transport_vehicle) {
        this.transport_vehicle = transport_vehicle;
    }

    public int transport_vehicle;//运输中车辆

    public int getFree_vehicle() {
        return free_vehicle;
    }

    public void setFree_vehicle(int free_vehicle) {
        this.free_vehicle = free_vehicle;
    }

    public int free_vehicle;//空闲车辆

    public int getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(int driver_type) {
        this.driver_type = driver_type;
    }

    public int driver_type;

    public int getRob_status() {
        return rob_status;
    }

    public void setRob_status(int rob_status) {
        this.rob_status = rob_status;
    }

    public int rob_status;

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getMotorcade_vehicle_count() {
        return motorcade_vehicle_count;
    }

    public void setMotorcade_vehicle_count(int motorcade_vehicle_count) {
        this.motorcade_vehicle_count = motorcade_vehicle_count;
    }

    /**
     * motorcade_vehicle_count and order_count are separate stored ints, not derived from the
     * vehicle fields above or from any list.
     */
    public int motorcade_vehicle_count;//车辆数


    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int order_count;//运单数


    public String getJoin_team_time() {
        return join_team_time;
    }

    public void setJoin_team_time(String join_team_time) {
        this.join_team_time = join_team_time;
    }

    public String getRegister_team_time() {
        return register_team_time;
    }

    public void setRegister_team_time(String register_team_time) {
        this.register_team_time = register_team_time;
    }
    public String getHeadimg_url() {
        return headimg_url;
    }
    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getUser_id() {
        return user_id;
    }
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }




}
