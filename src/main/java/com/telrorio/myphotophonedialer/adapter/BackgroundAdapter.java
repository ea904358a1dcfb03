/*
 * RecyclerView adapter that shows each BackgroundItem image and, when one is tapped, stores its
 * list position under "value_bg" with type "background" in the "sharedPrefs" preferences. It then
 * finishes the hosting activity. The position is stored, not the resource id, so whoever reads it
 * must map it back through the same ordered list. The context given to the constructor is cast to
 * Activity on tap, so it must be an Activity.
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

import com.telrorio.myphotophonedialer.BackgroundItem;
import com.telrorio.myphotophonedialer.R;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {


    List<BackgroundItem> backgrounds;
    Context context;
    /**
     * Static, so every adapter instance shares it; it holds the last tapped position and starts at
     * 0.
     */
    static int selectedBackground = 0;

    public BackgroundAdapter(Context applicationContext, List<BackgroundItem> backgrounds) {
        context = applicationContext;
        this.backgrounds = backgrounds;
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    @Override
    public void onBindViewHolder(final BackgroundViewHolder holder, final int position) {
        holder.image.setImageResource(backgrounds.get(position).getResId());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound; for example, tapping the third
                // row stores 2.
                selectedBackground = position;
                Toast.makeText(v.getContext(), "Background Changed !",Toast.LENGTH_SHORT).show();
                SharedPreferences sharedPreferences = v.getContext().getSharedPreferences("sharedPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("value_bg", selectedBackground);
                editor.putString("type", "background");
                editor.apply();
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bg_item_list, parent, false);
        return new BackgroundViewHolder(itemView);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder{


        public ImageView image;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageViewBg);
        }
    }
}
