/*
 * Records audio to a file path through one MediaRecorder that is created on demand and released
 * after each stop of a running recording and after a caught setup failure. startRecording first
 * stops any running recording, configures a new recorder when none is held, then sets the output
 * file, prepares and starts. isRecording and startTime hold the running state that stopRecording
 * relies on.
 */
package app.prinovex;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.IOException;

import app.logging.AppLogger;

public final class AudioRecorder {
    public final Context context;
    public boolean isRecording;
    public MediaRecorder recorder;
    public long startTime;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * Resetting before release returns the recorder to idle. Nulling the field makes the next
     * startRecording build and configure a fresh recorder.
     */
    public final void releaseRecorder() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
        }
        this.recorder = null;
    }

    public final void startRecording(String str) {
        if (this.isRecording) {
            stopRecording();
        }
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder == null) {
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 the recorder is created for the given context.
                mediaRecorder = new MediaRecorder(this.context);
            } else {
                mediaRecorder = new MediaRecorder();
            }
            this.recorder = mediaRecorder;
            // Source 1 is the microphone, output format 1 is 3GPP and encoder 1 is AMR narrowband;
            // the platform requires them in this order, before the output file is set.
            mediaRecorder.setAudioSource(1);
            MediaRecorder mediaRecorder2 = this.recorder;
            mediaRecorder2.setOutputFormat(1);
            MediaRecorder mediaRecorder3 = this.recorder;
            mediaRecorder3.setAudioEncoder(1);
        }
        // The output file must be set before prepare, and prepare before start. A failure in any
        // of these releases the recorder, so isRecording stays false.
        try {
            MediaRecorder mediaRecorder4 = this.recorder;
            mediaRecorder4.setOutputFile(str);
            MediaRecorder mediaRecorder5 = this.recorder;
            mediaRecorder5.prepare();
            MediaRecorder mediaRecorder6 = this.recorder;
            mediaRecorder6.start();
            this.isRecording = true;
            // Used by stopRecording to measure the elapsed time in milliseconds.
            this.startTime = System.currentTimeMillis();
        } catch (IllegalStateException e7) {
            e7.printStackTrace();
            releaseRecorder();
        } catch (IOException e10) {
            e10.printStackTrace();
            releaseRecorder();
        }
    }

    public final void stopRecording() {
        if (this.isRecording) {
            // Recordings of a second or less are discarded without stopping.
            if (System.currentTimeMillis() - this.startTime <= 1000) {
                AppLogger.warn();
                releaseRecorder();
                this.isRecording = false;
                return;
            }
            try {
                MediaRecorder mediaRecorder = this.recorder;
                if (mediaRecorder != null) {
                    // stop throws a RuntimeException when no valid audio was captured; it is
                    // caught so that the finally block still releases the recorder and clears the
                    // flag.
                    mediaRecorder.stop();
                }
            } catch (RuntimeException e7) {
                e7.printStackTrace();
            } finally {
                releaseRecorder();
                this.isRecording = false;
            }
        }
    }
}
