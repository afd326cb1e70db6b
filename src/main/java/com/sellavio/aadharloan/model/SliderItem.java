/*
 * Mutable holder for one slider entry. It keeps an image URL, a link URL, a title and two ids
 * stored as strings. It is filled either through the full constructor or through the no-argument
 * constructor and the setters.
 */
package com.sellavio.aadharloan.model;

public class SliderItem {
    String imageUrl;
    String appUrl;
    String title;
    String service_type_id;
    String digital_service_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores each argument as given without checks, so any field may end up null.
     */
    public SliderItem(String imageUrl, String appUrl, String title, String service_type_id, String digital_service_id) {
        this.imageUrl = imageUrl;
        this.appUrl = appUrl;
        this.title = title;
        this.service_type_id = service_type_id;
        this.digital_service_id = digital_service_id;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public SliderItem() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getDigital_service_id() {
        return digital_service_id;
    }

    public void setDigital_service_id(String digital_service_id) {
        this.digital_service_id = digital_service_id;
    }

    public String getService_type_id() {
        return service_type_id;
    }

    public void setService_type_id(String service_type_id) {
        this.service_type_id = service_type_id;
    }
}
