/*
 * Carries a nickname string, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }


}
