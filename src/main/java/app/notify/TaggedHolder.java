/*
 * Implements many unrelated callbacks and helpers on one class whose untyped slots first, second
 * and third hold whatever the chosen constructor put there. Each method casts the slots to the
 * types it needs, so it only works on an instance built by the matching constructor; otherwise it
 * fails with a cast or null error. The file helpers use a Context in first to check, resolve and
 * preallocate plain paths or content URIs. The cache-key helpers keep an LRU map from keys to hex
 * digests and a pool of digest holders. The grouped-map methods keep a circular doubly linked list
 * through a sentinel head in first, with a HashMap index in second, ordered by recency of
 * takeEntry. The other methods forward work: HTTP and database results update the UI or LiveData,
 * JSON bodies are read through a Gson adapter, barcode events reach a wrapped callback, and calls
 * are moved onto an executor.
 */
package app.notify;

import resource.CachedResource;

import http.HttpResponse;
import http.BodyReader;
import http.ContentType;
import http.ResponseContent;

import api.ApiResponse;
import api.ApiCall;
import api.ApiCallAdapter;
import api.ApiCallWrapper;
import api.ApiCallback;
import api.ExecutorCall;
import api.ResponseConverter;

import listeners.SheetCancelListener;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bitmap.PooledBitmap;

import bytes.ByteSource;

import intrinsics.KotlinIntrinsics;

import app.collection.FragmentMap;

import com.appx.core.model.DoubtCommentModel;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.utils.PooledObjectFactory;
import com.google.android.material.divider.MaterialDivider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import continuation.Continuation;

import database.RoomDatabaseHelper;
import database.SqlStatement;

import digest.DigestHolder;

import emoji.EmojiEditables;
import emoji.EmojiWatcher;

import extras.ExtrasProvider;
import extras.ExtrasSource;

import files.FileHelper;

import flow.Interceptor;
import flow.InterceptorChain;

import util.DateUtil;

import app.binding.DetailsScreenBinding;

import load.CacheKey;
import load.EncodeOptions;
import load.FileEncoder;

import params.ParamSet;

import pool.BitmapStore;
import pool.GroupEntry;
import pool.PooledKey;

import pools.ObjectPools;

import reuse.SimplePool;

import support.ClassTripleKey;
import support.HexChars;
import support.LruMap;

import suspension.SuspendMarker;

import text.CharsetDefaults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import fragments.AccountFormFragment;
import fragments.GeneralFragment;
import app.ui.TestResultFragment;

/**
 * Each interface method here reads the slots as its own types, so only the methods that fit the
 * constructor used for an instance may be called on it.
 */
public final class TaggedHolder implements ExtrasProvider, FileEncoder, ApiCallAdapter, ResponseConverter, Interceptor, BarcodeCallback, ValueEventListener, ApiCallback, com.kevalpatel2106.rulerpicker.RulerValuePickerListener {

    /**
     * Set by every constructor; toString is the only method that branches on it, and only kind 2
     * changes its output.
     */
    public final int kind;
    /**
     * Primary slot; depending on the constructor it holds a Context, an LRU map, the sentinel head
     * entry, a Gson instance, a progress dialog, a callback, and so on.
     */
    public Object first;
    /**
     * Secondary slot, cast per method in the same way as first.
     */
    public Object second;
    /** Kind 20 (fragment_shorts): the shorts pager. */
    public Object third;

    /**
     * Stores it1 in second and it2 in first, the reverse of the order used by the four-argument
     * constructor.
     */
    public TaggedHolder(int kind, Object it1, Object it2) {
        this.kind = kind;
        second = it1;
        first = it2;
    }

