/*
 * Dialog fragment that lets the user pick a language from a single-choice list and reports the
 * choice to an OnConfirmListener. newInstance stores the listener. onCreateDialog removes the
 * title and fetches SystemHelper, which onCreateView then uses to pre-check the stored language
 * type. On confirm, the checked row index is reported as a string in the same "0"/"1" form that
 * SystemHelper stores, and MainActivity is started.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class LanguageDialog extends DialogFragment implements View.OnClickListener {

    private Button btnDone;
    private RadioButton radioBtn;
    private RadioGroup rg;
    private String[] listlang;
    private ListView listView;
    public SystemHelper systemHelper;

    private String mLanguage;
    private OnConfirmListener mListener;

    public interface OnConfirmListener {
        void onConfirm(boolean confirmed, String language);
    }

    public LanguageDialog() {
    }

    /**
     * The listener and language are kept only in fields, not in fragment arguments, so an instance
     * the system recreates through the empty constructor has no listener.
     */
    public static LanguageDialog newInstance(OnConfirmListener listener, String language) {
        LanguageDialog dlg = new LanguageDialog();
        dlg.mListener = listener;
        dlg.mLanguage = language;
        return dlg;
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps do nothing, and the dialog is not dismissed.
        if (mListener != null) {
            if (v.getId() == R.id.confirm) {
                // The checked row index becomes the language type: row 0 gives "0" and row 1 gives
                // "1".
                mListener.onConfirm(true, String.valueOf(listView.getCheckedItemPosition()));
                startActivity(new Intent(getActivity(),MainActivity.class));
                dismiss();
            } else {
                // Any other clicked view counts as a cancel and reports an empty language.
                mListener.onConfirm(false, "");
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets its content, so it happens here rather
        // than in onCreateView.
        dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // DialogFragment calls onCreateDialog before onCreateView, so systemHelper is set by the
        // time onCreateView reads it.
        systemHelper=SystemHelper.getInstance(getActivity());
        return dlg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.langtype, container);
        getDialog().setTitle(R.string.lang);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        listView = (ListView) view.findViewById(R.id.langlist);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listlang = getResources().getStringArray(R.array.listlanguage);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.listlanguage, android.R.layout.simple_list_item_single_choice);
        listView.setAdapter(adapter);
        // Pre-checks the row that matches the stored type, or row 0 when none is stored; a
        // non-numeric type makes parseInt throw.
        listView.setItemChecked(Integer.parseInt((systemHelper.getLanguageType().length() > 0 ? systemHelper.getLanguageType() : "0")), true);
        listlang = getResources().getStringArray(R.array.listlanguage);
        btnDone = ((Button) view.findViewById(R.id.confirm));
        btnDone.setOnClickListener(this);
        return view;
    }

}
