package com.sellavio.aadharloan.model;

/**
 * One "DigitalServices" node: a home screen row, which opens its top-level sub-services.
 */
public class DigitalService {
    int id;
    int serviceTypeId;
    String name;
    String image;

    public int getId() {
        return id;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
