/*
 * Shows idioms as rows holding the idiom text and its meaning, one Idiom per list position.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.entity.Idiom;

public class IdiomsAdapter extends BaseAdapter {
    Context context;
    List<Idiom> idioms;
    LayoutInflater inflater;

    /**
     * The list is kept by reference, and getCount and getView read it directly, so it must not be
     * null.
     */
    public IdiomsAdapter(Context context, List<Idiom> idioms) {
        this.context = context;
        this.idioms = idioms;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return idioms.size();
    }

    @Override
    public Object getItem(int position) {
        return idioms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so nothing from an
        // earlier row carries over, at the cost of one inflate per bind.
        View rowView = inflater.inflate(R.layout.idiom_adapter, null);

        Idiom idiom = idioms.get(position);

        TextView txtIdiom = (TextView) rowView.findViewById(R.id.txtIdiom);
        txtIdiom.setText(idiom.getIdiom());

        TextView txtIdiomMeaning = (TextView) rowView.findViewById(R.id.txtIdiomMeaning);
        txtIdiomMeaning.setText(idiom.getIdiomMeaning());

        return rowView;


    }
}
