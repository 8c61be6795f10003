/*
 * Loads folder courses and folder contents from the API for the home, catalogue and folder
 * screens, and caches some results as JSON in the app's preferences. The featured, filter-row and
 * filter-content fetches, and getFolderCoursesContentsV2onOTT, store the returned list when the
 * response succeeds or is 404, so a 404 caches an empty list. The featured and filter fetches fall
 * back to that cache on network failure; the other fetches hand on an empty list instead.
 * Preferences also hold the picked course (SELECTED_COURSE) and the folder or filter id
 * (NEW_COURSE_FILTER) that later fetches read. A separate part watches the user's membership
 * record in the Firebase Realtime Database through one listener, which is replaced or removed
 * explicitly.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ListCallback;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Folder courses: the featured ones of the home screen, kept in the app's preferences
 * (FEATURED_FOLDER_COURSES), and the course the user picked (SELECTED_COURSE) for the screens it opens.
 */
public class FolderCourseViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    /**
     * One Gson instance writes and reads every cached list and the selected course.
     */
    private final Gson gson = new Gson();

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The featured folder courses of the last fetch (empty before the first one). */
    public List<CourseModel> getFeaturedFolderCourses() {
        // TypeToken.getParameterized builds List<CourseModel> at run time, so Gson restores
        // CourseModel elements and not maps. When nothing is stored Gson returns null, which
        // becomes an empty list.
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("FEATURED_FOLDER_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the featured folder courses, keeps them and hands them to the view. */
    public void getFeaturedFolderCourses(final ListCallback view) {
        ApiClient.getInstance().getService().getFeaturedCourseListNew().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                // Only a successful response with a body and data replaces the empty default.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // A 404 is cached as an empty list, which replaces older data. Other error codes
                // leave the cache unchanged, while the view still gets an empty list.
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FEATURED_FOLDER_COURSES", gson.toJson(data)).apply();
                }
                view.setFeaturedCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                // On network failure the view gets the list from the last successful or 404 fetch.
                view.setFeaturedCourses(getFeaturedFolderCourses());
            }
        });
    }

    /** Fetches the featured folder courses, keeps them and hands them to the listener's course list. */
    public void getFeaturedFolderCourses(final listeners.FolderCourseListener listener) {
        // Same request, caching and fallback as the ListCallback overload; only the receiver
        // differs.
        ApiClient.getInstance().getService().getFeaturedCourseListNew().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FEATURED_FOLDER_COURSES", gson.toJson(data)).apply();
                }
                listener.setFolderCourseList(data);
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                listener.setFolderCourseList(getFeaturedFolderCourses());
            }
        });
    }

    /** Fetches the featured folder courses, keeps them and hands them to the home's folder-course section. */
    public void getFeaturedFolderCourses(final app.callbacks.FolderCourseCallback view) {
        // Goes through the ListCallback overload; only setFeaturedCourses is forwarded, and the
        // other two callbacks do nothing.
        getFeaturedFolderCourses(new ListCallback() {
            @Override
            public void setFeaturedCourses(List courses) {
                view.updateFolderCourses(courses);
            }

            @Override
            public void onItemsLoaded(List items) {
            }

            @Override
            public void setCounsellingData(List list) {
            }
        });
    }

    /** Fetches the featured folder courses, keeps them and hands them to the home's new-courses section. */
    public void getFeaturedFolderCourses(final com.appx.core.adapter.FolderNewCourseListener view) {
        // Same adapter as above, forwarding the list to setFolderNewCourses.
        getFeaturedFolderCourses(new ListCallback() {
            @Override
            public void setFeaturedCourses(List courses) {
                view.setFolderNewCourses(courses);
            }

            @Override
            public void onItemsLoaded(List items) {
            }

            @Override
            public void setCounsellingData(List list) {
            }
        });
    }

    /** Receives the courses of one folder filter. */
    private interface FilterCoursesReceiver {
        void receive(List<CourseModel> courses);
    }

    /** Fetches the folder courses of filter {@code filterId} (get/courselistnewv2 from {@code start}), keeps them and hands them on. */
    private void fetchFilterCourses(final String filterId, int start, final FilterCoursesReceiver receiver) {
        // start is sent as a text offset. The cache key is per filter (FILTER_COURSES_<filterId>)
        // and holds only the latest page fetched, not every page.
        ApiClient.getInstance().getService().getFolderCategoryCourse(String.valueOf(start), filterId)
                .enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // As with featured courses, success or 404 overwrites this filter's cache, and
                // other error codes leave it unchanged.
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FILTER_COURSES_" + filterId, gson.toJson(data)).apply();
                }
                receiver.receive(data);
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                // The cached list may belong to a different page than start.
                receiver.receive(getCacheFilterCourses(filterId));
            }
        });
    }

    /** The home's first folder-filter row (FOLDER_COURSES_FILTER_ONE key), as a vertical course list. */
    public void getFolderFilterOneCourses(final app.callbacks.FolderFilterView view, final int start) {
        // The filter id comes from ConfigAccessor; start is passed back to the view with the list,
        // together with false.
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterOneKey(), start, courses -> view.setFolderFilterOneCourses(courses, start, false));
    }

    public void getFolderFilterTwoCourses(final app.callbacks.FolderFilterView view, final int start) {
        // Second row: the same flow with the filter-two key.
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterTwoKey(), start, courses -> view.setFolderFilterTwoCourses(courses, start, false));
    }

    public void getFolderFilterThreeCourses(final app.callbacks.FolderFilterView view, final int start) {
        // Third row: the same flow with the filter-three key.
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterThreeKey(), start, courses -> view.setFolderFilterThreeCourses(courses, start, false));
    }

    public void getFolderFilterOneCourses(final com.appx.core.adapter.FolderFilterListener view, final int start) {
        // Same three rows for the adapter-side listener type, with the same keys and arguments.
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterOneKey(), start, courses -> view.setFolderFilterOneCourses(courses, start, false));
    }

    public void getFolderFilterTwoCourses(final com.appx.core.adapter.FolderFilterListener view, final int start) {
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterTwoKey(), start, courses -> view.setFolderFilterTwoCourses(courses, start, false));
    }

    public void getFolderFilterThreeCourses(final com.appx.core.adapter.FolderFilterListener view, final int start) {
        fetchFilterCourses(app.prinovex.ConfigAccessor.getFolderCoursesFilterThreeKey(), start, courses -> view.setFolderFilterThreeCourses(courses, start, false));
    }

    /** The courses of folder filter {@code filterId} of the last fetch (empty before the first one). */
    public List<CourseModel> getCacheFilterCourses(String filterId) {
        // Reads the key that fetchFilterCourses and getFolderCoursesContent write.
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("FILTER_COURSES_" + filterId, null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Fetches the folder courses of the chosen folder filter (NEW_COURSE_FILTER, get/courselistnewv2
     * from {@code start}), keeps them and hands them to the listener; null when there are none.
     */
    public void getFolderCoursesContent(final listeners.FolderCourseListener listener, int start) {
        // When no filter is stored, the empty default is sent to the API and also used in the
        // cache key.
        final String filterId = sharedPreferences.getString("NEW_COURSE_FILTER", "");
        ApiClient.getInstance().getService().getFolderCategoryCourse(String.valueOf(start), filterId)
                .enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FILTER_COURSES_" + filterId, gson.toJson(data)).apply();
                }
                // An empty page is handed on as null with count 0; otherwise the list goes with
                // its size. Example: 12 courses give (list, 12).
                listener.setFolderCourses(data.isEmpty() ? null : data, data.size());
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                List<CourseModel> cached = getCacheFilterCourses(filterId);
                // The cached fallback follows the same rule: empty becomes null with 0.
                listener.setFolderCourses(cached.isEmpty() ? null : cached, cached.size());
            }
        });
    }

    /** The contents of the last fetch through {@link #getFolderCoursesContentsV2onOTT} (empty before it). */
    public List<com.appx.core.model.AllRecordModel> getCachedFolderContentBonus() {
        // One key serves every course, folder and search, so it holds only the most recent fetch.
        List<com.appx.core.model.AllRecordModel> list = gson.fromJson(sharedPreferences.getString("FOLDER_CONTENT_BONUS", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.AllRecordModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Fetches the contents of folder {@code parentId} of course {@code courseId} (get/folder_contentsv2
     * from {@code start}, matching {@code search} when given), keeps them and hands them to the listener.
     */
    public void getFolderCoursesContentsV2onOTT(final listeners.CourseContentsListener listener, int start, String courseId,
            final String parentId, String search) {
        java.util.Map<String, String> options = new java.util.HashMap<>();
        // Null ids are sent as empty strings. search is added only when non-null, so an empty
        // search text is still sent.
        options.put("course_id", courseId == null ? "" : courseId);
        options.put("parent_id", parentId == null ? "" : parentId);
        options.put("start", String.valueOf(start));
        if (search != null) {
            options.put("search", search);
        }
        ApiClient.getInstance().getService().getFolderContentsSearch(options).enqueue(new Callback<com.appx.core.model.AllRecordResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.AllRecordResponse> call, @NonNull Response<com.appx.core.model.AllRecordResponse> response) {
                List<com.appx.core.model.AllRecordModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    // Success or 404 overwrites the single FOLDER_CONTENT_BONUS entry; other error
                    // codes leave it unchanged.
                    sharedPreferences.edit().putString("FOLDER_CONTENT_BONUS", gson.toJson(data)).apply();
                }
                // parentId is handed back with the list, so the receiver knows which folder the
                // contents belong to.
                listener.setCourseContentsV2(data, parentId);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.AllRecordResponse> call, @NonNull Throwable t) {
                // On network failure the listener gets an empty list, not the cache.
                listener.setCourseContentsV2(new ArrayList<>(), parentId);
            }
        });
    }

    /**
     * Fetches a page of the folder courses of the chosen folder filter (NEW_COURSE_FILTER, get/courselistnewv2
     * from {@code start}) for the folder-course catalogue; a failed fetch hands it an empty page.
     */
    public void getFolderCourses(final com.appx.core.adapter.GridCourseListener view, int start) {
        // Same filter id and request as getFolderCoursesContent, but nothing is cached and there
        // is no cache fallback.
        final String filterId = sharedPreferences.getString("NEW_COURSE_FILTER", "");
        ApiClient.getInstance().getService().getFolderCategoryCourse(String.valueOf(start), filterId)
                .enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // Any failed or empty response gives an empty list with 0; unlike
                // getFolderCoursesContent, empty stays an empty list and not null.
                view.setFolderCourses(data, data.size());
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                view.setFolderCourses(new ArrayList<>(), 0);
            }
        });
    }

    /** Fetches a page of the free folder courses (get/freecourselistnewv2 from {@code start}) for the free-course screen. */
    public void getFolderFreeCourse(int start, final app.callbacks.FolderCourseListener view) {
        // A page of free courses, offset by start; results are not cached.
        ApiClient.getInstance().getService().getFolderFreeCourses(String.valueOf(start)).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // The count passed is the size of this page only.
                view.setFolderCourses(data, data.size());
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                view.setFolderCourses(new ArrayList<>(), 0);
            }
        });
    }

    /**
     * The watched record and its listener are kept together, so removeYtMembershipListener can
     * detach the listener from that reference.
     */
    private com.google.firebase.database.DatabaseReference ytMembershipRef;
    private com.google.firebase.database.ValueEventListener ytMembershipListener;

    /**
     * Watches the user's YouTube-membership record (realtime database youtube_membership/<user id>, written
     * by the web page the catalogue opens): each change hands its channel id, status ("true" when linked)
     * and error to the screen.
     */
    public void getYoutubeMembershipStatus(final app.callbacks.MembershipView view) {
        // Removes any earlier listener, so only one stays attached.
        removeYtMembershipListener();
        ytMembershipRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("youtube_membership")
                .child(com.appx.core.utils.UserSession.getInstance().getUserId());
        ytMembershipListener = new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                // With no record yet nothing is sent; the listener stays attached and fires again
                // once the record is written.
                if (!snapshot.exists()) {
                    return;
                }
                // String.valueOf turns a missing child into the text "null", so the view always
                // gets non-null strings. A boolean true stored as status arrives as "true".
                view.getMembershipDetails(String.valueOf(snapshot.child("id").getValue()), String.valueOf(snapshot.child("status").getValue()),
                        String.valueOf(snapshot.child("error").getValue()));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        };
        ytMembershipRef.addValueEventListener(ytMembershipListener);
    }

    /** Stops watching the YouTube-membership record. */
    public void removeYtMembershipListener() {
        // Both fields are cleared even when nothing was attached, so a second call does nothing.
        if (ytMembershipRef != null && ytMembershipListener != null) {
            ytMembershipRef.removeEventListener(ytMembershipListener);
        }
        ytMembershipRef = null;
        ytMembershipListener = null;
    }

    /** The user id as the URL-safe token the YouTube-membership page takes. */
    public String encrypt(String userId) {
        // Plain Base64 of the UTF-8 bytes. URL_SAFE uses - and _ in place of + and /, NO_WRAP
        // keeps the result on one line, and padding stays. Example: "ab" gives "YWI=".
        return android.util.Base64.encodeToString(userId.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }

    /** Keeps the course the user picked for the course screens. */
    public void setSelectedCourse(CourseModel courseModel) {
        // Overwrites the earlier pick; getSelectedCourse and
        // FolderCourseChatRoomViewModel.getSelectedCourseModel read it back.
        sharedPreferences.edit().putString("SELECTED_COURSE", gson.toJson(courseModel)).apply();
    }

    /** The course the user picked last, or null. */
    public CourseModel getSelectedCourse() {
        // Gson returns null when nothing is stored.
        return gson.fromJson(sharedPreferences.getString("SELECTED_COURSE", null), CourseModel.class);
    }

    /** Fetches the sub-folder courses of course {@code courseId} (get/get_sub_folder_courses) for the screen. */
    public void getSubFolderCourses(String courseId, final app.ui.FolderCourseFragment2 view) {
        java.util.Map<String, String> options = new java.util.HashMap<>();
        // A null course id is sent as an empty string.
        options.put("course_id", courseId == null ? "" : courseId);
        ApiClient.getInstance().getService().getsubfoldercourses(options).enqueue(new Callback<com.appx.core.model.CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CourseResponseModel> call, @NonNull Response<com.appx.core.model.CourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // A failed response or missing data gives the fragment an empty list.
                view.setSubFolderCourse(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CourseResponseModel> call, @NonNull Throwable t) {
                // A network failure also gives an empty list.
                view.setSubFolderCourse(new ArrayList<>());
            }
        });
    }

    /** Fetches the contents of folder {@code parentId} of the course (get/folder_contentsv2) for the folder screen. */
    public void getFolderCoursesContentsV2(final app.ui.FolderCourseFragment2 view, int start, String courseId, String parentId, String search) {
        // Reuses the cached fetch above. Of the three forwarded calls, only setCourseContentsV2 is
        // called by that fetch, so only its result reaches the fragment.
        getFolderCoursesContentsV2onOTT(new listeners.CourseContentsListener() {
            @Override
            public void setCourseContents(List<com.appx.core.model.AllRecordModel> courseContents, String folderId) {
                view.setCourseContents(courseContents, folderId);
            }

            @Override
            public void setCourseContentsV2(List<com.appx.core.model.AllRecordModel> courseContents, String folderId) {
                view.setCourseContentsV2(courseContents, folderId);
            }

            @Override
            public void setParentContents(List<com.appx.core.model.AllRecordModel> parentContents) {
                view.setParentContents(parentContents);
            }
        }, start, courseId, parentId, search);
    }

    /** The courses of the folder the user opened (NEW_COURSE_FILTER, get/folder_courses by parent_id). */
    public void getFolderLevelCourses(final app.callbacks.FolderCourseListener view) {
        // Here the stored NEW_COURSE_FILTER value is sent as the parent folder id.
        String folderId = sharedPreferences.getString("NEW_COURSE_FILTER", "");
        ApiClient.getInstance().getService().getFolderLevelCourse(folderId).enqueue(new Callback<com.appx.core.model.FolderLevelCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.FolderLevelCourseResponseModel> call, @NonNull Response<com.appx.core.model.FolderLevelCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // The result is not cached; a failed or empty response gives an empty list with 0.
                view.setFolderCourses(data, data.size());
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.FolderLevelCourseResponseModel> call, @NonNull Throwable t) {
                // On network failure the view gets an empty list and 0, not a cached list.
                view.setFolderCourses(new ArrayList<>(), 0);
            }
        });
    }
}
