/*
 * Groups five vehicle dictionaries that are set together, each a list of entries that hold only a
 * name string. Each list uses its own static nested entry class of identical shape, so entries
 * from different lists are not interchangeable by type even though they carry the same field. The
 * bean and every entry class implement Serializable, so a loaded set can be passed on as one
 * object.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** The vehicle dictionaries: types, energy types, lengths, uses and the types a consignor may require. */
public class ComCarInfoListBean implements Serializable {

    /**
     * Each list stays null until set, so a missing dictionary shows up as null while an empty one
     * shows up as size 0.
     */
    private List<VehicleTypeBean> vehicle_type;
    private List<VehicleEnergyTypeBean> vehicle_energy_type;
    private List<VehicleLengthBean> vehicle_length;
    private List<VehicleUsedTypeBean> vehicle_used_type;
    /**
     * Holds the types a consignor may require, kept apart from vehicle_type even though both hold
     * entries with only a name.
     */
    private List<ConsignorVehicleTypeBean> consignor_required_vehicle_type;

    public List<VehicleTypeBean> getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(List<VehicleTypeBean> vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public List<VehicleEnergyTypeBean> getVehicle_energy_type() {
        return vehicle_energy_type;
    }

    public void setVehicle_energy_type(List<VehicleEnergyTypeBean> vehicle_energy_type) {
        this.vehicle_energy_type = vehicle_energy_type;
    }

    public List<VehicleLengthBean> getVehicle_length() {
        return vehicle_length;
    }

    public void setVehicle_length(List<VehicleLengthBean> vehicle_length) {
        this.vehicle_length = vehicle_length;
    }

    public List<VehicleUsedTypeBean> getVehicle_used_type() {
        return vehicle_used_type;
    }

    public void setVehicle_used_type(List<VehicleUsedTypeBean> vehicle_used_type) {
        this.vehicle_used_type = vehicle_used_type;
    }

    public List<ConsignorVehicleTypeBean> getConsignor_required_vehicle_type() {
        return consignor_required_vehicle_type;
    }

    public void setConsignor_required_vehicle_type(List<ConsignorVehicleTypeBean> consignor_required_vehicle_type) {
        this.consignor_required_vehicle_type = consignor_required_vehicle_type;
    }

    /**
     * Static nested, so an entry keeps no reference to an outer bean and can be built or
     * serialized on its own.
     */
    public static class VehicleTypeBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class VehicleEnergyTypeBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class VehicleLengthBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class VehicleUsedTypeBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Same single-name shape as the other entry classes; moving an entry to another list means
     * copying its name into a new object.
     */
    public static class ConsignorVehicleTypeBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
