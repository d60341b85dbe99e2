/*
 * Holds the superiorId, nickname and avatar of a superior for goods distribution.
 */
package com.lc.agricultureding.entity;

public class GoodDistributiorInfo {
    public String superiorId;
    public String nickname;
    public String avatar;
}
