/*
 * Holds the server endpoints the app calls, as constants on one interface: a base address HTTP, a
 * versioned base SERVICE formed by appending "v2.0/" to HTTP, and many relative paths grouped by
 * feature. Most members are bare paths such as "cart/index", with no host in front. A smaller set
 * are full addresses, joined at compile time from SERVICE or HTTP and a path, and some of these
 * end in "=", "?" or "/" so a value can be appended. Every member is implicitly public, static and
 * final, and each is a constant expression, so its value is copied into any class that reads it.
 * No state is shared and no call order is needed. Several fields hold identical strings but remain
 * separate fields.
 */
package com.lc.agricultureding.conn;

/**
 * Interface fields need no modifiers because Java makes them public static final. Since each
 * initializer is a constant expression, classes that read these fields keep their own copy of the
 * value. After editing a value here, those classes must be recompiled to see the change.
 */
public interface Conn {
    //总地址 正式地址
    String HTTP = "https://shop.example/";
    //需要 加上
    String SERVICE = HTTP +"v2.0/";
    /**
     * This is the only int member; every other field is a String. Its value is used as it stands
     * and carries no meaning that this file defines.
     */
    int ProgramType = 0;
    /**
     * IMAGE_URL and SHAREMOBILE are both exactly HTTP, so changing HTTP moves the image base and
     * the share base with it.
     */
    String IMAGE_URL = HTTP;
    String SHAREMOBILE = HTTP;
    /**
     * This literal names a different host and is not built from HTTP, so editing HTTP or SERVICE
     * leaves it unchanged.
     */
    String SHOP_SHARE_XIAOCHENGXU = "https://test.example/";
    /**
     * This is a relative path like most members: no leading slash and no host or version segment.
     * It only becomes a full address once something puts a base in front of it.
     */
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//验证码是否有效

    //请求网络
    String LOGIN_CAR_NUMBER = "cart/number";//登陆状态获取购物车数量
    /**
     * Logged-in cart paths under "cart/" have counterparts under "login_cart/" further down. For
     * example, ADD_CAR is "cart/create" and ADD_CAR_NOLOGIN is "login_cart/create". Renaming one
     * side does not rename the other.
     */
    String ADD_CAR = "cart/create";//添加至购物车
    String INLET_LOGIN_PHONE_MES = "login/sms"; // 获取手机验证码
    String INLET_MEMBER_REGISTER = "register/tel"; // 注册
    String INLET_MEMBER_SETTING = "setting/index"; // 设置
    String INLET_MEMBER_GET_CODE = "sms/send";
    String INLET_MEMBER_LOGIN = "login/index";
    String INLET_MEMBER_MY_LIST = "my/index";
    String INLET_MEMBER_INFO = "my/info"; // 我的资料
    String INLET_PUSH_SWITCH_STATUS = "my/set_push";
    String VERSION_NUMBER = "share/version_number";//检测新版本
    /**
     * CLASSIC_CASE, PRODUCT_LECTURE, DISCOVER_NEW_PRODUCTS and GOOD_LIST_SEARCH all hold
     * "goods/index". They are independent fields, so repointing one leaves the other three on the
     * old path.
     */
    String CLASSIC_CASE = "goods/index";
    String PRODUCT_LECTURE = "goods/index";//产品讲堂（改）
    String DISCOVER_NEW_PRODUCTS = "goods/index";//发现新品
    /**
     * This shares the "applet_my/" prefix with the WeChat group below (WECHATE_LOGIN,
     * APPLET_MY_INFO and the binding paths).
     */
    String BTM_TAB_URL = "applet_my/navigation";//底部导航
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar"; // 修改用户头像
    String RECHARGE_TYPE = "pay/recharge";//充值支付方式
    String MY_MEMBER_WEB = "my/payment_code";//会员卡
    String UPLOAD_PIC = "image/app_upload";
    String UPLOAD_VIDEO = "image/upload_video";
    String ORDER_RETURN = "order/returnConfirmed";
    String ORDER_RETURN_REFUND = "order/refundAndReturn";
    String ORDER_REFUND_MONEY = "order/refundMoney";
        String REVOKE_REFUND = "order/revokeApply";
    //注册协议富文本
    String USER_WEBURL = SERVICE + "html/article_view?article_id=17";//用户
    /**
     * This is a full address rather than a relative path. It expands to HTTP + "v2.0/" +
     * "html/article_view?article_id=91", with the article number fixed inside the string.
     * USER_WEBURL just above follows the same pattern with 17.
     */
    String USER_PRIVACY_WEBURL = SERVICE + "html/article_view?article_id=91";//隐私政策
    /**
     * 地址管理
     */
    String ADDRESS_CITY_AREA_street="address/linkage";
    /**
     *购物车
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";
    /**
     * The "_NOLIGIN" and "NOLOGIN" fields in this group all sit under "login_cart/", and their
     * logged-in twins sit under "cart/". For example, CAR_REDUCE_NUMBER and
     * CAR_REDUCE_NUMBER_NOLIGIN differ only in that prefix.
     */
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    String CAR_AND_COMBINE = "merge_cart/combine";
    String CAR_GOOD_ATTR = "cart/attr";
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_MOVE_COLLECT = "cart/collect";
    /**
     * Although listed with the cart paths, this one is under "home/", beside COLLECT_HOT and
     * COLLECT_HOT_DELETE in the home group.
     */
    String COLLECT_DELETE = "home/collect_article_delete";
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    String CAR_CONFIRM_ORDER = "cart/confirm_order";
    String CAR_COUPON_LIST = "cart/coupon_list";
    String COLOR_MATCHING = "shop_style/get";
    String SHOPPING_CAR_LIST = "cart/index";
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";

