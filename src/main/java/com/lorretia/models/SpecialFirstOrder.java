/*
 * Plain holder for a first-order discount (amount, percentage and type code), each zero by
 * default; SpecialOfferModel exposes it through getFirstOrder.
 */
package com.lorretia.models;

import java.io.Serializable;

public class SpecialFirstOrder implements Serializable {
        private float discount = 0;
        private float discountPercentage = 0;
        /**
         * An int code set through setDiscountType; this class gives no meaning to its values.
         */
        private int discountType =0;

        public float getDiscount() {
            return discount;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }
   }
