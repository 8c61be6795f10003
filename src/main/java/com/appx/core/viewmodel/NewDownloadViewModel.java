/*
 * Keeps download lists as JSON strings in shared preferences, one key per list name, and keeps the
 * last requested video under its own key. Every list method reads the list afresh from
 * preferences, changes it in memory and writes the whole list back, so there is no cached copy to
 * keep in step. apply updates the in-memory preferences at once and writes to disk in the
 * background.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.NewDownloadModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's download lists (videos, PDFs), kept in the app's preferences as JSON under the list's
 * name, and the video the user last asked to download (LATEST_VIDEO_DOWNLOAD).
 */
public class NewDownloadViewModel extends AndroidViewModel {
    private static final String LATEST = "LATEST_VIDEO_DOWNLOAD";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getPreferences(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String listName) {
        List<NewDownloadModel> list = gson.fromJson(prefs.getString(listName, null),
                new TypeToken<List<NewDownloadModel>>() { }.getType());
        // A missing key parses to null, so an unknown list name gives a new empty list.
        return list == null ? new ArrayList<>() : list;
    }

    private void save(String listName, List<NewDownloadModel> list) {
        prefs.edit().putString(listName, gson.toJson(list)).apply();
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String listName) {
        for (NewDownloadModel model : getNewDownloadModelList(listName)) {
            // Returns the first entry with this link; a null url never matches.
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String listName) {
        for (NewDownloadModel model : getNewDownloadModelList(listName)) {
            // Matches on either id or link, and one match is enough; a null argument is skipped in
            // the comparison.
            if ((id != null && id.equals(model.getId())) || (url != null && url.equals(model.getDownloadLink()))) {
                return true;
            }
        }
        return false;
    }

    public void addToDownloadList(NewDownloadModel model, String listName) {
        List<NewDownloadModel> list = getNewDownloadModelList(listName);
        // The model is appended as given; this method does not check for duplicates, and
        // isDownloadAlreadyPresent is a separate check.
        list.add(model);
        save(listName, list);
    }

    public void deleteFileFromDownloadList(String url, String listName) {
        List<NewDownloadModel> list = getNewDownloadModelList(listName);
        // Every entry with this link is removed, and the list is saved even when nothing matched.
        list.removeIf(model -> url != null && url.equals(model.getDownloadLink()));
        save(listName, list);
    }

    /** Marks the download of the url as encrypted on disk ("1"). */
    public void setEncryptFile(String url, String listName) {
        List<NewDownloadModel> list = getNewDownloadModelList(listName);
        for (int i = 0; i < list.size(); i++) {
            if (url != null && url.equals(list.get(i).getDownloadLink())) {
                // Each match is turned into a JSON tree, given encryption "1" and parsed back, so
                // the field is set through Gson rather than through the model. Every matching
                // entry is updated, not just the first.
                JsonObject json = gson.toJsonTree(list.get(i)).getAsJsonObject();
                json.addProperty("encryption", "1");
                list.set(i, gson.fromJson(json, NewDownloadModel.class));
            }
        }
        save(listName, list);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        // Returns null when nothing is stored under the key.
        return gson.fromJson(prefs.getString(LATEST, null), NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        // Passing null removes the key, so getLatestVideoDownloadModel returns null afterwards.
        if (model == null) {
            prefs.edit().remove(LATEST).apply();
        } else {
            prefs.edit().putString(LATEST, gson.toJson(model)).apply();
        }
    }
}
