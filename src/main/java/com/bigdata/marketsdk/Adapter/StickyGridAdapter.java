/*
 * Fills a sticky-header grid with sector buttons. Each item becomes a button labelled with its
 * SECT_NAME, and items are grouped under headers keyed by TYP and labelled with TYP_NAME. Tapping
 * a button opens MoreStockActivity with the item's SECT_ID and SECT_NAME.
 */
package com.bigdata.marketsdk.Adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.activity.MoreStockActivity;
import com.bigdata.marketsdk.module.MoreData;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

/**
 * 全部板块的Adapter
 */
public class StickyGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {


    private LayoutInflater inflater;
    List<MoreData.DATABean> dataBeanList;
    private GridView gridView;
    Context context;

    public StickyGridAdapter(Context context, List<MoreData.DATABean> list, GridView gridView) {
        this.dataBeanList = list;
        this.gridView = gridView;
        this.context=context;
        // With a null context, inflater stays null, and getView and getHeaderView would then throw
        // when they inflate.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    public static class ViewHolder {
        public Button mButton;
    }

    public static class HeaderViewHolder {
        public TextView mTextView;
    }
    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }
    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item, viewGroup, false);
            holder.mButton = (Button) view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //样式的颜色设置
        GradientDrawable myGrad = new GradientDrawable();
        // A new drawable is built on every bind, so recycled buttons never share one background
        // instance: a rectangle with a 2-pixel white border and a black fill. setBackground exists
        // from API 16, which the TargetApi annotation on this method declares.
        myGrad.setShape(GradientDrawable.RECTANGLE);   //此类的形状是： 矩形
        myGrad.setStroke(2, Color.WHITE);   //四周的颜色为： 白色
        myGrad.setColor(Color.BLACK);     //内部背景颜色为  黑色
        holder.mButton.setBackground(myGrad);

        holder.mButton.setText(dataBeanList.get(i).getSECT_NAME());

        // The listener reads the list again at position i when tapped, so it sees whatever
        // dataBeanList holds at that moment rather than at bind time.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.putExtra("SECT_ID",dataBeanList.get(i).getSECT_ID());
                intent.putExtra("SECT_NAME",dataBeanList.get(i).getSECT_NAME());
                intent.setClass(context,MoreStockActivity.class);
                context.startActivity(intent);
            }
        });
        return view;
    }
    @Override
    public long getHeaderId(int i) {
        // The grid puts adjacent items with equal ids under one header, so items of the same TYP
        // should sit next to each other in the list.
        return dataBeanList.get(i).getTYP();
    }
    @Override
    public View getHeaderView(int i, View convertView, ViewGroup parent) {
          HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.head, parent, false);
            holder.mTextView = (TextView) convertView.findViewById(R.id.head);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header takes its text from the item at position i, so items that share a TYP should
        // share a TYP_NAME.
        holder.mTextView.setText(dataBeanList.get(i).getTYP_NAME());
         return convertView;
 }


}
