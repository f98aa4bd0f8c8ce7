/*
 * Shows favourite words as rows with a word, a pronunciation and a translation, a favourite
 * toggle, and a button that opens WordsList for the word's category. The mode from
 * SystemHelper.getLanguageType changes only the pronunciation line: getLotPronounce for "0" and
 * getUzbPronounce for "1". Toggling a favourite updates the Words entry, passes it to
 * DbHelper.favoriteCheck, then recreates the hosting Activity, so the adapter does not remove the
 * row itself. Rows reuse a ViewHolder kept in the view tag.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.SystemHelper;
import ru.dradefen.uzbekyaponsozlashgichi.WordsList;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Words;

public class FavoruiteAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Activity activity;
    Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference.
     */
    List<Words> favWords = new ArrayList<>();
    DbHelper dbHelper;
    int hajm;
    SystemHelper mhelper;


    class ViewHolder {
        ImageView imgBackTo;
        ImageView imgOnFav;
        TextView txtFavEng, txtFavUzb, txtFavUzbTrans;

    }

    /**
     * An Activity is needed rather than a Context, because row clicks start activities from it and
     * call recreate on it.
     */
    public FavoruiteAdapter(Activity activity, List<Words> fvList, int hajm) {
        this.activity = activity;
        favWords = fvList;
        this.hajm = hajm;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mhelper = SystemHelper.getInstance(this.activity);
        dbHelper = new DbHelper(this.activity);

    }

    public int getCount() {
        return favWords.size();
    }

    public Object getItem(int position) {
        return favWords.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;

        final Words fWords = favWords.get(position);

        // A new row is inflated and its children are bound once; a recycled row gets its holder
        // back from the tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.favourite_adapter, null);
            viewHolder = new ViewHolder();

            viewHolder.txtFavEng = (TextView) rowView
                    .findViewById(R.id.txtFavEng);
            viewHolder.txtFavUzbTrans = (TextView) rowView
                    .findViewById(R.id.txtFavUzbTrans);
            viewHolder.txtFavUzb = (TextView) rowView
                    .findViewById(R.id.txtFavUzb);
            viewHolder.imgOnFav = (ImageView) rowView
                    .findViewById(R.id.imgOnFav);
            viewHolder.imgBackTo = (ImageView) rowView
                    .findViewById(R.id.imgBackTo);

            rowView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();


        }

        // Any other mode sets no text, so a recycled row keeps its previous entry's text.
        if (mhelper.getLanguageType().equals("0")) {

            viewHolder.txtFavEng.setText(fWords.getEng());
            viewHolder.txtFavUzbTrans.setText(fWords.getLotPronounce());
            viewHolder.txtFavUzb.setText(fWords.getUzb());
        }

        if (mhelper.getLanguageType().equals("1")) {
            viewHolder.txtFavEng.setText(fWords.getEng());
            viewHolder.txtFavUzbTrans.setText(fWords.getUzbPronounce());
            viewHolder.txtFavUzb.setText(fWords.getUzb());
        }

        viewHolder.txtFavEng.setTextSize(hajm);
        viewHolder.txtFavUzbTrans.setTextSize(hajm);
        viewHolder.txtFavUzb.setTextSize(hajm);

        // Opens WordsList with the category id under "suzlarid" and its title under "suzlarnomi";
        // getCategory must not return null here, since both values are read from it.
        viewHolder.imgBackTo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int fvid = fWords.getCategory().getId();
                System.out.println(fvid);
                Intent goBack = new Intent(activity, WordsList.class);
                goBack.putExtra("suzlarid", fvid);
                goBack.putExtra("suzlarnomi", fWords.getCategory().getTitle());
                activity.startActivity(goBack);
            }
        });


        // A final copy of the holder for use inside the favourite click listener.
        final ViewHolder finalHolder = viewHolder;

        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.favourite_off);
        final Bitmap bitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.favourite_on);

        // Any nonzero favourite value shows the on icon.
        if( fWords.getFavorit()==0){
            viewHolder.imgOnFav.setImageBitmap(bitmap);
        }else{
            viewHolder.imgOnFav.setImageBitmap(bitmap1);
        }


        viewHolder.imgOnFav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int favo;
                // 1 becomes 0, and every other value becomes 1.
                if (fWords.getFavorit() == 1) {
                    favo = 0;
                } else {
                    favo = 1;
                }
                fWords.setFavorit(favo);

                dbHelper.favoriteCheck(fWords.getId(), fWords.getFavorit());

                if (favo == 0) {
                    finalHolder.imgOnFav.setImageBitmap(bitmap);
                }
                if (favo == 1) {
                    finalHolder.imgOnFav.setImageBitmap(bitmap1);
                }
                // Called last, so the Activity is rebuilt only after both the entry and
                // DbHelper.favoriteCheck have been updated.
                activity.recreate();
            }
        });

        return rowView;
    }

}
