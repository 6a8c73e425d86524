/*
 * Packs many small deferred actions into one invokable object. The constructor records a kind code
 * and two captured objects. invoke() switches on that code, casts owner and value to the types
 * that branch expects, and then either performs a side effect or builds and returns a value such
 * as a preferences handle, a datastore file, a Geocoder or a serialization descriptor. Nothing is
 * computed at construction, so every cast and lookup runs on each call to invoke(). A kind paired
 * with the wrong object types fails there with a ClassCastException.
 */
package calendar.ui;

import Bg.k;

import Cg.m_2;
import Cg.o_2;

import Gc.q_2;

import Ih.z_2;

import app.calendar.notes.CalendarNotesViewModel;
import app.calendar.ui2.ActivityHolder;

import Tg.h_2;

import Yg.x_2;

import Z.W_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import bh.u_2;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import f3.j_2;

import fh.p_2;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import og.A_2;

import q0.s_2;

import yi.Z_2;
import yi.a0_2;
import yi.y_2;

public final class CaptureLambda extends o_2 implements Bg.a_2 {
    /**
     * Selects the switch branch in invoke(): 0 to 27 have their own cases, and 28 or any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * First captured object, whose meaning and type depend on kind, for example a Context in the
     * preferences and Geocoder branches or a list of items in branch 16.
     */
    public final Object owner;
    public final Object value;

    /**
     * Sets kind 28, which no case matches, so invoke() takes the default branch and builds a
     * descriptor whose name is the owner string set here.
     */
    public CaptureLambda(a0_2 descriptorOwner) {
        super(0);
        this.kind = 28;
        this.owner = "kotlin.Unit";
        this.value = descriptorOwner;
    }