    /**
     * These paths carry an extra "store_interfaces/" segment, as do GOODS_XIAOLIANG,
     * INTEGRAL_INTEGRAL_ORDER, the two CHANGE_STATUS fields and the whole back-office group at the
     * end. Other paths have no such segment.
     */
    String ORDER_DETAIL = "store_interfaces/order/order_detail";
    String ORDER_CHECKTAKECODE = "store_interfaces/order/checkTakeCode";
    /**
     * 商品分类
     */
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String GOOD_COUPON_LIST = "goods/coupon_list";
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    String HOME_INDEX = "index/index";
    String HOME_LIMT_POST = "index/curLimitList";//限时活动
    String GET_SPECIAL_GIFT = "index/get_coupon";//领取优惠券
    String INDEX_CLOSE = "index/setGiftClose";
    String INDEX_SWITCH_OPEN = "index/switch_open";
    String SPECIAL_GIFT = "index/coupon_list";//不符合使用条件优惠券
    String AD_BROWSE_INC = "index/adBrowseInc";//浏览量自加
    /**
     * 商品
     */
    String GOOD_DETAILS = "goods/view";
    /**
     * This path differs from COLLECT_GOOD_DELETE ("goods/collect_goods_delete"), even though both
     * remove a goods collection entry. Keep them distinct when editing either.
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    String GOOD_LIST_SEARCH = "goods/index";
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    String GET_GOODS_VIDEO = "goods/get_goods_tv";
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    String COLLECT_GOOD = "goods/collect_goods";
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    /**
     * SELF_LIFTING_LIST and GOO_TAKE_STORE_LIST both hold "goods/take_list".
     * SHOP_SELF_INTRODUCTION points at a different path, "assembly/takeList".
     */
    String SELF_LIFTING_LIST = "goods/take_list";
    /**
     * This ends in "?", so a query string is appended directly with no leading "&". The result is
     * SERVICE + "html/goods_view?" followed by the pairs.
     */
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";
    /**
     * This is built on HTTP, not SERVICE, so it has no "v2.0/" segment. Appending 42 yields HTTP +
     * "GoodDetail?goods_id=42".
     */
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";
    String HOT_SEARCH = "search/hot";
    /**
     * 秒杀
     */
    String GOODS_XIAOLIANG = "store_interfaces/goods/xiaoliang";
    String RUSH_CLASSFY = "time_limit/classify";
    String RUSH_GOODS = "time_limit/index";
    /**
     *地址管理
     */
    String DELETE_ADDRESS = "address/destroy";
    String UPDATA_ADDRESS = "address/update";
    String GET_ADDRESS = "address/find";
    String ADDRESS_ADD = "address/create";
    String ADDRESS_LIST = "address/index";
    String REGIONAL_FRANCHISE = "address/region";
    String TEAM = "distribution_my/fans";
    String CITY_LIST = "area/index";
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    String CONFIRM_ORDER = "order/confirm";
    /**
     * 订单
     */
    String ORDER_SEARCH = "order/orderList";
    String MY_ORDER_DETAILS = "order/orderDetails";
    String NOPAY_CANCEL_ORDER = "order/cancel";
    String DELETE_ORDER = "order/destroyOrder";
    String CONFIRM_TAKE = "order/confirmCollect";
    String REFUND_DETAILS = "order/refundDetails";
    String AFTER_SLAES = "order/orderAfterSaleList";
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    /**
     * 评论
     */
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    String EVALUATE_REPORT = "evaluate/report";
    /**
     * 砍价
     */
    String BARGAIN_LIST = "bargain/index";
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";
    String CUT_DETAILS = "bargain/my_cut_view";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    String CUT_NOW = "bargain/immediately";
    /**
     * CUT_SHARE and HELP_CUT share the base SERVICE + "bargain/view_web". HELP_CUT adds
     * "?cut_activity_id=" so a value can follow. CUTSHARE, by contrast, sits on HTTP without the
     * version segment.
     */
    String CUT_SHARE = SERVICE + "bargain/view_web";
    String HELP_CUT = SERVICE + "bargain/view_web?cut_activity_id=";
    String CUTSHARE = HTTP + "BargainDetail?id=";
    /**
     * 拼团
     */
    String MY_GROUP_LIST = "group/my_index";
    /**
     * This resolves to HTTP + "v2.0/group/view_web". COLLAGESHARE below ends in "?id=" and expects
     * a value appended.
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";
    String COLLAGESHARE = SERVICE + "distribution_share/bargain_detail?id=";
    /**
     * 优惠券中心
     */
    String COUPON_CENTER_GET = "coupon/get"; // 优惠券领取
    String COUPON_CENTER_EXCHANGE = "coupon/exchange"; // 优惠券兑换
    /**
     * Coupon paths split between "coupon/" and "member_coupon/". Similar names such as
     * COUPON_CENTER_EXCHANGE and COUPON_EXCHANGE_COUPON point at different services.
     */
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange"; //优惠券兑换成优惠券
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view"; // 立即兑换（点击优惠券兑换）
    String COUPON_GET_COUPON = "member_coupon/get";
    String COUPON_LIST = "member_coupon/index";
    /**
     * COUPON_INSTRUCTIONS and PACKET_INSTRUCTIONS are full addresses under SERVICE, while their
     * neighbours are relative paths.
     */
    String COUPON_INSTRUCTIONS = SERVICE + "member_coupon/instructions";
    String POCKET_LIST = "member_packet/index";
    String PACKET_INSTRUCTIONS = SERVICE + "member_packet/instructions";
    /**
     * 支付
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo"; // 获取拼团支付的attachid
    /**
     * Both notify addresses are absolute. ALIPAY_NOTIFYURL expands to HTTP + "v2.0/ali/notifyurl",
     * so changing HTTP or SERVICE changes these too.
     */
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";
    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";
    /**
     * 分销
     */
    String HTML_ARTICLE_VIEW = SERVICE + "html/article_view?article_id=";
    /**
     * HTML_ARTICLE_VIEW and ARTICLE_VIEW_WEB hold the same string. Appending "17" to either gives
     * exactly USER_WEBURL, and appending "91" gives USER_PRIVACY_WEBURL.
     */
    String ARTICLE_VIEW_WEB = SERVICE + "html/article_view?article_id=";
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    /**
     * DISTRIBUTION_MY_FANS has the same value as TEAM ("distribution_my/fans").
     */
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    String ASSIST_RECORD = "distribution_my/assist_record";
    String REWARD_RECORD = "distribution_my/reward_record";
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    /**
     * DISTRIBUTION_WITHDRAWAL and DISTRIBUTION_APPLY both hold "distribution_withdrawal/to_apply".
     */
    String DISTRIBUTION_WITHDRAWAL = "distribution_withdrawal/to_apply";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//分销申请规则
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";//申请提现
    String BUSINESS_LICENSE = "share/license";
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//分销
    /**
     * This already carries the query "type=dist", so any further parameter must be joined with
     * "&", not "?".
     */
    String DISTRIBUTION_SHARE = SERVICE + "distribution_share/to_invite_web?type=dist";//分销分享
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    /**
     * This is a full address under SERVICE, unlike the relative distribution paths around it.
     */
    String INCOME_STATEMENT = SERVICE + "distribution_my/explain";//用户分销收益表
    String WEB_LOGO = "share/brand_image";
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist"; // 成为会员后一次性提交成为分销商接口
    String COMMON_ORDER_NUMBER = "common_order/number";
    /**
     * 储值
     */
    String RECHARGE_LIST = "recharge/index"; // 充值列表
    String BALANCE_RECORD = "recharge/balance_record"; // 充值记录
    String BALANCE_PAYMENT = "balance/exec"; // 余额支付
    String SHARE_NOTIFY = "share/notify";
    String TEST_TEXT = "share/test";
    /**
     * 银行卡
     */
    String BANK_CARD_CREATE = "card/create";
    String BANK_CARD_DESTROY = "card/destroy";
    String BANK_CARD_INDEX = "card/index";
    /**
     * 设置
     */
    String ENHANCE_GROWTH_VALUE = "my/task";
    String FORGET_LOGIN_PSW = "setting/forget_password";
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    String MODIFY_BIND_PHONE = "setting/update_phone";
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";
    String SECURITY = "setting/safety";
    String SETTING_SET_PASSWORD = "setting/set_password";
    /**
     * SETTING_HELP_CENTER and COMMON_PROBLEM are the same path, "setting/help_center".
     */
    String SETTING_HELP_CENTER = "setting/help_center";
    String COMMON_PROBLEM = "setting/help_center";
    String SETTING_FEEDBACK = "setting/feedback";
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    /**
     * 微信
     */
    String WECHATE_LOGIN = "applet_my/app_login";
    String APPLET_MY_INFO = "applet_my/info";
    String BINDING_WECHAT = "applet_my/binding_wechat";
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    /**
     * 浏览记录
     */
    String BROWSE_RECORDS = "record_goods/index";
    String BROWSE_RECORDS_DELETE = "record_goods/delete";
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    /**
     * 我的
     */
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    /**
     * This ends in "activity_id=", so a value is appended. Appending 3 gives SERVICE +
     * "html/draw_activity_view?activity_id=3".
     */
    String LOTTERY_VIEW_WEB = SERVICE + "html/draw_activity_view?activity_id=";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take"; // 确认收货
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    String INTEGRAL_EXCHANGE = "integral/conversion"; // 积分兑换
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption"; // 积分兑换
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record"; // 积分兑换记录
    String INTEGRAL_INTEGRAL_ORDER = "store_interfaces/index/integral_order"; //  积分收益和消费
    String INTEGRAL_HOME = "integral/index"; // 积分首页，签到
    String SIGN_CLASSFY = "integral/classify"; // 签到日历
    String SIGN_SIGNIN = "integral/sign"; // 签到
    String INTEGRAL_GOOD_LIST = "integral/goods"; // 商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view"; // 积分兑换商品
    String INTEGRAL_TASK = "integral/task"; // 积分任务
    /**
     * INTEGRAL_INSTRUCTIONS and INTEGRAL_WEB are full addresses under SERVICE. INTEGRAL_WEB ends
     * in "integral_id=" for an appended value.
     */
    String INTEGRAL_INSTRUCTIONS = SERVICE + "integral/help";
    String INTEGRAL_WEB = SERVICE + "html/integral_view?integral_id=";
    /**
     * This sits on HTTP and ends in "/", so whatever follows is added as a further path segment
     * rather than a query value.
     */
    String INTEGRALGAME = HTTP + "LotteryDraw/";
    /**
     * RECORD_REQ_REFUND and INTEGRAL_REFUND_RECORD both hold "integral/refund_record".
     */
    String RECORD_REQ_REFUND = "integral/refund_record"; // 积分退款列表
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view"; // 订单详情
    String RECOVERD_DELETE = "integral/conversion_record_delete"; // 删除积分兑换记录
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt"; // 确认收货 新
    // 积分退款
    String INTEGRAL_REFUND_RECORD = "integral/refund_record";
    String INTEGRAL_PREORDER = "integral/preOrder"; // 积分统计
    String INTEGRAL_DETAILS = "integral/detail";
    String INTEGRAL_DETAILS_SERVICE = "index/integral_order_view";
    /**
     * INTEGRAL_MONEY_EXCHANGE and INTEGRAL_REDEMPTION_MONEY are identical
     * ("integral/redemption_money").
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    String INTEGRAL_VERIFICATION_ORDER = "integral/verification_order";
    String CHANGE_STATUS_REFUND = "store_interfaces/index/change_status_refund"; // 申请退款
    String CHANGE_STATUS_AGREE = "store_interfaces/index/change_status_agree";

    String SHOP_SELF_INTRODUCTION = "assembly/takeList"; // 商城自提点

    String GET_ORDER_STATE = "order/getOrderState";

    String EXPRESS_DETAILS="express/view";
    String EXPRESSLIST="express/expressList";
    String EXPRESS_DADAEXPRESS="express/dadaExpress";// 查询物流
    String GROUP_GOODS_LIST="group/index";
    String GROUP_CLASSFY="group/class_index";
    String COLLAGE_DETAILS="group/view";
    String CREATE_STORE = "my/create_store";
    String KEFU_PHONE="my/customer_phone";
    String BIND_SHOP="my/member_update";
    /**
     * This path begins with a slash, as does NEW_PAGE_VIDEO_DETAIL_VIDEO_DETAIL, while most
     * relative paths here do not. Its text is kept exactly as written.
     */
    String ARTICLE_VIEW="/html/aarticle_view";
    String MESSAGE_LIST = "message/index";
    String MESSAGE_TYPE = "message/statistics";
    String ORDER_ORDERUNDER_DETAILS="order/orderUnderLineDetails";
    String ORDER_ORDERUNDERLINELIST="order/orderUnderLineList";
    String GROUPMSGLIST="order/groupMsgList";
    String MY_CONTACT_US = "my/contact_us";
    String MY_FACE_FACE = "my/face_face";
    String MY_GET_STATE = "my/getInState";
    String MY_MYWALLET = "my/myWallet";
    String MY_NO_LIST = "my/no_list";
    String MY_WAN = "my/my_wan";
    String MY_YQ_YL = "my/yq_yl";
    String DIS_SY = "my/dis_sy";
    String PROMOTION_INCOME = "my/all_income";
    String SUBMIT_ORDER_BIND = "my/is_bang";
    String WECHAT_CODE = "my/gzh";
    /**
     * This ends in "parameter=", so a value is appended to SERVICE + "my/index_web?parameter=".
     */
    String MY_INDEX_WEB = SERVICE + "my/index_web?parameter=";
    String MEMBERSHIP_GRADE = "rank/index";
    String MEMBER_CARD = "rank/card";
    String RANK_PREMIUM_PRICE = "rank/premium_price";
    /**
     * This is the full-address twin of RANK_PREMIUM_PRICE: the same path "rank/premium_price" with
     * SERVICE in front.
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";
    String INVITATION_COURTESY = "packet/index";
    /**
     * INVITATION_NEWPEOPLE and NEARBY_SHOPS_INVITATION_WEB_INVITATION_WEB2 hold the same string.
     * The WEB3 variant differs only in "invite_new", and all three expect a token appended after
     * "token=".
     */
    String INVITATION_NEWPEOPLE = SERVICE + "register/invite?token=";
    /**
     * These two page paths include their own query keys but no host or version prefix. Unlike
     * INVITATION_NEWPEOPLE, they are not joined to SERVICE.
     */
    String NEARBY_SHOPS_COLLAGE_DETAIL_COLLAGE_DETAIL = "nearby_shops/collage_detail/collage_detail?id=";
    String NEARBY_SHOPS_INVITATION_WEB_INVITATION_WEB = "nearby_shops/invitation_web/invitation_web?mid=";
    String NEARBY_SHOPS_INVITATION_WEB_INVITATION_WEB2 = SERVICE + "register/invite?token=";
    String NEARBY_SHOPS_INVITATION_WEB_INVITATION_WEB3 = SERVICE + "register/invite_new?token=";
    String NEW_PAGE_VIDEO_DETAIL_VIDEO_DETAIL = "/new_page/video_detail/video_detail?id=";
    /**
     * 发票
     */
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    String EDIT_REOPENING_ORDER = "invoice/edit";
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String EXPLAIN_TYPE = "invoice_explain/type";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    String INVOICE_ANEW = "invoice/anew";
    String INVOICE_DETAIL = "invoice_explain/detail";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    /**
     * 首页资讯、品牌、排行
     */
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    String HOME_BRAND_LIST = "home/brand_list";
    String HOME_GOOD_RANKING = "home/goods_ranking";
    String HOME_HOT_DETAILS = "home/hot_view";
    String HOME_HOT_DETAILS_NEW = "home/fast_news_show";
    String HOME_HOT_LIST = "home/hot_list";
    String HOME_SHOP_RANKING = "home/store_ranking";
    /**
     * Like GOOD_SHARE and INTEGRALGAME, this is based on HTTP without "v2.0/" and ends in "/", so
     * a trailing segment is appended.
     */
    String HOTSHARE = HTTP + "HotView/";
    String COLLECT_HOT = "home/collect_article";
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    String COLLECT_LIST = "home/article_list";
    /**
     * 店铺
     */
    String COLLECT_SHOP = "store/collect_store";
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    String FIND_GOOD_STORE = "store/good_list";
    String NEARBY_STORE = "store/nearby_list";
    String STORE_ALL_GOOD = "store/goods_list";
    String STORE_ARTICLE_DETAILS = "store/article_view";
    String STORE_ARTICLE_LIST = "store/article_list";
    String STORE_CLSSFY = "store/classify_list";
    String STORE_HEAD = "store/head";
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    String STORE_INDEX_HOME = "store/index";
    String STORE_INFO = "store/info";
    String STORE_NEW_PRODUCT = "store/new_product_list";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    String STORE_SEARCH = "store/search_list";
    String STORE_WEB_DETAILS = "store/web_article_view";
    /**
     * 供求
     */
    String MYRELEASE = "supply/index";
    /**
     * MYRELEASE and SUPPLY_AND_DEMAND_PLATFORM both hold "supply/index".
     */
    String SUPPLY_AND_DEMAND_PLATFORM = "supply/index";
    String SUPPLY_CREATE = "supply/create";
    String SUPPLY_DESTROY = "supply/destroy";
    String SUPPLY_FIND = "supply/find";
    /**
     * 视频
     */
    String MY_RELEASE = "short_video/index";
    String SHORT_VIDEO_CREATE = "short_video/create";
    String SHORT_VIDEO_DESTROY = "short_video/destroy";
    String SHORT_VIDEO_SHARE_NUM = "short_video/share_num";
    /**
     * SHORT_VIDEO_ZONE repeats MY_RELEASE ("short_video/index"). The "video/" paths that follow
     * form a separate group, so VIDEO_DETAILS and VIDEO_DETAILS_NEW hit different prefixes.
     */
    String SHORT_VIDEO_ZONE = "short_video/index";
    String VIDEO_DETAILS = "short_video/video_info";
    String VIDEO_PRAISE = "short_video/video_praise";
    String RECORD_VIDEO = "video/record_video";
    String VIDEO_ADD_COMMENT = "video/evaluate_add";
    String VIDEO_COMMENT_LIST = "video/evaluate_list";
    String VIDEO_COOPER = "video/cooper";
    String VIDEO_DETAILS_NEW = "video/show";
    String VIDEO_LIST = "video/index";
    String VIDEO_PRAISE_NEW = "video/video_like_creat";
    String VIDEO_REWARD_RED = "video/obtain_reward";
    String VIDEO_RN_RED = "video/get_reward_num";
    String VIDEO_SET_NUM = "video/set_num";

