/*
 * Lists reward kinds: none, stamp redemption, or coffee voucher.
 */
package com.lorretia.types;

public enum RewardType {
    NONE,
    REDEEM_STAMP,
    COFFEE_VOUCHER
}
