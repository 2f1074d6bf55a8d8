/*
 * Holds a distance and a delivery charge, with no accessors or logic.
 */
package com.lorretia.models;

import java.io.Serializable;

public class CheckCartModel implements Serializable {

    public CheckCartModel() {
    }

    private double distance = 0.0;
    private float deliveryCharges = 0.0f;
}
