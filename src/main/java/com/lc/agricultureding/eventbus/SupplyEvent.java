/*
 * Empty marker class; subscribers react to its type alone.
 */
package com.lc.agricultureding.eventbus;

public class SupplyEvent {
    //要几动化肥式样刷新首页模版
}
