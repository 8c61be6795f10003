package com.appx.core;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): the backend stand-in on the data file named by -Dstart.data
 * (default stubs/backend/sample-data.json), the launcher activity through the manifest's launcher
 * intent, and what the screen shows in target/start/screen.png and screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data", "stubs/backend/sample-data.json");
        BackendServer server = Screen.backend(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8));
        try {
            Activity activity = Screen.launch();
            assertNotNull(activity);
            List<String> texts = Screen.write(activity, new File("target/start"));
            System.out.println("[start] " + data + " -> target/start/screen.png; visible texts:");
            for (String text : texts) {
                System.out.println("[start]   " + text);
            }
        } finally {
            server.stop();
        }
    }
}
