/*
 * A ListView adapter that shows a list of MoreSortChild titles and highlights the one whose title
 * equals a chosen string. setData replaces the rows and the chosen string together, while addData
 * only appends rows and keeps the current choice. getView inflates a row only when no recycled
 * view is given and caches its child views in a holder kept in the view's tag. On each call it
 * recolours the title and shows or hides the marker image.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.MoreSortChild;

import java.util.ArrayList;
import java.util.List;

public class SelectSupplierAdapter extends BaseAdapter {

	private static final String TAG = SelectSupplierAdapter.class.getName();
	private LayoutInflater inflater;
	private List<MoreSortChild> list;
	private Context context;
	/**
	 * Null until setData is called, and String.equals(null) is false, so no row is highlighted
	 * before then.
	 */
	private String electString = null;
	/**
	 * Reassigned on every getView call; it only refers to the row being bound during that call.
	 */
	private SelectSupplierHisHolder holder;

	public SelectSupplierAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.list = new ArrayList<MoreSortChild>();
	}

	/**
	 * Clears before adding so the adapter's own list instance is kept; datas must not be null,
	 * because ArrayList.addAll throws on null.
	 */
	public void setData(List<MoreSortChild> datas, String electString) {
		this.list.clear();
		this.electString = electString;
		this.list.addAll(datas);
		notifyDataSetChanged();
	}

	/**
	 * Appends without touching electString, so the current highlight still applies to the new
	 * rows.
	 */
	public void addData(List<MoreSortChild> datas) {
		this.list.addAll(datas);
		notifyDataSetChanged();
	}

	public List<MoreSortChild> getData() {
		return list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MoreSortChild item = null;
		item = list.get(position);
		if (item == null) {
			return null;
		}
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragmentright_item, null);
			holder = new SelectSupplierHisHolder();
			holder.SupplierName = (TextView) convertView.findViewById(R.id.fragmentleft_item_sortname);
			holder.GoodsNum = (TextView) convertView.findViewById(R.id.fragmentleft_item_dealnum);
			holder.electImage = (ImageView) convertView.findViewById(R.id.fragmentleft_item_elect);
			convertView.setTag(holder);
			// Runs only when a row is first inflated, so a recycled view keeps the id of the
			// position it was created for.
			convertView.setId(position);
		} else {
			holder = (SelectSupplierHisHolder) convertView.getTag();
		}
		// Both branches set both colour and visibility because a recycled row may still show the
		// previous row's state; for example, with electString "A", a row titled "A" turns red with
		// the image visible and a row titled "B" turns grey with the image gone.
		if(item.getTitle().equals(electString)){
			holder.SupplierName.setTextColor(context.getResources().getColor(R.color.color_f02b2b));
			holder.electImage.setVisibility(View.VISIBLE);
		}else{
			holder.SupplierName.setTextColor(context.getResources().getColor(R.color.color_6666666));
			holder.electImage.setVisibility(View.GONE);
		}
		holder.SupplierName.setText(list.get(position).getTitle().toString());
		return convertView;
	}

	private class SelectSupplierHisHolder {
		TextView SupplierName;
		TextView GoodsNum;
		ImageView electImage;
	}

}
