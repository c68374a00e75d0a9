package com.mivatia.pongalphotoframes.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.R;

import java.util.List;

/**
 * Shows one row for each quote. The caller's list is held, not copied.
 */
public class QuotesListAdapter extends RecyclerView.Adapter<QuotesListAdapter.QuoteViewHolder> {
    private final Context mContext;
    private final List<String> mQuotes;

    public QuotesListAdapter(Context context, List<String> quotes) {
        mContext = context;
        mQuotes = quotes;
    }

    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(QuoteViewHolder holder, int position) {
        holder.txtQuote.setText(mQuotes.get(position));
    }

    @Override
    public int getItemCount() {
        return mQuotes.size();
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final TextView txtQuote;

        QuoteViewHolder(View view) {
            super(view);
            txtQuote = view.findViewById(R.id.txtQuote);
        }
    }
}
