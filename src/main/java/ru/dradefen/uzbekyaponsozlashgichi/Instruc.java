/*
 * Instructions screen that picks its two images by the stored language type: "0" selects one
 * drawable pair and "1" the other, while any other value keeps the layout's own images. It keeps
 * its own SystemHelper field, separate from the base class's, and sets up the toolbar after
 * inflating its layout.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.os.Bundle;
import android.widget.ImageView;

public class Instruc extends BaseActionBar {

    ImageView imgCatSearch,imgPhrasesSearch;
    private SystemHelper mHelper;
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.instruc);
        mHelper = SystemHelper.getInstance(this);

        initActionBar();
        imgCatSearch=(ImageView)findViewById(R.id.imgCatSearch);
        imgPhrasesSearch=(ImageView)findViewById(R.id.imgPhrasesSearch);

        if (SystemHelper.getInstance(this).getLanguageType().equals("0")) {
            imgCatSearch.setImageResource(R.drawable.category_lot);
            imgPhrasesSearch.setImageResource(R.drawable.phrases_lot);
        }
        if (SystemHelper.getInstance(this).getLanguageType().equals("1")) {
            imgCatSearch.setImageResource(R.drawable.category_kir);
            imgPhrasesSearch.setImageResource(R.drawable.phrases_kir);
        }

    }
}
