/*
 * Shows test categories as rows, each with a name and an image resource taken from its TestsCats
 * entry.
 */
package ru.dradefen.uzbekyaponsozlashgichi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.db.DbHelper;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TestsCats;

public class TestCatListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<TestsCats> mapList;
    /**
     * Shared across calls and replaced by a new RecordHolder on each getView, so it only holds the
     * views of the most recently bound row.
     */
    RecordHolder holder = null;
    DbHelper dbHelper;

    public TestCatListAdapter(Context c, List<TestsCats> testsCats) {
        this.context=c;
        this.mapList = testsCats;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // A null convertView gets a freshly inflated row; otherwise the given row is bound again.
        if (row == null) {

            row = inflater.inflate(R.layout.test_cat_list_adapter, null);
        }

        // The holder is not stored as a tag, so findViewById runs again on every bind, whether or
        // not the row is recycled.
        holder = new RecordHolder();



        holder.txtTestCats = row.findViewById(R.id.txtTestCats);
        holder.imgTestCats = row.findViewById(R.id.imgTestCats);

        final TestsCats cats = mapList.get(position);
        holder.txtTestCats.setText(cats.getTestCatName());
        // getCatTestImage must return a drawable resource id, as setImageResource expects.
        holder.imgTestCats.setImageResource(cats.getCatTestImage());



        return row;

    }

    static class RecordHolder {
        TextView txtTestCats;
        ImageView imgTestCats;
    }
}
