package calendar.ui.dialogs;

import app.calendar.data.CalendarRepository;
import app.settings.SettingsStateCombiner;
import app.settings.SettingsStateMapper;
import app.settings.SettingsViewModel;
import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import common.Tuple4;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The settings view model's flatMapLatest step (kind 7, the one the code builds): for each
 * combined (profile, user, ads button values, calendar data status) it combines the view model's
 * language text, title text, region label, screen message and event label through
 * SettingsStateCombiner, and maps each combination to a SettingsStateResult with
 * SettingsStateMapper.
 */
public final class SettingsFlatMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The Tuple4 given to create; invokeSuspend reads it once. */
    public Object input;
    public final SettingsViewModel viewModel;
    public final CalendarRepository repository;
    public final int kind;

    public SettingsFlatMapLambda(Continuation continuation, SettingsViewModel viewModel, CalendarRepository repository, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsFlatMapLambda lambda = new SettingsFlatMapLambda(continuation, viewModel, repository, kind);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsFlatMapLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Tuple4 values = (Tuple4) input;
        SettingsStateCombiner combiner = new SettingsStateCombiner(
                (UserProfile) values.first,
                (YunoUser) values.second,
                (SettingsScreenAdsButtonUiValues) values.third,
                (Pair) values.fourth,
                null);
        return FlowKt.mapLatest(
                FlowKt.combine(
                        viewModel.messageState,
                        viewModel.titleState,
                        viewModel.uiState,
                        FlowKt.flowOf(viewModel.screenMessage),
                        viewModel.eventState,
                        combiner),
                new SettingsStateMapper(viewModel, null));
    }
}
