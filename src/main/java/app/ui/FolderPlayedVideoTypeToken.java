package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the FOLDER_PLAYED_VIDEO map (video id -> played mark). */
public final class FolderPlayedVideoTypeToken extends TypeToken<HashMap<String, String>> {
}
