/*
 * Plain holder for one special offer (id, title and description), defaulting to 0 and empty
 * strings; SpecialOfferModel keeps a list of these.
 */
package com.lorretia.models;

import java.io.Serializable;

public class SpecialOfferDetail implements Serializable {

    private int specialOfferId = 0;
    private String title = "";
    private String description = "";

    public String getDescription() {
        return description;
    }

    public int getSpecialOfferId() {
        return specialOfferId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parameter spelling differs, but it is assigned to specialOfferId.
     */
    public void setSpecialOfferId(int speicalOfferId) {
        this.specialOfferId = speicalOfferId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
