/*
 * Five untyped slots (root, text, holder, body, extras) are given a different meaning by each
 * constructor or factory, and the integer kind records which meaning applies. The static bind and
 * inflate methods look up child views one at a time, keep the id of the lookup in progress, and
 * throw a NullPointerException naming the first id that came back null. When every lookup
 * succeeds, they return an instance with a fixed kind. Request-building calls (setUrl, setMethod,
 * the header and tag methods, then buildRequest) need an instance from the int constructor with a
 * mode other than 3. buildRetrofit needs mode 3 with setBaseUrl called first.
 * getImagePickerIntents needs the activity constructor, and toString formats only kind 2. Every
 * instance method casts slots to the types its own role stores, so calling it on an instance built
 * for another role fails with a cast or null error.
 */
package app.core2;

import app.auth.ImageChooserCallback;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.appx.core.R;

import V4.m_2;
import kotlin.collections.MapsKt;

import app.notify.DatabaseAdapter;
import app.notify.TaggedHolder;
import app.notify.DatabaseWrapper;
import app.notify.BundleWrapper;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import database.DownloadDatabase;

import i5.j_2;

import app.binding.EmptyStateBinding;
import app.binding.FooterBinding;
import app.binding.HeaderBinding;
import app.binding.PlaceholderBinding;

import app.contracts.IntentRequestContract;
import app.prefs.ReferrerPreferenceHolder;
import q5.q_2;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.Executor;

