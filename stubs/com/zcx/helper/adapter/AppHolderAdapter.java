// Stands in for com.zcx.helper.adapter.AppHolderAdapter (the maker's helper library): a list adapter whose rows are ViewHolder classes.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row gets a new VH (the second type argument, made through its (AppHolderAdapter)
 * constructor), the layout of its resourceId() with its views bound, and load() for the item.
 */
public class AppHolderAdapter<T, VH extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    public static abstract class ViewHolder<T> {

        protected ViewHolder(AppHolderAdapter adapter) {
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View view, T item);
    }

    protected List<T> list = new ArrayList<>();
    private final Context context;

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = newHolder();
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        holder.load(context, position, convertView, getItem(position));
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private VH newHolder() {
        try {
            Constructor<?> constructor = holderClass().getDeclaredConstructor(AppHolderAdapter.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName(), e);
        }
    }

    /** VH as given by the subclasses, following type variables of generic intermediate adapters. */
    private Class<?> holderClass() {
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        for (Class<?> c = getClass(); c != AppHolderAdapter.class; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType superType = (ParameterizedType) c.getGenericSuperclass();
                TypeVariable<?>[] variables = ((Class<?>) superType.getRawType()).getTypeParameters();
                Type[] given = superType.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = given[i];
                    arguments.put(variables[i], arguments.containsKey(argument) ? arguments.get(argument) : argument);
                }
            }
        }
        Type holder = arguments.get(AppHolderAdapter.class.getTypeParameters()[1]);
        return (Class<?>) (holder instanceof ParameterizedType ? ((ParameterizedType) holder).getRawType() : holder);
    }
}
