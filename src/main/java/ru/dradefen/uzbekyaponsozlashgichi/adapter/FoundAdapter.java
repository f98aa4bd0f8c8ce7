/*
 * Lists search results as two-line rows, with the first case-insensitive match of the search text
 * in the top line drawn bold red. In both modes from SystemHelper.getLanguageType, the top line,
 * foundEng, takes getEng and the bottom line, foundUzb, takes getUzb. Rows are recycled with a
 * ViewHolder stored as the view tag, and every bind rewrites both texts.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.SystemHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class FoundAdapter extends BaseAdapter {
    Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference.
     */
    List<Words> foundWords = new ArrayList<>();
    LayoutInflater inflater;
    private SystemHelper systemHelper;
    int hajm;
    private String mSearchText;


    class ViewHolder {
        ImageView imgOn;
        ImageView imgShare;
        TextView foundEng, foundUzb;


    }

    /**
     * A null or empty search shows plain text with no highlight; hajm is stored but these rows
     * don't apply it.
     */
    public FoundAdapter(Context context, List<Words> fnd, int hajm, String search) {
        this.context = context;
        foundWords = fnd;
        this.hajm = hajm;
        mSearchText = search;
        systemHelper = SystemHelper.getInstance(this.context);

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return foundWords.size();

    }

    public Object getItem(int position) {
        return foundWords.get(position);

    }

    public long getItemId(int position) {
        return position;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder viewHolder;


        // position must be within foundWords, or List.get throws.
        final Words words = foundWords.get(position);
        // New rows are inflated from found_adapter with their two TextViews cached in the tag;
        // recycled rows reuse those TextViews.
        if (convertView == null) {
            rowView = this.inflater.inflate(R.layout.found_adapter, null);
            viewHolder = new ViewHolder();

            viewHolder.foundEng = (TextView) rowView.findViewById(R.id.foundEng);
            viewHolder.foundUzb = (TextView) rowView.findViewById(R.id.foundUzb);

            rowView.setTag(viewHolder);

        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();

        }

        // Modes other than "0" and "1" set nothing, so a recycled row would keep the previous
        // result's text.
        if (systemHelper.getLanguageType().equals("0")) {
            final String catEng = words.getEng();

            // Highlighting runs only for a non-null, non-empty query; the three tests overlap and
            // amount to that.
            if ((mSearchText != null) && (!mSearchText.isEmpty()) && (mSearchText.length() != 0)) {

                // Both strings are lowercased in the default locale so case is ignored, and only
                // the first occurrence is found. Example: "Table" with query "ab" gives startPos 1
                // and endPos 3.
                int startPos = catEng.toLowerCase(Locale.getDefault()).indexOf(mSearchText.toLowerCase(Locale.getDefault()));
                int endPos = startPos + mSearchText.length();

                // When the query is not in the word, startPos is -1, endPos goes unused, and the
                // text is set plain.
                if (startPos != -1) {

                    // Highlight the matched part of the word in bold red
                    Spannable spannable = new SpannableString(catEng);
                    // One empty state set means the red applies in all view states.
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                    // styled range.
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.foundEng.setText(spannable);
                    viewHolder.foundUzb.setText(words.getUzb());
                } else {
                    viewHolder.foundEng.setText(catEng);
                    viewHolder.foundUzb.setText(words.getUzb());

                }
            } else {
                viewHolder.foundEng.setText(catEng);
                viewHolder.foundUzb.setText(words.getUzb());

            }
        }

        // Same search and highlight as above, on the Cyrillic word, with its Japanese on the
        // second line.
        if (systemHelper.getLanguageType().equals("1")) {


            final String catUzb = words.getEng();

            // Same non-empty query check as in mode "0".
            if ((mSearchText != null) && (!mSearchText.isEmpty()) && (mSearchText.length() != 0)) {
                int startPos = catUzb.toLowerCase(Locale.getDefault()).indexOf(mSearchText.toLowerCase(Locale.getDefault()));
                int endPos = startPos + mSearchText.length();

                if (startPos != -1) {

                    Spannable spannable = new SpannableString(catUzb);
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The styled text goes to foundEng, as in mode "0", and foundUzb stays plain.
                    viewHolder.foundEng.setText(spannable);
                    viewHolder.foundUzb.setText(words.getUzb());
                } else {
                    viewHolder.foundEng.setText(catUzb);
                    viewHolder.foundUzb.setText(words.getUzb());
                }
            } else {
                viewHolder.foundEng.setText(catUzb);
                viewHolder.foundUzb.setText(words.getUzb());
            }
        }

        return rowView;
    }

}
