package app.files;

import files.CompletionListener;

/** Told when a file transfer ends, whether it went well, with the transferred record. */
public interface FileTaskListener extends CompletionListener {
}
