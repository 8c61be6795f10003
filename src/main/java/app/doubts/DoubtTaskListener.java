/*
 * Reacts to a finished Task in one of two ways picked by mode. Mode 0 shows a short toast on
 * success, using target as the Context. Any other mode reads a String result and, if it is
 * non-empty, stores it as the session token and publishes it to the MutableLiveData target.
 */
package app.doubts;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import intrinsics.KotlinIntrinsics;

import java.util.Objects;

import logging.AppLogger;

public final class DoubtTaskListener implements OnCompleteListener {
    // 0: doubt deletion (target is a Context), otherwise: string result (target is a MutableLiveData)
    public final int mode;
    public final Object target;

    public DoubtTaskListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                // A failed task is dropped silently in this mode.
                if (task.isSuccessful()) {
                    Toast.makeText((Context) this.target, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(task, "task");
                // A failure is only logged here; the code still goes on to call getResult below.
                if (!task.isSuccessful()) {
                    AppLogger.log(Objects.toString(task.getException()));
                }
                String str = "";
                try {
                    // getResult throws for a failed task; the exception is swallowed and str stays
                    // empty, which the next check turns into an early return.
                    str = (String) task.getResult();
                    AppLogger.log(str);
                } catch (Exception e) {
                }
                if (AppUtils.isNullOrEmpty(str)) {
                    return;
                }
                // The token is saved before the LiveData update, so observers that read the
                // session already see the new value.
                UserSession.getInstance().setToken(str);
                ((MutableLiveData) this.target).setValue(str);
                return;
        }
    }
}
