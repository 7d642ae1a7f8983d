/*
 * Generic base for list adapters that inflate one layout per row and let subclasses bind each item
 * in showData. getView inflates a row only when no recycled view is given, and it keeps a
 * ViewHoder in the view's tag. ViewHoder caches child views by id, so repeated binds skip
 * findViewById.
 */
package com.bigdata.marketsdk.Adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * ViewHoder代替正常的viewHolder类
 */
public abstract  class AbsAdapter<T> extends BaseAdapter {
    private List<T> datas;
    private int LayoutId;
    private Context context;
    public AbsAdapter(Context c, List<T> datas, int LayoutId) {
        context=c;
        // A null list leaves datas null, which getCount reports as zero rows; getItem must not be
        // called in that case.
        if (datas!=null)
        {
            this.datas=datas;
        }
        this.LayoutId=LayoutId;
    }

    @Override
    public int getCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder holder;//ViewHoder类
        if (convertView==null)
        {
            convertView= LayoutInflater.from(context).inflate(LayoutId,parent,false);
            holder=new ViewHoder(convertView);//使用ViewHoder
          convertView.setTag(holder);
        }else{
            holder=(ViewHoder)convertView.getTag();
        }
        showData(holder,getItem(position),position);
        return convertView;
    }
    public abstract void showData(ViewHoder holder, T item,int position);

    public static class ViewHoder {
        private View  itemView;

        public ViewHoder(View itemView) {
            this.itemView = itemView;
        }
        private SparseArray<View> mViews = new SparseArray<>();

        /**
         * Looks up the id in the cache first. An id that is not found in the row is not cached, so
         * it is searched again on each call. The result is cast without a check, so assigning it
         * to the wrong view type fails with a ClassCastException at the caller.
         */
        public <T extends View> T getView(int ViewId) {
            View view = mViews.get(ViewId);
            if (view == null) {
                view = itemView.findViewById(ViewId);
                if (view != null) {
                    mViews.put(ViewId, view);
                }
            }
            return (T) view;
        }

        /**
         * The setters return this so calls can be chained, and each one throws a
         * NullPointerException if the id is not in the row.
         */
        public ViewHoder setImageView(int viewId, int resId){
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return  this;
        }

        public ViewHoder setTag(int viewId, Object tag) {
            View view = getView(viewId);
            view.setTag(tag);
            return this;
        }

        public ViewHoder setText(int viewId, String text) {
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }
      }


}