    /**
     * Side-effect branches return A_2.a, while value-producing branches return their result
     * directly.
     */
    @Override // Bg.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((k) this.owner).invoke((LongWeekendMonth) this.value);
                return A_2.a;
            case 1:
                z_2 type = ((eh.a_2) ((q_2) this.owner).b).o.k().i(((ch.b_2) this.value).a).o();
                m_2.e(type, "getDefaultType(...)");
                return type;
            case 2:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences are private to this app; the
                // file name comes from value.
                SharedPreferences sharedPreferences = ((Context) this.owner).getSharedPreferences((String) this.value, 0);
                m_2.e(sharedPreferences, "context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)");
                return sharedPreferences;
            case 3:
                Context context = (Context) this.owner;
                m_2.e(context, "applicationContext");
                String name = ((e2.b_2) this.value).a;
                m_2.f(name, "name");
                String fileName = m_2.l(".preferences_pb", name);
                m_2.f(fileName, "fileName");
                // The path is resolved against the application context's files directory, not the
                // passed context's own.
                return new File(context.getApplicationContext().getFilesDir(), m_2.l(fileName, "datastore/"));
            case 4:
                ((k) this.owner).invoke((ChineseZodiac) this.value);
                return A_2.a;
            case 5:
                ActivityHolder activityHolder = (ActivityHolder) ((CalendarNotesViewModel) this.owner).activityHolder;
                // With no activity holder attached, the tap is dropped and the branch still
                // returns normally.
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).openFestDay((FestDayItem) this.value);
                }
                return A_2.a;
            case 6:
                h_2 annotations = ((Sg.g_2) this.value).f();
                q_2 resolverContext = (q_2) this.owner;
                return ((eh.a_2) resolverContext.b).q.b((u_2) ((og.h_2) resolverContext.e).getValue(), annotations);
            case 7:
                return ((eh.a_2) ((q_2) this.owner).b).q.b((u_2) ((og.h_2) ((q_2) this.owner).e).getValue(), (h_2) this.value);
            case 8:
                return new p_2(((eh.d_2) this.owner).a, (x_2) this.value);
            case 9:
                ((j_2) this.owner).b.b((M1.a_2) this.value);
                return A_2.a;
            case 10:
                ((k) this.owner).invoke(this.value);
                return A_2.a;
            case 11:
                ((k) this.owner).invoke(this.value);
                return A_2.a;
            case 12:
                ((k) this.owner).invoke((List) this.value);
                return A_2.a;
            case 13:
                N1.A_2 classFinder = ((eh.a_2) ((q_2) this.owner).b).b;
                rh.c_2 packageFqName = ((fh.u_2) this.value).o.f;
                classFinder.getClass();
                m_2.f(packageFqName, "packageFqName");
                return null;
            case 14:
                ((k) this.owner).invoke((CalMonth) this.value);
                return A_2.a;
            case 15:
                Context geocoderContext = (Context) this.owner;
                Locale locale = (Locale) this.value;
                return new Geocoder(geocoderContext, locale);
            case 16:
                List list = (List) this.owner;
                // A null or empty list does nothing, and exactly one item runs that item's stored
                // action directly. Two or more items flip the boolean state instead, so three
                // items with the state false leave it true.
                if (list != null && !list.isEmpty()) {
                    if (list.size() == 1) {
                        ((Bg.a_2) ((og.q_2) list.get(0)).c).invoke();
                    } else {
                        W_2 stateToToggle = (W_2) this.value;
                        stateToToggle.setValue(!((Boolean) stateToToggle.getValue()).booleanValue());
                    }
                }
                return A_2.a;
            case 17:
                W_2 stateToClear = (W_2) this.value;
                Boolean bool = Boolean.FALSE;
                // The state is cleared before the action runs, so the action already sees false.
                stateToClear.setValue(bool);
                ((Bg.a_2) ((og.q_2) this.owner).c).invoke();
                return A_2.a;
            case 18:
                W_2 stateToFlip = (W_2) this.owner;
                stateToFlip.setValue(!((Boolean) stateToFlip.getValue()).booleanValue());
                ((m1.q_2) this.value).d = true;
                return A_2.a;
            case 19:
                ((p0.b_2) this.owner).p.invoke((p0.c_2) this.value);
                return A_2.a;
            case 20:
                q0.k result = ((s_2) this.value).z0();
                ((Cg.z_2) this.owner).a = result;
                return A_2.a;
            case 21:
                ((k) this.owner).invoke((DiscoverySimplified) this.value);
                return A_2.a;
            case 22:
                s3.f_2 tracker = ((r3.d_2) this.owner).a;
                r3.b_2 listener = (r3.b_2) this.value;
                tracker.getClass();
                m_2.f(listener, "listener");
                // Removal and the emptiness check run under the tracker's lock, so no other block
                // holding that lock runs between them. Only the removal that empties the set calls
                // tracker.d(), and removing an absent listener does nothing.
                synchronized (tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return A_2.a;
            case 23:
                // Builds an error message from two counts, for example "Only found 3 digits in a
                // row, but need to parse 4".
                return "Only found " + ((Cg.x_2) this.owner).a + " digits in a row, but need to parse " + ((si.h_2) this.value).b();
            case 24:
                return Eg.a_2.v((String) this.owner, wi.c_2.i, new SerialDescriptor[0], new ui.c_2((ui.d_2) this.value, 1));
            case 25:
                ((di.k) this.owner).n(this.value);
                // Breaks out of the switch to the shared return at the end, giving the same result
                // as the other side-effect branches.
                break;
            case 26:
                KSerializer serializer = (KSerializer) ((k) ((u3.d_2) this.owner).a).invoke((Jg.c_2) this.value);
                return new yi.k(serializer);
            case 27:
                yi.z_2 enumSerializer = (yi.z_2) this.owner;
                enumSerializer.getClass();
                Enum[] values = enumSerializer.a;
                // The descriptor is sized to the constant count, and each constant's name is
                // passed in array order. An enum with three constants gives a size of 3 and three
                // names.
                y_2 descriptor = new y_2((String) this.value, values.length);
                for (Enum entry : values) {
                    String entryName = entry.name();
                    descriptor.m(entryName, false);
                }
                return descriptor;
            default:
                // Reached for kind 28 from the single-argument constructor, and for any other
                // unmatched kind.
                return Eg.a_2.v((String) this.owner, wi.k.k, new SerialDescriptor[0], new Z_2((a0_2) this.value, 0));
        }
        return A_2.a;
    }

    /**
     * General constructor; the caller must pair kind with an owner and value of the types that
     * branch casts to.
     */
    public CaptureLambda(int kind, Object owner, Object value) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
