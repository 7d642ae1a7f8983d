/*
 * Backs a stock search list. The Filter matches the typed text against the full list mAllBds and
 * publishes the matches into mResultBds, which getCount, getItem and getView read. Each row shows
 * the trading code and short name, plus a button that adds or removes the item's BD code from the
 * favourites kept through ListDataSave. Clicking the row opens StockActivity for the item. Until a
 * filter has run the result list is empty, so nothing is shown.
 */
package com.bigdata.marketsdk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.activity.StockActivity;
import com.bigdata.marketsdk.module.SecuItemsModel;
import com.bigdata.marketsdk.utils.ListDataSave;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于查询数据的BaseAdapter
 */
public class QueryBDAdapter extends BaseAdapter implements Filterable {
        private LayoutInflater mInflater;
        Context mContext;
        List<SecuItemsModel> mAllBds;
        List<SecuItemsModel> mResultBds;

        public QueryBDAdapter(Context context, List<SecuItemsModel> mAllBd){
                super();
                this.mContext=context;
                // The list is kept by reference, not copied, and it must be non-null before
                // filtering because the filter iterates over it.
                this.mAllBds=mAllBd;
                this.mResultBds = new ArrayList<>();
                mInflater = LayoutInflater.from(mContext);

        }

        /**
         * Treats null and zero length alike as empty.
         */
        public static boolean isEmpty(CharSequence str) {
                if (str == null || str.length() == 0)
                        return true;
                else
                        return false;
        }

        /**
         * Counts only the filtered results, not mAllBds.
         */
        public int getCount(){
                return mResultBds == null ? 0 : mResultBds.size();
        }

        public Filter getFilter() {
                Filter filter = new Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                                FilterResults results = new FilterResults();
                                ArrayList<SecuItemsModel> mFilteredBds = new ArrayList<>();
                                results.values = mFilteredBds;
                                results.count = mFilteredBds.size();
                                if (!isEmpty(constraint)) {
                                        String prefixString = constraint.toString();
                                        // 匹配用户需要找到的股票信息
                                        for(SecuItemsModel model:mAllBds) {
                                                if(model.getPY_SHT().startsWith(prefixString)||model.getSECU_SHT().contains(prefixString)||model.getTRD_CODE().contains(prefixString)){
                                                        mFilteredBds.add(model);
                                                }
                                        }
                                        // count was taken as zero before the loop, so it is
                                        // recomputed here; values already pointed at the same
                                        // list.
                                        results.values = mFilteredBds;
                                        results.count = mFilteredBds.size();
                                }
                                return results;
                        }

                        @Override
                        protected void publishResults(CharSequence constraint, FilterResults results) {
                                // Called on the UI thread with the list built above; a zero count
                                // invalidates the data set instead of only notifying a change.
                                mResultBds = (ArrayList<SecuItemsModel>) results.values;
                                if (results.count > 0) {
                                        notifyDataSetChanged();
                                } else {
                                        notifyDataSetInvalidated();
                                }
                        }
                };
                return filter;
        }

        public SecuItemsModel getItem(int position) {
                return mResultBds.get(position);
        }

        public long getItemId(int position) {
                return position;
        }


        static class ViewHolder {
               TextView textTrd; //证券交易代码
              TextView textSecu; //证券中文简称
                 ImageView mbtnAdd; //添加删除按钮
               LinearLayout ll;//整行的LinearLayout，用来添加监听
        }



        public View getView(int position,View convertView,ViewGroup parent){
                final SecuItemsModel item =getItem(position);//指某一个SecuItemsModel
               ViewHolder holder;
               if (convertView == null) {
                       convertView = mInflater.inflate(R.layout.search_list, parent, false);
                        holder = new ViewHolder();
                      holder.textTrd = (TextView) convertView.findViewById(R.id.text_trd);
                        holder.textSecu = (TextView) convertView.findViewById(R.id.text_secu);
                        holder.mbtnAdd = (ImageView) convertView.findViewById(R.id.search_btn_add);
                        holder.ll=(LinearLayout)convertView.findViewById(R.id.search_ll);
                       convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
               holder.textTrd.setText(item.getTRD_CODE());
                holder.textSecu.setText(item.getSECU_SHT());
                // Favourite state is read on every bind, creating a ListDataSave each time. The
                // delete icon marks an item that is already in favourites, and the add icon marks
                // one that is not.
                ListDataSave dataSave = new ListDataSave(mContext, ListDataSave.CODEFILE);
                boolean current_state=dataSave.getCodeState(item.getBD_CODE());//true未在自选列表中，false在在自选列表中
                if (!current_state)  {
                        holder.mbtnAdd.setBackgroundResource(R.drawable.favorite_delete);
                }else{
                        holder.mbtnAdd.setBackgroundResource(R.drawable.favorite_add);
                }
                // A new listener is set on each bind, so a recycled row acts on its current item.
                // The state is read again at click time. The code is then removed from or added to
                // CODES_MAP, the icon is swapped, the map is saved and the stored state is
                // flipped. For example, a code whose state is true is added, and its state becomes
                // false.
                holder.mbtnAdd.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                                ListDataSave dataSave = new ListDataSave(mContext, ListDataSave.CODEFILE);
                                HashMap<String,String> codesMap = dataSave.getDataMap(ListDataSave.CODES_MAP);
                                boolean current_state=dataSave.getCodeState(item.getBD_CODE());//true未在自选列表中，false在在自选列表中
                                if (!current_state)  {
                                        codesMap.remove(item.getBD_CODE());
                                        holder.mbtnAdd.setBackgroundResource(R.drawable.favorite_add);
                                        dataSave.setDataMap(ListDataSave.CODES_MAP, codesMap);
                                       dataSave.setCodeState(item.getBD_CODE(), !dataSave.getCodeState(item.getBD_CODE()));


                                }else{
                                        codesMap.put(item.getBD_CODE(),item.getBD_CODE());
                                        holder.mbtnAdd.setBackgroundResource(R.drawable.favorite_delete);
                                        dataSave.setDataMap(ListDataSave.CODES_MAP, codesMap);
                                        dataSave.setCodeState(item.getBD_CODE(), !dataSave.getCodeState(item.getBD_CODE()));

                                }

                        }
                });
                // Passes the short name, trading code, BD code and type code under the keys title,
                // code, bd_code and typ.
                holder.ll.setOnClickListener(new View.OnClickListener() {//点击跳转到详情界面
                        @Override
                        public void onClick(View v) {
                                Intent intent =new Intent();
                                intent.putExtra("title",item.getSECU_SHT());
                                intent.putExtra("code",item.getTRD_CODE());
                                intent.putExtra("bd_code",item.getBD_CODE());
                                intent.putExtra("typ",item.getTYP_CODEI());
                                intent.setClass(mContext.getApplicationContext(), StockActivity.class);
                                mContext.startActivity(intent);
                        }
                });
                return convertView;
        }
}
