/*
 * A response carrying a code, a message and a ResultBean whose is_added_value_tax int gives the
 * invoice type setting.
 */
package com.lc.agricultureding.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable
{

    public int code;
    @SerializedName("result")
    public ResultBean result;
    public String message;

    public class ResultBean {

        public int is_added_value_tax;
    }
}