    /**
     *商城后台
     */
    String STORE_CAPITAL_DETAIL = "store_interfaces/index/store_capital_detail"; // 商家资金明细
    /**
     * Every back-office path in this group starts with "store_interfaces/", followed by a section
     * such as goods, limit, order, tongbu or withdraw.
     */
    String INDEX_DOWN_INDEX = "store_interfaces/index/down_index";
    String INDEX_TOP_INDEX = "store_interfaces/index/top_index";
    String GET_STORE_CLASSIFY = "store_interfaces/goods/get_store_classify";
    String GOODS_CLASSIFY_CREATE = "store_interfaces/goods_classify/create";
    String GOODS_CLASSIFY_DESTROY = "store_interfaces/goods_classify/destroy";
    String GOODS_CREATE = "store_interfaces/goods/create";
    String GOODS_CREATEACT = "store_interfaces/goods/createAct";
    String GOODS_DESTROY = "store_interfaces/goods/destroy";
    String GOODS_INDEX = "store_interfaces/goods/index";
    String GOODS_PAGES = "store_interfaces/goods/pages";
    String GOODS_PUT_AWAY = "store_interfaces/goods/put_away";
    String LIMIT_CREATE = "store_interfaces/limit/create";
    String LIMIT_DETAIL = "store_interfaces/limit/detail";
    String LIMIT_EDIT = "store_interfaces/limit/edit";
    String LIMIT_GET_CREATE = "store_interfaces/limit/get_create";
    String LIMIT_INDEX = "store_interfaces/limit/index";
    String ORDER_INDEX = "store_interfaces/order/index";
    String ORDER_REFUNDS_DETAILS = "store_interfaces/order/refunds_details";
    String TONGBU_GOODS_CREATE = "store_interfaces/tongbu/goods_create";
    String TONGBU_INDEX = "store_interfaces/tongbu/index";
    String WITHDRAW_BANK_INDEX = "store_interfaces/withdraw/bank_index";
    String WITHDRAW_POST_WITHDRAW = "store_interfaces/withdraw/post_withdraw";
    String WITHDRAW_RECORDS = "store_interfaces/withdraw/withdraw_records";
    /**
     * This path sits under "goods/" even though it is listed after the back-office group, and it
     * has no "store_interfaces/" segment.
     */
    String  TAG_CLICK_LOG="goods/tagClickLog";
}
