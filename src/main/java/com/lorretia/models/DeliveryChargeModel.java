/*
 * Holds one delivery charge row: a distance range, an amount range, a charge and a zipcode, each
 * defaulting to zero or an empty string when not set.
 */
package com.lorretia.models;

import java.io.Serializable;

public class DeliveryChargeModel implements Serializable {

    /**
     * The distance bounds are doubles while the amount bounds and charge on the next line are
     * floats, and the getters keep those types.
     */
    private double frommiles = 0,tomiles = 0;
    private float fromamount = 0,toamount = 0,charges = 0;
    private String zipcode = "";


    public double getFrommiles() {
        return frommiles;
    }

    public void setFrommiles(double frommiles) {
        this.frommiles = frommiles;
    }

    public double getTomiles() {
        return tomiles;
    }

    public void setTomiles(double tomiles) {
        this.tomiles = tomiles;
    }

    public float getFromamount() {
        return fromamount;
    }

    public void setFromamount(float fromamount) {
        this.fromamount = fromamount;
    }

    public float getToamount() {
        return toamount;
    }

    public void setToamount(float toamount) {
        this.toamount = toamount;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public float getCharges() {
        return charges;
    }

    public void setCharges(float charges) {
        this.charges = charges;
    }
}
