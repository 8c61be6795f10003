package app.records;

import content.ContentItem;

import java.io.Serializable;

/** A downloaded file handed through a transfer to its listener. */
public class FileRecord implements ContentItem, Serializable {
}
