/*
 * Shows a string array as a list, one row per entry, each row made from the list item layout with
 * only its text shown and both images hidden.
 */
package com.evlator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlator.castingcalls.R;
import com.evlator.utilities.Utility;

public class CommonListAdapter extends ArrayAdapter<String> {
	private final Context context;
	String[] Contents = null;

	public CommonListAdapter(Context context, String[] Contents) {
		// The superclass gets no items, so the row count comes from getCount and each row's text
		// from Contents, not from the ArrayAdapter's own list.
		super(context, R.layout.listitem);
		this.context = context;
        this.Contents = Contents;
	}

	@Override
	public int getCount() {
		// A null Contents makes this throw, so the array must be set before the list asks for its
		// size.
		return Contents.length;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = null;
		try {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.listitem, parent, false);
			ImageView img_Logo = (ImageView) rowView.findViewById(R.id.imgLogo);
			ImageView img_Arrow = (ImageView) rowView.findViewById(R.id.imgArrow);
			img_Logo.setVisibility(View.GONE);
			img_Arrow.setVisibility(View.GONE);
			TextView txt_Name_GridItem=(TextView)rowView.findViewById(R.id.txtItemName);
			txt_Name_GridItem.setText(Contents[position]);
		}
		catch (Exception ex) {
			// On any failure the error text is shown as a toast and the method returns whatever
			// rowView holds, null if inflation failed.
			Utility.showToast(context, ex.toString());
		}
		return rowView;
	}
}
