/*
 * Shows the rule names of ExpBean entries as tappable labels and keeps the tapped one chosen.
 * getView reuses recycled views through a tagged ViewHolder and styles each label from its bean's
 * chosen flag. A tap sets the flags across the whole list, redraws, and reports the tapped bean to
 * the listener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ExpBean;

import java.util.ArrayList;
import java.util.List;

public class ExpPayAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holds whatever setItems passed by reference, so the selection flags set here also change the
	 * caller's objects.
	 */
	private List<ExpBean.ExpListBean> list;
	private LayoutInflater mInflater;

	public ExpPayAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		list = new ArrayList<ExpBean.ExpListBean>();
	}

	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener=onItemClickListener;
	}

	public List<ExpBean.ExpListBean> getList() {
		return list;
	}

	public void setItems(List<ExpBean.ExpListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Null-checked because setItems may store null; getItem has no such check.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		// A row is inflated only when no recycled view is given; its TextView is kept in the tag
		// so later reuse skips findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
			viewHolder.evaluate_tv = (TextView) convertView
					.findViewById(R.id.evaluate_tv);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final ExpBean.ExpListBean bean = (ExpBean.ExpListBean) getItem(position);
		viewHolder.evaluate_tv.setText(bean.getRule_name());

		Log.e("New",bean.isIs_choosed()+"选中");
		// Both branches set the background and the text colour, because a recycled view still
		// carries the style of the row it showed before.
		if (bean.isIs_choosed()){
			viewHolder.evaluate_tv.setBackgroundResource(R.drawable.button_red_hollow_bg);
			viewHolder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.word_f02b2b));
		}else {
			viewHolder.evaluate_tv
					.setBackgroundResource(R.drawable.button_gray_board_bg);
			viewHolder.evaluate_tv
					.setTextColor(context.getResources().getColor(R.color.color_6666666));
		}
		viewHolder.evaluate_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("New","@@@@@@@@@sssss!");
				// Walks every item so that after the loop only items equal to the tapped bean are
				// chosen; if several items are equal, each becomes chosen and the listener fires
				// once per match.
				for (int i=0;i<list.size();i++){
					if (list.get(i).equals(bean)){
						list.get(i).setIs_choosed(true);
						notifyDataSetChanged();
						// There is no null check here, so setOnItemClickListener must be called
						// before any label is tapped.
						onItemClickListener.onItemClick(list.get(i));
					}else {
						list.get(i).setIs_choosed(false);
						notifyDataSetChanged();
					}
				}
			}
		});
		return convertView;
	}

	private final class ViewHolder {
		private TextView evaluate_tv;
	}

	public interface OnItemClickListener{
		 void onItemClick(ExpBean.ExpListBean bean);
	}
}
