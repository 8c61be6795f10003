package com.appx.core.activity;

/** Plays a YouTube video (extras url, title) on the shared player host. */
public class YoutubePlayer2Activity extends CoreYoutubePlayer2Activity {
}
