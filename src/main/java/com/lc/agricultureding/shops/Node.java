package com.lc.agricultureding.shops;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the category tree: linked to its parent by parentId, shown with its label.
 */
public class Node {
    private String _id;
    private String _parentId;
    private String _label;
    private Node _parent;
    private List<Node> _childrenList = new ArrayList<>();
    private int _icon = -1;
    private boolean isExpand;

    public Node(String id, String parentId, String label) {
        this._id = id;
        this._parentId = parentId;
        this._label = label;
    }

    public String get_id() {
        return _id;
    }

    public String get_parentId() {
        return _parentId;
    }

    public String get_label() {
        return _label;
    }

    /**
     * True when this node is the parent of dest.
     */
    public boolean parent(Node dest) {
        return _id != null && _id.equals(dest.get_parentId());
    }

    /**
     * True when this node is a child of dest.
     */
    public boolean child(Node dest) {
        return _parentId != null && _parentId.equals(dest.get_id());
    }

    public void set_parent(Node parent) {
        this._parent = parent;
    }

    public Node get_parent() {
        return _parent;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public boolean isRoot() {
        return _parent == null;
    }

    public boolean isLeaf() {
        return _childrenList.size() == 0;
    }

    public int get_level() {
        return _parent == null ? 0 : _parent.get_level() + 1;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int icon) {
        this._icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
