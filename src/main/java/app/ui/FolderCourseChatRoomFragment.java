/*
 * Fragment that lists a course's chat rooms in a RecyclerView and, when rooms arrive, derives
 * topic strings for them, saves them in shared preferences and passes them to subscribeTopics.
 * onCreateView builds the binding. onViewCreated reads the course id from the arguments, attaches
 * a PricingPlansAdapter and asks the chat-room view model for rooms, passing the fragment as its
 * callbacks. updateChatRooms merges the new topics into the list saved under COURSE_GROUP_CHAT and
 * finally submits the full room list to the adapter. The adapter is constructed with the fragment,
 * which implements ChatRoomClickListener and opens ChatRoomActivity from onChatRoomClick.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.W;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.appx.core.adapter.ChatRoomClickListener;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import app.binding.FolderCourseChatRoomBinding;
import app.callbacks.ChatRoomCallbacks;
import app.collections.CollectionUtils;
import app.prinovex.GroupChatListType;
import app.logging.AppLogger;
import intrinsics.KotlinIntrinsics;
import app.topics.IncludeBinding4;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FolderCourseChatRoomFragment extends CheckoutFragment implements ChatRoomCallbacks, ChatRoomClickListener {
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public PricingPlansAdapter chatRoomAdapter;
    /**
     * Set in onCreateView. Every later access checks it and throws an uninitialized-property
     * exception if the view was never created.
     */
    public FolderCourseChatRoomBinding binding;

    public String courseId = "";
    public boolean initialized;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558887, null, false);
        // This lookup must succeed; a null result aborts with the resource name of the missing id
        // in the exception message.
        RecyclerView recyclerView = (RecyclerView) d_2.j(2131362161, view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362161);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is itself the LinearLayout returned as the fragment's view.
        LinearLayout root = (LinearLayout) view;
        binding = new FolderCourseChatRoomBinding(root, recyclerView);
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = chatRoomViewModel;
        if (folderCourseChatRoomViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
        folderCourseChatRoomViewModel.init(initialized);
        new ViewModelProvider(this).get(FolderCourseViewModel.class);
        new ViewModelProvider(this).get(CourseViewModel.class);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. A missing "courseid" entry falls back to the empty string.
        Bundle arguments = requireArguments();
        courseId = arguments.getString("courseid", "");
        chatRoomAdapter = new PricingPlansAdapter(this);
        FolderCourseChatRoomBinding folderCourseChatRoomBinding = binding;
        if (folderCourseChatRoomBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout manager and the adapter are both attached before the rooms are requested at
        // the end of this method.
        folderCourseChatRoomBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FolderCourseChatRoomBinding folderCourseChatRoomBinding2 = binding;
        if (folderCourseChatRoomBinding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PricingPlansAdapter pricingPlansAdapter = chatRoomAdapter;
        if (pricingPlansAdapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
        folderCourseChatRoomBinding2.recyclerView.setAdapter(pricingPlansAdapter);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel2 = chatRoomViewModel;
        if (folderCourseChatRoomViewModel2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
        // The fragment is passed as the callback target; it implements ChatRoomCallbacks.
        folderCourseChatRoomViewModel2.getChatRooms(this, courseId);
    }

    /** A tapped room opens its screen (ChatRoomActivity: the room's name and poll). */
    @Override
    public final void onChatRoomClick(FolderCourseChatRoomModel room) {
        startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.ChatRoomActivity.class)
                .putExtra("room_id", room.getRoom_id()).putExtra("room_name", room.getRoom_name()));
    }

    /**
     * Handles a delivered room list. The topic bookkeeping runs only for a non-empty list with a
     * selected course, but the adapter update at the end runs in every case.
     */
    public final void updateChatRooms(List<FolderCourseChatRoomModel> list) {
        String.valueOf(list);
        AppLogger.log();
        if (!AppUtils.isNullOrEmptyList(list)) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = chatRoomViewModel;
            if (folderCourseChatRoomViewModel == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
                throw null;
            }
            CourseModel selectedCourseModel = folderCourseChatRoomViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                Context context = this.context;
                KotlinIntrinsics.checkNotNullExpressionValue(context, "context");
                IncludeBinding4 preferencesHelper = new IncludeBinding4(context);
                Iterable rooms = list;
                ArrayList filteredRooms = new ArrayList();
                for (Object room : rooms) {
                    FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) room;
                    // Rooms named exactly "General" (case-sensitive) and rooms without an id are
                    // left out of the topic set only; they stay in the list shown to the user.
                    if (!KotlinIntrinsics.areEqual(folderCourseChatRoomModel.getRoom_name(), "General") && folderCourseChatRoomModel.getRoom_id() != null) {
                        filteredRooms.add(room);
                    }
                }
                ArrayList roomSlugs = new ArrayList(CollectionUtils.collectionSizeOrDefault(filteredRooms, 10));
                Iterator it = filteredRooms.iterator();
                while (it.hasNext()) {
                    String room_id = ((FolderCourseChatRoomModel) it.next()).getRoom_id();
                    KotlinIntrinsics.checkNotNullExpressionValue(room_id, "getRoom_id(...)");
                    // Locale.ROOT keeps the lower-casing independent of the device language.
                    // Spaces then become hyphens, so a room id of "Maths Doubts" gives
                    // "maths-doubts".
                    String lowerCase = room_id.toLowerCase(Locale.ROOT);
                    KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    roomSlugs.add(lowerCase.replace(" ", "-"));
                }
                String courseSlug = selectedCourseModel.getCourseSlug();
                // A null course slug throws here, before any preference is read or written.
                KotlinIntrinsics.checkNotNullExpressionValue(courseSlug, "getCourseSlug(...)");
                Type type = new GroupChatListType().getType();
                KotlinIntrinsics.checkNotNullExpressionValue(type, "getType(...)");
                SharedPreferences prefs = (SharedPreferences) preferencesHelper.preferences;
                // Gson returns null when the preference is missing. That null, like an empty
                // stored list, is replaced by a new ArrayList so the merge below has a list to
                // modify.
                List savedTopics = (List) new Gson().fromJson(prefs.getString("COURSE_GROUP_CHAT", null), type);
                if (AppUtils.isNullOrEmptyList(savedTopics)) {
                    savedTopics = new ArrayList();
                }
                ArrayList topics = new ArrayList();
                Iterator iterator = roomSlugs.iterator();
                while (iterator.hasNext()) {
                    // Each topic is the fixed prefix, the course slug and the room slug joined by
                    // hyphens. With course slug "abc" and room slug "maths-doubts", the result
                    // ends in "-abc-maths-doubts".
                    topics.add("com.gcc.nios.classes-" + courseSlug + "-" + ((String) iterator.next()));
                }
                if (savedTopics != null) {
                    // Removing before adding keeps each current topic only once and moves it to
                    // the end. Topics saved for other courses stay in the list.
                    savedTopics.removeAll(topics);
                    savedTopics.addAll(topics);
                }
                SharedPreferences.Editor edit = prefs.edit();
                // The merged list is written back under the key it was read from. Only this
                // course's topics, not the whole saved list, go to subscribeTopics.
                W.z(savedTopics, edit, "COURSE_GROUP_CHAT");
                preferencesHelper.subscribeTopics("COURSE_GROUP_CHAT", topics);
            }
        }
        PricingPlansAdapter pricingPlansAdapter = chatRoomAdapter;
        // The unfiltered list, including "General" and id-less rooms, goes to the adapter through
        // the field cast to AsyncListDiffer, with no commit callback.
        if (pricingPlansAdapter != null) {
            ((AsyncListDiffer) pricingPlansAdapter.f).submitList(list, null);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
    }
}
