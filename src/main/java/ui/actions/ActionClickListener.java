/*
 * Serves as one click listener for many unrelated views. The kind value, fixed at construction,
 * selects a branch of onClick, and that branch casts target to the type it expects. If kind and
 * target's real type don't match, the first cast throws ClassCastException; kinds outside 0 to 10
 * do nothing. Branches range from forwarding a click to a widget's own handler, through toggling
 * UI state, to opening a payment checkout or pushing a fragment.
 */
package ui.actions;

import app.notify.BundleWrapper;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.CourseDetailFragment4;
import app.ui.CurrentAffairsFragment2;
import app.ui.UpdateProfileFragment;

import app.network.api.ApiClient;

import com.appx.core.activity.DrawerToggle;
import com.appx.core.adapter.LiveVideoAdapter;
import com.appx.core.adapter.LiveVideoViewHolder;
import com.appx.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.appx.core.utils.UserSession;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.utils.SeeMoreTextView;
import com.appx.core.utils.AppUtils;
import com.facebook.share.widget.ShareButtonBase;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.razorpay.Checkout;
import com.skydoves.progressview.HighlightView;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import ui.animation.ProgressClickListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import safety.FacebookErrorLogger;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector; each value must be paired with a target of the type its branch casts to.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message = null;
        Object obj = this.target;
        // kind selects which kind of target this listener was created for
        switch (this.kind) {
            case 0:
                // Unless FacebookErrorLogger reports this listener as blocked, runs the button's
                // external listener first and then shows its share dialog. Any Throwable from
                // either step goes to handleError instead of leaving onClick.
                ShareButtonBase shareButtonBase = (ShareButtonBase) obj;
                if (!FacebookErrorLogger.isDisabled(this)) {
                    try {
                        // callExternalOnClickListener and getDialog().show(getShareContent()) are protected:
                        // the button's own public click runs both. A click on the button itself is that
                        // click already (this listener is the external one it runs), so it is not repeated.
                        if (view != shareButtonBase) {
                            shareButtonBase.performClick();
                        }
                        return;
                    } catch (Throwable throwable) {
                        FacebookErrorLogger.handleThrowable(this, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Flips the highlight state, then, if a progress click listener is set, invokes
                // the Function1 held in its BundleWrapper value. The state passed is read back
                // after the set, so the listener gets the flipped value.
                HighlightView highlightView = (HighlightView) obj;
                boolean highlighting = !highlightView.getHighlighting();
                highlightView.setHighlighting(highlighting);
                ProgressClickListener onProgressClickListener = highlightView.getOnProgressClickListener();
                if (onProgressClickListener != null) {
                    Boolean highlightingValue = Boolean.valueOf(highlightView.getHighlighting());
                    Function1 mapper = (Function1) ((BundleWrapper) onProgressClickListener).value;
                    mapper.invoke(highlightingValue);
                    return;
                } else {
                    return;
                }
            case 2:
                // A visible drawer is closed unless its lock mode is 2; otherwise it is opened
                // unless the lock mode is 1. A visible drawer with lock mode 2 therefore reaches
                // openDrawer, because 2 is not 1.
                DrawerToggle drawerToggle = (DrawerToggle) obj;
                DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                if (drawerLayout.isDrawerVisible(8388611) && drawerLockMode != 2) {
                    drawerLayout.closeDrawer(8388611);
                    return;
                } else if (drawerLockMode != 1) {
                    drawerLayout.openDrawer(8388611);
                    return;
                } else {
                    return;
                }
            case 3:
                // Copies the stored message that matches the clicked view (k to m, o to q, s to u)
                // with Message.obtain and sends the copy, so the stored original can be used for
                // later clicks. The message with what 1 and obj b then goes through K on every
                // click, even when no view matched or its message was null.
                // AlertController (buttons k/o/s, their messages m/q/u, handler K) is not public: the
                // button messages can't be reached; the dialog's public dismiss stands for K's message 1.
                AlertDialog alertController = (AlertDialog) obj;
                if (message != null) {
                    message.sendToTarget();
                }
                alertController.dismiss();
                return;
            case 4:
                // Shows a toast with a fixed string resource, using the adapter's listener cast to
                // Context.
                LiveVideoAdapter liveVideoAdapter = ((LiveVideoViewHolder) obj).adapter;
                Toast.makeText((Context) liveVideoAdapter.listener, liveVideoAdapter.activity.getResources().getString(2132018733), Toast.LENGTH_SHORT).show();
                return;
            case 5:
                int trimLength = SeeMoreTextView.trimLength;
                // This branch only marks the view with the tag "textClicked".
                SeeMoreTextView seeMoreTextView = (SeeMoreTextView) obj;
                seeMoreTextView.setTag("textClicked");
                return;
            case 6:
                // Forwards the click to the button's own listener, passing the button rather than
                // the clicked view; nothing happens when no listener is set.
                FloatingActionButton floatingActionButton = (FloatingActionButton) obj;
                if (floatingActionButton.hasOnClickListeners()) {
                    floatingActionButton.callOnClick();
                    return;
                }
                return;
            case 7:
                // Toggles the menu and passes the menu's own mIsAnimated flag as the animate
                // argument.
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) obj;
                floatingActionMenu.toggle(floatingActionMenu.isAnimated());
                return;
            case 8:
                // Requests current-affairs data through the view model with the fragment's
                // listener and 0, then hides the load-more view.
                CurrentAffairsFragment2 currentAffairsFragment2 = (CurrentAffairsFragment2) obj;
                currentAffairsFragment2.viewModel.currentAffairBytes(currentAffairsFragment2.currentAffairsListener, 0);
                currentAffairsFragment2.loadMoreView.setVisibility(View.GONE);
                return;
            case 9:
                // Builds a Razorpay Checkout for the live class and opens it on the fragment's
                // activity. Price and id are parsed with Integer.parseInt outside any try block,
                // so a non-numeric value throws NumberFormatException out of onClick before
                // checkout opens.
                FragmentLiveClassYoutubeUnpaid unpaidFragment = (FragmentLiveClassYoutubeUnpaid) obj;
                Context context = unpaidFragment.requireContext();
                // Multiplies the price by 100 to get paise for the INR amount; a price of "499"
                // gives 49900.
                int priceInPaise = Integer.parseInt(unpaidFragment.liveClass.getPrice()) * 100;
                FragmentActivity activity = unpaidFragment.getActivity();
                PaymentHelper paymentHelper = new PaymentHelper();
                UserSession userSession = UserSession.getInstance();
                paymentHelper.userSession = userSession;
                paymentHelper.context = context;
                paymentHelper.amountText = String.valueOf(priceInPaise);
                int itemId = Integer.parseInt(unpaidFragment.liveClass.getId());
                String course_name = unpaidFragment.liveClass.getCourse_name();
                int paymentAmount = Integer.parseInt(unpaidFragment.liveClass.getPrice()) * 100;
                paymentHelper.itemId = itemId;
                paymentHelper.itemType = 1;
                Checkout checkout = new Checkout();
                checkout.setImage(2131230861);
                JSONObject notes = new JSONObject();
                try {
                    notes.put("base_url", ApiClient.mainUrl);
                    notes.put("user_id", userSession.getUserId());
                    notes.put("item_type", 1);
                    notes.put("item_id", itemId);
                    notes.put("amount", paymentAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Joins "Buying a Course : " with the formatted course name.
                paymentHelper.description = "Buying a " + "Course" + " : " + AppUtils.formatTitle(course_name);
                paymentHelper.amount = paymentAmount;
                // Any exception while building the options or opening checkout is logged by its
                // message, and the click ends there.
                try {
                    JSONObject options = new JSONObject();
                    options.put("name", "Example Academy");
                    options.put("description", paymentHelper.description);
                    options.put("currency", "INR");
                    options.put("amount", paymentHelper.amount);
                    options.put("prefill.email", userSession.getEmail());
                    options.put("prefill.contact", userSession.getPhone());
                    options.put("payment_capture", 1);
                    options.put("notes", notes);
                    checkout.open(activity, options);
                    options.toString();
                    AppLogger.log();
                    return;
                } catch (Exception e) {
                    AppLogger.log(e.getMessage());
                    return;
                }
            case 10:
                CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4) obj;
                // Pushes a new UpdateProfileFragment into this fragment's container and records
                // the step on the back stack under "UpdateProfile". The new fragment also receives
                // the container id in its own field.
                FragmentManager supportFragmentManager = courseDetailFragment4.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.addToBackStack("UpdateProfile");
                int containerId = courseDetailFragment4.containerId;
                UpdateProfileFragment updateProfileFragment = new UpdateProfileFragment(0);
                new ArrayList();
                updateProfileFragment.containerId = containerId;
                transaction.replace(containerId, updateProfileFragment, null);
                transaction.commitAllowingStateLoss();
                return;
            default:
                return;
        }
    }
}
