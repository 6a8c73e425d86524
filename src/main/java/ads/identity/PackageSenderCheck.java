package ads.identity;

import android.content.pm.PackageManager;

/**
 * Checks if the sender app has the send permission.
 */
public final class PackageSenderCheck {

	static {
		SdkAdapter.getInstance();
	}

	/** Package name of the app last found to hold the send permission.
	 */
	public static String senderPackage = null;


	/**
	 * Returns {@code true} if the package {@code packageName}
	 * holds the send permission and is installed.
	 */
	public static boolean
	hasSendPermission(PackageManager packageManager, String packageName, String senderName) {
		// Zero is PackageManager.PERMISSION_GRANTED; the package must also resolve before true is
		// returned.
		if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", packageName) == 0) {
			try {
				// senderPackage changes only when the lookup succeeds; on NameNotFoundException it
				// keeps its previous value.
				senderPackage = packageManager.getApplicationInfo(packageName, 0).packageName;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
			return true;
		} else {
			final StringBuilder sb = new StringBuilder(senderName.length() + String.valueOf(packageName).length() + 56);
			return false;
		}
	}
}
