// Stands for Firebase Auth's internal FirebaseUser implementation (zzx; Firebase Auth is not served
// here) as auth.firebase.UserMapper reads it: b = the user's info (zzt).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    public zzt b;

    public zzx(zzt info) {
        this.b = info;
    }
}
