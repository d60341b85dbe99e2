/*
 * Wraps the response code and message with a DataBean that holds a group activity attachment id
 * and a cut activity id.
 */
package com.lc.agricultureding.entity;

public class GroupAttachId {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
