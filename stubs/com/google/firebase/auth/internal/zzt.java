// Stands for Firebase Auth's internal user info (zzt; Firebase Auth is not served here) as
// auth.firebase.UserMapper reads it: a = uid, c = display name, d = photo URL, e = the photo URL
// parsed (filled on first use), f = email.
package com.google.firebase.auth.internal;

import android.net.Uri;

public class zzt {
    public String a;
    public String c;
    public String d;
    public Uri e;
    public String f;
}
