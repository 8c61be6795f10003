package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.DashboardViewModel;

/**
 * Base of the app's screens: the host context, the signed-in user's session, the app's preferences
 * and the "please wait" dialog. Subclasses name the session and the preferences under several
 * names; each name holds the same object.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public UserSession userSession;
    public UserSession sessionHelper;
    public UserSession loginManager;
    public SharedPreferences userPrefs;
    public SharedPreferences sharedPrefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    public SharedPreferences prefs;
    public SharedPreferences tilesSharedPreferences;
    public ProgressDialog pleaseWaitDialog;
    /** The dashboard's data (slider, social links, testimonials); subclasses name it either way. */
    public DashboardViewModel dashboardViewModel;
    public DashboardViewModel sliderRepository;
    public DashboardViewModel leadsViewModel;
    /** The context the fragment is attached to, under the names the screens read it by. */
    public Context activityContext;
    public Context mContext;
    public androidx.fragment.app.FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activityContext = context;
        this.mContext = context;
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            this.mActivity = (androidx.fragment.app.FragmentActivity) context;
        }
        userSession = UserSession.getInstance();
        sessionHelper = userSession;
        loginManager = userSession;
        SharedPreferences preferences = AppUtils.getPreferences(context);
        userPrefs = preferences;
        sharedPrefs = preferences;
        sharedPreferences = preferences;
        sharedpreferences = preferences;
        prefs = preferences;
        tilesSharedPreferences = context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        sliderRepository = dashboardViewModel;
        leadsViewModel = dashboardViewModel;
    }

    /** Opens the screen that the intent names. */
    public void openScreen(android.content.Intent intent) {
        startActivity(intent);
    }

    /** Ends the user's session through the host activity, which starts the app again. */
    public void logout() {
        if (getActivity() instanceof com.appx.core.activity.CustomAppCompatActivity) {
            ((com.appx.core.activity.CustomAppCompatActivity) getActivity()).logout();
        }
    }

    /** What a screen shows when a request answers with nothing to list: by default nothing more. */
    public void setLayoutForNoResult(String message) {
    }

    /** Loader hook before a list request; the list screens show their own progress views, so nothing more is shown. */
    public void showLoader() {
    }

    public void showPleaseWaitDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(getActivity());
            pleaseWaitDialog.setMessage(getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    /** Records a lead (the user's interest in an item, e.g. "View Demo"); the screens name it three ways. */
    public void openDemo(int itemId, int itemType, String remarks) {
        dashboardViewModel.insertLeads(remarks, itemId, itemType);
    }

    public void openPreview(int itemId, int itemType, String remarks) {
        openDemo(itemId, itemType, remarks);
    }

    public void trackActivity(int itemId, int itemType, String remarks) {
        openDemo(itemId, itemType, remarks);
    }

    public void updateItemStatus(int itemId, int itemType, String remarks) {
        openDemo(itemId, itemType, remarks);
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }
}
