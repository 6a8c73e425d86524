/*
 * Rebuilds one of thirty parcelable types from a Parcel: type values 0 to 28 each pick their own
 * type, and every other value falls to the zzw branch. The same type value chooses the branch in
 * both createFromParcel and newArray, so an instance always builds objects and arrays of one
 * matching type. A few branches read plain sequential fields or hand the parcel to the target's
 * own constructor. Most branches walk a bounded run of id-tagged fields, keep the ids they know,
 * pass the rest to a_2.s0, and then build the result. The only state is the final type field, so
 * one instance may be shared across threads.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaet;
import com.google.android.gms.internal.firebase_auth_api.zzaev;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.zze;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import android.support.v4.media.session.a_2;

import checks.ParameterChecks;
import text.StringFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Parcelable creator shared by several types; {@code type} selects which one is read.
 * Safe-parcel types read their fields by id and skip ids they do not know.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once at construction and never changed; createFromParcel and newArray switch on it
     * with the same case numbers, so the object type and the array element type stay in step.
     */
    public final int type;

    /**
     * No range check is made here: any int is accepted, and a value outside 0 to 28, negatives
     * included, reaches the default branches and yields zzw objects and arrays.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current data position, which the caller must already have placed at
     * this object's data; each call returns a new object, and in the id-tagged branches the
     * position ends at or past the bound the loop read to.
     */
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        switch (type) {
            case 0:
                // The parcel is passed to ParameterChecks under the name inParcel before
                // NavBackStackEntryState reads its own fields from it.
                ParameterChecks.checkNotNull(inParcel, "inParcel");
                return new NavBackStackEntryState(inParcel);
            case 1:
                // The defaults set on i, k, l, m and t are all replaced by reads further down, so
                // each value in the result comes from the parcel; they only matter if a read fails
                // part way.
                BadgeState.State badgeState = new BadgeState.State(0);
                badgeState.i = 255;
                badgeState.k = -2;
                badgeState.l = -2;
                badgeState.m = -2;
                badgeState.t = Boolean.TRUE;
                // The fields carry no tags, so this order must match the write order exactly:
                // adding, removing or moving one read shifts every later value, and a wrong type
                // makes the casts on readSerializable throw ClassCastException.
                badgeState.a = inParcel.readInt();
                // Boxed Integer values are read through readSerializable, which can also return
                // null, so each boxed field may come back null instead of holding a number.
                badgeState.b = (Integer) inParcel.readSerializable();
                badgeState.c = (Integer) inParcel.readSerializable();
                badgeState.d = (Integer) inParcel.readSerializable();
                badgeState.e = (Integer) inParcel.readSerializable();
                badgeState.f = (Integer) inParcel.readSerializable();
                badgeState.g = (Integer) inParcel.readSerializable();
                badgeState.h = (Integer) inParcel.readSerializable();
                badgeState.i = inParcel.readInt();
                badgeState.j = inParcel.readString();
                badgeState.k = inParcel.readInt();
                badgeState.l = inParcel.readInt();
                badgeState.m = inParcel.readInt();
                badgeState.o = inParcel.readString();
                badgeState.p = inParcel.readString();
                badgeState.q = inParcel.readInt();
                badgeState.s = (Integer) inParcel.readSerializable();
                badgeState.u = (Integer) inParcel.readSerializable();
                badgeState.v = (Integer) inParcel.readSerializable();
                badgeState.w = (Integer) inParcel.readSerializable();
                badgeState.x = (Integer) inParcel.readSerializable();
                badgeState.y = (Integer) inParcel.readSerializable();
                badgeState.z = (Integer) inParcel.readSerializable();
                // C is read before A and B because the stream order decides the order, not the
                // field names; the three cannot be swapped without changing the writer too.
                badgeState.C = (Integer) inParcel.readSerializable();
                badgeState.A = (Integer) inParcel.readSerializable();
                badgeState.B = (Integer) inParcel.readSerializable();
                // This read replaces the Boolean.TRUE default set above, so t can also end up
                // false or null.
                badgeState.t = (Boolean) inParcel.readSerializable();
                badgeState.n = (Locale) inParcel.readSerializable();
                badgeState.D = (Boolean) inParcel.readSerializable();
                return badgeState;
            case 2:
                // Three plain ints read in order a, b, c, with no length or tag, so the writer
                // must write exactly three ints in that order.
                Timepoint timepoint = new Timepoint();
                timepoint.a = inParcel.readInt();
                timepoint.b = inParcel.readInt();
                timepoint.c = inParcel.readInt();
                return timepoint;
            case 3:
                // Id-tagged loop shared by most later branches: the value a_2.H0 returns is an
                // exclusive end position, each pass reads one int header, and the char cast keeps
                // its low 16 bits as the field id, so header 0x00100002 selects id 2.
                Bundle bundle = null;
                int messageEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < messageEnd) {
                    int messageHeader = inParcel.readInt();
                    // Only id 2 is kept; other ids go to a_2.s0, and if id 2 appears twice the
                    // later assignment wins.
                    if (((char) messageHeader) != 2) {
                        a_2.s0(inParcel, messageHeader);
                    } else {
                        bundle = a_2.u(inParcel, messageHeader);
                    }
                }
                // a_2.H gets the same end value after the loop, so the bound read before the loop
                // also has to be on hand here.
                a_2.H(inParcel, messageEnd);
                // RemoteMessage receives null when id 2 never appeared in the run.
                return new RemoteMessage(bundle);
            case 4:
                // Only field id 1 is read here; if it is missing, null is passed to
                // GithubAuthCredential.
                String githubField1 = null;
                int githubEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < githubEnd) {
                    int githubHeader = inParcel.readInt();
                    if (((char) githubHeader) != 1) {
                        a_2.s0(inParcel, githubHeader);
                    } else {
                        githubField1 = a_2.B(inParcel, githubHeader);
                    }
                }
                a_2.H(inParcel, githubEnd);
                return new GithubAuthCredential(githubField1);
            case 5:
                int googleEnd = a_2.H0(inParcel);
                // Two string ids, 1 and 2, are kept and passed in id order; either is null when
                // absent.
                String googleField1 = null;
                String googleField2 = null;
                while (inParcel.dataPosition() < googleEnd) {
                    int googleHeader = inParcel.readInt();
                    char googleFieldId = (char) googleHeader;
                    if (googleFieldId != 1) {
                        if (googleFieldId != 2) {
                            a_2.s0(inParcel, googleHeader);
                        } else {
                            googleField2 = a_2.B(inParcel, googleHeader);
                        }
                    } else {
                        googleField1 = a_2.B(inParcel, googleHeader);
                    }
                }
                a_2.H(inParcel, googleEnd);
                return new GoogleAuthCredential(googleField1, googleField2);
            case 6:
                // Ids 1, 2, 4, 5 and 6 are kept; id 3 has no branch here, so it goes to a_2.s0
                // like any unknown id.
                String phoneField1 = null;
                String phoneField2 = null;
                String phoneField4 = null;
                String phoneField6 = null;
                // The boolean for id 5 starts false, so a parcel without id 5 builds a credential
                // with false.
                boolean phoneField5 = false;
                int phoneEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < phoneEnd) {
                    int phoneHeader = inParcel.readInt();
                    char phoneFieldId = (char) phoneHeader;
                    if (phoneFieldId != 1) {
                        if (phoneFieldId != 2) {
                            if (phoneFieldId != 4) {
                                if (phoneFieldId != 5) {
                                    if (phoneFieldId != 6) {
                                        a_2.s0(inParcel, phoneHeader);
                                    } else {
                                        phoneField6 = a_2.B(inParcel, phoneHeader);
                                    }
                                } else {
                                    phoneField5 = a_2.e0(inParcel, phoneHeader);
                                }
                            } else {
                                phoneField4 = a_2.B(inParcel, phoneHeader);
                            }
                        } else {
                            phoneField2 = a_2.B(inParcel, phoneHeader);
                        }
                    } else {
                        phoneField1 = a_2.B(inParcel, phoneHeader);
                    }
                }
                a_2.H(inParcel, phoneEnd);
                // Argument order is ids 1, 2, 4, 6, then 5: the boolean read for id 5 goes last,
                // after the string for id 6.
                return new PhoneAuthCredential(phoneField1, phoneField2, phoneField4, phoneField6, phoneField5);
            case 7:
                String factorField1 = null;
                String factorField2 = null;
                String factorField4 = null;
                // Id 3 is a long read with a_2.l0 and stays 0 when absent; ids 1, 2 and 4 are
                // strings.
                long factorField3 = 0;
                int factorEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < factorEnd) {
                    int factorHeader = inParcel.readInt();
                    char factorFieldId = (char) factorHeader;
                    if (factorFieldId != 1) {
                        if (factorFieldId != 2) {
                            if (factorFieldId != 3) {
                                if (factorFieldId != 4) {
                                    a_2.s0(inParcel, factorHeader);
                                } else {
                                    factorField4 = a_2.B(inParcel, factorHeader);
                                }
                            } else {
                                factorField3 = a_2.l0(inParcel, factorHeader);
                            }
                        } else {
                            factorField2 = a_2.B(inParcel, factorHeader);
                        }
                    } else {
                        factorField1 = a_2.B(inParcel, factorHeader);
                    }
                }
                a_2.H(inParcel, factorEnd);
                // Arguments go in the order ids 1, 2, 4, 3: the long for id 3 is passed after the
                // string for id 4.
                return new PhoneMultiFactorInfo(factorField1, factorField2, factorField4, factorField3);
            case 8:
                String playGamesField1 = null;
                int playGamesEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < playGamesEnd) {
                    int playGamesHeader = inParcel.readInt();
                    if (((char) playGamesHeader) != 1) {
                        a_2.s0(inParcel, playGamesHeader);
                    } else {
                        playGamesField1 = a_2.B(inParcel, playGamesHeader);
                    }
                }
                a_2.H(inParcel, playGamesEnd);
                return new PlayGamesAuthCredential(playGamesField1);
            case 9:
                String totpField1 = null;
                String totpField2 = null;
                // Id 4 holds a nested zzaet read through a_2.A with zzaet.CREATOR; it stays null
                // if the id is missing.
                zzaet totpField4 = null;
                long totpField3 = 0;
                int totpEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < totpEnd) {
                    int totpHeader = inParcel.readInt();
                    char totpFieldId = (char) totpHeader;
                    if (totpFieldId != 1) {
                        if (totpFieldId != 2) {
                            if (totpFieldId != 3) {
                                if (totpFieldId != 4) {
                                    a_2.s0(inParcel, totpHeader);
                                } else {
                                    totpField4 = (zzaet) a_2.A(inParcel, totpHeader, zzaet.CREATOR);
                                }
                            } else {
                                totpField3 = a_2.l0(inParcel, totpHeader);
                            }
                        } else {
                            totpField2 = a_2.B(inParcel, totpHeader);
                        }
                    } else {
                        totpField1 = a_2.B(inParcel, totpHeader);
                    }
                }
                a_2.H(inParcel, totpEnd);
                // Unlike PhoneMultiFactorInfo above, the arguments follow id order 1, 2, 3, 4,
                // with the long third and the nested zzaet last.
                return new TotpMultiFactorInfo(totpField1, totpField2, totpField3, totpField4);
            case 10:
                // Two string ids, 1 and 2, passed to TwitterAuthCredential in id order; unknown
                // ids go to a_2.s0.
                String twitterField1 = null;
                String twitterField2 = null;
                int twitterEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < twitterEnd) {
                    int twitterHeader = inParcel.readInt();
                    char twitterFieldId = (char) twitterHeader;
                    if (twitterFieldId != 1) {
                        if (twitterFieldId != 2) {
                            a_2.s0(inParcel, twitterHeader);
                        } else {
                            twitterField2 = a_2.B(inParcel, twitterHeader);
                        }
                    } else {
                        twitterField1 = a_2.B(inParcel, twitterHeader);
                    }
                }
                a_2.H(inParcel, twitterEnd);
                return new TwitterAuthCredential(twitterField1, twitterField2);
            case 11:
                // Ids here run from 2 to 5 and id 1 has no branch, so an id 1 field goes to a_2.s0
                // like any unknown id.
                String profileField2 = null;
                String profileField3 = null;
                int profileEnd = a_2.H0(inParcel);
                // Both booleans, ids 4 and 5, default to false and are set only through a_2.e0.
                boolean profileField4 = false;
                boolean profileField5 = false;
                while (inParcel.dataPosition() < profileEnd) {
                    int profileHeader = inParcel.readInt();
                    char profileFieldId = (char) profileHeader;
                    if (profileFieldId != 2) {
                        if (profileFieldId != 3) {
                            if (profileFieldId != 4) {
                                if (profileFieldId != 5) {
                                    a_2.s0(inParcel, profileHeader);
                                } else {
                                    profileField5 = a_2.e0(inParcel, profileHeader);
                                }
                            } else {
                                profileField4 = a_2.e0(inParcel, profileHeader);
                            }
                        } else {
                            profileField3 = a_2.B(inParcel, profileHeader);
                        }
                    } else {
                        profileField2 = a_2.B(inParcel, profileHeader);
                    }
                }
                a_2.H(inParcel, profileEnd);
                // Arguments follow id order 2, 3, 4, 5: two strings, then two booleans.
                return new UserProfileChangeRequest(profileField2, profileField3, profileField4, profileField5);
            case 12:
                // Ten ids are kept, so a switch replaces the nested ifs; strings default to null,
                // the booleans for ids 5 and 7 to false, and the int for id 9 to 0.
                String settingsField1 = null;
                String settingsField2 = null;
                String settingsField3 = null;
                String settingsField4 = null;
                String settingsField6 = null;
                String settingsField8 = null;
                String settingsField10 = null;
                boolean settingsField5 = false;
                boolean settingsField7 = false;
                int settingsField9 = 0;
                int settingsEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < settingsEnd) {
                    int settingsHeader = inParcel.readInt();
                    switch ((char) settingsHeader) {
                        case 1:
                            settingsField1 = a_2.B(inParcel, settingsHeader);
                            break;
                        case 2:
                            settingsField2 = a_2.B(inParcel, settingsHeader);
                            break;
                        case 3:
                            settingsField3 = a_2.B(inParcel, settingsHeader);
                            break;
                        case 4:
                            settingsField4 = a_2.B(inParcel, settingsHeader);
                            break;
                        case 5:
                            settingsField5 = a_2.e0(inParcel, settingsHeader);
                            break;
                        case 6:
                            settingsField6 = a_2.B(inParcel, settingsHeader);
                            break;
                        case 7:
                            settingsField7 = a_2.e0(inParcel, settingsHeader);
                            break;
                        // The char literals '\b', '\t' and '\n' are the values 8, 9 and 10, so
                        // these cases are ids 8, 9 and 10.
                        case '\b':
                            settingsField8 = a_2.B(inParcel, settingsHeader);
                            break;
                        case '\t':
                            // Id 9 is the only int here and is read with a_2.j0, the same call
                            // used for int fields in other branches.
                            settingsField9 = a_2.j0(inParcel, settingsHeader);
                            break;
                        case '\n':
                            settingsField10 = a_2.B(inParcel, settingsHeader);
                            break;
                        default:
                            a_2.s0(inParcel, settingsHeader);
                            break;
                    }
                }
                a_2.H(inParcel, settingsEnd);
                // All ten values go to ActionCodeSettings in id order 1 through 10, so a new id
                // has to be slotted into both the switch and this call.
                return new ActionCodeSettings(settingsField1, settingsField2, settingsField3, settingsField4, settingsField5, settingsField6, settingsField7, settingsField8, settingsField9, settingsField10);
            case 13:
                // No id is kept: every header goes to a_2.s0, the call used for unknown ids
                // elsewhere, so no field value reaches the new ForceResendingToken.
                int tokenEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < tokenEnd) {
                    a_2.s0(inParcel, inParcel.readInt());
                }
                a_2.H(inParcel, tokenEnd);
                return new PhoneAuthProvider.ForceResendingToken();
            case 14:
                // Seven ids are kept; id 4 is a nested zzaev read through zzaev.CREATOR, and the
                // other six are strings.
                int credentialEnd = a_2.H0(inParcel);
                String credentialField1 = null;
                String credentialField2 = null;
                String credentialField3 = null;
                String credentialField5 = null;
                String credentialField6 = null;
                zzaev credentialField4 = null;
                String credentialField7 = null;
                while (inParcel.dataPosition() < credentialEnd) {
                    int credentialHeader = inParcel.readInt();
                    switch ((char) credentialHeader) {
                        case 1:
                            credentialField1 = a_2.B(inParcel, credentialHeader);
                            break;
                        case 2:
                            credentialField2 = a_2.B(inParcel, credentialHeader);
                            break;
                        case 3:
                            credentialField3 = a_2.B(inParcel, credentialHeader);
                            break;
                        case 4:
                            credentialField4 = (zzaev) a_2.A(inParcel, credentialHeader, zzaev.CREATOR);
                            break;
                        case 5:
                            credentialField5 = a_2.B(inParcel, credentialHeader);
                            break;
                        case 6:
                            credentialField6 = a_2.B(inParcel, credentialHeader);
                            break;
                        case 7:
                            credentialField7 = a_2.B(inParcel, credentialHeader);
                            break;
                        default:
                            a_2.s0(inParcel, credentialHeader);
                            break;
                    }
                }
                a_2.H(inParcel, credentialEnd);
                // Arguments follow id order 1 to 7, with the nested zzaev in the fourth slot.
                return new zze(credentialField1, credentialField2, credentialField3, credentialField4, credentialField5, credentialField6, credentialField7);
            case 15:
                // Ids 1 to 4 are strings and id 5 is a boolean defaulting to false; they are
                // passed in id order.
                int emailEnd = a_2.H0(inParcel);
                String emailField1 = null;
                String emailField2 = null;
                String emailField3 = null;
                String emailField4 = null;
                boolean emailField5 = false;
                while (inParcel.dataPosition() < emailEnd) {
                    int emailHeader = inParcel.readInt();
                    char emailFieldId = (char) emailHeader;
                    if (emailFieldId != 1) {
                        if (emailFieldId != 2) {
                            if (emailFieldId != 3) {
                                if (emailFieldId != 4) {
                                    if (emailFieldId != 5) {
                                        a_2.s0(inParcel, emailHeader);
                                    } else {
                                        emailField5 = a_2.e0(inParcel, emailHeader);
                                    }
                                } else {
                                    emailField4 = a_2.B(inParcel, emailHeader);
                                }
                            } else {
                                emailField3 = a_2.B(inParcel, emailHeader);
                            }
                        } else {
                            emailField2 = a_2.B(inParcel, emailHeader);
                        }
                    } else {
                        emailField1 = a_2.B(inParcel, emailHeader);
                    }
                }
                a_2.H(inParcel, emailEnd);
                return new EmailAuthCredential(emailField1, emailField2, emailField3, emailField4, emailField5);
            case 16:
                // Only id 1 is kept; FacebookAuthCredential receives null when it is absent.
                String facebookField1 = null;
                int facebookEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < facebookEnd) {
                    int facebookHeader = inParcel.readInt();
                    if (((char) facebookHeader) != 1) {
                        a_2.s0(inParcel, facebookHeader);
                    } else {
                        facebookField1 = a_2.B(inParcel, facebookHeader);
                    }
                }
                a_2.H(inParcel, facebookEnd);
                return new FacebookAuthCredential(facebookField1);
            case 17:
                // Counter reads the parcel itself, so this creator neither bounds nor checks what
                // it reads.
                return new Counter(inParcel);
            case 18:
                // Trace is built with the parcel and a literal false; that second argument is the
                // same for each Trace this creator builds.
                return new Trace(inParcel, false);
            case 19:
                // WrappedParcelable reads the parcel itself, with no bound or field ids handled
                // here.
                return new WrappedParcelable(inParcel);
            case 20:
                // Two string ids, 1 and 2, are kept and passed to zza in id order.
                String appSetField1 = null;
                String appSetField2 = null;
                int appSetEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < appSetEnd) {
                    int appSetHeader = inParcel.readInt();
                    char appSetFieldId = (char) appSetHeader;
                    if (appSetFieldId != 1) {
                        if (appSetFieldId != 2) {
                            a_2.s0(inParcel, appSetHeader);
                        } else {
                            appSetField2 = a_2.B(inParcel, appSetHeader);
                        }
                    } else {
                        appSetField1 = a_2.B(inParcel, appSetHeader);
                    }
                }
                a_2.H(inParcel, appSetEnd);
                return new zza(appSetField1, appSetField2);
            case 21:
                String appSetInfoField1 = null;
                // Id 2 is an int read with a_2.j0 and stays 0 when absent; id 1 is a string.
                int appSetInfoField2 = 0;
                int appSetInfoEnd = a_2.H0(inParcel);
                while (inParcel.dataPosition() < appSetInfoEnd) {
                    int appSetInfoHeader = inParcel.readInt();
                    char appSetInfoFieldId = (char) appSetInfoHeader;
                    if (appSetInfoFieldId != 1) {
                        if (appSetInfoFieldId != 2) {
                            a_2.s0(inParcel, appSetInfoHeader);
                        } else {
                            appSetInfoField2 = a_2.j0(inParcel, appSetInfoHeader);
                        }
                    } else {
                        appSetInfoField1 = a_2.B(inParcel, appSetInfoHeader);
                    }
                }
                a_2.H(inParcel, appSetInfoEnd);
                return new zzc(appSetInfoField1, appSetInfoField2);
            case 22:
                // Id 2 is the only long; ids 1, 4 and 5 are ints and ids 3 and 6 strings, each
                // defaulting to 0 or null.
                long eventField2 = 0;
                String eventField3 = null;
                String eventField6 = null;
                int eventEnd = a_2.H0(inParcel);
                int eventField1 = 0;
                int eventField4 = 0;
                int eventField5 = 0;
                while (inParcel.dataPosition() < eventEnd) {
                    int eventHeader = inParcel.readInt();
                    switch ((char) eventHeader) {
                        case 1:
                            eventField1 = a_2.j0(inParcel, eventHeader);
                            break;
                        case 2:
                            eventField2 = a_2.l0(inParcel, eventHeader);
                            break;
                        case 3:
                            eventField3 = a_2.B(inParcel, eventHeader);
                            break;
                        case 4:
                            eventField4 = a_2.j0(inParcel, eventHeader);
                            break;
                        case 5:
                            eventField5 = a_2.j0(inParcel, eventHeader);
                            break;
                        case 6:
                            eventField6 = a_2.B(inParcel, eventHeader);
                            break;
                        default:
                            a_2.s0(inParcel, eventHeader);
                            break;
                    }
                }
                a_2.H(inParcel, eventEnd);
                // The argument order is not id order: it runs ids 2, 1, 3, 4, 6, 5, so the long
                // comes first and the string for id 6 comes before the int for id 5.
                return new AccountChangeEvent(eventField2, eventField1, eventField3, eventField4, eventField6, eventField5);
            case 23:
                int requestEnd = a_2.H0(inParcel);
                // Id 4 holds a nested Account read through Account.CREATOR; ids 1 and 2 are ints
                // and id 3 a string.
                Account account = null;
                String requestField3 = null;
                int requestField2 = 0;
                int requestField1 = 0;
                while (inParcel.dataPosition() < requestEnd) {
                    int requestHeader = inParcel.readInt();
                    char requestFieldId = (char) requestHeader;
                    if (requestFieldId != 1) {
                        if (requestFieldId != 2) {
                            if (requestFieldId != 3) {
                                if (requestFieldId != 4) {
                                    a_2.s0(inParcel, requestHeader);
                                } else {
                                    account = (Account) a_2.A(inParcel, requestHeader, Account.CREATOR);
                                }
                            } else {
                                requestField3 = a_2.B(inParcel, requestHeader);
                            }
                        } else {
                            requestField2 = a_2.j0(inParcel, requestHeader);
                        }
                    } else {
                        requestField1 = a_2.j0(inParcel, requestHeader);
                    }
                }
                a_2.H(inParcel, requestEnd);
                // Arguments go as ids 1, 2, 3, 4, with the Account last; it is null when id 4 is
                // missing.
                return new AccountChangeEventsRequest(requestField1, requestField2, requestField3, account);
            case 24:
                // Id 2 holds a list whose elements a_2.F builds with AccountChangeEvent.CREATOR;
                // the list stays null when id 2 is absent.
                ArrayList events = null;
                int responseEnd = a_2.H0(inParcel);
                int responseField1 = 0;
                while (inParcel.dataPosition() < responseEnd) {
                    int responseHeader = inParcel.readInt();
                    char responseFieldId = (char) responseHeader;
                    if (responseFieldId != 1) {
                        if (responseFieldId != 2) {
                            a_2.s0(inParcel, responseHeader);
                        } else {
                            events = a_2.F(inParcel, responseHeader, AccountChangeEvent.CREATOR);
                        }
                    } else {
                        responseField1 = a_2.j0(inParcel, responseHeader);
                    }
                }
                a_2.H(inParcel, responseEnd);
                // The list is passed first and the int for id 1 second, the reverse of their id
                // order.
                return new AccountChangeEventsResponse(events, responseField1);
            case 25:
                // PerfSession reads the parcel itself, with no bound or ids handled here.
                return new PerfSession(inParcel);
            case 26:
                ArrayList transferList = null;
                int transferField3 = 0;
                zzs transferField4 = null;
                int transferField1 = 0;
                int transferEnd = a_2.H0(inParcel);
                // Each id that is read is also added to this set, so zzo learns which fields were
                // present; with ids 1 and 3 in the parcel the set is {1, 3}, the list for id 2
                // stays null and the nested zzs for id 4 stays null.
                HashSet transferFields = new HashSet();
                while (inParcel.dataPosition() < transferEnd) {
                    int transferHeader = inParcel.readInt();
                    char transferFieldId = (char) transferHeader;
                    if (transferFieldId != 1) {
                        if (transferFieldId != 2) {
                            if (transferFieldId != 3) {
                                if (transferFieldId != 4) {
                                    a_2.s0(inParcel, transferHeader);
                                } else {
                                    transferField4 = (zzs) a_2.A(inParcel, transferHeader, zzs.CREATOR);
                                    transferFields.add(4);
                                }
                            } else {
                                transferField3 = a_2.j0(inParcel, transferHeader);
                                transferFields.add(3);
                            }
                        } else {
                            // Id 2 is a list built by a_2.F with zzu.CREATOR; zzu objects also
                            // come from branch 28 of this switch.
                            transferList = a_2.F(inParcel, transferHeader, zzu.CREATOR);
                            transferFields.add(2);
                        }
                    } else {
                        transferField1 = a_2.j0(inParcel, transferHeader);
                        transferFields.add(1);
                    }
                }
                // The loop only ends once the position reaches or passes the end, so inequality
                // here means it went past: with end 120 and a last field that leaves the position
                // at 124, this throws ParseException instead of returning.
                if (inParcel.dataPosition() != transferEnd) {
                    throw new SafeParcelReader.ParseException(StringFormatter.format(transferEnd, "Overread allowed size end="), inParcel);
                }
                // The set of ids present is passed first, then the values of ids 1 to 4 in id
                // order.
                return new zzo(transferFields, transferField1, transferList, transferField3, transferField4);
            case 27:
                // Id 1 is an int, and ids 2 to 6 are each read with a_2.D; any of those lists
                // stays null when its id is absent.
                ArrayList listField2 = null;
                ArrayList listField3 = null;
                ArrayList listField4 = null;
                ArrayList listField5 = null;
                int listEnd = a_2.H0(inParcel);
                ArrayList listField6 = null;
                int listField1 = 0;
                while (inParcel.dataPosition() < listEnd) {
                    int listHeader = inParcel.readInt();
                    switch ((char) listHeader) {
                        case 1:
                            listField1 = a_2.j0(inParcel, listHeader);
                            break;
                        case 2:
                            listField2 = a_2.D(inParcel, listHeader);
                            break;
                        case 3:
                            listField3 = a_2.D(inParcel, listHeader);
                            break;
                        case 4:
                            listField4 = a_2.D(inParcel, listHeader);
                            break;
                        case 5:
                            listField5 = a_2.D(inParcel, listHeader);
                            break;
                        case 6:
                            listField6 = a_2.D(inParcel, listHeader);
                            break;
                        default:
                            a_2.s0(inParcel, listHeader);
                            break;
                    }
                }
                a_2.H(inParcel, listEnd);
                // All six values go to zzs in id order 1 to 6.
                return new zzs(listField1, listField2, listField3, listField4, listField5, listField6);
            case 28:
                String entryField3 = null;
                String entryField4 = null;
                String entryField5 = null;
                zzw entryField2 = null;
                int entryField1 = 0;
                int entryEnd = a_2.H0(inParcel);
                // As in branch 26, each id read is recorded in this set before zzu is built, so a
                // missing id is absent from the set and its value stays null or 0.
                HashSet entryFields = new HashSet();
                while (inParcel.dataPosition() < entryEnd) {
                    int entryHeader = inParcel.readInt();
                    char entryFieldId = (char) entryHeader;
                    if (entryFieldId != 1) {
                        if (entryFieldId != 2) {
                            if (entryFieldId != 3) {
                                if (entryFieldId != 4) {
                                    if (entryFieldId != 5) {
                                        a_2.s0(inParcel, entryHeader);
                                    } else {
                                        entryField5 = a_2.B(inParcel, entryHeader);
                                        entryFields.add(5);
                                    }
                                } else {
                                    entryField4 = a_2.B(inParcel, entryHeader);
                                    entryFields.add(4);
                                }
                            } else {
                                entryField3 = a_2.B(inParcel, entryHeader);
                                entryFields.add(3);
                            }
                        } else {
                            // Id 2 is a nested zzw read through zzw.CREATOR; zzw objects are also
                            // what this switch's default branch builds.
                            entryField2 = (zzw) a_2.A(inParcel, entryHeader, zzw.CREATOR);
                            entryFields.add(2);
                        }
                    } else {
                        entryField1 = a_2.j0(inParcel, entryHeader);
                        entryFields.add(1);
                    }
                }
                // Same overrun check as branch 26: the position can only be at or past the end
                // here, so inequality means the last field ran past it.
                if (inParcel.dataPosition() != entryEnd) {
                    throw new SafeParcelReader.ParseException(StringFormatter.format(entryEnd, "Overread allowed size end="), inParcel);
                }
                // The presence set comes first, then ids 1 to 5 in id order.
                return new zzu(entryFields, entryField1, entryField2, entryField3, entryField4, entryField5);
            default:
                // Reached by every type outside 0 to 28; it keeps six ids and records each one
                // read in deviceFields, the same way as branches 26 and 28.
                DeviceMetaData deviceMetaData = null;
                String deviceField2 = null;
                PendingIntent pendingIntent = null;
                byte[] deviceField4 = null;
                int deviceField3 = 0;
                int deviceEnd = a_2.H0(inParcel);
                int deviceField1 = 0;
                HashSet deviceFields = new HashSet();
                while (inParcel.dataPosition() < deviceEnd) {
                    int deviceHeader = inParcel.readInt();
                    switch ((char) deviceHeader) {
                        case 1:
                            deviceField1 = a_2.j0(inParcel, deviceHeader);
                            deviceFields.add(1);
                            break;
                        case 2:
                            deviceField2 = a_2.B(inParcel, deviceHeader);
                            deviceFields.add(2);
                            break;
                        case 3:
                            deviceField3 = a_2.j0(inParcel, deviceHeader);
                            deviceFields.add(3);
                            break;
                        case 4:
                            // Id 4 is a byte array from a_2.v; ids 5 and 6 are nested
                            // PendingIntent and DeviceMetaData objects read through their own
                            // CREATOR fields.
                            deviceField4 = a_2.v(inParcel, deviceHeader);
                            deviceFields.add(4);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) a_2.A(inParcel, deviceHeader, PendingIntent.CREATOR);
                            deviceFields.add(5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) a_2.A(inParcel, deviceHeader, DeviceMetaData.CREATOR);
                            deviceFields.add(6);
                            break;
                        default:
                            a_2.s0(inParcel, deviceHeader);
                            break;
                    }
                }
                // The same overrun check as branches 26 and 28, with the same message text passed
                // to StringFormatter along with the end position.
                if (inParcel.dataPosition() != deviceEnd) {
                    throw new SafeParcelReader.ParseException(StringFormatter.format(deviceEnd, "Overread allowed size end="), inParcel);
                }
                // The presence set goes first, then ids 1 to 6 in id order; any id not in the set
                // keeps its 0 or null default.
                return new zzw(deviceFields, deviceField1, deviceField2, deviceField3, deviceField4, pendingIntent, deviceMetaData);
        }
    }

    /**
     * Builds an array of the same type createFromParcel builds for this type value, so parcel code
     * can hold the objects this instance reads; its elements start null, and a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new NavBackStackEntryState[size];
            case 1:
                return new BadgeState.State[size];
            case 2:
                return new Timepoint[size];
            case 3:
                return new RemoteMessage[size];
            case 4:
                return new GithubAuthCredential[size];
            case 5:
                return new GoogleAuthCredential[size];
            case 6:
                return new PhoneAuthCredential[size];
            case 7:
                return new PhoneMultiFactorInfo[size];
            case 8:
                return new PlayGamesAuthCredential[size];
            case 9:
                return new TotpMultiFactorInfo[size];
            case 10:
                return new TwitterAuthCredential[size];
            case 11:
                return new UserProfileChangeRequest[size];
            case 12:
                return new ActionCodeSettings[size];
            case 13:
                return new PhoneAuthProvider.ForceResendingToken[size];
            case 14:
                return new zze[size];
            case 15:
                return new EmailAuthCredential[size];
            case 16:
                return new FacebookAuthCredential[size];
            case 17:
                return new Counter[size];
            case 18:
                return new Trace[size];
            case 19:
                return new WrappedParcelable[size];
            case 20:
                return new zza[size];
            case 21:
                return new zzc[size];
            case 22:
                return new AccountChangeEvent[size];
            case 23:
                return new AccountChangeEventsRequest[size];
            case 24:
                return new AccountChangeEventsResponse[size];
            case 25:
                return new PerfSession[size];
            case 26:
                return new zzo[size];
            case 27:
                return new zzs[size];
            case 28:
                return new zzu[size];
            // Matches the default branch of createFromParcel, so any type outside 0 to 28 gives
            // zzw arrays.
            default:
                return new zzw[size];
        }
    }
}
