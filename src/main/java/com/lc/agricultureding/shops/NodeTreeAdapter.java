/*
 * Shows a tree of nodes in a ListView as an indented flat list, where the backing linked list
 * holds only the rows now visible. Tapping a row that has children either inserts its direct
 * children right after it or removes all of its visible descendants, then flips its expand flag
 * and refreshes. Tapping a childless row shows its confirm area instead. Pressing a confirm area
 * hands that node's label and id to ShopAddGoodsActivity's static listener and finishes the host
 * activity when it is an Activity. The constructor installs the row click handler on the given
 * ListView.
 */
package com.lc.agricultureding.shops;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.activity.ShopAddGoodsActivity;

import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseAdapter{
    /**
     * Visible rows in display order, edited in place by expand and collapse; this is the caller's
     * own list object, so the caller sees the same changes.
     */
    private LinkedList<Node> nodeLinkedList;
    private LayoutInflater inflater;
    private Context context;


    /**
     * 缩进量
     */
    private int retract;

    public NodeTreeAdapter(final Context context,ListView listView, LinkedList<Node> nodes)
    {
        inflater=LayoutInflater.from(context);
        this.context=context;
        nodeLinkedList=nodes;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    expandOrCollapse(position,view,id);
            }
        });
        // 10dp converted to pixels with rounding. Example: at density 3.0, (int)(30 + 0.5) = 30 px
        // of indent per tree level.
        retract=(int)(context.getResources().getDisplayMetrics().density*10+0.5f);
    }

    /**
     * 处理item伸展与缩进
     * @param postion
     */
    private void expandOrCollapse(int postion,View view,long id){
        Node node=nodeLinkedList.get(postion);
        // view is the tapped row, so this finds that row's own confirm area.
        LinearLayout layout=(LinearLayout) view.findViewById(R.id.id_confirm);
        if(node!=null && !node.isLeaf()){
            layout.setVisibility(View.INVISIBLE);
            boolean isExcpand=node.isExpand();
            if(isExcpand){
                //折叠
                List<Node> items=node.get_childrenList();
                int length=items.size();
                // Each direct child is at postion+1 when removed: collapse first clears that
                // child's expanded descendants below it, then the child is removed and the next
                // sibling shifts into the same slot. Example: a row at 2 with children A
                // (expanded, with child A1) and B: A1 is removed from 4, then A from 3, then B
                // from 3.
                for(int i=0;i<length;i++){
                    Node item=items.get(i);
                    if(item.isExpand())
                        collapse(item,postion+1);
                    nodeLinkedList.remove(postion+1);
                }
            }else{//伸展
                // Only direct children are inserted; deeper levels appear only when those children
                // are tapped in turn.
                nodeLinkedList.addAll(postion+1,node.get_childrenList());
            }
            node.setIsExpand(!isExcpand);
            notifyDataSetChanged();// 通知刷新Adapter的Data数据
        }else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 循环收缩ListView
     * @param node
     * @param position
     */
    private void collapse(Node node,int position){
        // The flag is cleared so that a later expand of the parent shows this node closed, which
        // matches its children having been removed.
        node.setIsExpand(false);
        List<Node> items=node.get_childrenList();
        int length=items.size();
        for(int i=0;i<length;i++){
            Node item=items.get(i);
            if(item.isExpand()){
                collapse(item,position+1);
            }
            // Same shifting pattern as in expandOrCollapse: this node sits at position, so each of
            // its children is always at position+1 when removed.
            nodeLinkedList.remove(position+1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int i) {
        return nodeLinkedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id changes whenever rows above it are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            //使用自定义的tree_listview_item布局文件
            view=inflater.inflate(R.layout.tree_listview_item,null);
            viewHolder=new ViewHolder();
            viewHolder.imageView=(ImageView)view.findViewById(R.id.id_treenode_icon);
            viewHolder.label=(TextView)view.findViewById(R.id.id_treenode_label);
            viewHolder.confirm = (LinearLayout)view.findViewById(R.id.id_confirm);
            view.setTag(viewHolder);
        }
        else{
            viewHolder=(ViewHolder)view.getTag();
        }
        final Node node=nodeLinkedList.get(i);
        // The confirm area is shown only for nodes without children, so only leaves can be chosen.
        viewHolder.confirm.setVisibility(node.get_childrenList().size()>0?View.INVISIBLE:View.VISIBLE);
        viewHolder.label.setText(node.get_label());
        //如果图标的id是-1,则隐藏图标
        if(node.get_icon()==-1){
            viewHolder.imageView.setVisibility(View.INVISIBLE);
        }
        else{
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setImageResource(node.get_icon());
        }
        //设置tag，标识当前item的位置信息
        viewHolder.confirm.setTag(Integer.valueOf(i));

        // A new listener is set on every bind, capturing this position's node, so a recycled row
        // never reports the node it showed before.
        viewHolder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回传选中的分类并关闭页面
                if (ShopAddGoodsActivity.refreshListener != null) {
                    ShopAddGoodsActivity.refreshListener.setRefresh(node.get_label(),node.get_id().toString());
                }
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });
        //根据节点的层级来确定布局缩进
        view.setPadding(node.get_level()*retract,5,5,5);
        return view;
    }

    //用于优化ListView效率
    static class ViewHolder{
        public LinearLayout confirm;
        public ImageView imageView;
        public TextView label;
    }
}
