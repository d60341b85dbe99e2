// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the stored sign-in of a platform; none is ever stored here.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String get(String key) {
        return null;
    }
}
