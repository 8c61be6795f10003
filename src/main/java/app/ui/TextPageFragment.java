package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.R;

/** A page of text: the small tab pages (info, exam details, schedule, ...) show their title and arguments, or what they fetch. */
public class TextPageFragment extends BaseFragment {
    public TextView pageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_page, container, false);
        pageText = view.findViewById(R.id.page_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    /** Shows the page again; pages that fetch override it. */
    public void refreshData() {
        showText(pageTitle() + argumentsText());
    }

    public String pageTitle() {
        return "";
    }

    public String argument(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    /** The page's arguments, one "key: value" per line. */
    public String argumentsText() {
        StringBuilder text = new StringBuilder();
        if (getArguments() != null) {
            for (String key : getArguments().keySet()) {
                text.append('\n').append(key).append(": ").append(getArguments().get(key));
            }
        }
        return text.toString();
    }

    public void showText(String text) {
        if (pageText != null) {
            pageText.setText(text);
        }
    }
}
