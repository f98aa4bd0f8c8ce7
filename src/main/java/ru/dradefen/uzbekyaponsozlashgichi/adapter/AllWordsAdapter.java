/*
 * Binds a list of Words entries into rows that show a word, its pronunciation and its translation,
 * with a favourite toggle and a share button. getView reads SystemHelper.getLanguageType to fill
 * the rows. In mode "0" the searched field is txtEng, holding getEng, with getLotPronounce under
 * it. In mode "1" the searched field is txtUzb, holding getUzb, with getUzbPronounce. In either
 * mode the first match of the search text in that field is drawn bold red. Rows are recycled
 * through a ViewHolder kept as the view tag, so every call rewrites all texts, sizes, icons and
 * listeners.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.SystemHelper;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class AllWordsAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<Words> wordsList;
    Context context;
    DbHelper dbHelper;
    /**
     * Text size for all three TextViews, passed to TextView.setTextSize, which reads it in scaled
     * pixels.
     */
    int hajm;
    /**
     * Query to highlight; a null or empty value turns highlighting off for every row.
     */
    private String mSearchText;
    SystemHelper mhelper;
    private TextToSpeech tts;


    /**
     * Caches a row's child views so a recycled row skips findViewById; it is created once per
     * inflated row and stored in that row's tag.
     */
    class ViewHolder {
        ImageView imgOn;
        ImageView imgShare;
        TextView ttxTrans;
        TextView txtEng;
        TextView txtUzb;


    }

    /**
     * The list is kept by reference, so changes the caller makes to it show after
     * notifyDataSetChanged. A DbHelper is created here for the favourite clicks.
     */
    public AllWordsAdapter(Context context, List<Words> words, int hajm, String search) {
        this.context = context;
        wordsList = words;
        this.hajm = hajm;
        mSearchText = search;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mhelper = SystemHelper.getInstance(this.context);
        dbHelper = new DbHelper(this.context);

    }

    public int getCount() {
        return wordsList.size();
    }

    public Object getItem(int position) {
        return this.wordsList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder viewHolder;


        // Final so the click listeners set below act on this position's own entry.
        final Words word = this.wordsList.get(position);
        // A null convertView means there is no row to reuse, so the row is inflated and its
        // children are looked up once. Otherwise the holder comes back from the tag set when that
        // row was first built.
        if (convertView == null) {
            rowView = this.inflater.inflate(R.layout.all, null);
            viewHolder = new ViewHolder();
            viewHolder.txtEng = (TextView) rowView.findViewById(R.id.txtEng);
            viewHolder.ttxTrans = (TextView) rowView.findViewById(R.id.ttxTrans);
            viewHolder.txtUzb = (TextView) rowView.findViewById(R.id.txtUzb);
            viewHolder.imgOn = (ImageView) rowView.findViewById(R.id.imgOn);
            viewHolder.imgShare = (ImageView) rowView.findViewById(R.id.imgShare);
            rowView.setTag(viewHolder);

        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // If the language type is neither "0" nor "1", neither branch runs and a recycled row
        // keeps the previous entry's text.
        if (mhelper.getLanguageType().equals("0")) {
            final String All = word.getEng();
            // The three checks together mean only that the query is non-null and non-empty.
            if (mSearchText != null && !mSearchText.isEmpty() && mSearchText.length() != 0) {
                // Both sides are lowercased in the default locale so case is ignored, and indexOf
                // finds only the first occurrence. Example: "Apple" with query "pp" gives startPos
                // 1 and endPos 3, so "pp" is styled.
                int startPos = All.toLowerCase(Locale.getDefault()).indexOf(mSearchText.toLowerCase(Locale.getDefault()));
                int endPos = startPos + mSearchText.length();


                // A startPos of -1 means the query is absent; endPos is then not used and the text
                // is set unstyled.
                if (startPos != -1) {

                    // Highlight the matched part of the word in bold red
                    Spannable spannable = new SpannableString(All);
                    // A single empty state set makes the red apply in every view state.
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.txtEng.setText(spannable);
                    viewHolder.ttxTrans.setText(word.getLotPronounce());
                    viewHolder.txtUzb.setText(word.getUzb());

                } else {

                    viewHolder.txtEng.setText(All);

                    viewHolder.ttxTrans.setText(word.getLotPronounce());
                    viewHolder.txtUzb.setText(word.getUzb());
                }

            } else {
                viewHolder.txtEng.setText(All);
                viewHolder.ttxTrans.setText(word.getLotPronounce());
                viewHolder.txtUzb.setText(word.getUzb());

            }
        }

        // Same flow as mode "0", but the searched and highlighted field is txtUzb, and the
        // pronunciation comes from getUzbPronounce.
        if (mhelper.getLanguageType().equals("1")) {

            final String All = word.getUzb();

            if (mSearchText != null && !mSearchText.isEmpty() && mSearchText.length() != 0) {

                int startPos = All.toLowerCase(Locale.getDefault()).indexOf(mSearchText.toLowerCase(Locale.getDefault()));
                int endPos = startPos + mSearchText.length();

                if (startPos != -1) {
                    Spannable spannable = new SpannableString(All);
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.txtUzb.setText(spannable);
                    viewHolder.ttxTrans.setText(word.getUzbPronounce());
                    viewHolder.txtEng.setText(word.getEng());
                } else {
                    viewHolder.txtUzb.setText(All);
                    viewHolder.ttxTrans.setText(word.getUzbPronounce());
                    viewHolder.txtEng.setText(word.getEng());

                }
            } else {
                viewHolder.txtUzb.setText(All);

                viewHolder.ttxTrans.setText(word.getUzbPronounce());
                viewHolder.txtEng.setText(word.getEng());

            }
        }

        // Sizes are set on every bind, so a recycled row can't keep a size from an earlier bind.
        viewHolder.txtEng.setTextSize(this.hajm);
        viewHolder.ttxTrans.setTextSize(this.hajm);
        viewHolder.txtUzb.setTextSize(this.hajm);

        // Both icons are decoded on each getView call and captured by the click listener below,
        // which swaps them without decoding again.
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.favourite_off);
        final Bitmap bitmap1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.favourite_on);

        // Any nonzero favourite value shows the on icon.
        if (word.getFavorit() == 0) {
            viewHolder.imgOn.setImageBitmap(bitmap);
        } else {
            viewHolder.imgOn.setImageBitmap(bitmap1);
        }


        // Listeners are replaced on each bind, so a recycled row acts on the entry it now shows.
        viewHolder.imgOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int favo;
                // Only 1 becomes 0; every other value, including 0, becomes 1.
                if (word.getFavorit() == 1) {
                    favo = 0;
                } else {
                    favo = 1;
                }
                // The in-memory entry is changed before the DbHelper call, so a later bind of this
                // position shows the new icon without reloading the list.
                word.setFavorit(favo);

                dbHelper.favoriteCheck(word.getId(), word.getFavorit());

                if (favo == 0) {
                    viewHolder.imgOn.setImageBitmap(bitmap);
                }
                if (favo == 1) {
                    viewHolder.imgOn.setImageBitmap(bitmap1);
                }
            }
        });

        viewHolder.imgShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {


                // Reads what the row displays, not the entry, so the shared text follows the
                // current mode; toString drops the highlight span.
                final String Eng = viewHolder.txtEng.getText().toString();
                final String EngTrans = viewHolder.ttxTrans.getText().toString();
                final String Uzb = viewHolder.txtUzb.getText().toString();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an Activity.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // The lines are joined in view order: txtEng, then the pronunciation, then txtUzb.
                sendIntent.putExtra(Intent.EXTRA_TEXT, Eng + "\n" + EngTrans + "\n" + Uzb);
                context.startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });


        return rowView;


    }

}
