package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the stored played-video map (FOLDER_PLAYED_VIDEO: video id -> played flag). */
public final class PlayedVideoMapToken extends TypeToken<HashMap<String, String>> {
}
