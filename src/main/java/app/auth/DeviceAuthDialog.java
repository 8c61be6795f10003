package app.auth;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.common.PermissionSet;

import com.facebook.login.LoginClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

/**
 * The Facebook library's device-login dialog with the handles its click listeners use
 * (ClickHandler, ActionClickListener and DialogClickHandler kind 0): the shown dialog, the
 * running request, the cancel button, rebuilding the content view and finishing a login. The
 * library keeps completeLogin and its permission lists private, so they are reached by reflection.
 */
public class DeviceAuthDialog extends com.facebook.login.DeviceAuthDialog {
    public Dialog dialog;
    public LoginClient.Request request;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        return this.dialog;
    }

    @Override
    public void startLogin(LoginClient.Request request) {
        this.request = request;
        super.startLogin(request);
    }

    /** The cancel button: ends the login as cancelled. */
    public void handleButtonClick() {
        onCancel();
    }

    /** The dialog's content view, the smart-login one when {@code smartLogin} is set. */
    public View createDialogView(boolean smartLogin) {
        return initializeContentView(smartLogin);
    }

    /** Hands the confirmed login to the library: the user, the permissions, the token and its expiry dates. */
    public void completeLogin(String userId, PermissionSet permissions, String accessToken, Date expires, Date dataAccessExpires) {
        try {
            Class<?> lists = Class.forName("com.facebook.login.DeviceAuthDialog$PermissionsLists");
            Constructor<?> create = lists.getDeclaredConstructor(List.class, List.class, List.class);
            create.setAccessible(true);
            Method complete = com.facebook.login.DeviceAuthDialog.class.getDeclaredMethod("completeLogin", String.class, lists, String.class, Date.class, Date.class);
            complete.setAccessible(true);
            complete.invoke(this, userId, create.newInstance(permissions.granted, permissions.declined, permissions.expired), accessToken, expires, dataAccessExpires);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
