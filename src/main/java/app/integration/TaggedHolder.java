/*
 * Bundles three untyped references (source, target, extra) with an int kind. Each constructor
 * fills them for one use, and the methods cast them back, so a method only works on an instance
 * built for it. Only toString reads kind, formatting kind 1 as a deep-link request and kind 7 as a
 * tree node. Kind-7 holders form a path tree in which source is the NodeKey, target the parent
 * holder and extra the NodeData; childOf walks down, toPath walks up, attachChildren visits a
 * subtree, and updateParentLink keeps each parent's child map consistent. Other uses are settings
 * URL building, object pooling, a lock-guarded runnable queue, Room reads and writes, message
 * formatting, request cleanup and custom-tab launching.
 */
package app.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import com.google.android.gms.internal.ads.zzbdn;
import com.google.android.gms.internal.ads.zzbdo;
import com.google.android.gms.internal.ads.zzhgq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;

import androidx.core.content.ContextCompat;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import keys.NodeKey;
import levels.LevelOrder;
import locking.LockQueueNode;
import locking.QueueHandler;
import measurement.NetworkResponseListener;
import measurement.UploadCoordinator;
import paths.NodePath;
import androidx.core.util.Pools.Pool;
import realtime.PathWriter;
import realtime.ResultError;
import realtime.ResultListener;
import recycling.ItemFactory;
import com.bumptech.glide.util.pool.FactoryPools.Resetter;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import requests.PendingRequests;
import runnables.WrappedRunnable;
import settings.AppInfo;
import snapshot.ResultSnapshot;
import androidx.browser.customtabs.CustomTabsIntent;
import text.TextJoiner;
import tree.NodeData;
import tree.TreeSupport;
import androidx.appcompat.app.AlertDialog.Builder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class TaggedHolder implements zzbdn, OnCompleteListener, ResultListener, Pool, NetworkResponseListener {
    /**
     * Third slot: host name, wrapped pool, lock-queue head, NodeData, ScheduledFuture, message
     * prefix, Uri or upload coordinator, depending on the constructor.
     */
    public final Object extra;
    /**
     * Set by each constructor and read only by toString to pick an output format.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Stores first in extra, second in source and third in target; the boolean only separates this
     * signature from the kind-first one.
     */
    public TaggedHolder(Object first, Object second, Object third, int kind, boolean marker) {
        this.kind = kind;
        this.extra = first;
        this.source = second;
        this.target = third;
    }

    /**
     * Builds an https URL on the host in extra with the path
     * spi/v2/platforms/android/gmp/<appId>/settings, plus build_version and display_version query
     * parameters taken from the AppInfo in source. Uri.Builder encodes each segment and value, and
     * the URL constructor throws MalformedURLException.
     */
    public static final URL buildSettingsUrl(TaggedHolder holder) throws MalformedURLException {
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority((String) holder.extra)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp");
        Uri uri = builder
                .appendPath(
                        ((AppInfo) holder.source)
                                .appId
                )
                .appendPath("settings")
                .appendQueryParameter("build_version", ((AppInfo) holder.source).androidInfo.buildVersion)
                .appendQueryParameter("display_version", ((AppInfo) holder.source).androidInfo.displayVersion)
                .build();
        return new URL(uri.toString());

    }


    /**
     * Stores the arguments in source, target, extra order; childOf and attachChildren use it to
     * create kind-7 tree nodes.
     */
    public TaggedHolder(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.source = first;
        this.target = second;
        this.extra = third;
    }

    /**
     * Kind 6: fixes the settings host in extra so that buildSettingsUrl can read it.
     */
    public TaggedHolder(AppInfo appInfo, sg.i_2 context) {
        this.kind = 6;
        this.source = appInfo;
        this.target = context;
        this.extra = "firebase-settings.crashlytics.com";
    }


    /**
     * Kind 0: target holds the PendingStateSaver that insertAll uses, and extra holds a
     * PurchaseManagerCompanion over the same database.
     */
    public TaggedHolder(AppRoomDatabase appRoomDatabase) {
        this.kind = 0;
        this.source = appRoomDatabase;
        this.target = new PendingStateSaver(appRoomDatabase, 1);
        new BillingClientWrapper(appRoomDatabase, false, 4);
        this.extra = new PurchaseManagerCompanion(appRoomDatabase, 6);

    }

    /**
     * Kind 1: copies the intent's data URI, action and MIME type, any of which may be null;
     * toString prints only the non-null ones.
     */
    public TaggedHolder(Intent intent) {
        this.kind = 1;
        this.source = intent.getData();
        this.target = intent.getAction();
        this.extra = intent.getType();
    }


    /**
     * Kind 4: three arrays of i rows, each row left null.
     */
    public TaggedHolder(int i) {
        this.kind = 4;
        this.source = new String[i][];
        this.target = new int[i][];
        this.extra = new int[i][];
    }


    /**
     * Kind 3: the head node shares the ReentrantLock given to every node addRunnable creates, so
     * all list edits are guarded by one lock.
     */
    public TaggedHolder() {
        this.kind = 3;
        ReentrantLock reentrantLock = new ReentrantLock();
        this.target = reentrantLock;
        this.extra = new LockQueueNode(reentrantLock, null);
        this.source = new QueueHandler();
    }

    @Override
    public void onComplete(Task task) {
        PendingRequests requests = (PendingRequests) this.source;
        String key = (String) this.target;
        Future future = (ScheduledFuture) this.extra;
        synchronized (requests.inFlight) {
            requests.inFlight.remove(key);
        }
        future.cancel(false);
    }

    @Override
    public String toString() {
        // For example, kind 1 with only the action "VIEW" gives "NavDeepLinkRequest{ action=VIEW
        // }"; kinds other than 1 and 7 fall back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb2 = new StringBuilder("NavDeepLinkRequest{");
                if (this.source != null) {
                    sb2.append(" uri=");
                    sb2.append(this.source);
                }
                if (this.target != null) {
                    sb2.append(" action=");
                    sb2.append(this.target);
                }
                if (((String) this.extra) != null) {
                    sb2.append(" mimetype=");
                    sb2.append((String) this.extra);
                }
                sb2.append(" }");
                String string2 = sb2.toString();
                return string2;
            case 7:
                // Kind 7 prints the key name, or "<anon>" for a keyless node, followed by a
                // newline and the node's description indented with a tab.
                NodeKey key = (NodeKey) this.source;
                return TextJoiner.join("", key == null ? "<anon>" : key.name, "\n")
                        .append(((NodeData) this.extra).describe("\t"))
                        .toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object acquire() {
        Object instance = ((Pool) this.extra).acquire();
        if (instance == null) {
            instance = ((ItemFactory) this.source).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.getClass().toString();
            }
        }

        if (instance instanceof Poolable) {
            ((Poolable) instance).verifier().isReleased = false;
        }

        return instance;
    }

    public void logInfo(String message) {
        formatMessage(message);

        System.currentTimeMillis();
        ((Builder) source).showMessage(3, (String) target);
    }


    public void logError(String message, Throwable throwable) {
        formatMessage(message);

        StringWriter str = new StringWriter();
        throwable.printStackTrace(new PrintWriter(str));
        str.toString();
        System.currentTimeMillis();
        ((Builder) source).showMessage(4, (String) target);
    }

    /**
     * Does nothing unless hasLogLevel() is true; the objects are applied to the message only when
     * at least one is passed.
     */
    public void logWarning(String message, Exception exception, Object... objects) {
        if (hasLogLevel()) {
            formatMessage(message, objects);

            if (exception != null) {
                StringWriter str = new StringWriter();
                exception.printStackTrace(new PrintWriter(str));
                str.toString();
            }
            System.currentTimeMillis();
            ((Builder) source).showMessage(1, (String) target);
        }
    }


    /**
     * The id is matched with LIKE, so % or _ inside it act as wildcards, and LIMIT 1 returns at
     * most one row; the result is delivered through the continuation.
     */
    public Object queryNoteById(final String id, kotlin.coroutines.Continuation frameworkType) {
        // The plain sql statement of the query
        final String sql = "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? LIMIT 1";

        // Wrapping the sql statement in a query with one argument
        final RoomSQLiteQuery roomSql = RoomSQLiteQuery.create(1, sql);

        // Setting the arguments for the sql statement in order
        roomSql.bindString(1, id);

        // Creating a CancellationSignal to allow us to cancel the database read request.
        final CancellationSignal cancellationSignal = new CancellationSignal();

        // Creating callable which we will execute
        final QueryCallable callable = new QueryCallable(this, roomSql, 4);

        // Run callable
        return CoroutinesRoom.execute((RoomDatabase) this.source, cancellationSignal, callable, frameworkType);
    }

    /**
     * assertNotMainThread throws on the main thread. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls the whole list back, so either all rows are
     * written or none are.
     */
    public void insertAll(final ArrayList list) {
        // Extracting room database from dao
        final RoomDatabase database = (RoomDatabase) this.source;

        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PendingStateSaver) this.target).insert(list);

            database.setTransactionSuccessful();

        } finally {
            database.endTransaction();
        }
    }

    /**
     * Visits the node before its children when childrenFirst is false, and after them when it is
     * true. The children are copied into an array first, so the visitor can change the child map
     * without disturbing the loop. Each child is wrapped in a new kind-7 holder whose parent is
     * this one.
     */
    public void attachChildren(
            Builder visitor,
            boolean includeSelf,
            boolean childrenFirst
    ) {
        if (includeSelf && !childrenFirst) {
            visitor.accept(this);
        }
        // Iterates over a snapshot of the children
        Object[] entries = ((NodeData) this.extra).children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            new TaggedHolder(7, (NodeKey) entry.getKey(), this, (NodeData) entry.getValue())
                    .attachChildren(visitor, true, childrenFirst);
        }
        if (includeSelf && childrenFirst) {
            visitor.accept(this);
        }
    }

    /**
     * Recurses up to the root and appends each key on the way back down. With a keyless root, then
     * a, then b, this gives EMPTY.child(a).child(b); a keyed root with no parent starts a new path
     * from its key.
     */
    public NodePath toPath() {
        NodeKey key = (NodeKey) this.source;
        TaggedHolder parent = (TaggedHolder) this.target;
        if (parent != null) {
            char[] chars = TreeSupport.charTable;
            return parent.toPath().child(key);
        }
        if (key != null) {
            return new NodePath(key);
        }
        return NodePath.EMPTY;
    }


    /**
     * Consumes the path one component at a time. Each step wraps the existing child data, or a
     * fresh NodeData that is not yet in the parent's map until updateParentLink adds it. An empty
     * path returns this.
     */
    public TaggedHolder childOf(NodePath path) {
        TaggedHolder holder = this;
        for (NodeKey component = path.front(); component != null; component = path.front()) {
            NodeData data = ((NodeData) holder.extra);
            holder = new TaggedHolder(
                    7,
                    component,
                    holder,
                    data.children.containsKey(component) ? (NodeData) data.children.get(component) : new NodeData()
            );
            path = path.popFront();
        }
        return holder;
    }

    /**
     * True when the builder's level ranks at or below zero in LevelOrder.
     */
    public boolean hasLogLevel() {
        return LevelOrder.rank(((Builder) this.source).level) <= 0;
    }

    @Override
    public void zza() {
        zzbdo helper = (zzbdo)this.source;
        CustomTabsIntent tabIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder(helper.zza()).build();
        tabIntent.intent.setPackage(zzhgq.zza((Context)this.target));
        tabIntent.intent.setData((Uri)this.extra);
        ContextCompat.startActivity((Context)this.target, tabIntent.intent, tabIntent.startBundle);
        helper.zzf((Activity)this.target);
    }

    @Override
    public void reportCrash(ResultSnapshot method) {
        String combinedLabel;
        if (method.getValue() != null) {
            combinedLabel = method.getValue().toString();
            String firstLabel = combinedLabel.substring(0, 4);
            String secondLabel = combinedLabel.substring(0, 8);
            Context context = (Context) this.source;
            PathWriter.getInstance()
                    .child(context.getString(2131953621))
                    .child(firstLabel)
                    .child(secondLabel)
                    .child(combinedLabel)
                    .child(((zzx) (FirebaseUser) this.target).b.a)
                    .child(context.getString(2131953614))
                    .setValue((String) this.extra);
        }
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).verifier().isReleased = true;
        }
        ((Resetter) target).reset(instance);
        return ((Pool) extra).release(instance);
    }

    @Override
    public void onCustomEvent(ResultError accountCreationRequest) {
        String message = accountCreationRequest.message;
    }

    @Override
    public void onDataError(String name, int status, Throwable error, byte[] response, Map headers) {
        ((UploadCoordinator) this.extra).handleUploadResponse(true, status, error, response, (String) this.source, (List) this.target);
    }

    /**
     * String.format runs only when arguments are given, so a message containing % is left as it is
     * without them. When extra is null the message is returned without a prefix.
     */
    public String formatMessage(String message, Object... objects) {
        if (objects.length > 0) {
            message = String.format(message, objects);
        }
        String workerChain = (String) extra;
        if (workerChain != null) {
            return com.google.android.gms.internal.firebase_auth_api.a_2.p(workerChain, " - ", message);
        }
        return message;
    }

    /**
     * Inserts the new node directly after the head, so later runnables sit closer to the head; the
     * prev and next links are updated together under the shared lock.
     */
    public WrappedRunnable addRunnable(Runnable runnable) {
        LockQueueNode node = new LockQueueNode((ReentrantLock) target, runnable);
        LockQueueNode head = (LockQueueNode) this.extra;
        Lock lock = head.lock;
        lock.lock();
        try {
            // Links the new node right after the head
            LockQueueNode next = head.next;
            if (next != null) {
                next.prev = node;
            }
            node.next = next;
            head.next = node;
            node.prev = head;
        } finally {
            lock.unlock();
        }
        return node.wrapper;
    }

    /**
     * Drops this node from its parent's map once it has no value and no children, or adds it when
     * it gains content, then repeats the check at the parent. For example, clearing the only value
     * under a/b removes b from a, and a is then removed from the root if it is also empty.
     * Recursion stops at the first parent whose map already agrees.
     */
    public void updateParentLink() {
        TaggedHolder parentNode = (TaggedHolder) this.target;
        if (parentNode != null) {
            NodeData node = (NodeData) this.extra;
            boolean removed = false;
            // A node without value and children is dropped from its parent
            if (node.value == null && node.children.isEmpty()) {
                removed = true;
            }
            NodeData parentData = (NodeData) parentNode.extra;
            NodeKey component = (NodeKey) this.source;
            boolean hasChild = parentData.children.containsKey(component);
            if (removed && hasChild) {
                parentData.children.remove(component);
                parentNode.updateParentLink();
            } else if (!removed && !hasChild) {
                parentData.children.put(component, node);
                parentNode.updateParentLink();
            }
        }
    }
}
