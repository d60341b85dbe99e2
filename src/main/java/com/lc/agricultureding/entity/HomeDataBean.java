/*
 * Holds the home page answer as nested beans: a code and message, a store id, and a data section
 * with banners, quick news, nav entries, time-limit intervals that each hold their goods, new
 * goods and classify items. Fields are private with getters only, except three things: the public
 * banner fields of DataBean, and the select flag of LimitBean, which has a setter. Lists start
 * empty at construction. data, banner_down and the String fields start null, while aaa_list and
 * set start as beans whose fields are null.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page answer (index/index).
 */
public class HomeDataBean {
    private int code;
    private String message;
    /**
     * The store id sits at the top level beside data, not inside it.
     */
    private String distribution_store_id;
    /**
     * No initializer, so getData() returns null until the field is filled.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDistribution_store_id() {
        return distribution_store_id;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<HomeBannerDataItem> banner = new ArrayList<>();
        /**
         * banner_down is a single item, not a list, and has no default, so it may be null.
         */
        public HomeBannerDataItem banner_down;
        /**
         * Defaults to an AaaListBean whose file is null, so callers can read getFile() without
         * first checking the bean.
         */
        public AaaListBean aaa_list = new AaaListBean();
        private List<FastNewBean> fast_news = new ArrayList<>();
        private List<KingKongBean> nav = new ArrayList<>();
        private List<LimitBean> limit = new ArrayList<>();
        private List<NewListBean> new_list = new ArrayList<>();
        private List<HomeClassifyItem> class_list_new = new ArrayList<>();
        /**
         * Defaults to a SetBean, so while the field is left as built, getSet() gives a bean with a
         * null popup_adv_status rather than null.
         */
        private SetBean set = new SetBean();
        /**
         * parameter has no default and is not parsed or checked here.
         */
        private String parameter;

        public List<FastNewBean> getFast_news() {
            return fast_news;
        }

        public List<KingKongBean> getNav() {
            return nav;
        }

        public List<LimitBean> getLimit() {
            return limit;
        }

        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public List<HomeClassifyItem> getClass_list_new() {
            return class_list_new;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        public static class AaaListBean {
            private String file;

            public String getFile() {
                return file;
            }
        }

        public static class SetBean {
            private String popup_adv_status;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }

        public static class FastNewBean {
            private String fast_news_id;
            private String title;

            public String getFast_news_id() {
                return fast_news_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One time-limit interval: its name, a count_down number and its goods, which start as an
         * empty list.
         */
        public static class LimitBean {
            private String limit_interval_id;
            private String interval_name;
            private int count_down;
            /**
             * The only field in this file that has a setter, so callers can flip it after the bean
             * is built.
             */
            private boolean select;
            private List<ListBean> list = new ArrayList<>();

            public String getInterval_name() {
                return interval_name;
            }

            public int getCount_down() {
                return count_down;
            }

            public List<ListBean> getList() {
                return list;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * One goods entry of an interval. Both prices are Strings, so any sum or comparison
             * needs parsing first. available_sale and exchange_num are doubles, and type_status is
             * an int.
             */
            public static class ListBean {
                private String goods_id;
                private String goods_name;
                private String store_name;
                private String file;
                private String shop_price;
                private String time_limit_price;
                private double available_sale;
                private double exchange_num;
                private int type_status;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getFile() {
                    return file;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }

                public double getAvailable_sale() {
                    return available_sale;
                }

                public double getExchange_num() {
                    return exchange_num;
                }

                public int getType_status() {
                    return type_status;
                }
            }
        }

        /**
         * A new-goods entry. Its price and sales_volume are Strings, like the other prices in this
         * file.
         */
        public static class NewListBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            private String sales_volume;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getSales_volume() {
                return sales_volume;
            }
        }

        /**
         * A goods entry with its store id and name, several prices and counts as Strings, three
         * int flags and its spec groups in attribute_list, which starts empty.
         */
        public static class RecommendListBean {
            private String goods_id;
            private String store_id;
            private String store_name;
            private String goods_name;
            private String file;
            private String cart_file;
            private String shop_price;
            private String sales_volume;
            private String goods_number;
            private int is_limit;
            private int is_bargain;
            private int is_group;
            private List<AttrBean> attribute_list = new ArrayList<>();

            public String getGoods_id() {
                return goods_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getCart_file() {
                return cart_file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getSales_volume() {
                return sales_volume;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public int getIs_bargain() {
                return is_bargain;
            }

            public int getIs_group() {
                return is_group;
            }

            public List<AttrBean> getAttribute_list() {
                return attribute_list;
            }

            /**
             * One spec group: its id and name, with its values in goods_attr, which starts empty.
             */
            public static class AttrBean {
                private String attr_id;
                private String attr_name;
                private List<GoodsAttrsBean> goods_attr = new ArrayList<>();

                public String getAttr_id() {
                    return attr_id;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public List<GoodsAttrsBean> getGoods_attr() {
                    return goods_attr;
                }

                /**
                 * One spec value, carrying an attr_id, its own goods_attr_id and the attr_value
                 * text.
                 */
                public static class GoodsAttrsBean {
                    private String attr_id;
                    private String attr_value;
                    private String goods_attr_id;

                    public String getAttr_id() {
                        return attr_id;
                    }

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public String getGoods_attr_id() {
                        return goods_attr_id;
                    }
                }
            }
        }
    }
}
