/*
 * Backs a ListView of MoreSortEntity titles, one item_area_left row each. setData replaces the
 * single backing list and addData appends to it, and setSelectItemId stores a chosen id that stays
 * -1 until set; each triggers a redraw. getView reuses a recycled row through the holder kept in
 * its tag and writes only the entity title into it.
 */
package com.example.yunlian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.MoreSortEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaAdapter extends BaseAdapter   {

	private static final String TAG = SelectAreaAdapter.class
			.getCanonicalName();
	/**
	 * Shared by every getView call and overwritten on each, so it only refers to the row being
	 * filled at that moment.
	 */
	private SelectAreaHisHolder holder;
	private LayoutInflater inflater;
	private ArrayList<MoreSortEntity> dateFatherList;
	/**
	 * -1 until setSelectItemId is called; getSelectId returns whatever was last set.
	 */
	private int selectItem=-1;

	private Context context;

	public SelectAreaAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		dateFatherList = new ArrayList<MoreSortEntity>();

	}

	/** 给父Item的数据  **/
	public void setData(ArrayList<MoreSortEntity> list) {
		// Clears and refills the same list, so a list taken earlier from getData sees the new
		// entries.
		dateFatherList.clear();
		dateFatherList.addAll(list);
		notifyDataSetChanged();
	}

	/** 给SelectItemId **/
	public void setSelectItemId(int id){
		selectItem = id;
		notifyDataSetChanged();
	}
	public int getSelectId(){return selectItem;}

	public void addData(List<MoreSortEntity> list) {

		dateFatherList.addAll(list);
		notifyDataSetChanged();
	}
	public List<MoreSortEntity> getData(){
		return dateFatherList;
	}


	@Override
	public int getCount() {
		if (dateFatherList==null) return 0;
		return dateFatherList.size();
	}

	@Override
	public Object getItem(int position) {
		return dateFatherList.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Row ids are positions, so an item's id changes when rows before it are added or removed.
		return position;
	}
	private class SelectAreaHisHolder {
		ImageView img;
		TextView textId;
		TextView GoodsNum;
		TextView AreaName;
	}

	/**
	 * 父listView的布局
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position,  View view,
			ViewGroup parent) {
		final MoreSortEntity entity = dateFatherList.get(position);
		// A null entry returns null instead of a row.
		if(entity == null)
			return null;
		// Only a new row looks up its TextView and stores the holder in its tag; a recycled row
		// reads the holder back, so the tag must stay a SelectAreaHisHolder.
		if (view==null) {
			// Inflating with a null parent means the row's root layout params from XML are not
			// applied.
			view= inflater.inflate(R.layout.item_area_left,null);
			holder = new SelectAreaHisHolder();
			holder.AreaName = (TextView) view.findViewById(R.id.fragmentleft_item_sortname);
			view.setTag(holder);
		}else
			holder = (SelectAreaHisHolder) view.getTag();

		holder.AreaName.setText(entity.getTitle());

		return view;
	}

}
