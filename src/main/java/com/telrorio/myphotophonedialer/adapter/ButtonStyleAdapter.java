/*
 * RecyclerView adapter for dial button styles. Each row shows the image at the same index of
 * ButtonActivity.dialpadImages. A tap stores that index under "value_btn" in "sharedPrefs" and
 * finishes the hosting activity, which must be the Activity passed as context. Unlike
 * BackgroundAdapter it writes no "type" key.
 */
package com.telrorio.myphotophonedialer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorio.myphotophonedialer.ButtonActivity;
import com.telrorio.myphotophonedialer.R;
import com.telrorio.myphotophonedialer.StyleItem;

import java.util.List;

public class ButtonStyleAdapter extends RecyclerView.Adapter<ButtonStyleAdapter.StyleViewHolder> {

    private List<StyleItem> styles;
    public Context context;
    /**
     * Public and static, so other classes can read the last chosen style index; it starts at 0.
     */
    public static int selectedStyle = 0;

    public ButtonStyleAdapter(Context context, List<StyleItem> styles) {
        this.context = context;
        this.styles = styles;
    }

    @Override
    public int getItemCount() {
        // The row count comes from styles, so dialpadImages needs at least this many entries, or
        // binding a higher position throws ArrayIndexOutOfBoundsException.
        return styles.size();
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, final int position) {
        holder.image.setImageResource(styles.get(position).getResId());
        // the image from the button array replaces the item's own image
        holder.image.setImageResource(ButtonActivity.dialpadImages[position]);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before saving; finish() then closes the picker screen.
                Toast.makeText(v.getContext(), "Style Changed !", Toast.LENGTH_LONG).show();
                selectedStyle = position;
                SharedPreferences sharedPreferences = v.getContext().getSharedPreferences("sharedPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("value_btn", selectedStyle);
                editor.apply();
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.btn_item_list, parent, false);
        return new StyleViewHolder(itemView);

    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public StyleViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.imageViewBtn);
        }
    }


}
