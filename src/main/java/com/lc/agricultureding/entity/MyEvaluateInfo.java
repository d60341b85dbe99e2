/*
 * A page of evaluations with its code, message and paging counters. Each Evaluate bundles a goods
 * item, its comment item and a time item.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.GoodDeatilsComentItem;
import com.lc.agricultureding.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Evaluate> list=new ArrayList<>();

    public class Evaluate{
        public GoodItem goodItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public MyEvalauateTimeItem myEvalauateTimeItem;
    }
}
