/*
 * Shows categories as rows with a title and an image, and filters them by title. The constructor
 * copies the given list into arraylist as the full set. filter clears the given list itself,
 * refills it from that copy with the titles that contain the query, and notifies the view. The
 * caller's list therefore changes with each filter call.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.content.Context;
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
import ru.dradefen.uzbekyaponsozlashgichi.entity.Category;

public class CategoryAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Full unfiltered set; filter reads only this copy, never the live list.
     */
    ArrayList<Category> arraylist;
    List<Category> categories;
    Context context;
    int sizeFont;
    private String mSearchText;


    public CategoryAdapter(Context context, List<Category> categories, String search, int hajm) {
        this.context = context;
        this.categories = categories;
        sizeFont = hajm;
        mSearchText = search;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The copy has to exist before any filter call, because filter clears categories, which is
        // the same list object the caller passed.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(categories);


    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View view = convertView;

        if (view == null) {
            // There is no holder, so the children are found by id again on every bind.
            view = inflater.inflate(R.layout.category_adapter, null);
        }

        TextView name = view.findViewById(R.id.cat_title);
        ImageView imageView = view.findViewById(R.id.cat_image);

        final Category category = categories.get(position);

        name.setText(category.getTitle());
        // Applied in sp.
        name.setTextSize(sizeFont);
        imageView.setImageResource(category.getImage());

        return view;

    }

    public void filter(String charText) {

        // charText must not be null. It is lowercased in the default locale, as the titles are, so
        // "FOOD" and "food" match the same entries.
        charText = charText.toLowerCase(Locale.getDefault());
        mSearchText = charText;

        categories.clear();

        // An empty query restores every category in its original order.
        if (charText.length() == 0) {
            categories.addAll(arraylist);

        } else {
            for (Category category : arraylist) {
                if (category.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    categories.add(category);

                }
            }

        }
        notifyDataSetChanged();
    }


}
