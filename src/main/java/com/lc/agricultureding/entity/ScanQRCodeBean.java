/*
 * Plain holder of five String fields: from, type, scene, id and goods_id.
 */
package com.lc.agricultureding.entity;

public class ScanQRCodeBean {
    public String from;
    public String type;
    public String scene;
    public String id;
    public String goods_id;
}
