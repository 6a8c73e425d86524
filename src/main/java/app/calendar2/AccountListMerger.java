/*
 * Builds account lists for coroutine flow combiners, with one class serving three behaviours
 * chosen by type. Each call to invoke makes a fresh instance that holds the two incoming values in
 * L$0 and L$1, then runs invokeSuspend at once, so the receiving instance is never mutated. Types
 * 0 and 1 reload accounts through the captured repository and lay stored custom colours from a map
 * over them. They then match each entry of the incoming list against the loaded accounts: type 0
 * marks matches unselected, while type 1 removes them. Type 2 wraps settings, the captured flag
 * and a list into an AccountSettingsItem.
 */
package app.calendar2;

import kotlin.ResultKt;
import app.account.ui.AccountSettingsItem;
import app.calendar.ui.CalendarUiHelpers;
import com.velrobex.calendar2u.data.model.NcCalendarAccount;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import formatting.StringFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.calendar.logging.Logger2;
import util.LogUtils;
import kotlin.text.StringsKt;
import text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountListMerger extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    /**
     * For types 0 and 1 this is the first invoke argument, the list of accounts to match against;
     * for type 2 it is the second argument.
     */
    public List L$0;
    /**
     * For types 0 and 1 this is a map from account key to colour value; for type 2 it is the
     * AccountSettings passed first.
     */
    public Object L$1;
    /**
     * Picks the branch in both invoke and invokeSuspend: 0 marks matches, 1 removes them, and any
     * other value builds a settings item.
     */
    public final int type;
    public final Object captured;

    /**
     * captured must be a CalendarAccountRepository for types 0 and 1 and a Boolean for type 2, or the
     * casts in invoke fail.
     */
    public AccountListMerger(final Object captured, final Continuation continuation, final int type) {
        super(3, continuation);
        this.type = type;
        this.captured = captured;
    }

    /**
     * The third argument is the continuation. The first two are cast to List and Map for types 0
     * and 1, or to AccountSettings and List otherwise, so a wrong argument type fails here with
     * ClassCastException.
     */
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.type) {
            case 0: {
                final AccountListMerger accountListMerger3 = new AccountListMerger((CalendarAccountRepository)this.captured, (Continuation)o3, 0);
                accountListMerger3.L$0 = (List)o;
                accountListMerger3.L$1 = (Map)o2;
                return accountListMerger3.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final AccountListMerger accountListMerger2 = new AccountListMerger((CalendarAccountRepository)this.captured, (Continuation)o3, 1);
                accountListMerger2.L$0 = (List)o;
                accountListMerger2.L$1 = (Map)o2;
                return accountListMerger2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Arguments arrive in the opposite order from the other types: settings first,
                // list second.
                final AccountListMerger accountListMerger = new AccountListMerger((Boolean)this.captured, (Continuation)o3, 2);
                accountListMerger.L$1 = (AccountSettings)o;
                accountListMerger.L$0 = (List)o2;
                return accountListMerger.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final Object invokeSuspend(final Object o) {
        final Object captured = this.captured;
        switch (this.type) {
            case 0: {
                // All loaded accounts start selected; matches in the unselected list are cleared
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resumed value is a failed Result; invoke always supplies Unit,
                // which passes.
                ResultKt.throwOnFailure(o);
                final List list = this.L$0;
                final Map map = (Map)this.L$1;
                final ArrayList<NcCalendarAccount> list2 = new ArrayList<NcCalendarAccount>();
                // Copies the loaded references into a new list that this branch owns; the account
                // objects themselves are shared, so colour and selection changes land on them.
                list2.addAll(CalendarAccountRepository.loadAccounts((CalendarAccountRepository)captured, ((CalendarAccountRepository)captured).context));
                int n = 0;
                for (final NcCalendarAccount ncCalendarAccount : list2) {
                    // Guards the running index, raising an error if it ever wraps past
                    // Integer.MAX_VALUE to a negative value.
                    if (n < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Looks up a colour by the account's key, and a missing key leaves customColor
                    // as loaded; for example, a map holding 5 for account A's key sets
                    // A.customColor to 5 and leaves the others as they were.
                    final Integer n2 = (Integer)map.get(CalendarUiHelpers.accountKey(ncCalendarAccount));
                    if (n2 != null) {
                        list2.get(n).customColor = n2;
                    }
                    list2.get(n).selected = true;
                    ++n;
                }
                // Entries with a null or blank accountName are skipped and never deselect
                // anything.
                for (final NcCalendarAccount ncCalendarAccount2 : (List<NcCalendarAccount>)list) {
                    final String accountName = ncCalendarAccount2.accountName;
                    if (accountName != null && !StringsKt.isBlank(accountName)) {
                        for (int i = 0, size = list2.size(); i < size; ++i) {
                            final String candidateName = list2.get(i).accountName;
                            if (candidateName != null && !StringsKt.isBlank(candidateName)) {
                                // A loaded account matches only when name and type compare equal
                                // through TextUtils.textEquals and the ids are equal. For example,
                                // an entry named x of type t with id 3 deselects the loaded x/t
                                // account with id 3 but not one with id 4. The break means each
                                // entry affects at most the first matching loaded account.
                                if (TextUtils.textEquals(list2.get(i).accountName, ncCalendarAccount2.accountName) && TextUtils.textEquals(list2.get(i).accountType, ncCalendarAccount2.accountType) && list2.get(i).id == ncCalendarAccount2.id) {
                                    list2.get(i).selected = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                return list2;
            }
            case 1: {
                // Loaded accounts minus those found in the unselected list
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final List list3 = this.L$0;
                final Map map2 = (Map)this.L$1;
                final ArrayList<NcCalendarAccount> list4 = new ArrayList<NcCalendarAccount>();
                // Same copy as in type 0, but only the colour overlay follows; no selected flag is
                // set.
                list4.addAll(CalendarAccountRepository.loadAccounts((CalendarAccountRepository)captured, ((CalendarAccountRepository)captured).context));
                int n3 = 0;
                for (final NcCalendarAccount ncCalendarAccount3 : list4) {
                    if (n3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final Integer n4 = (Integer)map2.get(CalendarUiHelpers.accountKey(ncCalendarAccount3));
                    if (n4 != null) {
                        list4.get(n3).customColor = n4;
                    }
                    ++n3;
                }
                // Each incoming entry is logged before matching, whether or not it has a usable
                // name.
                final Iterator iterator4 = list3.iterator();
                while (iterator4.hasNext()) {
                    final NcCalendarAccount ncCalendarAccount4 = (NcCalendarAccount)iterator4.next();
                    Logger2.log(LogUtils.concat("getSelectedAccounts() unselectedAccount: ", ncCalendarAccount4.describe()));
                    final String accountName = ncCalendarAccount4.accountName;
                    if (accountName != null && !StringsKt.isBlank(accountName)) {
                        for (int j = 0, size2 = list4.size(); j < size2; ++j) {
                            Logger2.log(StringFormatter.format("getSelectedAccounts() account ", j, ": ", list4.get(j).describe()));
                            final String candidateName = list4.get(j).accountName;
                            if (candidateName != null && !StringsKt.isBlank(candidateName)) {
                                // Same match rule as type 0: equal name, equal type and equal id,
                                // with blank loaded names skipped.
                                if (TextUtils.textEquals(list4.get(j).accountName, accountName) && TextUtils.textEquals(list4.get(j).accountType, ncCalendarAccount4.accountType) && list4.get(j).id == ncCalendarAccount4.id) {
                                    Logger2.log(StringFormatter.format(j, "getSelectedAccounts() removing "));
                                    // Breaking right after the removal stops the loop from reading
                                    // past the shortened list with the cached size2. A duplicate
                                    // entry in the incoming list removes the next identical loaded
                                    // account on its own pass.
                                    list4.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                }
                return list4;
            }
            default: {
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // Here L$1 holds the settings and L$0 the list, the reverse of the order in which
                // invoke received them.
                return new AccountSettingsItem((AccountSettings)this.L$1, (Boolean)captured, this.L$0);
            }
        }
    }
}
