/*
 * Checks under Robolectric that a click listener closes its dialog and that a LiveData observer
 * receives a posted value.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First-commit pieces as the program joins them: a dialog's dismiss button, a LiveData observer. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

  @Test
  public void dismissButtonClosesItsDialogAndObserverDeliversOnMainLooper() {
    // Fails unless Robolectric runs at SDK level 35.
    assertEquals(35, android.os.Build.VERSION.SDK_INT);
    // The dialog gets a started activity as its context so that show() can attach its window.
    Dialog dialog = new Dialog(Robolectric.buildActivity(android.app.Activity.class).setup().get());
    dialog.show();
    View button = new View(RuntimeEnvironment.getApplication());
    button.setOnClickListener(new DismissClickListener(dialog, 3));
    button.performClick();
    assertFalse(dialog.isShowing());

    List<Object> seen = new ArrayList<>();
    MutableLiveData<String> data = new MutableLiveData<>();
    // The lambda returns Unit.INSTANCE, as a Kotlin function must; observeForever needs no
    // lifecycle owner.
    data.observeForever(new FunctionObserver(0, value -> { seen.add(value); return Unit.INSTANCE; }));
    data.postValue("posted");
    // postValue hands the value to the main thread, so the observer runs only after the main
    // looper's queued tasks are idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(seen.contains("posted"));
  }
}
