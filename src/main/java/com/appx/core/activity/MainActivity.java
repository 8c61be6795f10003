package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.service.TimerService;
import com.appx.core.model.TilesModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.BroadcastViewModel;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;


import app.callbacks.BroadcastListener;
import app.network.api.ApiClient;
import app.prinovex.ConfigAccessor;
import app.ui.AccountFragment;
import app.ui.AdminUserChatFragment;
import app.ui.BroadcastFragment;
import app.ui.CourseListFragment;
import app.ui.FinanceMainHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment3;
import app.ui.HomeFragment4;
import app.ui.HomeFragment5;
import app.ui.HomeSliderFragment;
import app.ui.PurchasedTeachersFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: fetches the app's configuration (get/configuration), keeps it in the preferences
 * under CONFIGURATION_MODEL, where ConfigAccessor reads it, and shows the home screen that the
 * configuration selects. The payment gateway answers purchases made from the home screens here.
 */
public class MainActivity extends CustomAppCompatActivity implements PaymentResultListener {
    /** The app's Facebook page (web address, page id) for the homes' Facebook button; blank, like the code's other social addresses. */
    public static final String FACEBOOK_URL = "";
    public static final String FACEBOOK_PAGE_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.main_toolbar));
        // the daily study reminder (TimerService, ReminderCountDownTimer kind 3)
        startService(new Intent(this, TimerService.class));
        if (savedInstanceState != null) {
            return;
        }
        ApiClient.getInstance().getService().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ConfigurationResponseModel> call, @NonNull Response<ConfigurationResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    AppUtils.getPreferences(MainActivity.this).edit()
                            .putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getData()))
                            .apply();
                    ConfigAccessor.configuration = null;
                }
                showHomeWithTiles();
            }

            @Override
            public void onFailure(@NonNull Call<ConfigurationResponseModel> call, @NonNull Throwable t) {
                showHomeWithTiles();
            }
        });
    }

    /**
     * The tile grid that the backend configures (get/appsettings), kept in the preferences TILES_CONFIG
     * where the homes read it (none: the homes' built-in tiles); then the home.
     */
    private void showHomeWithTiles() {
        ApiClient.getInstance().getService().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(@NonNull Call<TilesResponse> call, @NonNull Response<TilesResponse> response) {
                TilesModel tiles = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                SharedPreferences.Editor editor = getSharedPreferences("TILES_CONFIG", MODE_PRIVATE).edit();
                (tiles == null ? editor.remove("TILES_CONFIG") : editor.putString("TILES_CONFIG", new Gson().toJson(tiles))).apply();
                showHome();
            }

            @Override
            public void onFailure(@NonNull Call<TilesResponse> call, @NonNull Throwable t) {
                showHome();
            }
        });
    }

    /** The home that the configuration selects: the finance home, or the one HOME_SCREEN names. */
    public Fragment homeFragment() {
        if (ConfigAccessor.isFinanceHomeEnabled()) {
            return new FinanceMainHomeFragment();
        }
        switch (ConfigAccessor.getHomeScreen()) {
            case "test_series":
                return new HomeSliderFragment();
            case "1":
                return new HomeFragment();
            case "3":
                return new HomeFragment3();
            case "5":
                return new HomeFragment5();
            case "study_pass":
                // a study-pass app opens on its study passes (StudyPassFragment)
                return new app.ui.StudyPassFragment();
            case "store":
                // a store app opens on its store home (StoreFragment2, which the code hosts in MainActivity)
                return new app.ui.StoreFragment2();
            default:
                return new HomeFragment4();
        }
    }

    public void showHome() {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, homeFragment(), "home").commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_navigation, menu);
        return true;
    }

    /** The Broadcast entry shows how many broadcast messages came since the broadcast was last read (BROADCAST_COUNT). */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem broadcast = menu.findItem(R.id.nav_broadcast);
        new ViewModelProvider(this).get(BroadcastViewModel.class).getBroadcastCount(new BroadcastListener() {
            @Override
            public void setBroadcastCount(long count) {
                long unread = count - AppUtils.getPreferences(MainActivity.this).getLong("BROADCAST_COUNT", 0);
                broadcast.setTitle(unread > 0 ? getString(R.string.nav_broadcast_unread, unread) : getString(R.string.nav_broadcast));
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    /** The navigation's entries: each opens a screen that no other screen of the app opens. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_my_purchases) {
            startActivity(new Intent(this, MyPurchaseActivity.class));
        } else if (id == R.id.nav_study_material_11) {
            showScreen(new app.ui.StudyMaterialFragment2());
        } else if (id == R.id.nav_study_material_5) {
            showScreen(new app.ui.StudyMaterialFragment3());
        } else if (id == R.id.nav_study_notes) {
            showScreen(new app.ui.StudyMaterialListFragment());
        } else if (id == R.id.nav_unique_method) {
            // the named classes of this entry's title (DanceClassFragment reads it as className)
            Bundle args = new Bundle();
            args.putString("className", getString(R.string.nav_unique_method));
            Fragment classes = new app.ui.DanceClassFragment();
            classes.setArguments(args);
            showScreen(classes);
        } else if (id == R.id.nav_exam_classes) {
            startActivity(new Intent(this, FreeClassActivity.class).putExtra("title", getString(R.string.nav_exam_classes)).putExtra("examTabs", true));
        } else if (id == R.id.nav_my_courses) {
            startActivity(new Intent(this, CoursePagerActivity.class));
        } else if (id == R.id.nav_subscriptions) {
            startActivity(new Intent(this, CoursePagerActivity.class).putExtra("course_subscription", true));
        } else if (id == R.id.nav_subscription_folder_courses) {
            showScreen(new CourseListFragment());
        } else if (id == R.id.nav_my_teachers) {
            showScreen(new PurchasedTeachersFragment());
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_account) {
            showScreen(new AccountFragment());
        } else if (id == R.id.nav_help) {
            startActivity(new Intent(this, SupportActivity.class));
        } else if (id == R.id.nav_help_chat) {
            showScreen(new AdminUserChatFragment());
        } else if (id == R.id.nav_broadcast) {
            showScreen(new BroadcastFragment());
        } else if (id == R.id.nav_downloads) {
            startActivity(new Intent(this, VideoDownloadActivity.class));
        } else if (id == R.id.nav_free_test_series) {
            startActivity(new Intent(this, FreeTestSeriesActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Shows a screen that MainActivity hosts in its frame, above the home (back returns to it). */
    public void showScreen(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, screen).addToBackStack(null).commit();
    }

    /** A background load's list reached the main thread (DispatchRunnable kind 9): the home is shown. */
    public static void onListLoaded(MainActivity activity, java.util.List list) {
        activity.showHome();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // the purchase is recorded on the backend (PaymentHelper, BundleWrapper kind 11)
        super.onPaymentSuccess(paymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
    }
}
