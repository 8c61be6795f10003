package app.asset.parse;

import com.x5.template.TemplateDoc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Splits a template file into its named templates; the caller sets the fields, hasNext/next
 * read the whole of reader once and hand it to Chunk Templates' TemplateDoc.
 */
public final class ConfigParser {
    public String charset;
    public Object source;
    public StringBuilder buffer;
    public Object current;
    public ArrayList entries;
    public ArrayList comments;
    public ArrayList extras;
    public String key;
    public InputStream input;
    public BufferedReader reader;
    private Iterator<TemplateDoc.Doclet> doclets;

    public static String defaultCharset() {
        return "UTF-8";
    }

    /** The file's stub name: folder prefix kept, anything after '#' dropped. */
    public static String keyOf(String name) {
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String stub = name.substring(slash + 1);
        int hash = stub.indexOf('#');
        return name.substring(0, slash + 1) + (hash > -1 ? stub.substring(0, hash) : stub);
    }

    public boolean hasNext() throws IOException {
        if (doclets == null) {
            for (int c; (c = reader.read()) != -1; ) {
                buffer.append((char) c);
            }
            doclets = new TemplateDoc(key, buffer.toString()).parseTemplates(charset).iterator();
        }
        return doclets.hasNext();
    }

    public Object next() throws IOException {
        hasNext();
        TemplateDoc.Doclet doclet = doclets.next();
        return new ParsedLine(doclet.getName(), doclet.getTemplate(), doclet.getOrigin());
    }
}
