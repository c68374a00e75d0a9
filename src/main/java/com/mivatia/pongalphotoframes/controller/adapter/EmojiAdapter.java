/*
 * Shows each string in items as one row of the layout_emoji layout and reports taps by position to
 * an ItemClickListener. Rows are inflated without attaching them to the parent, so that
 * RecyclerView can add them itself.
 */
package com.mivatia.pongalphotoframes.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.R;

import java.util.ArrayList;

public final class EmojiAdapter extends RecyclerView.Adapter<
        EmojiAdapter.EmojiViewHolder> {

    ArrayList<String> items;
    Context context;

    public  interface ItemClickListener{
        void onItemClick(int position);
    }
    ItemClickListener listener;

    public EmojiAdapter(
            Context context,ArrayList<String> items,
            ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public final EmojiViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType)
    {

        return createViewHolder(parent);
    }

    private EmojiViewHolder createViewHolder(ViewGroup parent)
    {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_emoji, parent, false);

        return new EmojiViewHolder(view);

    }


    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {

        holder.txtname.setText(items.get(position));

        // A new click listener is set on each bind, and it reports the position passed to that
        // bind.
        holder.txtname.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onItemClick(position);

            }
        });
    }

    @Override
    public final int getItemCount()
    {
        // Counts the list given at construction; the adapter holds that list itself, not a copy.
        return items.size();
    }


    public class EmojiViewHolder extends RecyclerView.ViewHolder {

        TextView txtname;

        TextView txtfollowinsta;

        public EmojiViewHolder(View view)
        {
            super(view);

            txtname = view.findViewById(R.id.txt_names);

            txtfollowinsta = view.findViewById(R.id.txt_follow_insta);

        }
    }


}
