/*
 * Shows a list of HistoryEntry values as rows, in the order of the list it was given, filling four
 * text views of each row from the entry's input text, translation and two languages; getView
 * reuses a row the list hands back when there is one.
 */
package com.tornetix.kannadaurdutranslator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of list_history: one history_list_item row a HistoryEntry, showing its texts and
 * languages.
 */
public class HistoryAdapter extends BaseAdapter {
    /**
     * Held as the given reference, so getCount and getView read whatever the list holds at the
     * time of each call.
     */
    private ArrayList<HistoryEntry> historyEntries;
    private Context context;

    public HistoryAdapter(ArrayList<HistoryEntry> historyEntries, Context context) {
        this.historyEntries = historyEntries;
        this.context = context;
    }

    @Override
    public int getCount() {
        return historyEntries.size();
    }

    @Override
    public HistoryEntry getItem(int position) {
        return historyEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a different entry once the list is
        // reordered or filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list has none to reuse; the four texts are set every
        // time because a reused row still shows another entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.history_list_item, parent, false);
        }
        HistoryEntry entry = getItem(position);
        ((TextView) convertView.findViewById(R.id.txt_input_text)).setText(entry.getInputText());
        ((TextView) convertView.findViewById(R.id.txt_translate_text)).setText(entry.getTranslateText());
        ((TextView) convertView.findViewById(R.id.txt_from_language)).setText(entry.getFromLanguage());
        ((TextView) convertView.findViewById(R.id.txt_to_language)).setText(entry.getToLanguage());
        return convertView;
    }
}
