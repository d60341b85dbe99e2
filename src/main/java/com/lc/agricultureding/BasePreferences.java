/*
 * Wraps a key-value preference store named AppAgricultureDing and offers typed save and read pairs
 * for session, profile, location, theme color, distribution and history values. Each read supplies
 * its own default when the key is absent, usually an empty string; the exceptions are noted at
 * their methods. readUUID creates and persists a device identifier on first use. The nearby-shop
 * history is kept as one comma-joined string, which putNearbyShopHistory writes and
 * getNearbyHistory splits back into a list.
 */
package com.lc.agricultureding;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BasePreferences extends AppPreferences {

    /**
     * The application argument is not used; only the fixed store name reaches the superclass.
     */
    public BasePreferences(AppApplication application) {
        super("AppAgricultureDing");
    }

    public void saveMemberId(String member_id) {
        putString("member_id", member_id);
    }

    public String readMemberId() {
        String member_id = getString("member_id", "");
        return member_id;
    }

    public void saveStore_id(String store_id) {
        putString("store_id", store_id);
    }

    public String readStore_id() {
        String store_id = getString("store_id", "");
        return store_id;
    }

    /**
     * 是否同意协议
     */
    public boolean readIsAgreement() {
        // Defaults to false, so a fresh install counts as not agreed and BaseApplication skips
        // initSDK at startup.
        return getBoolean("IsAgreement", false);
    }

    public void saveIsAgreement(boolean isAgreement) {
        putBoolean("IsAgreement", isAgreement);
    }

    public void saveIsGuide(boolean isGuide) {
        putBoolean("isGuide",isGuide);
    }

    public boolean readIsGuide() {
        return getBoolean("isGuide",false);
    }

    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String readAvatar() {
        String avatar = getString("avatar", "");
        return avatar;
    }

    public void saveNickname(String nickname) {
        putString("nickname", nickname);
    }

    public String readNickname() {
        String nickname = getString("nickname", "");
        return nickname;
    }

    public void saveUid(String uid) {
        putString("uid", uid);
    }

    public String readUid() {
        String nickname = getString("uid", "");
        return nickname;
    }

    public void saveMessageWarn(boolean messagewarn) {
        putBoolean("messagewarn", messagewarn);
    }

    public boolean readMessageWarn() {
        return getBoolean("messagewarn", false);
    }

    public void saveSound(boolean sound) {
        putBoolean("Sound", sound);
    }

    public boolean readSound() {
        // Unlike most flags here, sound defaults to true when it was never saved.
        return getBoolean("Sound", true);
    }

    public void saveVibrate(boolean vibrate) {
        putBoolean("vibrate", vibrate);
    }

    public boolean readVibrate() {
        // Vibration also defaults to true when never saved.
        return getBoolean("vibrate", true);
    }

    /**
     * 纬度
     */
    public void saveLat(String lat) {
        putString("lat", lat);
    }

    public String readLat() {
        // Coordinates are stored as strings. An unset latitude reads as the string "0" rather than
        // an empty string.
        return getString("lat", "0");
    }

    /**
     * 经度
     */
    public void saveLng(String lng) {
        putString("lng", lng);
    }

    public String readLng() {
        // Same default as latitude: the string "0" when unset.
        return getString("lng", "0");
    }

    /**
     * 城市
     */
    public void saveCity(String city) {
        putString("city", city);
    }

    public String readCity() {
        return getString("city", "");
    }

    /**
     * 省份
     * @param province
     */
    public void saveProvince(String province) {
        putString("province", province);
    }

    public String readProvince() {
        return getString("province", "");
    }

    /**
     * 国家
     * @param country
     */
    public void saveCountry(String country) {
        putString("country", country);
    }

    public String readCountry() {
        return getString("country", "");
    }

    /**
     * 街道
     */
    public void saveStreet(String street) {
        putString("street", street);
    }

    public String readStreet() {
        return getString("street", "");
    }

    /**
     * 地址
     */
    public void saveAddress(String address) {
        putString("address", address);
    }

    public String readAddress() {
        return getString("address", "");
    }

    //Token
    public void saveToken(String token){
        putString("TOKEN",token);
    }
    public String getToken(){
        return getString("TOKEN","");
    }

    public void saveMainTextColor(String color) {
        putString("COLOR",color);
    }
    public String getMainTextColorString(){
        return getString("COLOR","");
    }



    public void saveJianbianColor(String color) {
        putString("jianbian",color);
    }
    public String getJianbianColorString(){
        return getString("jianbian","");
    }

    public void saveImageColor(String color) {
        putString("IMAGECOLOR",color);
    }
    public String getImageColor(){
        return getString("IMAGECOLOR","");
    }
    public void savePhone(String phone) {
        putString("PHONE",phone);
    }
    public String getPhone(){
        return getString("PHONE","");
    }
    //得到唯一标识符
    public String readUUID(){
        // Generates a random UUID on the first call and stores it, so later calls return the same
        // value until the preferences are cleared. A stored empty string is treated as absent.
        String uuid = getString("UUID","");
        if(uuid.equals("")){
            uuid = UUID.randomUUID().toString();
            putString("UUID",uuid);
        }
        return uuid;
    }

    public void saveNearCity(String color) {
        putString("nearcity",color);
    }
    public String getNearCity(){
        return getString("nearcity","");
    }

    public void saveParamter(String color) {
        putString("PARAMTER",color);
    }
    public String getParamter(){
        return getString("PARAMTER","");
    }
    public void saveSecondColor(String color) {
        putString("DEPUTY_HEX",color);
    }
    public String getSecondColor(){
        return getString("DEPUTY_HEX","");
    }

    public void saveRed(int color) {
        putInt("RED",color);
    }
    public int getRed(){
        // Each color channel reads 0 when unset, as do green and blue below.
        return getInt("RED",0);
    }

    public void saveGreen(int color) {
        putInt("GREEN",color);
    }
    public int getGreen(){
        return getInt("GREEN",0);
    }

    public void saveBlue(int color) {
        putInt("BLUE",color);
    }
    public int getBlue(){
        return getInt("BLUE",0);
    }

    //微商相关

    //推荐者id
    public void saveRecommendId(String id) {
        // Writes the same DISTRIBUTION_ID key as saveDistributionId, so whichever of the two runs
        // last decides what getDistributionId returns.
        putString("DISTRIBUTION_ID", id);
    }
    public String getDistributionId() {
        return getString("DISTRIBUTION_ID", "");
    }

    //微商id
    public void saveDistributionId(String id) {
        putString("DISTRIBUTION_ID", id);
    }

    //上级ID
    public void saveSuperiorId(String id) {
        putString("SUPERIOR_ID", id);
    }
    public String getSuperiorId() {
        return getString("SUPERIOR_ID", "");
    }

    //是不是微商
    public void saveIsDistribution(boolean id) {
        putBoolean("IS_MY_DISTRIBUTION", id);
    }
    public boolean getIsDistribution() {
        return getBoolean("IS_MY_DISTRIBUTION", false);
    }

    //是否已绑定微商
    public void saveIsBindDistribution(boolean id) {
        putBoolean("IS_BIND_DISTRIBUTION", id);
    }
    public boolean getIsBindDistribution() {
        return getBoolean("IS_BIND_DISTRIBUTION", false);
    }//微商相关  结束





    //区
    public void saveDistrict(String district){
        putString("DISTRICT",district);
    }
    public String readDistrict(){
        return getString("DISTRICT","");
    }


    public void saveInState(String state){
        putString("in_state",state);
    }
    public String readInState(){
        return getString("in_state","");
    }

    //收货人
    public void saveContact(String contact){
        putString("contact",contact);
    }
    public String readContact(){
        return getString("contact","");
    }

    //商家搜索历史
    public void putNearbyShopHistory(String item,int size){
        // Null input, or input that is empty after trimming, is ignored and leaves the stored
        // history unchanged.
        if(item == null){
            return;
        }
        item = item.trim();
        if(item.equals("")){
            return;
        }
        // The list comes from getHistory and is edited in place, so it must be mutable.
        List<String> history = getHistory();
        // An existing equal entry is removed first, so re-adding an item moves it to the front
        // instead of storing it twice.
        if(history.contains(item)){  //有重复的删掉,再放到最前面
            history.remove(item);
        }
        history.add(0,item);
        // Drops only the last entry, once per call. With size 3, adding d to [a,b,c] gives
        // [d,a,b,c] and then [d,a,b]. A list that was already over the cap by more than one stays
        // over it.
        if(history.size() > size){
            history.remove(history.size() - 1);
        }
        // Joins the list by stripping the brackets and every space from the toString output, so
        // [d, a, b] becomes d,a,b. Spaces inside an entry are removed as well, and an entry that
        // contains a comma comes back as two entries when read.
        String newStr = history.toString().replace(" ","").replace("[","").replace("]","");
        putString("nearby_history",newStr);
    }

    //商家搜索历史
    public List<String> getNearbyHistory(){
        List<String> history = new ArrayList<>();
        // Any exception while reading or splitting is swallowed, and whatever was collected so far
        // is returned.
        try {
            String temp = getString("nearby_history","");
            // An empty stored string gives an empty list; String.split on it would otherwise yield
            // one empty entry.
            if(!temp.equals("")){
                // Arrays.asList is fixed-size, so it is copied into the ArrayList to let callers
                // add and remove entries.
                history.addAll(Arrays.asList(temp.split(",")));
            }
        }catch (Exception e){
        }
        return history;
    }

    public void clearNearbyHistory(){
        putStringSet("nearby_history",null);
    }

    //银行卡标识
    public void saveBankCard(String bankcard){
        putString("card_item",bankcard);
    }
    public String readBankCard(){
        return getString("card_item","");
    }

}
