/*
 * Converts a Firebase user into a YunoUser, or null for a null user.
 */
package auth.firebase;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.velrobex.auth.YunoUser;

import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {

    public static final YunoUser toYunoUser(
            final UserMapper $this,
            final FirebaseUser firebaseUser,
            String id
    ) {
        // A null $this throws NullPointerException here.
        $this.getClass();
        final YunoUser yunoUser;
        if (firebaseUser == null) {
            yunoUser = null;
        } else {
            // Requires the zzx implementation; any other FirebaseUser subclass makes this cast
            // throw.
            final zzx firebaseUserImpl = (zzx) firebaseUser;
            String uid = firebaseUserImpl.b.a;
            Intrinsics.checkNotNullExpressionValue(uid, "firebaseUser.uid");
            String displayName = firebaseUserImpl.b.c;
            // A null displayName becomes an empty string.
            if (displayName == null) displayName = "";
            String name = firebaseUserImpl.b.d;
            // When b.d is non-empty and b.e is unset, b.e is filled once with Uri.parse(b.d) and
            // kept for later calls.
            if (!TextUtils.isEmpty(name)) {
                zzt firebaseUserMetadata = firebaseUserImpl.b;
                if (firebaseUserMetadata.e == null) {
                    firebaseUserMetadata.e = Uri.parse(firebaseUserMetadata.d);
                }
            }
            // name becomes the string form of b.e, or empty when b.e is still null, as with an
            // empty b.d and unset b.e.
            name = firebaseUserImpl.b.e != null ? String.valueOf(firebaseUserImpl.b.e) : "";
            String str = firebaseUserImpl.b.f;
            yunoUser = new YunoUser(uid, displayName, "", str, name, id);
        }
        return yunoUser;
    }
}