// One holder for several unrelated roles (view bindings, request and Retrofit builders,
// image picker, version info); the role is told apart by kind.
public final class AdminUserChatBinding {
    /**
     * Set once per constructor or factory; toString branches on this value, and each binding
     * factory passes its own constant (6, 25, 21, 11, 20, 27, 16).
     */
    public final int kind;
    /**
     * Holds the layout root or first child for view bindings, the parsed URL in the request role,
     * the platform in mode 3, the BundleWrapper in the picker role, the database in kind 0, and
     * the fixed module name in kind 2.
     */
    public Object root;
    /**
     * Holds the HTTP method in the request role, an optional call factory in mode 3, and the
     * chooser title in the picker role.
     */
    public Object text;
    /**
     * Holds the header builder in the request role, the base URL in mode 3, the preferred package
     * list in the picker role, and the release string in kind 2.
     */
    public Object holder;
    /**
     * Holds the request body in the request role, the converter factory list in mode 3, and the
     * timestamp in kind 2.
     */
    public Object body;
    /**
     * Holds the tag map in the request role, the call adapter factory list in mode 3, the result
     * launcher in the picker role, and the class loader name in kind 2.
     */
    public Object extras;
    /** Kind 9 (help chat screen, layout admin_user_chat): its views by name. */
    public Object messageInput, messagesList, recordButton, recordView, gifView;
    /**
     * List screens' views (study material, daily classes, free tests, exam specials): set by
     * inflate / inflateTests and by the seven-argument constructor for kinds 10 and 13.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh, swipeRefreshLayout;
    public TextView titleText, loadingText, noNetworkText;
    public EmptyStateBinding emptyState;
    public Object emptyLayout, noNetworkLayout, progressBar, emptyText;
    public Object cardSlider, scrollView, sliderView;
    public app.widgets.ErrorStateBinding errorState;
    public View noConnectionLayout;

    /** Study-material list (layout fragment_study_material, ConstraintLayout root), kind 30. */
    public static AdminUserChatBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_study_material, null, false);
        AdminUserChatBinding binding = new AdminUserChatBinding((ViewGroup) view, null, null, null, null, 30);
        binding.recyclerView = view.findViewById(R.id.study_recycler);
        binding.swipeRefresh = view.findViewById(R.id.study_swipe_refresh);
        binding.swipeRefreshLayout = binding.swipeRefresh;
        binding.emptyState = EmptyStateBinding.bind(view.findViewById(R.id.study_empty_state));
        binding.emptyLayout = binding.emptyState;
        binding.errorState = app.widgets.ErrorStateBinding.bind(view.findViewById(R.id.study_error_state));
        binding.noNetworkLayout = app.views.NoNetworkBinding.bind(view.findViewById(R.id.study_no_network));
        return binding;
    }

    /** Free-tests list (layout fragment_free_tests, RelativeLayout root), kind 31. */
    public static AdminUserChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_free_tests, parent, false);
        if (attach && parent != null) {
            parent.addView(view);
        }
        AdminUserChatBinding binding = new AdminUserChatBinding((ViewGroup) view, null, null, null, null, 31);
        binding.titleText = view.findViewById(R.id.free_tests_title);
        binding.recyclerView = view.findViewById(R.id.free_tests_recycler);
        binding.swipeRefresh = view.findViewById(R.id.free_tests_swipe_refresh);
        binding.emptyState = EmptyStateBinding.bind(view.findViewById(R.id.free_tests_empty_state));
        binding.noConnectionLayout = view.findViewById(R.id.free_tests_no_network);
        return binding;
    }

    /** Mode 3: the converter factory list (same list as body). */
    public List converterFactories;

    /** Mode 3: setBaseUrl under the name LibraryBridge uses. */
    public void baseUrl(String baseUrl) {
        setBaseUrl(baseUrl);
    }

    /** Mode 3: buildRetrofit under the name LibraryBridge uses. */
    public Retrofit createRetrofit() {
        return buildRetrofit();
    }
    
    /**
     * Binding constructor that keeps the layout root in root; the remaining views fill text,
     * holder, body and extras in argument order.
     */
    public AdminUserChatBinding(ViewGroup root, Object text, View holder, Object body, Object extras, int kind) {
        this.kind = kind;
        this.root = root;
        this.text = text;
        this.holder = holder;
        this.body = body;
        this.extras = extras;
    }
    
    /**
     * Only valid when root holds a RelativeLayout; among the factories here, that is the kind 6
     * and kind 25 bindings.
     */
    public View getRoot() { return (RelativeLayout) root; }
    
    /**
     * Binds four required children and returns them as text, holder, body and extras, with kind 6.
     */
    public static AdminUserChatBinding bindSearchLayout(View rootView) {
    
        // id is reassigned before each lookup, so when a lookup returns null, id still names that
        // view for the exception below.
        int id = R.id.empty_view_container;
        RelativeLayout emptyViewContainer = (RelativeLayout) com.bumptech.glide.d_2.j(R.id.empty_view_container, rootView);
        if (emptyViewContainer != null) {
            id = R.id.etMenu;
            EditText etMenu = (EditText) com.bumptech.glide.d_2.j(R.id.etMenu, rootView);
            if (etMenu != null) {
                id = R.id.rvMain;
                RecyclerView rvMain = (RecyclerView) com.bumptech.glide.d_2.j(R.id.rvMain, rootView);
                if (rvMain != null) {
                    id = R.id.selectBtn;
                    Button selectBtn = (Button) com.bumptech.glide.d_2.j(R.id.selectBtn, rootView);
                    if (selectBtn != null) {
                        // The slots receive emptyViewContainer, etMenu, rvMain and selectBtn, in
                        // that order.
                        return new AdminUserChatBinding((RelativeLayout) rootView, emptyViewContainer, etMenu, rvMain, selectBtn, 6);
                    }
                }
            }
        }
        
        // Reached whenever any lookup returned null; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    /**
     * containerTv and mainContainer must exist but are not kept; the other four views fill the
     * slots, with kind 25.
     */
    public static AdminUserChatBinding bindRecyclerLayout(View rootView) {
    
        int id = R.id.containerTv;
        if ((TextView) com.bumptech.glide.d_2.j(R.id.containerTv, rootView) != null) {
            id = R.id.listContainer;
            RecyclerView listContainer = (RecyclerView) com.bumptech.glide.d_2.j(R.id.listContainer, rootView);
            if (listContainer != null) {
                id = R.id.mainContainer;
                if ((RelativeLayout) com.bumptech.glide.d_2.j(R.id.mainContainer, rootView) != null) {
                    id = R.id.menuHeader;
                    View menuHeader = com.bumptech.glide.d_2.j(R.id.menuHeader, rootView);
                    if (menuHeader != null) {
                        id = R.id.menuTab;
                        View menuTab = com.bumptech.glide.d_2.j(R.id.menuTab, rootView);
                        if (menuTab != null) {
                            id = R.id.titleTv;
                            TextView titleTv = (TextView) com.bumptech.glide.d_2.j(R.id.titleTv, rootView);
                            if (titleTv != null) {
                                return new AdminUserChatBinding((RelativeLayout) rootView, listContainer, menuHeader, menuTab, titleTv, 25);
                            }
                        }
                    }
                }
            }
        }
        
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    /**
     * Seven children must exist, but only five are kept; headerText_rate and the last raw id are
     * checked and then dropped.
     */
    public static AdminUserChatBinding bindFrameItem(final View rootView) {
        int id = R.id.countText_two;
        TextView countText = (TextView) com.bumptech.glide.d_2.j(R.id.countText_two, rootView);
        if (countText != null) {
            id = R.id.countText;
            RelativeLayout countLayout = (RelativeLayout) com.bumptech.glide.d_2.j(R.id.countText, rootView);
            if (countLayout != null) {
                id = R.id.headerText_rate;
                if ((TextView) com.bumptech.glide.d_2.j(R.id.headerText_rate, rootView) != null) {
                    // Raw numeric ids are used from here on; the exception still resolves them to
                    // resource names in the same way.
                    id = 2131363454;
                    ImageView itemImage = (ImageView) com.bumptech.glide.d_2.j(2131363454, rootView);
                    if (itemImage != null) {
                        id = 2131363792;
                        TextView firstText = (TextView) com.bumptech.glide.d_2.j(2131363792, rootView);
                        if (firstText != null) {
                            id = 2131363842;
                            TextView secondText = (TextView) com.bumptech.glide.d_2.j(2131363842, rootView);
                            if (secondText != null) {
                                id = 2131364732;
                                if ((TextView) com.bumptech.glide.d_2.j(2131364732, rootView) != null) {
                                    // Seven arguments select the constructor that drops its first
                                    // argument, so the FrameLayout itself is not stored and root
                                    // holds countText.
                                    return new AdminUserChatBinding((FrameLayout) rootView, countText, countLayout, itemImage, firstText, secondText, 21);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // Each included row reports a missing child with its own resources; 0 means the row is complete.
    public static AdminUserChatBinding bindNestedLayout(View rootView) {
        // Five included rows are located on rootView; each must exist before its own children are
        // checked against that row.
        View headerView = com.bumptech.glide.d_2.j(2131364218, rootView);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364218)));
        }
        // Each else-if chain stops at the first null lookup, so only the first missing child of a
        // row is reported; 0 means the whole chain passed.
        int missingId = 0;
        View headerDivider = null;
        if ((LinearLayout) com.bumptech.glide.d_2.j(2131363047, headerView) == null) {
            missingId = 2131363047;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363050, headerView) == null) {
            missingId = 2131363050;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363054, headerView) == null) {
            missingId = 2131363054;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131363096, headerView) == null) {
            missingId = 2131363096;
        } else if ((RelativeLayout) com.bumptech.glide.d_2.j(2131364205, headerView) == null) {
            missingId = 2131364205;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364225, headerView) == null) {
            missingId = 2131364225;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364231, headerView) == null) {
            missingId = 2131364231;
        } else if ((RecyclerView) com.bumptech.glide.d_2.j(2131364235, headerView) == null) {
            missingId = 2131364235;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364238, headerView) == null) {
            missingId = 2131364238;
        } else if ((headerDivider = com.bumptech.glide.d_2.j(2131364239, headerView)) == null) {
            missingId = 2131364239;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364290, headerView) == null) {
            missingId = 2131364290;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364293, headerView) == null) {
            missingId = 2131364293;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364294, headerView) == null) {
            missingId = 2131364294;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364470, headerView) == null) {
            missingId = 2131364470;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364471, headerView) == null) {
            missingId = 2131364471;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364487, headerView) == null) {
            missingId = 2131364487;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364493, headerView) == null) {
            missingId = 2131364493;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364494, headerView) == null) {
            missingId = 2131364494;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
        }
        // Only the row root and its divider are kept; the other children are verified but not
        // stored.
        HeaderBinding headerBinding = new HeaderBinding((RelativeLayout) headerView, headerDivider);
        
        View tagView = com.bumptech.glide.d_2.j(2131364219, rootView);
        if (tagView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364219)));
        }
        // missingId can only be 0 here, because any nonzero value threw above, so the same
        // variable is reused for this row.
        View tagDivider = null;
        if ((LinearLayout) com.bumptech.glide.d_2.j(2131363047, tagView) == null) {
            missingId = 2131363047;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363050, tagView) == null) {
            missingId = 2131363050;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363054, tagView) == null) {
            missingId = 2131363054;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131363096, tagView) == null) {
            missingId = 2131363096;
        } else if ((RelativeLayout) com.bumptech.glide.d_2.j(2131364205, tagView) == null) {
            missingId = 2131364205;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364225, tagView) == null) {
            missingId = 2131364225;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364231, tagView) == null) {
            missingId = 2131364231;
        } else if ((RecyclerView) com.bumptech.glide.d_2.j(2131364235, tagView) == null) {
            missingId = 2131364235;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364238, tagView) == null) {
            missingId = 2131364238;
        } else if ((tagDivider = com.bumptech.glide.d_2.j(2131364239, tagView)) == null) {
            missingId = 2131364239;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364290, tagView) == null) {
            missingId = 2131364290;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364293, tagView) == null) {
            missingId = 2131364293;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364294, tagView) == null) {
            missingId = 2131364294;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364470, tagView) == null) {
            missingId = 2131364470;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364471, tagView) == null) {
            missingId = 2131364471;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364487, tagView) == null) {
            missingId = 2131364487;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364493, tagView) == null) {
            missingId = 2131364493;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364494, tagView) == null) {
            missingId = 2131364494;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(tagView.getResources().getResourceName(missingId)));
        }
        TaggedHolder tagHolder = new TaggedHolder(25, (RelativeLayout) tagView, tagDivider, false);
        
        View footerView = com.bumptech.glide.d_2.j(2131364220, rootView);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364220)));
        }
        View footerDivider = null;
        if ((LinearLayout) com.bumptech.glide.d_2.j(2131363047, footerView) == null) {
            missingId = 2131363047;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363050, footerView) == null) {
            missingId = 2131363050;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363054, footerView) == null) {
            missingId = 2131363054;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131363096, footerView) == null) {
            missingId = 2131363096;
        } else if ((RelativeLayout) com.bumptech.glide.d_2.j(2131364205, footerView) == null) {
            missingId = 2131364205;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364225, footerView) == null) {
            missingId = 2131364225;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364231, footerView) == null) {
            missingId = 2131364231;
        } else if ((RecyclerView) com.bumptech.glide.d_2.j(2131364235, footerView) == null) {
            missingId = 2131364235;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364238, footerView) == null) {
            missingId = 2131364238;
        } else if ((footerDivider = com.bumptech.glide.d_2.j(2131364239, footerView)) == null) {
            missingId = 2131364239;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364290, footerView) == null) {
            missingId = 2131364290;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364293, footerView) == null) {
            missingId = 2131364293;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364294, footerView) == null) {
            missingId = 2131364294;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364470, footerView) == null) {
            missingId = 2131364470;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364471, footerView) == null) {
            missingId = 2131364471;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364487, footerView) == null) {
            missingId = 2131364487;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364493, footerView) == null) {
            missingId = 2131364493;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364494, footerView) == null) {
            missingId = 2131364494;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(footerView.getResources().getResourceName(missingId)));
        }
        FooterBinding footerBinding = new FooterBinding((RelativeLayout) footerView, footerDivider);
        
        // The fourth row starts its checks at 2131364205 and stops after 2131364294, so its layout
        // does not need the children checked only in the other rows.
        View secondFooterView = com.bumptech.glide.d_2.j(2131364221, rootView);
        if (secondFooterView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364221)));
        }
        View secondFooterDivider = null;
        if ((RelativeLayout) com.bumptech.glide.d_2.j(2131364205, secondFooterView) == null) {
            missingId = 2131364205;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364225, secondFooterView) == null) {
            missingId = 2131364225;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364231, secondFooterView) == null) {
            missingId = 2131364231;
        } else if ((RecyclerView) com.bumptech.glide.d_2.j(2131364235, secondFooterView) == null) {
            missingId = 2131364235;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364238, secondFooterView) == null) {
            missingId = 2131364238;
        } else if ((secondFooterDivider = com.bumptech.glide.d_2.j(2131364239, secondFooterView)) == null) {
            missingId = 2131364239;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364290, secondFooterView) == null) {
            missingId = 2131364290;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364293, secondFooterView) == null) {
            missingId = 2131364293;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364294, secondFooterView) == null) {
            missingId = 2131364294;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(secondFooterView.getResources().getResourceName(missingId)));
        }
        FooterBinding footerBinding2 = new FooterBinding((RelativeLayout) secondFooterView, secondFooterDivider);
        
        View secondHeaderView = com.bumptech.glide.d_2.j(2131364222, rootView);
        if (secondHeaderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364222)));
        }
        View secondHeaderDivider = null;
        if ((LinearLayout) com.bumptech.glide.d_2.j(2131363047, secondHeaderView) == null) {
            missingId = 2131363047;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363050, secondHeaderView) == null) {
            missingId = 2131363050;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131363054, secondHeaderView) == null) {
            missingId = 2131363054;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131363096, secondHeaderView) == null) {
            missingId = 2131363096;
        } else if ((RelativeLayout) com.bumptech.glide.d_2.j(2131364205, secondHeaderView) == null) {
            missingId = 2131364205;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364225, secondHeaderView) == null) {
            missingId = 2131364225;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364231, secondHeaderView) == null) {
            missingId = 2131364231;
        } else if ((RecyclerView) com.bumptech.glide.d_2.j(2131364235, secondHeaderView) == null) {
            missingId = 2131364235;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364238, secondHeaderView) == null) {
            missingId = 2131364238;
        } else if ((secondHeaderDivider = com.bumptech.glide.d_2.j(2131364239, secondHeaderView)) == null) {
            missingId = 2131364239;
        } else if ((LinearLayout) com.bumptech.glide.d_2.j(2131364290, secondHeaderView) == null) {
            missingId = 2131364290;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364293, secondHeaderView) == null) {
            missingId = 2131364293;
        } else if ((Button) com.bumptech.glide.d_2.j(2131364294, secondHeaderView) == null) {
            missingId = 2131364294;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364470, secondHeaderView) == null) {
            missingId = 2131364470;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364471, secondHeaderView) == null) {
            missingId = 2131364471;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364487, secondHeaderView) == null) {
            missingId = 2131364487;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364493, secondHeaderView) == null) {
            missingId = 2131364493;
        } else if ((TextView) com.bumptech.glide.d_2.j(2131364494, secondHeaderView) == null) {
            missingId = 2131364494;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(secondHeaderView.getResources().getResourceName(missingId)));
        }
        HeaderBinding headerBinding2 = new HeaderBinding((RelativeLayout) secondHeaderView, secondHeaderDivider);
        // This uses the constructor that drops its first argument, so root holds headerBinding and
        // the rows fill the slots in the order header, tag, footer, footer2, header2.
        return new AdminUserChatBinding((RelativeLayout) rootView, headerBinding, tagHolder, footerBinding, footerBinding2, headerBinding2, 27);
    }
    
    // Builds the Apache HttpClient user agent from its version.properties, if present.
    public static String getUserAgent(Class cls) {
        // Classes loaded by the bootstrap loader report a null class loader, so the thread's
        // context loader is used in that case.
        ClassLoader classLoader = cls.getClassLoader();
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
        }
        AdminUserChatBinding versionInfo = null;
        Properties properties = null;
        try {
            // Replacing dots with slashes gives the resource path
            // org/apache/http/client/version.properties.
            InputStream stream = classLoader.getResourceAsStream("org.apache.http.client".replace('.', '/')
                    + "/version.properties");
            // A missing resource leaves properties null, so versionInfo stays null and the release
            // part becomes UNAVAILABLE.
            if (stream != null) {
                try {
                    Properties loaded = new Properties();
                    loaded.load(stream);
                    properties = loaded;
                } catch (Throwable e) {
                    stream.close();
                    throw e;
                }
                try {
                    stream.close();
                } catch (IOException e) {
                    // closing failure does not discard the loaded properties
                }
            }
        } catch (IOException e) {
            // A read failure is treated the same as a missing resource.
            properties = null;
        }
        if (properties != null) {
            String module = (String) properties.get("info.module");
            // An empty value becomes null, which the four-string constructor later turns into
            // UNAVAILABLE.
            String moduleValue = module != null && module.length() < 1 ? null : module;
            String release = (String) properties.get("info.release");
            // An unreplaced build placeholder counts as absent, just like an empty string.
            String releaseValue = release != null && (release.length() < 1 || release.equals("${pom.version}")) ? null : release;
            String timestamp = (String) properties.get("info.timestamp");
            String timestampValue = timestamp != null && (timestamp.length() < 1 || timestamp.equals("${mvn.timestamp}")) ? null : timestamp;
            String loaderName = classLoader != null ? classLoader.toString() : null;
            // The four-string constructor makes a kind 2 instance, so holder is the release or
            // UNAVAILABLE.
            versionInfo = new AdminUserChatBinding(moduleValue, releaseValue, timestampValue, loaderName);
        }
        // The arguments are the prefix, the release or UNAVAILABLE, the text " (Java/", the
        // java.version system property, and a closing parenthesis.
        return com.google.protobuf.a_2.i("Apache-HttpClient/", versionInfo != null ? (String) versionInfo.holder : "UNAVAILABLE", " (Java/",
                System.getProperty("java.version"), ")");
    }
    
    /**
     * The layout is inflated with no parent and without attaching, so the caller must add the root
     * to a container itself.
     */
    public static AdminUserChatBinding inflateSwipeRecycler(final LayoutInflater inflater) {
        View view = inflater.inflate(2131558881, null, false);
        int id = R.id.contentRv;
        RecyclerView contentRv = (RecyclerView) com.bumptech.glide.d_2.j(R.id.contentRv, view);
        if (contentRv != null) {
            id = R.id.contentSwipe;
            SwipeRefreshLayout contentSwipe = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(R.id.contentSwipe, view);
            if (contentSwipe != null) {
                id = R.id.emptyContent;
                View emptyContentView = com.bumptech.glide.d_2.j(R.id.emptyContent, view);
                if (emptyContentView != null) {
                    // Included layouts go through their own bind methods, which do their own
                    // checking of the children inside them.
                    EmptyStateBinding emptyContent = EmptyStateBinding.bind(emptyContentView);
                    id = R.id.emptyContentTwo;
                    View emptyContentTwoView = com.bumptech.glide.d_2.j(R.id.emptyContentTwo, view);
                    if (emptyContentTwoView != null) {
                        PlaceholderBinding emptyContentTwo = PlaceholderBinding.bind(emptyContentTwoView);
                        // The ConstraintLayout root is kept in root with kind 11, so getRoot's
                        // RelativeLayout cast does not fit this binding.
                        return new AdminUserChatBinding((ConstraintLayout) view, contentRv, contentSwipe, emptyContent, emptyContentTwo, 11);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * The layout is inflated detached, four children are bound, and the CardView root is kept with
     * kind 20.
     */
    public static AdminUserChatBinding inflateCardLayout(final LayoutInflater inflater) {
        View view = inflater.inflate(2131559074, null, false);
        int id = R.id.nameImage;
        TextView nameImage = (TextView) com.bumptech.glide.d_2.j(R.id.nameImage, view);
        if (nameImage != null) {
            id = R.id.priceText_Icon;
            ImageView priceIcon = (ImageView) com.bumptech.glide.d_2.j(R.id.priceText_Icon, view);
            if (priceIcon != null) {
                id = R.id.priceText;
                RelativeLayout priceText = (RelativeLayout) com.bumptech.glide.d_2.j(R.id.priceText, view);
                if (priceText != null) {
                    id = R.id.viewImage;
                    TextView viewImage = (TextView) com.bumptech.glide.d_2.j(R.id.viewImage, view);
                    if (viewImage != null) {
                        return new AdminUserChatBinding((CardView) view, nameImage, priceIcon, priceText, viewImage, 20);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Passes the pair straight to the builder's b; unlike setHeader, no i(name) call comes first.
     */
    public void addHeader(String name, String value) {
        j_2.f(value, "value");
        ((Headers.Builder) holder).add(name, value);
    }
    
    public void setBaseUrl(String baseUrl) {
        // The string is parsed through a fresh t_2 builder, and the result is accepted only if the
        // last entry of its g list is the empty string, which the message describes as ending in a
        // slash.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl url = HttpUrl.get(baseUrl);
        List segments = url.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        // buildRetrofit refuses to run until this slot is set.
        this.holder = url;
    }
    
    public Request buildRequest() {
        // setUrl must have been called first; otherwise root is still null from the int
        // constructor and the build stops here.
        HttpUrl url = (HttpUrl) this.root;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) text;
        // Headers are taken from the builder at this moment, so later header calls on this
        // instance do not reach the returned request.
        Headers headers = ((Headers.Builder) holder).build();
        RequestBody requestBody = (RequestBody) this.body;
        Map tags = (LinkedHashMap) this.extras;
        byte[] emptyBytes = new byte[0];
        j_2.f(tags, "$this$toImmutableMap");
        Map immutableTags;
        // An empty tag map is replaced by the shared empty map; a non-empty map is copied and wrapped,
        // so later putTag calls do not affect this request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            j_2.e(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return new Request(url, method, headers, requestBody, immutableTags);
    }
    
    public Retrofit buildRetrofit() {
        // Requires setBaseUrl to have run on a mode 3 instance.
        if ((HttpUrl) holder == null) {
            throw new IllegalStateException("Base URL required.");
        }
        okhttp3.Call.Factory callFactory = (okhttp3.Call.Factory) text;
        // text is never assigned in mode 3 by the code here, so a new A_2 is created unless text
        // was set directly.
        okhttp3.Call.Factory factory = callFactory == null ? new OkHttpClient() : callFactory;
        // Retrofit's platform defaults (callback executor, default call adapter and converter
        // factories) are not public API, so the Builder adds them after the user factories.
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(factory).baseUrl((HttpUrl) holder);
        for (Object converter : (ArrayList) this.body) {
            builder.addConverterFactory((Converter.Factory) converter);
        }
        for (Object adapter : (ArrayList) extras) {
            builder.addCallAdapterFactory((CallAdapter.Factory) adapter);
        }
        return builder.build();
    }
    
    /**
     * Needs the activity constructor's instance, because holder must be the preferred package
     * list.
     */
    public ArrayList getImagePickerIntents(String action, PackageManager packageManager) {
        ArrayList intents = new ArrayList<>();
        // GET_CONTENT is sent with no data URI; any other action targets the external images
        // collection.
        Intent galleryIntent = ((action.equals("android.intent.action.GET_CONTENT")) ? new Intent(action) : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        galleryIntent.setType("image/*");
        List<ResolveInfo> resolveInfos;
        // API 33 and later use the ResolveInfoFlags overload, and earlier levels use the int flags
        // form; both pass no flags.
        if (Build.VERSION.SDK_INT >= 33) {
            resolveInfos = packageManager.queryIntentActivities(galleryIntent, PackageManager.ResolveInfoFlags.of(0));
        }
        else {
            resolveInfos = packageManager.queryIntentActivities(galleryIntent, 0);
        }
        j_2.e(resolveInfos, "when {\n      SDK_INT >= \u2026lleryIntent, flags)\n    }");
        // Each resolved activity gets its own copy of the intent, made explicit by both component
        // and package. When nothing resolves, the result is an empty list.
        for (ResolveInfo info : resolveInfos) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        // Move intents of the preferred gallery apps to the front, in their listed order.
        ArrayList preferred = new ArrayList<>();
        // For each preferred package in order, only the first matching intent is moved; any other
        // activities of the same package stay in the remaining list. For example, with [X, P2, P1]
        // and preferences P1 then P2, the result is [P1, P2, X].
        for (String packageName : (List<String>) this.holder) {
            Iterator iterator = intents.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!j_2.a(((Intent) candidate).getPackage(), packageName));
            Intent match = (Intent) candidate;
            if (match != null) {
                intents.remove(match);
                preferred.add(match);
            }
        }
        // Inserting at index 0 keeps the preferred block in list order, ahead of all the others.
        intents.addAll(0, preferred);
        return intents;
    }
    
    public void setHeader(String name, String value) {
        j_2.f(value, "value");
        // Requires the request role, where holder is the header builder.
        Headers.Builder headers = (Headers.Builder) this.holder;
        // The name and value go through l_2 before the builder is touched, so if either call
        // throws, the builder is left unchanged.
        Headers.of(name, value);
        // i(name) runs before c(name, value); addHeader skips this first step.
        headers.removeAll(name);
        headers.add(name, value);
    }
    
    public void setMethod(String method, final RequestBody requestBody) {
        j_2.f(method, "method");
        // An empty method is rejected before the body rules are checked.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestBody == null) {
            // A null body is refused only for these five methods; GET, DELETE and others accept
            // it.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                String message = "method " + method + " must have a request body.";
                throw new IllegalArgumentException(message.toString());
            }
        }
        else {
            // A non-null body is allowed only when f2.g_2.D accepts the method.
            if (!okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
                String message = "method " + method + " must not have a request body.";
                throw new IllegalArgumentException(message.toString());
            }
        }
        // Both fields change only after every check passes, so a rejected call keeps the previous
        // method and body; the int constructor's default is GET.
        this.text = method;
        this.body = requestBody;
    }
    
    public void putTag(Class type, Object obj) {
        j_2.f(type, "type");
        // A null value removes any tag stored for this type and adds nothing.
        if (obj == null) {
            ((LinkedHashMap)this.extras).remove(type);
            return;
        }
        // An empty map is swapped for a fresh LinkedHashMap before inserting; maps already taken
        // by buildRequest are copies, so they are not affected.
        if (((LinkedHashMap)this.extras).isEmpty()) {
            this.extras = new LinkedHashMap<>();
        }
        
        // cast throws ClassCastException when obj is not an instance of type, so each key only
        // maps to an instance of itself; putting again with the same type replaces the old value.
        Object cast = type.cast(obj);
        j_2.c(cast);
        ((LinkedHashMap)this.extras).put(type, cast);
    }
    
    public void setUrl(String url) {
        j_2.f(url, "url");
        if (q_2.G(url, "ws:", true)) {
            String rest = url.substring(3);
            j_2.e(rest, "(this as java.lang.String).substring(startIndex)");
            url = "http:".concat(rest);
        } else if (q_2.G(url, "wss:", true)) {
            String rest = url.substring(4);
            j_2.e(rest, "(this as java.lang.String).substring(startIndex)");
            url = "https:".concat(rest);
        }
        j_2.f(url, "$this$toHttpUrl");
        // buildRequest reads this parsed URL from root.
        this.root = HttpUrl.get(url);
    }
    
    @Override
    public String toString() {
        // Only kind 2 has a custom format; every other kind falls back to Object's toString.
        switch (kind) {
            case 2: {
                // The 20 added to the field lengths leaves room for the fixed text and separators,
                // so the builder does not need to grow.
                int capacity = ((String) root).length() + 20 + ((String) text).length() + ((String) holder).length() + ((String) body).length() + ((String) extras).length();
                StringBuilder builder = new StringBuilder(capacity);
                // Fields equal to UNAVAILABLE are left out, except text. For example, text
                // httpclient with the other three unavailable prints
                // VersionInfo(org.apache.http.client:httpclient).
                builder.append("VersionInfo(").append((String) root).append(':').append((String) text);
                if (!"UNAVAILABLE".equals(holder)) {
                    builder.append(':').append((String) holder);
                }
                if (!"UNAVAILABLE".equals(body)) {
                    builder.append(':').append((String) body);
                }
                builder.append(')');
                if (!"UNAVAILABLE".equals(extras)) {
                    builder.append('@').append((String) extras);
                }
                return builder.toString();
            }
        }
        
        return super.toString();
    }
    
    // The group argument is not stored.
    public AdminUserChatBinding(ViewGroup group, Object root, Object text, Object holder, Object body, Object extras, int kind) {
        // bindFrameItem, bindNestedLayout and bindCardItem pass their layout root as the dropped
        // argument, so their root slot holds the next argument instead.
        this.kind = kind;
        this.root = root;
        this.text = text;
        this.holder = holder;
        this.body = body;
        this.extras = extras;
        if (kind == 9) {
            this.messageInput = root;
            this.messagesList = text;
            this.recordButton = holder;
            this.recordView = body;
            this.gifView = extras;
        }
        if (kind == 10) {
            // Daily classes: loading text, no-network text, list, refresh layout, title.
            this.loadingText = (TextView) root;
            this.noNetworkText = (TextView) text;
            this.recyclerView = (RecyclerView) holder;
            this.swipeRefreshLayout = (SwipeRefreshLayout) body;
            this.titleText = (TextView) extras;
        }
        if (kind == 15) {
            // Study pass (StudyPassFragment): card slider, scroll view, frame, image slider, list.
            this.cardSlider = root;
            this.scrollView = text;
            this.sliderView = body;
            this.recyclerView = (RecyclerView) extras;
        }
        if (kind == 13) {
            // Exam specials: image, empty layout, empty text, progress bar, list.
            this.emptyLayout = text;
            this.emptyText = holder;
            this.progressBar = body;
            this.recyclerView = (RecyclerView) extras;
        }
    }
    
    public AdminUserChatBinding(boolean flag) {
        // Every slot stays null, so only kind-independent calls such as toString work on this
        // instance.
        this.kind = 1;
    }
    
    public AdminUserChatBinding(ComponentActivity activity, BundleWrapper outDataCache) {
        this.kind = 4;
        // Sets up the picker role with kind 4, which getImagePickerIntents relies on.
        j_2.f(activity, "activity");
        this.root = outDataCache;
        // The chooser title comes from a string resource, so it follows the activity's current
        // locale.
        String string = activity.getString(2132018274);
        j_2.e(string, "activity.getString(R.str…pick_image_chooser_title)");
        this.text = string;
        // The order of this list decides the order of the front block in getImagePickerIntents.
        this.holder = m_2.x(new String[]{"com.google.android.apps.photos", "com.google.android.apps.photosgo", "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"});
        // AndroidX requires registration before the activity reaches STARTED, so this constructor
        // must run early, for example during activity creation; the callback is given this
        // instance.
        final androidx.activity.result.ActivityResultLauncher launcher = activity.registerForActivityResult(new IntentRequestContract(6), new ImageChooserCallback(this, 4));
        j_2.e(launcher, "activity.registerForActi\u2026k.onCancelled()\n    }\n  }");
        this.extras = launcher;
    }
    
    public AdminUserChatBinding(MotionLayout view) {
        this.kind = 5;
        // Kind 5 starts with two empty lists and the given MotionLayout as root.
        this.text = new ArrayList<>();
        this.extras = new ArrayList<>();
        this.root = view;
    }
    
    public AdminUserChatBinding(DownloadDatabase database) {
        // Kind 0 ties the listeners and adapter to one database.
        this.kind = 0;
        this.holder = new ReferrerPreferenceHolder(12);
        this.root = database;
        // DownloadListenerImpl receives this while body and extras are still null, so it sees only
        // root and holder at that point.
        this.text = new DownloadListenerImpl(this, database);
        this.body = new DatabaseAdapter(database, 1);
        this.extras = new FetchListenerImpl(this, database);
        new DatabaseWrapper(database, 16);
    }
    
    public AdminUserChatBinding(String artifactId, String version, String timestamp, String classLoaderName) {
        // Missing values become UNAVAILABLE here, which toString and getUserAgent then compare
        // against.
        this.kind = 2;
        this.root = "org.apache.http.client";
        this.text = (artifactId == null) ? "UNAVAILABLE" : artifactId;
        this.holder = (version == null) ? "UNAVAILABLE" : version;
        this.body = (timestamp == null) ? "UNAVAILABLE" : timestamp;
        this.extras = (classLoaderName == null) ? "UNAVAILABLE" : classLoaderName;
    }
    
    public AdminUserChatBinding(int mode) {
        // kind stores the mode as given; for example, new AdminUserChatBinding(7) has kind 7 and
        // gets the request-role slots.
        this.kind = mode;
        switch (mode) {
            case 3: {
                // Mode 3 sets up the client role: the L.c platform plus empty converter and
                // adapter lists, with holder left for setBaseUrl.
                this.body = new ArrayList<>();
                this.extras = new ArrayList<>();
                this.converterFactories = (List) this.body;
                return;
            }
            default: {
                // Any other mode sets up the request role: empty tags, method GET and a new header
                // builder, with root left null until setUrl.
                this.extras = new LinkedHashMap<>();
                this.text = "GET";
                this.holder = new Headers.Builder();
                return;
            }
        }
    }
    
    public static AdminUserChatBinding bindCardItem(final View rootView) {
        int id = R.id.counter_group_overlay;
        // The overlay text must exist but is not kept; the root is cast to CardView only after
        // that check passes.
        if ((TextView) com.bumptech.glide.d_2.j(R.id.counter_group_overlay, rootView) != null) {
            CardView cardView = (CardView) rootView;
            id = R.id.videoThumbnail;
            ImageView videoThumbnail = (ImageView) com.bumptech.glide.d_2.j(R.id.videoThumbnail, rootView);
            if (videoThumbnail != null) {
                id = R.id.typeOverlay;
                TextView typeOverlay = (TextView) com.bumptech.glide.d_2.j(R.id.typeOverlay, rootView);
                if (typeOverlay != null) {
                    id = R.id.thumbnailContainer;
                    Button thumbnailButton = (Button) com.bumptech.glide.d_2.j(R.id.thumbnailContainer, rootView);
                    if (thumbnailButton != null) {
                        // The CardView is passed both as the dropped first argument and as root,
                        // so root keeps it under kind 16.
                        return new AdminUserChatBinding(cardView, cardView, videoThumbnail, typeOverlay, thumbnailButton, 16);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
