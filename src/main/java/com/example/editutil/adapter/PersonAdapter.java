/*
 * Binds a list of Person entries to person_item rows that have two text fields, one for the name
 * and one for the slogan. Each field gets a fixed label and is cut to nine characters. An empty
 * value is replaced by a placeholder. Rows reuse a ViewHolder from the view tag, and setList swaps
 * the list and redraws.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.R;
import com.example.editutil.bean.Person;

import java.util.List;

/**
 * 人物显示适配器
 *
 */
public class PersonAdapter extends BaseAdapter {

	List<Person> list;
	Context context;
	LayoutInflater inflater;

	public PersonAdapter(List<Person> list, Context context) {
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The holder caches both TextViews so recycled rows skip findViewById.
		ViewHolder viewHolder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.person_item, null, false);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		String jiese = list.get(position).getName();
		String slogan = list.get(position).getSlogan();
		// Names longer than nine characters keep the first nine followed by "...", so an
		// eleven-character name shows nine and the ellipsis.
		if (jiese.length() > 9) {
			viewHolder.name.setText("角色名：" + (jiese.equals("")?"未命名":jiese.substring(0, 9) + "..."));
		} else {
			// An empty name has length 0 and lands here, where it shows the placeholder 未命名
			// instead of a blank.
			viewHolder.name.setText("角色名：" + (jiese.equals("")?"未命名":jiese));
		}

		// Slogans follow the same nine-character rule as names.
		if (slogan.length() > 9) {
			viewHolder.slogan.setText("诗号："
					+ (slogan.equals("")?"未写上":slogan.substring(0, 9) + "..."));
		} else {
			// An empty slogan shows the placeholder 未写上.
			viewHolder.slogan.setText("诗号：" + (slogan.equals("")?"未写上":slogan));

		}
		return convertView;
	}

	public void setList(List<Person> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView name;
		TextView slogan;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.person_name);
			slogan = (TextView) view.findViewById(R.id.person_slogan);
		}
	}

}
