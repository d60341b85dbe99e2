/*
 * Points-order response without paging: data is a plain order list, and code is a boxed Integer
 * that can be null.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.shops.httpresult.OrderIntegralModel;

import java.io.Serializable;
import java.util.List;

public class IntegralOrderResult2 implements Serializable {

    public Integer code;
    public String message;
    public List<OrderIntegralModel> data;
}
