/*
 * Deletes the token stored for this object's subtype: it removes the subtype's entry from the
 * shared store's map under the store's lock, deletes the matching properties file, then calls the
 * store's l with the subtype plus a trailing bar.
 */
package ads.identity;

import C1.j_2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import v.e_2;

public final class InstanceIdStorage {

	public static final e_2 entries;

	public static gc.a_2 store;

	public String subtype;

	static {
		SdkAdapter.getInstance();
		entries = new e_2(0);
		TimeUnit.DAYS.toMillis(7L);
	}


	/**
	 * Delete a token from the storage.
	 */
	public void
	deleteToken() {
		// store must be assigned before this runs, because a null store fails at the lock.
		final gc.a_2 storage = store;
		final String subtype = this.subtype;
		synchronized (storage) {
			((e_2) storage.c).remove(subtype);
		}
		final Context context = ((Context) storage.b);
		String s;
		// A null or empty subtype maps to the single default file name.
		if (TextUtils.isEmpty(subtype)) {
			s = "com.google.InstanceId.properties";
		} else {
			try {
				final String encodeToString = Base64.encodeToString(subtype.getBytes("UTF-8"), 11);
				// 33 is the length of the fixed prefix and suffix; Base64 flag 11 means URL-safe,
				// with no line wrap and no padding.
				final StringBuilder sb = new StringBuilder(String.valueOf(encodeToString).length() + 33);
				sb.append("com.google.InstanceId_");
				sb.append(encodeToString);
				sb.append(".properties");
				s = sb.toString();
			} catch (UnsupportedEncodingException e) {
				throw new AssertionError((Object) e);
			}
		}
		final File noBackupDir = j_2.getNoBackupFilesDir(context);
		File file;
		if (noBackupDir != null && (noBackupDir.isDirectory())) {
			file = noBackupDir;
		} else {
			file = context.getFilesDir();
		}
		final File file2 = new File(file, s);
		if (file2.exists()) {
			file2.delete();
		}
		storage.l(String.valueOf(subtype).concat("|"));
	}
}
