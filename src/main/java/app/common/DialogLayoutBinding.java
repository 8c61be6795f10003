package app.common;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of a home screen's included footer block: its root. */
public final class DialogLayoutBinding {
    public final LinearLayout root;

    /** The marketing cards and their indicator, when the block holds them (marketing_pager, marketing_indicator). */
    public com.github.islamkhsh.CardSliderViewPager cardPager;
    public com.github.islamkhsh.CardSliderIndicator cardIndicator;

    public DialogLayoutBinding(LinearLayout root) {
        this.root = root;
        this.cardPager = root.findViewById(com.appx.core.R.id.marketing_pager);
        this.cardIndicator = root.findViewById(com.appx.core.R.id.marketing_indicator);
    }

    public static DialogLayoutBinding bind(View view) {
        return new DialogLayoutBinding((LinearLayout) view);
    }
}
