package com.lc.agricultureding.eventbus;

/**
 * A new instance has state 0, which already means verified, until a sender sets it.
 */
public class UserInfo {
  public String token;
  public String avatar;
  public int state;//0 已认证，-1 未认证 ，-2认证失败，-3认证中
}
