/*
 * Binds a list of Rank entries to rank_item rows and shows each rank name after a fixed label. A
 * ViewHolder stored in the view tag is reused when rows recycle. setListRank replaces the list and
 * refreshes the view.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.R;
import com.example.editutil.bean.Rank;

import java.util.List;

/**
 * 境界显示适配器
 *
 */
public class RankApater extends BaseAdapter {

	List<Rank> listRank;
	LayoutInflater inflater;
	Context context;

	public RankApater(List<Rank> listRank, Context context) {
		this.listRank = listRank;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {

		return listRank != null ? listRank.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listRank != null ? listRank.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable across list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;//ViewHodler优化避免不停的inflate一个base布局
		if (convertView == null) {

			// 获得容器
			convertView = inflater.inflate(R.layout.rank_item, null, false);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		String rank = listRank.get(position).getRankName();
		// Rank names longer than nine characters keep the first nine followed by "...". Names of
		// nine or fewer characters show in full.
		if (rank.length() > 9) {
			viewHolder.rankName.setText("境界：" + rank.substring(0, 9) + "...");
		} else {
			viewHolder.rankName.setText("境界：" + rank);
		}

		return convertView;
	}

	/**
	 * The new list replaces the old one, and notifyDataSetChanged makes the view re-query the
	 * count and rebind its rows.
	 */
	public void setListRank(List<Rank> listRank) {
		this.listRank = listRank;
		notifyDataSetChanged();
	}



	class ViewHolder {
		TextView rankName;

		public ViewHolder(View view) {
			rankName = (TextView) view.findViewById(R.id.ranks_name);
		}
	}
}
