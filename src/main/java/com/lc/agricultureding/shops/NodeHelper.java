/*
 * Links a flat list of tree nodes into parent/child trees and returns only the roots. It also sets
 * each node's arrow icon from its leaf and expand state. Every pair of nodes is compared once, so
 * linking takes quadratic time, and the caller's list is emptied before returning.
 */
package com.lc.agricultureding.shops;

import com.lc.agricultureding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :构造树形列表的Node逻辑类
 */
public class NodeHelper {

    /**
     * 建立节点间的父子关系，返回所有根节点（传入的列表会被清空）
     */
    public static List<Node>  sortNodes(List<Node> nodes){
        List<Node> results=new ArrayList<Node>();
        int length=nodes.size();
        for(int i=0;i<length;i++){
            Node node=nodes.get(i);
            // j starts after i, so each unordered pair is tested once; the two checks below cover
            // both directions of the relation.
            for(int j=i+1;j<length;j++){
                Node item=nodes.get(j);
                if(node.parent(item)){
                    node.get_childrenList().add(item);
                    item.set_parent(node);
                }else if(node.child(item)){
                    item.get_childrenList().add(node);
                    node.set_parent(item);
                }
            }
        }
        for (int j=0;j<length;j++){
            Node node=nodes.get(j);
            if(node.isRoot()){
                results.add(node);
            }
            // 初始化图片
            setNodeIcon(node);
        }
        // The caller's list is empty on return; the nodes stay reachable only through the returned
        // roots and their child lists.
        nodes.clear();
        return results;
    }

    /**
     * 设置节点的图标，叶子节点不显示图标
     * @param node
     */
    private static void setNodeIcon(Node node) {

        if (node.isLeaf())
            node.set_icon(-1);
        else {
            if (node.isExpand())
                node.set_icon(R.mipmap.arrow_up);
            else
                node.set_icon(R.mipmap.arrow_down);
        }
    }
}
