/*
 * Forwards a view click to one of many targets, chosen by an integer kind fixed in the
 * constructor, so one listener class can serve many rows, cards and dialogs. Most kinds just click
 * a view held by the target again, through performClick or callOnClick. Kind 1 opens a
 * full-solution screen for the question in that row, kind 9 starts the preference category
 * activity, kinds 7 and 28 dismiss a dialog, and kinds 12 and 24 show a message. The target must
 * be the exact type its kind casts to, or onClick throws ClassCastException.
 */
package app.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.binding.ClickRowBinding;
import app.binding.FooterBinding;
import app.binding.ItemActionBinding;
import app.binding.SelectRowBinding;
import app.binding.SettingsRowBinding;
import app.binding.TapRowBinding;
import app.common.ButtonHolder;
import app.common.LayoutHolder;
import app.navigation.FragmentNavigator;
import app.panels.PanelHolder;
import app.rows.LayoutRow;
import app.tiles.CardTile;
import com.appx.core.fragment.FullSolutionFragment;
import app.widgets.CardHolder;

import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.adapter.ButtonItemHolder;
import com.appx.core.adapter.CardItemHolder;
import com.appx.core.adapter.DialogActionHolder;
import com.appx.core.adapter.DialogItemAdapter;
import com.appx.core.adapter.LinkItemHolder;
import com.appx.core.adapter.ListEntryHolder;
import com.appx.core.adapter.MessageHelper;
import com.appx.core.adapter.MessageItemHolder;
import com.appx.core.adapter.NoticeItemHolder;
import com.appx.core.adapter.OptionItemHolder;
import com.appx.core.adapter.QuizSolutionAdapter;
import com.appx.core.adapter.QuizSolutionViewHolder;
import com.appx.core.adapter.RowItemHolder;
import com.appx.core.adapter.SelectableItemHolder;
import com.appx.core.adapter.TileItemHolder;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.utils.AppUtils;

/** Forwards a click to the target chosen by {@code kind}. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch and so the type that target is cast to; the caller must pair each
     * kind with a matching target.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // performClick also plays the click sound and sends an accessibility event, while
        // callOnClick only runs the view's attached listener, so which one a case uses changes
        // those side effects.
        switch (this.kind) {
            case 0:
                ((DeviceAuthDialog) this.target).handleButtonClick();
                return;
            case 1:
                QuizSolutionViewHolder holder = (QuizSolutionViewHolder) this.target;
                QuizSolutionAdapter adapter = holder.adapter;
                Context context = adapter.context;
                // The position is read when the click happens, so the question is the one at the
                // holder's current place in the adapter's list.
                QuizQuestionsModel model = (QuizQuestionsModel) adapter.questions.get(holder.getItemPosition());
                FullSolutionFragment fragment = new FullSolutionFragment();
                fragment.question = model;
                // The fragment gets its question before it is handed to the navigator, which opens
                // it in the adapter's fragment host under the tag "FullSolutionFragment".
                FragmentNavigator.openFragment(context, adapter.fragmentHost, fragment, "FullSolutionFragment");
                return;
            case 2:
                ((SelectableItemHolder) this.target).selectView.callOnClick();
                return;
            case 3:
                ((CardItemHolder) this.target).binding.card.callOnClick();
                return;
            case 4:
                ((RowItemHolder) this.target).binding.rowLayout.performClick();
                return;
            case 5:
                ((ItemActionBinding) this.target).actionView.callOnClick();
                return;
            case 6:
                ((OptionItemHolder) this.target).binding.optionLayout.performClick();
                return;
            case 7:
                ((DialogItemAdapter) this.target).dialog.dismiss();
                return;
            case 8:
                ((ButtonItemHolder) this.target).actionButton.performClick();
                return;
            case 9:
                SettingsRowBinding settingsBinding = (SettingsRowBinding) this.target;
                Context rowContext = settingsBinding.settingsButton.getContext();
                Context intentContext = settingsBinding.settingsButton.getContext();
                // Both the starting context and the intent's context come from the settings
                // button, so the activity starts from whatever context inflated that row.
                rowContext.startActivity(new Intent(intentContext, PreferenceCategoryActivity.class));
                return;
            case 10:
                ((ButtonHolder) this.target).button.callOnClick();
                return;
            case 11:
                ((CardHolder) this.target).card.performClick();
                return;
            case 12:
                Context messageContext = ((MessageItemHolder) this.target).context;
                // The same context is passed twice, together with a string resource id and 0.
                MessageHelper.showToast(messageContext, 2132018733, messageContext, 0);
                return;
            case 13:
                ((LinkItemHolder) this.target).linkView.performClick();
                return;
            case 14:
                ((TapRowBinding) this.target).rowView.performClick();
                return;
            case 15:
                ((SelectRowBinding) this.target).rowView.performClick();
                return;
            case 16:
                ((SelectRowBinding) this.target).rowView.performClick();
                return;
            case 17:
                ((TapRowBinding) this.target).rowView.performClick();
                return;
            case 18:
                ((LayoutRow) this.target).layout.performClick();
                return;
            case 19:
                ((ClickRowBinding) this.target).rowView.performClick();
                return;
            case 20:
                ((SelectRowBinding) this.target).rowView.performClick();
                return;
            case 21:
                ((ClickRowBinding) this.target).rowView.performClick();
                return;
            case 22:
                ((CardTile) this.target).card.callOnClick();
                return;
            case 23:
                ((PanelHolder) this.target).layout.callOnClick();
                return;
            case 24:
                // The text comes from a string resource through AppUtils, and the toast uses the
                // adapter's context with a short duration (0).
                Toast.makeText(((NoticeItemHolder) this.target).adapter.context, AppUtils.getString(2132018733), Toast.LENGTH_SHORT).show();
                return;
            case 25:
                ((LayoutHolder) this.target).layout.callOnClick();
                return;
            case 26:
                ((TileItemHolder) this.target).binding.tileCard.performClick();
                return;
            case 27:
                ((ListEntryHolder) this.target).entryView.performClick();
                return;
            case 28:
                ((DialogActionHolder) this.target).dialog.dismiss();
                return;
            // Every kind not listed above, including negative values and values above 28, lands
            // here and is cast to FooterBinding.
            default:
                ((FooterBinding) this.target).root.callOnClick();
                return;
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the order the fields are declared
     * in.
     */
    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
