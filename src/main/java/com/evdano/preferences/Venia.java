package com.evdano.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.evdano.R;
import com.evdano.util.SLog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests a set of permissions through Dexter and offers to open the app settings when any is refused.
 */
public class Venia implements MultiplePermissionsListener, PermissionRequestErrorListener {

	/**
	 * Values returned by getPermissionStatus; it returns 0 when the permission appears in neither
	 * report list.
	 */
	private static final transient int GRANTED = 1;
	private static final transient int PERMANENTLY_DENIED = 2;
	private static final transient int DENIED = 3;

	/**
	 * These fields are transient, so the Gson debug dump in the constructor serializes only the
	 * permissions list.
	 */
	private transient Activity activity;
	private transient Listener listener;
	private transient DexterBuilder dexterPermissionFactory;

	private static transient String TAG = "Venia";

	private transient MaterialDialog settingsDialog;

	private List<String> permissions;


	private Venia(Builder builder)
	{
		activity = builder.activity;
		listener = builder.listener;
		// The builder's list is shared, not copied, so later addPermission calls on the same
		// builder change this field too.
		permissions = builder.permissions;

		// The Dexter request is built once here; monitor reuses it for every check.
		initializeDexterPermissionFactory();

		SLog.d(TAG, "Initialized: " + new Gson().toJson(this));
	}

	private void initializeDexterPermissionFactory() {
		dexterPermissionFactory = Dexter.withActivity(activity)
				.withPermissions(permissions)
				.withListener(this)
				.withErrorListener(this);
	}

	/**
	 * Each call asks again for all permissions; the outcome arrives in onPermissionsChecked.
	 */
	public void monitor() {
		dexterPermissionFactory.check();
	}
	/**
	 * Checks if single permission is granted or not
	 */
	private static boolean isPermissionGranted(MultiplePermissionsReport report, String permission) {
		List<PermissionGrantedResponse> grantList = report.getGrantedPermissionResponses();
		for (int i = 0; i < grantList.size(); i++) {
			if (grantList.get(i).getPermissionName().equals(permission)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isPermissionDenied(MultiplePermissionsReport report, String permission) {
		List<PermissionDeniedResponse> deniedList = report.getDeniedPermissionResponses();
		for (int i = 0; i < deniedList.size(); i++) {
			if (deniedList.get(i).getPermissionName().equals(permission)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks if single permission is blocked permanently or not
	 */
	private static boolean isPermissionPermanentlyDenied(MultiplePermissionsReport report, String permission) {
		List<PermissionDeniedResponse> deniedList = report.getDeniedPermissionResponses();
		for (int i = 0; i < deniedList.size(); i++) {
			if (deniedList.get(i).getPermissionName().equals(permission) && deniedList.get(i).isPermanentlyDenied()) {
				return true;
			}
		}
		return false;
	}

	private static int getPermissionStatus(MultiplePermissionsReport report, String permission) {
		if(isPermissionGranted(report, permission)) {
			return GRANTED;
		} else if(isPermissionPermanentlyDenied(report, permission)) {
			return PERMANENTLY_DENIED;
		} else if(isPermissionDenied(report, permission)) {
			return DENIED;
		}
		return 0;
	}


	/**
	 * Showing Alert Dialog with Settings option
	 * Navigates user to app settings
	 */
	private void showSettingsDialog(String message) {
		// One dialog at a time: an existing instance keeps its first message, and dismissing it
		// clears the field so the next call rebuilds it.
		if(settingsDialog==null) {
			settingsDialog = new MaterialDialog.Builder(activity)
					.title(R.string.grant_permission)
					.content(message)
					.positiveText(R.string.grant)
					.negativeText(R.string.cancel)
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							openAppSettings(activity);
						}
					})
					.dismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							settingsDialog = null;
						}
					})
					.build();
		}

		if(!settingsDialog.isShowing()) {
			settingsDialog.show();
		}
	}

	// navigating user to app settings
	private void openAppSettings(Context con) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// A "package:" URI with this app's own package name opens its details screen.
		Uri uri = Uri.fromParts("package", con.getPackageName(), null);
		intent.setData(uri);
		con.startActivity(intent);
	}

	/**
	 * Called when all permissions have been fulfilled, whether by being approved or denied.
	 */
	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report)
	{
		// check if all permissions are granted
		if (report.areAllPermissionsGranted()) {
			// The listener must be set, since it is called here without a null check; it receives
			// the full requested list.
			listener.onPermissionGranted(permissions);
		} else {
			List<String> refusedPermissions = new ArrayList<>();
			for(PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
				refusedPermissions.add(response.getPermissionName());
			}
			listener.onPermissionRefused(refusedPermissions);
			// Any refusal, temporary or permanent, leads to the same settings prompt.
			showSettingsDialog(activity.getString(R.string.open_settings));
		}
	}


	/**
	 * Called when some error occurred before requesting permissions to the user.
	 */
	@Override
	public void onError(DexterError error)
	{

	}

	/**
	 * Called when the user denied a permission before; the request simply continues.
	 */
	@Override
	public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
		token.continuePermissionRequest();
	}

	/**
	 * Returns a new <code>Builder</code> for creating a <code>Venia</code> instance.
	 */
	public static Builder newBuilder()
	{
		return new Builder();
	}

	/**
	 * Inner class <code>Builder</code> is used for constructing a <code>Venia</code> instance.
	 */
	public static final class Builder
	{

		private Activity activity;
		private Listener listener;
		/**
		 * Starts empty; addPermission keeps order and duplicates.
		 */
		private List<String> permissions = new ArrayList<>();

		/**
		 * Default constructor
		 */
		private Builder() { }

		public Builder setActivity(Activity activity)
		{
			this.activity = activity;
			return this;
		}

		public Builder setListener(Listener listener)
		{
			this.listener = listener;
			return this;
		}

		public Builder addPermission(String permission)
		{
			permissions.add(permission);
			return this;
		}

		/**
		 * Builds a new instance of {@link Venia}.
		 *
		 * @return fully initialized <code>Venia</code> object.
		 */
		public Venia build() {
			return new Venia(this);
		}
	}

	/**
	 * Interface to listen when the result of permission request is received.
	 */
	public interface Listener {

		/**
		 * Method invoked when permission(s) get granted.
		 *
		 * @param permissions List of one or more granted permissions.
		 */
		void onPermissionGranted(List<String> permissions);

		/**
		 * Method invoked when permission(s) get denied.
		 *
		 * @param permissions List of one or more denied permissions.
		 */
		void onPermissionRefused(List<String> permissions);

	}

}