    /**
     * Inflates the layout with no parent and looks up one child by id in the new root; the result
     * is kind 23 with the root in first and the child in second. The root must be a LinearLayout,
     * or the cast fails. A null lookup throws NullPointerException naming the missing resource.
     */
    public static TaggedHolder inflate(LayoutInflater from) {
        View rootView = from.inflate(2131559231, null, false);
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131362984, rootView);
        if (recyclerView != null) {
            return new TaggedHolder(23, (LinearLayout) rootView, recyclerView, false);
        } else {
            String resID = rootView.getResources().getResourceName(2131362984);
            throw new NullPointerException("Missing required view with ID: ".concat(resID));
        }
    }

    /**
     * Looks up three children in order and throws for the first one that is null, but keeps only
     * the root and the last child. The result is kind 17, and the root must be a ConstraintLayout.
     */
    public static TaggedHolder bindLayout(View rootView) {
        MaterialDivider materialDivider = (MaterialDivider) com.bumptech.glide.d_2.j(2131362444, rootView);
        if (materialDivider != null) {
            TextView textView = (TextView) com.bumptech.glide.d_2.j(2131364452, rootView);
            if (textView != null) {
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131364454, rootView);
                if (recyclerView != null) {
                    return new TaggedHolder(17, (ConstraintLayout) rootView, recyclerView, false);
                } else {
                    String resID = rootView.getResources().getResourceName(2131364454);
                    throw new NullPointerException("Missing required view with ID: ".concat(resID));
                }
            } else {
                String resID = rootView.getResources().getResourceName(2131364452);
                throw new NullPointerException("Missing required view with ID: ".concat(resID));
            }
        } else {
            String resID = rootView.getResources().getResourceName(2131362444);
            throw new NullPointerException("Missing required view with ID: ".concat(resID));
        }
    }

    /**
     * Same pattern with one image child and a RelativeLayout root; the result is kind 24.
     */
    public static TaggedHolder bindImage(View rootView) {
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(2131362858, rootView);
        if (imageView != null) {
            return new TaggedHolder(24, (RelativeLayout) rootView, imageView, false);
        } else {
            String resID = rootView.getResources().getResourceName(2131362858);
            throw new NullPointerException("Missing required view with ID: ".concat(resID));
        }
    }

    /**
     * Returns true only if a descriptor for the string can be opened through the Context's
     * resolver and then closed. An empty string returns false before the resolver is touched. Any
     * exception, including a failed cast of first to Context, is swallowed and yields false.
     */
    public boolean isWritable(String file) {
        boolean writable = false;
        try
        {
            if (file.length() == 0)
                return false;

            ContentResolver c = ((Context) first).getContentResolver();
            FileHelper.openFileDescriptor(c, file).close();
            writable = true;
        }
        catch (Exception e)
        {
            // Don't fail here, we need to write false
        }
        return writable;
    }

    /**
     * Counts how many rows of up to currentSpan items the given number of items fills. For
     * example, item 7 with currentSpan 3 closes a row at items 3 and 6, and the single leftover
     * item makes a third row, so the result is 3. Zero items give 0.
     */
    public static int countSpans(final int item, final int currentSpan) {
        int k = 0;
        int span = 0;
        for (int j = 0; j < item; j++) {
            k++;
            if (k == currentSpan) {
                span++;
                k = 0;
            } else if (k > currentSpan) {
                span++;
                k = 1;
            }
        }
        // A partly filled last row still counts as one row.
        if (k > 0) {
            span++;
        }
        return span;
    }

    /**
     * Casting to the generic T is erased at runtime, so the original throwable, checked or not, is
     * thrown unchanged without a throws clause. Declaring a return type lets callers write throw
     * sneakyRethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Needs the kind 3 layout: an LruMap in first and a digest pool in second. The map is read
     * under its own lock. On a miss the digest is computed outside the lock, then the key is
     * stored under the lock again. The put runs on every call, hit or miss.
     */
    public String getKey(CacheKey key) {
        String safeKey;
        synchronized ((LruMap) first) {
            safeKey = (String) ((LruMap) first).get(key);
        }
        if (safeKey == null) {
            safeKey = hashKey(key);
        }
        synchronized ((LruMap) first) {
            ((LruMap) first).put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Wraps the incoming chain together with second and delegates to the interceptor in first. If
     * the delegate suspends, the suspend marker is passed up unchanged so the caller suspends too.
     * Otherwise the call completes with SheetCancelListener.INSTANCE as its value.
     */
    @Override
    public Object collect(InterceptorChain chain, Continuation continuation) {
        androidx.slidingpanelayout.widget.d_2 collector = new androidx.slidingpanelayout.widget.d_2(chain, (androidx.slidingpanelayout.widget.f_2) second, 0);
        final Object collect = ((Interceptor) this.first).collect(collector, continuation);
        return collect == SuspendMarker.COROUTINE_SUSPENDED ? collect : SheetCancelListener.INSTANCE;
    }

    /**
     * With no executor in second the call is returned as is; otherwise it is wrapped in an
     * ExecutorCall bound to that executor.
     */
    @Override
    public Object adaptCall(ApiCall call) {
        Executor executor = (Executor)this.second;
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    /**
     * Checks run in order: second equal to "first_party" is rejected first, then a null first,
     * then a null second. A null second passes the equals test, because equals on a literal with a
     * null argument returns false, and is caught by the later check. When all checks pass, this
     * holder is handed to the constructor.
     */
    public com.android.billingclient.api.i build() {
        if ("first_party".equals((String) second)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if ((String) first == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if ((String) second == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new com.android.billingclient.api.i(this);
    }

    /**
     * Publishes null to the LiveData in second when the read is cancelled.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        ((MutableLiveData) second).setValue(null);
    }

    /**
     * Each child is deserialized on its own, and only models whose approval flag is 0 are appended
     * to the list in first. Any exception for one child, including a null model, is swallowed so
     * the remaining children are still read. The list is published to the LiveData in second after
     * the loop.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
            try {
                DoubtCommentModel doubtModel = dataSnapshot1.getValue(DoubtCommentModel.class);

                if (doubtModel.getApprovalFlag() == 0) {
                    ((List) first).add(doubtModel);
                }

            } catch (Exception e) {
            }
        }
        ((MutableLiveData) second).setValue((List<DoubtCommentModel>) first);
    }

    /**
     * Dismisses the dialog in first, then shows the throwable's message as a short toast in the
     * fragment's activity.
     */
    @Override
    public void onFailure(ApiCallWrapper cw, Throwable t) {
        ((ProgressDialog) first).dismiss();
        Toast.makeText(((AccountFormFragment)second).getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is dismissed before any branch, so it closes on every outcome. Responses that are
     * successful with code 200, code 203, code 401 and all others are each handled differently.
     */
    @Override
    public void onResponse(ApiCallWrapper cw, ApiResponse response) {
        ((ProgressDialog) first).dismiss();

        // Both conditions must hold, so another success code such as 201 goes to the final error
        // branch, while 203 has its own branch.
        if (response.raw.isSuccessful() && response.raw.code == 200) {
            StatusResponseModel statusResponseModel = (StatusResponseModel) response.body;
            // A 200 response with a null body does nothing beyond dismissing the dialog.
            if (statusResponseModel != null) {
                AccountFormFragment fragment = (AccountFormFragment) second;
                // The two form values are saved to the session helper before the screen is left.
                fragment.sessionHelper.setFirstField(((EditText) fragment.formBinding.firstField)
                        .getText()
                        .toString());
                fragment.sessionHelper.setSecondField(((EditText) fragment.formBinding.secondField)
                        .getText()
                        .toString());
                Toast.makeText(fragment.getActivity(), statusResponseModel.getMessage(),
                        Toast.LENGTH_LONG).show();
                // The current entry is popped, then a GeneralFragment is placed in the same
                // container and added to the back stack under the name "GeneralFragment".
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state.
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                Bundle bundle = new Bundle();
                bundle.putInt("container", fragment.containerId);
                androidx.fragment.app.Fragment txnFragment = new GeneralFragment();
                txnFragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getActivity()
                        .getSupportFragmentManager();
                // Calling getClass dereferences the manager, so a null manager throws
                // NullPointerException here instead of inside beginTransaction.
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("GeneralFragment");
                transaction.replace(fragment.containerId, txnFragment, null);
                transaction.commitAllowingStateLoss();
            }
        } else if (response.raw.code == 203) {
            // A 203 response only shows the server's message as a short toast and stays on the
            // screen.
            StatusResponseModel sm2 = (StatusResponseModel) response.body;
            Toast.makeText((((AccountFormFragment)second)).getActivity(), sm2.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (401 == response.raw.code) {
            ((AccountFormFragment)second).logout();
        } else {
            // For other codes, such as 500, the raw error body is shown as "error " plus its text.
            // If reading the body throws IOException, that exception's message is shown instead.
            String error;
            try {
                error = response.errorBody.string();
            } catch (IOException e) {
                error = e.getMessage();
            }
            Toast.makeText((((AccountFormFragment)second)).getActivity(), "error " + error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Borrows a digest holder from the pool in second and feeds the key into its MessageDigest.
     * The digest is hex-encoded into the shared static buffer, which is locked because every
     * caller writes to it. The holder is returned to the pool in finally, even if the key update
     * throws.
     */
    public String hashKey(CacheKey key) {
        final DigestHolder hasher = (DigestHolder) ((SimplePool) second).acquire();

        try {
            key.updateDiskCacheKey(hasher.messageDigest);

            byte[] digest = hasher.messageDigest.digest();
            char[] fillChars;
            synchronized (fillChars = HexChars.BUFFER) {
                for (int i = 0; i < digest.length; i++) {
                    int b = digest[i];
                    // Bytes are sign-extended when widened to int, so masking with 0xFF turns byte
                    // -1 into 255. Shifting that right by 4 gives index 15 instead of a huge
                    // value. The low nibble uses b & 0xF, which drops the sign bits on its own.
                    int high = b & 0xFF;
                    fillChars[i * 2] = HexChars.DIGITS[high >>> 4];
                    fillChars[i * 2 + 1] = HexChars.DIGITS[b & 0xF];
                }
                return new String(fillChars);
            }
        } finally {
            ((SimplePool) second).release(hasher);
        }

    }

    /**
     * URI strings with the file scheme resolve their path, or the whole string if the path is
     * null. URI strings with the content scheme are only checked by opening them for writing and
     * are returned unchanged. Other or missing schemes throw IOException "FNC". Non-URI strings
     * are resolved directly. Any throwable leaves through sneakyRethrow, so callers can receive a
     * checked IOException without a throws clause.
     */
    public String resolvePath(String file, boolean createDir) {
        try {

            KotlinIntrinsics.checkNotNullParameter(file, "file");

            final ContentResolver contentResolver = ((Context) first).getContentResolver();

            if (DateUtil.isUri(file)) {
                Uri u = Uri.parse(file);
                String scheme = u.getScheme();
                if (scheme != null) {
                    // Matching on hashCode is followed by an equals check. A scheme whose hash
                    // matches but whose text does not falls through to the next case's equals
                    // check and then to default, which throws.
                    switch(scheme.hashCode()) {
                        case 3143036: if (scheme.equals("file")) {
                            String path = u.getPath();
                            file = FileHelper.resolveFile(path == null ? file : path, createDir);
                            break;
                        }
                        case 951530617: if (scheme.equals("content")) {
                            // Opening for write only checks that the content is accessible.
                            ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(u, "w");
                            if (pfd == null) {
                                throw new IOException("FNC");
                            }
                            pfd.close();
                            break;
                        }
                        default: throw new IOException("FNC");
                    }
                } else {
                    throw new IOException("FNC");
                }
            } else {
                file = FileHelper.resolveFile(file, createDir);
            }
            return file;

        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * An empty path throws FileNotFoundException even when size is 0, because that check comes
     * first. After it, any size below 1 returns without doing anything. Plain paths and file URIs
     * go to FileHelper.allocateFile, and content URIs are grown in place.
     */
    public void allocate(long size, String file) {

        try {
            KotlinIntrinsics.checkNotNullParameter(file, "file");

            if (file.length() == 0) {
                throw new FileNotFoundException(file + " file_not_found");
            } else if (size < 1) {
                return;
            }

            final ContentResolver contentResolver = ((Context) first).getContentResolver();

            if (DateUtil.isUri(file)) {
                Uri u = Uri.parse(file);
                String scheme = u.getScheme();
                if (scheme != null) {
                    switch(scheme.hashCode()) {
                        case 3143036: if (scheme.equals("file")) {
                            String path = u.getPath();
                            if (path == null) {
                                path = file;
                            }
                            FileHelper.allocateFile(new File(path), size);
                            break;
                        }
                        case 951530617: if (scheme.equals("content")) {
                            ParcelFileDescriptor f = contentResolver.openFileDescriptor(u, "w");
                            if (f == null) {
                                throw new IOException("file_allocation_error");
                            }
                            try {
                                if (size <= 0) {
                                    break;
                                }
                                try (FileOutputStream fos = new FileOutputStream(f.getFileDescriptor())) {
                                    // If the stream's channel already reports the requested
                                    // length, nothing is written. Otherwise, for size 1024 the
                                    // position is set to 1023 and one byte is written, which gives
                                    // a length of 1024.
                                    if (fos.getChannel().size() == size) {
                                        break;
                                    }
                                    // Writing the last byte grows the file to the requested size.
                                    fos.getChannel().position(size - 1);
                                    fos.write(1);
                                } catch (Exception e) {
                                    throw new IOException("file_allocation_error");
                                }
                            } finally {
                                f.close();
                            }
                            break;
                        }
                        default: throw new IOException("file_allocation_error");
                    }
                } else {
                    throw new IOException("file_allocation_error");
                }
            } else {
                FileHelper.allocateFile(new File(file), size);
            }

        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public Bundle getArguments() {
        // Builds the Bundle from the values of the source in first and the parameter set in
        // second, with the flag set to false.
        return DateUtil.toBundle(((ExtrasSource) first).getValues(), (ParamSet) second, false);
    }

    /**
     * Needs the default int-constructor layout: a sentinel head in first and a HashMap index in
     * second. A new key gets an entry placed just before the head, which is where evictLeastRecent
     * starts. For a key already present, the passed key is handed to offer() and the stored entry
     * keeps its original key.
     */
    public void put2(PooledKey key, Object value) {

        HashMap<PooledKey, GroupEntry> entries = (HashMap<PooledKey, GroupEntry>) second;
        GroupEntry entry = entries.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            // Link the new entry in just before the head of the list.
            entry.next = entry;
            entry.prev = entry;
            entry.prev = ((GroupEntry) first).prev;
            entry.next = (GroupEntry) first;
            ((GroupEntry) first).prev = entry;
            // These two writes must come after the entry's own links are set, because they reach
            // the old last entry and the head through entry.prev and first.
            entry.prev.next = entry;
            entries.put(key, entry);
        } else {
            key.offer();
        }

        // The values list is created lazily and appended to, so within one key the value put most
        // recently is the first one taken.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);

    }

    /**
     * Even a miss creates an entry and keeps it in the index, so the key is remembered with no
     * values. The entry is then moved next to the head, which makes it the last candidate for
     * eviction. The method returns the entry's most recently added value, or null if there is
     * none.
     */
    public Object takeEntry(PooledKey key) {

        HashMap<PooledKey, GroupEntry> entries = (HashMap<PooledKey, GroupEntry>) second;
        GroupEntry entry = entries.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entries.put(key, entry);
        } else {
            key.offer();
        }

        // Move the entry to just after the head of the list.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = (GroupEntry) first;
        entry.next = ((GroupEntry) first).next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        int n = 0;
        if (entry.values != null) {
            n = entry.values.size();
        }

        Object msg;
        if (n > 0) {
            // Removing from the end gives last-in, first-out order: after putting A and then B
            // under one key, this returns B.
            msg = entry.values.remove(n - 1);
        } else {
            msg = null;
        }

        return msg;
    }

    /**
     * Walks backward from the entry just before the head, that is from the least recently taken
     * side. It returns the last value of the first entry that still has one. Each empty entry
     * passed on the way is unlinked, dropped from the index, and has its key handed to offer().
     * The result is null once the walk comes back to the head.
     */
    public Object evictLeastRecent() {
        GroupEntry last = ((GroupEntry) first).prev;
        while (!last.equals(((GroupEntry) first))) {
            Object removed = null;
            int n = 0;
            if (last.values != null) {
                n = last.values.size();
            }
            if (n > 0) {
                removed = last.values.remove(n - 1);
            }
            if (removed != null) {
                return removed;
            } else {
                // We will not be returning this entry, so we remove it from our linked list.
                last.prev.next = last.next;
                last.next.prev = last.prev;
                ((HashMap<PooledKey, GroupEntry>) second).remove(last.key);
                ((PooledKey) last.key).offer();
            }
            // Stepping to last.prev still works after an unlink, because unlinking only rewires
            // the neighbours and leaves last's own links intact.
            last = last.prev;
        }
        return null;

    }

    @Override
    public String toString() {
        // Only kind 2 walks the ring forward from head.next and prints each key with its value
        // count, for example "GroupedLinkedMap( {k1:2}, {k2:0} )". When at least one entry was
        // printed, the trailing ", " is removed.
        switch(kind) {
            case 2: {
                StringBuilder sb = new StringBuilder();
                sb.append("GroupedLinkedMap( ");
                boolean hadAtLeastOneItem = false;
                GroupEntry entry = ((GroupEntry) first).next;
                while (!entry.equals((GroupEntry) first)) {
                    hadAtLeastOneItem = true;
                    sb.append('{').append(entry.key).append(':');
                    sb.append((entry.values != null ? entry.values.size() : 0));
                    sb.append("}, ");
                    entry = entry.next;
                }
                if (hadAtLeastOneItem) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            }
            default: return super.toString();
        }
    }

    /**
     * Stores the list in the FragmentMap in second, keyed by the three classes together. The map
     * is locked during the put.
     */
    public void putCachedList(Class<?> modelClass, Class<?> jobParameterClass, Class<?> listClass, List classWithCachedMethods) {
        synchronized ((FragmentMap) second) {
            ((FragmentMap) second).put(new ClassTripleKey(modelClass, jobParameterClass, listClass), classWithCachedMethods);
        }
    }

    /**
     * A null id is bound as SQL NULL. Under = that matches no rows, so the result is empty. The
     * list is presized to the cursor's row count, and a null tag in a row is kept as null. The
     * cursor is closed and the pooled statement released in finally, even if reading fails.
     */
    public ArrayList queryTags(String id) {
        SqlStatement acquire = SqlStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }

        ((RoomDatabaseHelper) first).assertNotSuspendingTransaction();

        final Cursor cursor = ((RoomDatabaseHelper) first).query(acquire, null);

        try {
            final ArrayList tagList = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String item = cursor.isNull(0) ? null : cursor.getString(0);
                tagList.add(item);
            }
            return tagList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Clears only the map in first; the one in second is left as it is.
     */
    public void clear() {
        ((SparseIntArray) first).clear();
    }

    @Override
    public int getSize(EncodeOptions options) {
        // Delegates to the encoder in second.
        return ((FileEncoder) second).getSize(options);
    }

    /**
     * The data must be a CachedResource holding a BitmapDrawable. Its bitmap is wrapped with the
     * bitmap store in first and passed to the encoder in second.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        Bitmap bitmap = ((BitmapDrawable) ((CachedResource) data)
                .get())
                .getBitmap();

        return
                ((FileEncoder) second).encode(new PooledBitmap((BitmapStore) first, bitmap), file, options);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        // Every point is added to the viewfinder in second before the whole list is forwarded to
        // the callback in first.
        for (ResultPoint point : resultPoints)
        {
            ((DecoratedBarcodeView) second).getViewFinder().addPossibleResultPoint(point);
        }
        ((BarcodeCallback) first).possibleResultPoints(resultPoints);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        ((BarcodeCallback) first).barcodeResult(result);
    }

    /**
     * Reuses a reader already cached on the body. Otherwise it builds one using the content type's
     * charset, falling back to UTF-8, and caches it on the body. After the adapter in second reads
     * a value, the document must be at its end, so a body like {"a":1} 2 throws JsonIOException.
     * The body is closed whether reading succeeds or fails.
     */
    @Override
    public Object fromJson(Object value) throws IOException {
        ResponseContent body = (ResponseContent) value;
        BodyReader reader = body.reader;
        if (reader == null) {
            ByteSource source = body.source();
            ContentType contentType = body.contentType();
            Charset charset;
            if (contentType == null || (charset = contentType.charset(CharsetDefaults.UTF_8)) == null) {
                charset = CharsetDefaults.UTF_8;
            }
            reader = new BodyReader(source, charset);
            body.reader = reader;
        }
        JsonReader jsonReader = ((Gson) first).newJsonReader(reader);
        try {
            Object result = ((TypeAdapter) second).read(jsonReader);
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            } else {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
    }

    @Override
    public Type getType() {
        // Returns the Type stored in first.
        return (Type) first;
    }

    @Override
    public Bundle getExtras() {
        // Builds the extras Bundle from the same pair of slots as getArguments, with the flag set
        // to false.
        return com.bumptech.glide.e_2.h(((ExtrasSource) first).getValues(), (ParamSet) second, false);
    }

    /**
     * Stores it1 in first and it2 in second; the boolean only selects this overload over the
     * three-argument one.
     */
    public TaggedHolder(int kind, Object it1, Object it2, boolean tag) {
        this.kind = kind;
        first = it1;
        second = it2;
    }

    /**
     * The kind comes from initPos, and the same view goes into both second and third.
     */
    public TaggedHolder(ViewGroup recyclerView, Object footerViewHolders, View color, int initPos) {
        kind = initPos;
        first = footerViewHolders;
        second = color;
        third = color;
    }

    /**
     * Kind 0: first holds the database that queryTags queries.
     */
    public TaggedHolder(RoomDatabaseHelper db) {
        kind = 0;
        first = db;
        second = new DatabaseAdapter(db, 6);
        new DatabaseStatement(db, 15);
    }

    /**
     * Kind 16: attaches an emoji watcher to the text field and installs one shared editable
     * factory. Double-checked locking on the static instance ensures the factory is created once,
     * even if several threads race here.
     */
    public TaggedHolder(EditText editText) {
        kind = 16;
        first = editText;
        EmojiWatcher watcher = new EmojiWatcher(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        if (!(EmojiEditables.instance != null)) {
            synchronized (EmojiEditables.LOCK) {
                if (!(EmojiEditables.instance != null)) {
                    EmojiEditables factory = new EmojiEditables();
                    try {
                        // Initialize is false, so the class is loaded without running its static
                        // initializers. If the lookup fails, the factory is still installed.
                        EmojiEditables.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditables.class.getClassLoader());
                    } catch (Throwable e5) {
                        // Do nothing
                    }
                    EmojiEditables.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditables.instance);
    }

    public TaggedHolder(int size) {
        kind = size;


        // Case 3 sets up the cache-key helpers: an LRU map bounded at 1000 and a thread-safe pool
        // of 10 digest holders. Case 8 holds two empty lists, case 9 is used by putCachedList,
        // case 11 holds two sparse arrays, and case 13 leaves both slots null. Any other value,
        // for example 2, builds the grouped linked map's sentinel head and index.
        switch (size) {
            case 3:
                LruMap cache = new LruMap(1000L);
                PooledObjectFactory t = new PooledObjectFactory(7);
                Object pool = ObjectPools.threadSafe(10, t);
                this.first = cache;
                this.second = pool;
                break;

            case 8:
                first = Collections.emptyList();
                second = Collections.emptyList();
                break;

            case 9:
                first = new AtomicReference<>();
                second = new FragmentMap();
                break;

            case 11:
                first = new SparseIntArray();
                second = new SparseIntArray();
                break;

            case 13:
                break;

            default:
                first = new GroupEntry(null);
                second = new HashMap<PooledKey, GroupEntry>();
        }

    }

    /**
     * Kind 26: the Context in first is what isWritable, resolvePath and allocate cast and use.
     * Both arguments are null-checked before they are stored.
     */
    public TaggedHolder(Context context, String defaultTempDir) {
        kind = 26;

        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(defaultTempDir, "defaultTempDir");

        first = context;
        second = defaultTempDir;
    }

    /**
     * Kind 14: the Context goes in first and a new empty list in second.
     */
    public TaggedHolder(Context context) {
        kind = 14;
        first = context;
        second = new ArrayList<>();
    }

    /**
     * Kind 22 keeps only the image view and the edit text; the other views are not stored.
     */
    public TaggedHolder(LinearLayout layout, TextView textView, ImageView imageView, EditText editText, Button button) {
        kind = 22;
        first = imageView;
        second = editText;
    }

    /**
     * Kind 10 with the animator in second and first left null.
     */
    public TaggedHolder(Animator viewAnimator) {
        kind = 10;
        first = null;
        second = viewAnimator;
    }

    /**
     * Kind 10 with the animation in first and second left null.
     */
    public TaggedHolder(Animation viewAnimation) {
        kind = 10;
        first = viewAnimation;
        second = null;
    }

    @Override
    public void onValueChange(int score) {

        TestResultFragment m = ((TestResultFragment) first);

        // Looks up the rank for the picked score using the rank predictor of the analysis model in
        // second. The text shown is "Rank  " with two spaces, followed by that rank.
        m.ui.adContent.rankText.setText("Rank  " + m.findRankForMarks(score, ((TestAnalysisModel) second).getRankPredictor()));
    }
}
