package com.appx.core.activity;

import android.os.AsyncTask;

import com.appx.core.model.ChannelDataResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.network.api.LibraryBridge;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * After a Google sign-in: fetches the signed-in user's YouTube channels (YouTube Data "channels",
 * mine=true, through LibraryBridge's Retrofit) off the main thread and hands them to the screen.
 * Kind 1: the folder-course catalogue (its youtubeApidata). The stand-in sign-in gives no OAuth token:
 * the account's e-mail stands in for it.
 */
public final class SignInAccountTask extends AsyncTask<Void, Void, ChannelDataResponse> {
    /** The YouTube Data call, relative to LibraryBridge's base URL. */
    public interface Channels {
        @GET("channels")
        Call<ChannelDataResponse> getChannels(@Query("part") String part, @Query("mine") boolean mine, @Header("Authorization") String authorization);
    }

    public final Object screen;
    public final GoogleSignInAccount account;
    public final int kind;

    public SignInAccountTask(Object screen, GoogleSignInAccount account, int kind) {
        this.screen = screen;
        this.account = account;
        this.kind = kind;
    }

    @Override
    protected ChannelDataResponse doInBackground(Void... voids) {
        try {
            LibraryBridge.getInstance();
            return LibraryBridge.retrofit.create(Channels.class).getChannels("id", true, "Bearer " + account.c).execute().body();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ChannelDataResponse response) {
        if (kind == 1) {
            ((app.ui.FolderCourseFragment) screen).youtubeApidata(response);
        }
    }
}
