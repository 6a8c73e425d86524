/*
 * Builds analytics report records for SDK events and hands each one to a new AnalysisProcessor.
 * Each callback builds an AnalysisReportRecord with an AnalysisReportBase builder or the local
 * createEventReport, usually stops if that yields null, and sets an exception-type code and event
 * values in the generic extra fields. It then picks a strategy, mostly ReportStrategyFactory keyed
 * by ad type, otherwise DefaultReportStrategy, and calls report, reportEvent or
 * reportThirdPartyEvent. Calls share only the inherited context and the inherited extraInfo field.
 * Except for onInstallDialogAction and the request setup in onApiStatisticsDelayReport, building
 * and sending run inside a catch of Throwable, so a failed report is not propagated.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.a_2;
import com.huawei.ads.adsrec.bean.EventContent;
import com.huawei.openalliance.ad.ppskit.AdLogger;
import com.huawei.openalliance.ad.ppskit.AnalysisReporter;
import com.huawei.openalliance.ad.ppskit.ClickReportInfo;
import com.huawei.openalliance.ad.ppskit.DefaultReportStrategy;
import com.huawei.openalliance.ad.ppskit.PlayTimeRecorder;
import com.huawei.openalliance.ad.ppskit.ReportStrategyFactory;
import com.huawei.openalliance.ad.ppskit.SpareAdInfo;
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq;
import com.huawei.openalliance.ad.ppskit.beans.metadata.DelayInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.VideoInfo;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.download.DownloadTask;
import com.huawei.openalliance.ad.ppskit.handlers.AppDataHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.inter.data.MaterialClickInfo;
import com.huawei.openalliance.ad.ppskit.processor.AnalysisProcessor;
import com.huawei.openalliance.ad.ppskit.utils.AppUtil;
import com.huawei.openalliance.ad.ppskit.utils.CollectionUtil;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtil;
import com.huawei.openalliance.ad.ppskit.utils.NumberUtil;
import com.huawei.openalliance.ad.ppskit.utils.PurchasedStateSaver;
import com.huawei.openalliance.ad.ppskit.utils.StringUtil;
import com.huawei.openalliance.ad.ppskit.utils.TimeUtil;

import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own: the constructor passes the Context to AnalysisReportBase, whose
 * record builders and context field every method here relies on.
 */
public class AnalysisReportImpl extends AnalysisReportBase implements AnalysisReporter {

    public AnalysisReportImpl(Context context) {
        super(context);
    }

    /**
     * Builds a record for an event tied to a content record. createReport(event) makes the base
     * record; the Ar callers pass a package name as event. The ad type, slot, content and unique
     * ids are then copied from ct, and ext becomes the addition info. Returns null when
     * createReport does, and all three callers check for that. ct is dereferenced without a check,
     * so each caller rejects a null ct before calling.
     */
    private AnalysisReportRecord createEventReport(String event,
            ContentRecord ct, String ext) {
        AnalysisReportRecord ret = createReport(event);
        if (ret == null) {
            return null;
        }
        ret.setAdType(ct.getAdType());
        ret.setSlotId(ct.getSlotId());
        ret.setContentId(ct.getContentId());
        ret.setUniqueId(ct.getUniqueId());
        ret.setAdditionInfo(ext);
        return ret;
    }

    /**
     * Strips bookkeeping keys from a channel JSON object and serializes what is left, optionally
     * adding accessType. The object passed in is modified in place, so a caller that needs any of
     * the removed keys must read them before calling. Example:
     * {"slotId":"s1","channelId":"c9","scene":"x"} with accessType 2 yields text equivalent to
     * {"scene":"x","accessType":2}; with a null accessType it yields {"scene":"x"}.
     */
    public String buildReportJson(JSONObject json, Integer accessType) {
        // A null or empty object short-circuits to the empty string before any removal or put, so
        // nothing is mutated in that case.
        if (json == null || json.length() <= 0) {
            return "";
        }
        // JSONObject.remove ignores absent keys, so a record lacking some of these fields loses
        // only the keys it actually has.
        json.remove("contentId");
        json.remove("slotId");
        json.remove("reportCount");
        json.remove("adType");
        json.remove("deleteWhenUpdate");
        json.remove("channelId");
        json.remove("clickTimestamp");
        json.remove("installTimestamp");
        // Only a non-null accessType is written. The catch keeps a failing put from aborting the
        // method, and the JSON built so far is still returned.
        if (null != accessType) {
            try {
                json.put("accessType", accessType);
            } catch (Throwable exception) {
                a_2.F("set access type error,",
                        "AnalysisReport", exception);
            }
        }
        // Checked again because removal can empty the object: {"slotId":"s1","adType":3} with a
        // null accessType ends up with no keys and returns "" instead of "{}".
        if (json.length() <= 0) {
            return "";
        }
        return json.toString();
    }

    /**
     * Reports the outcome of an AIDL call made from pkgName. An empty exceptionType is logged and
     * dropped. Otherwise timeCost, msg, the SDK version (as addition info), the saved state from
     * PurchasedStateSaver and adType are stored. DefaultReportStrategy is used here, not a
     * per-ad-type strategy, even though adType is known.
     */
    @Override
    public void onAidlCalledResult(String pkgName, String exceptionType, long timeCost,
            String msg, String sdkVer, int adType) {
        try {
            AdLogger.info("AnalysisReport", "onAidlCalledResult:" + exceptionType);
            if (TextUtils.isEmpty(exceptionType)) {
                AdLogger.warn("AnalysisReport", "onAidlCalledResult, exceptionType is null");
                return;
            }
            // createBasicReport is called with false and an empty string, unlike the ExSplash and
            // fixed-package callbacks, which pass true and a package; pkgName only appears as the
            // report target.
            AnalysisReportRecord event = createBasicReport(false, "");
            if (event == null) {
                return;
            }
            // Running info from AppUtil is collected only for type "43"; other types leave that
            // field as the builder set it.
            if ("43".equals(exceptionType)) {
                event.setRunningInfo(AppUtil.getRunningInfo(context));
            }
            event.setExceptionType(exceptionType);
            event.setExtraLong1(timeCost);
            event.setMessage(msg);
            event.setAdditionInfo(sdkVer);
            event.setSavedState(PurchasedStateSaver.getSavedState(context));
            event.setAdType(adType);
            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            // Sent unless both conditions hold: a type "43" record is suppressed when
            // AppUtil.isRestricted is true, and every other type is sent regardless of
            // restriction. Restricted with "43" skips; restricted with "12" sends; unrestricted
            // with "43" sends.
            if (!AppUtil.isRestricted(context)
                    || !"43".equals(exceptionType)) {
                processor.report(pkgName, event, false, true);
            }
        } catch (Throwable th) {
            a_2.w("onAidlCalledResult:", "AnalysisReport", th);
        }
    }

    /**
     * Turns a Throwable into a report attributed to this app's own package. The addition info is
     * the simple class name, the message and every stack frame, each followed by a comma: an
     * IllegalStateException with message "boom" and one frame gives
     * "IllegalStateException,boom,Foo.bar(Foo.java:10),". StringBuilder appends a null message as
     * the text null.
     */
    @Override
    public void onAnalysis(Throwable th) {
        try {
            AnalysisReportRecord event = createReport("");
            if (event == null) {
                return;
            }
            event.setExceptionType("1");
            StringBuilder msg = new StringBuilder();
            msg.append(th.getClass().getSimpleName());
            msg.append(",");
            msg.append(th.getMessage());
            msg.append(",");
            StackTraceElement[] strace = th.getStackTrace();
            // No frame limit is applied, so a deep stack produces a correspondingly long addition
            // info string.
            for (StackTraceElement sTraceEle : strace) {
                msg.append(sTraceEle.toString()).append(",");
            }
            event.setAdditionInfo(msg.toString());
            event.setAdType(-1);
            // Ad type -1 is set both on the record and for the strategy, so the two agree for this
            // package-level event.
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context, -1));
            processor.report(context.getPackageName(), event, false, true);
        } catch (Throwable ex) {
            a_2.w("onAnalysis:", "AnalysisReport", ex);
        }
    }

    /**
     * Reports that the landing URL was overridden for ct. The record comes from
     * createRecordReport(ct) and carries nothing beyond the exception type. The strategy follows
     * ct's ad type, and the report is attributed to ct's package.
     */
    @Override
    public void onLandingUrlOverride(ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onLandingUrlOverride, data is null");
                return;
            }
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("60");
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(ct.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onLandingUrlOverrideError:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a landing page that failed to open. The null check sits outside the try, so a null
     * ct returns silently without logging. errMsg goes to the addition info, the failed URL to the
     * message and the IP address to the detail field.
     */
    @Override
    public void onLandPageOpenFail(String ipAddr, String failedUrl, String errMsg,
            ContentRecord ct) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("22");
            event.setAdditionInfo(errMsg);
            event.setMessage(failedUrl);
            event.setDetail(ipAddr);
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(ct.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onLandPageOpenFail:", "AnalysisReport", th);
        }
    }

    /**
     * Reports that the landing page for ct was blocked. It is built the same way as
     * onLandingUrlOverride and differs only in the exception type.
     */
    @Override
    public void onLandingPageBlocked(ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onLandingPageBlocked, data is null");
                return;
            }
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("34");
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(ct.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onLandingPageBlocked: ", "AnalysisReport", th);
        }
    }

    /**
     * Reports an Ar landing page result. Unlike the other landing callbacks, the record is built
     * through createEventReport, so pkgName rather than ct's package is used both to create the
     * record and as the report target. The result string lands in the addition info.
     */
    @Override
    public void onArLandingPageResult(String pkgName, ContentRecord ct, String result) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onArLandingPageResult, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createEventReport(pkgName, ct, result);
            if (event == null) {
                return;
            }
            event.setExceptionType("106");
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(pkgName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onArLandingPageResult:", "AnalysisReport", th);
        }
    }

    /**
     * Same flow as onArLandingPageResult, storing the format failure reason as addition info under
     * its own exception type.
     */
    @Override
    public void onArContentFormatFailed(String pkgName, ContentRecord ct, String reason) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onArContentFormatFailed, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createEventReport(pkgName, ct, reason);
            if (event == null) {
                return;
            }
            event.setExceptionType("97");
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(pkgName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onArContentFormatFailed:", "AnalysisReport", th);
        }
    }

    /**
     * Same flow as onArLandingPageResult, storing the action string as addition info. The last
     * report flag is false in all three Ar callbacks.
     */
    @Override
    public void onArLandingPageAction(String pkgName, ContentRecord ct, String action) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onArLandingPageAction, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createEventReport(pkgName, ct, action);
            if (event == null) {
                return;
            }
            event.setExceptionType("98");
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(pkgName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onArLandingPageAction:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a playback error for ct. eventType plays two roles: it is passed to
     * createContentReport and is also the first argument of report. The processor receives ct
     * through setContentRecord before report is called.
     */
    @Override
    public void onPlacementPlayError(String eventType, String errorDesc, int errorCode, int extraErrorCode,
            ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onPlacementPlayError, contentRecord is null");
                return;
            }
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("11");
            event.setDetail(errorDesc);
            // Both codes are folded into one string: errorCode 1 and extraErrorCode -1004 give
            // "errorcode:1, extra:-1004".
            event.setAdditionInfo("errorcode:" + errorCode + ", extra:" + extraErrorCode);
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.setContentRecord(ct);
            processor.report(eventType, event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onPlacementPlayError:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a click judged invalid, keeping the reason and the whole ClickReportInfo serialized
     * by JsonUtil. response is dereferenced without a check, so a null response throws inside the
     * try and nothing is reported.
     */
    @Override
    public void onInvalidClickReport(ClickReportInfo response, ContentRecord ct) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("2100004");
            event.setExtraStr1(response.getReason());
            event.setExtraStr2(JsonUtil.toJson(response));
            MaterialClickInfo clickInfo = response.getClickInfo();
            if (clickInfo != null) {
                Long upTime = clickInfo.getUpTime();
                Long downTime = clickInfo.getDownTime();
                // The press duration is up time minus down time: downTime 1200 and upTime 1500
                // give 300. If either timestamp or the click info is missing, the field is left as
                // the builder set it.
                if (upTime != null && downTime != null) {
                    event.setExtraLong1(upTime - downTime);
                }
            }
            // The strategy and the target package are read back from the built record rather than
            // from ct, so they reflect whatever createRecordReport stored.
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, event.getAdType()), ct);
            processor.report(event.getPkgName(), event,
                    false, false);
        } catch (Throwable th) {
            AdLogger.warn("AnalysisReport", "onInvlidClickReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports a video playback problem with the loading time, the played time and a location code
     * (as text). A null ct returns before any logging.
     */
    @Override
    public void onVideoPlayEx(ContentRecord ct, long loadingCost, long playCost, int locCode) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            AdLogger.info("AnalysisReport", "onVideoPlayEx, contentId: %s", ct.getContentId());
            // The timing values are formatted only when debug logging is on, which avoids that
            // boxing and formatting cost otherwise.
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onVideoPlayEx, waitingTime: %s, playedTime: %s",
                        loadingCost, playCost);
            }
            event.setExceptionType("160");
            event.setExtraLong1(loadingCost);
            event.setExtraLong2(playCost);
            event.setExtraStr1(String.valueOf(locCode));
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()),
                    ct);
            processor.report(event.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            AdLogger.warn("AnalysisReport", "onVideoPlayException ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports an app installation attributed to ct. The current process id is stored as addition
     * info. agTriggerType is stored only when non-empty; otherwise extraStr1 keeps whatever the
     * builder set.
     */
    @Override
    public void onAppInstalled(ContentRecord ct, String agTriggerType) {
        if (ct == null) {
            AdLogger.warn("AnalysisReport", "onAppInstalled, contentRecord is null ");
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("50");
            int pid = Process.myPid();
            event.setAdditionInfo(String.valueOf(pid));
            if (!TextUtils.isEmpty(agTriggerType)) {
                event.setExtraStr1(agTriggerType);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()),
                    ct);
            processor.report(ct.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onAppInstalled:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExSplash that ended at its maximum time. The record is built with
     * createBasicReport(true, eventType), and eventType is also the report target. ct is optional
     * and contributes only its content id. The strategy is fixed to ad type 1 whatever ct holds;
     * the next three callbacks share this shape.
     */
    @Override
    public void onExSplashEndWithMaxTime(String eventType, ContentRecord ct) {
        try {
            AnalysisReportRecord event = createBasicReport(true, eventType);
            if (event == null) {
                return;
            }
            if (ct != null) {
                event.setContentId(ct.getContentId());
            }
            event.setExceptionType("92");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context, 1));
            processor.report(eventType, event, false, true);
        } catch (Throwable th) {
            a_2.w("onExSplashEndWithMaxTime:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExSplash that did not end. It matches onExSplashEndWithMaxTime apart from the
     * exception type.
     */
    @Override
    public void onExSplashNotEnd(String eventType, ContentRecord ct) {
        try {
            AnalysisReportRecord event = createBasicReport(true, eventType);
            if (event == null) {
                return;
            }
            if (ct != null) {
                event.setContentId(ct.getContentId());
            }
            event.setExceptionType("91");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context, 1));
            processor.report(eventType, event, false, true);
        } catch (Throwable th) {
            a_2.w("onExSplashNotEnd:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExSplash dismissal. No content record is taken, so the record carries only what
     * createBasicReport supplies plus the type.
     */
    @Override
    public void onExSplashEndWithDismiss(String eventType) {
        try {
            AnalysisReportRecord event = createBasicReport(true, eventType);
            if (event == null) {
                return;
            }
            event.setExceptionType("90");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context, 1));
            processor.report(eventType, event, false, true);
        } catch (Throwable th) {
            a_2.w("onExSplashEndWithDismiss:", "AnalysisReport", th);
        }
    }

    /**
     * Stores the configured maximum ExSplash time as decimal text in extraStr1; 5000 becomes
     * "5000".
     */
    @Override
    public void onSetExSplashMaxTime(String eventType, int maxTime) {
        try {
            AnalysisReportRecord event = createBasicReport(true, eventType);
            if (event == null) {
                return;
            }
            event.setExceptionType("89");
            event.setExtraStr1(String.valueOf(maxTime));
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context, 1));
            processor.report(eventType, event, false, true);
        } catch (Throwable th) {
            a_2.w("onSetExSplashMaxTime:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an image load failure. The record is built for ct's package, which is also the
     * report target. Context and device info are added, then the error code, URL, an "exsplash" or
     * "normal" marker and the tactics string are stored.
     */
    @Override
    public void onImageLoadFailed(int errCode, String url, ContentRecord ct,
            boolean isIsExSplash, String tactics) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onImageLoadFailedEvent, contentRecord is null.");
                return;
            }
            String packageName = ct.getPkgName();
            AnalysisReportRecord event = createContentReport(packageName, ct);
            // Context and device info are attached only here, in onAgDownloadReferrer and in
            // onApiStatisticsReport.
            addContextInfo(context, event);
            addDeviceInfo(context, event);
            if (event == null) {
                return;
            }
            event.setExceptionType("104");
            event.setDetail(ct.getDetail());
            event.setResultCode(errCode);
            event.setExtraStr1(url);
            event.setExtraStr2(isIsExSplash ? "exsplash" : "normal");
            event.setExtraStr3(tactics);

            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.report(packageName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onImageLoadFailedEvent:", "AnalysisReport", th);
        }
    }

    /**
     * Reports that an Ag resolution is required and attaches the state and the state detail from
     * PurchasedStateSaver. The processor gets ct through setContentRecord, and the report goes to
     * ct's package, not to eventType.
     */
    @Override
    public void onAgResolutionRequired(String eventType, ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onAgResolutionRequired, contentRecord is null");
                return;
            }
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("87");
            event.setExtraStr1(PurchasedStateSaver.getState(context));
            event.setExtraStr2(PurchasedStateSaver.getStateDetail(context));
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.setContentRecord(ct);
            processor.report(ct.getPkgName(), event, false, true);
        } catch (Throwable th) {
            a_2.w("onAgResolutionRequired:", "AnalysisReport", th);
        }
    }

    /**
     * Like onAgResolutionRequired, but it also records apiName and passes true as the third report
     * flag, where most callbacks pass false.
     */
    @Override
    public void onAgNotAgreeProtocol(String eventType, ContentRecord ct, String apiName) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onAgNotAgreeProtocol, contentRecord is null");
                return;
            }
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("59");
            event.setAdditionInfo(apiName);
            event.setExtraStr1(PurchasedStateSaver.getState(context));
            event.setExtraStr2(PurchasedStateSaver.getStateDetail(context));
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.setContentRecord(ct);
            processor.report(ct.getPkgName(), event, true, true);
        } catch (Throwable th) {
            a_2.w("onAgNotAgreeProtocol:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an Ag download call. ct is not checked here; the record comes from
     * createContentReport(pkgName, ct), and a null result ends the call. The signature lists
     * extraStr5 before extraStr4, yet each value still goes to the field of the same name.
     */
    @Override
    public void onAgDownload(String pkgName, String appInfos, ContentRecord ct, String apiName,
            String extraStr5, String extraStr4) {
        try {
            AnalysisReportRecord event = createContentReport(pkgName, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("114");
            event.setApiName(apiName);
            event.setExtraStr1(PurchasedStateSaver.getState(context));
            event.setExtraStr2(PurchasedStateSaver.getStateDetail(context));
            event.setExtraStr3(appInfos);
            event.setExtraStr4(extraStr4);
            event.setExtraStr5(extraStr5);
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onAgDownload apiName: %s", apiName);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, event.getAdType()),
                    ct);
            processor.report(pkgName, event, false, true);
        } catch (Throwable exception) {
            a_2.w("onAgDownload:", "AnalysisReport", exception);
        }
    }

    /**
     * Reports the result of an Ag API call, with the status code as the result code and the
     * caller's addition info. It fills the same state and extra fields as onAgDownload and takes
     * the strategy's ad type from the record.
     */
    @Override
    public void onAgApiCalled(String pkgName, String appInfos, ContentRecord ct,
            String apiName, int statusCode, String additionInfo, String extraStr5, String extraStr4) {
        try {
            AnalysisReportRecord event = createContentReport(pkgName, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("88");
            event.setApiName(apiName);
            event.setAdditionInfo(additionInfo);
            event.setResultCode(statusCode);
            event.setExtraStr1(PurchasedStateSaver.getState(context));
            event.setExtraStr2(PurchasedStateSaver.getStateDetail(context));
            event.setExtraStr3(appInfos);
            event.setExtraStr4(extraStr4);
            event.setExtraStr5(extraStr5);
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onAgApiCalled additionInfo: %s "
                        + "apiName: %s, statusCode: %s", additionInfo, apiName, statusCode);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, event.getAdType()),
                    ct);
            processor.report(pkgName, event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onAgApiCalled:", "AnalysisReport", th);
        }
    }

    /**
     * Reports how long an Ag download took to start. The duration goes to extraLong2, and the
     * report targets ct's package with the third flag true.
     */
    @Override
    public void onAgDownloadStartDuration(String eventType, long duration, int daUpDataLimited,
            ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onAgDownloadStartDuration, contentRecord is null");
                return;
            }
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("57");
            event.setExtraLong2(duration);
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()));
            processor.setContentRecord(ct);
            processor.report(ct.getPkgName(), event, true, true);
        } catch (Throwable th) {
            a_2.w("onAgDownloadStartDuration:", "AnalysisReport", th);
        }
    }

    public void onAgDownloadReferrer(DownloadTask task) {
        if (task == null) {
            return;
        }
        try {
            ContentRecord ct = task.getContentRecord();
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("158");
            addContextInfo(context, event);
            addDeviceInfo(context, event);
            event.setAppStatus(AppUtil.getAppStatus(context));
            if (!TextUtils.isEmpty(task.getReferrer())) {
                event.setAdditionInfo(task.getReferrer());
            } else {
                AdLogger.info("AnalysisReport", "AG download referrer is empty");
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, event.getAdType()),
                    ct);
            processor.report(event.getPkgName(), event,
                    false, false);
        } catch (Throwable exception) {
            a_2.w("onAgDownloadReferrer Exception:", "AnalysisReport", exception);
        }
    }

    /**
     * Reports that a spare ad could not be recorded. The early return needs both conditions,
     * reporting disabled and err equal to 101; any other error code is reported even with
     * reporting disabled. A null spare is checked only after createReport, so in that case the
     * record is built and then discarded.
     */
    @Override
    public void onRecordSpareAdFailed(String eventType, SpareAdInfo spare,
            int err, boolean status, String apiName, String sdkVer) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled() && 101 == err) {
                return;
            }
            AnalysisReportRecord event = createReport(eventType);
            if (event == null || spare == null) {
                return;
            }
            event.setExceptionType("107");
            event.setAdType(spare.getAdType());
            event.setRequestId(spare.getRequestId());
            event.setSlotId(spare.getSlotId());
            event.setContentId(spare.getContentId());
            event.setResultCode(err);
            event.setExtraStr1(apiName);
            event.setExtraStr2(sdkVer);
            // The ExSplash status is encoded as the words "exsplash" or "normal", the same marker
            // the other callbacks use.
            event.setExtraStr3(status ? "exsplash" : "normal");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    spare.getAdType()));
            processor.report(eventType, event, false, false);
        } catch (Throwable th) {
            a_2.w("onRecordSpareAdFailed:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a spare splash ad being started. ct's ids, request id and creative type are copied
     * by hand instead of through createRecordReport, and status becomes the result code.
     */
    @Override
    public void onStartSpareSplashAd(String packageName, ContentRecord ct, int status,
            boolean isIsExSplash) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onStartSpareSplashAd, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createReport(packageName);
            if (event == null) {
                return;
            }
            event.setExceptionType("105");
            event.setRequestId(ct.getRequestId());
            event.setAdType(ct.getAdType());
            event.setSlotId(ct.getSlotId());
            event.setContentId(ct.getContentId());
            event.setUniqueId(ct.getUniqueId());
            event.setSlotId(ct.getSlotId());
            event.setExtraStr1(String.valueOf(ct.getCreativeType()));
            event.setResultCode(status);
            event.setExtraStr2(isIsExSplash ? "exsplash" : "normal");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    ct.getAdType()));
            processor.report(packageName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onStartSpareSplashAd:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExSplash removed by a home or back action. isHomeAction picks between the two
     * exception types, and action is kept as the result code. Ad type 1 is fixed on the record and
     * the strategy. contentRecord is optional and only supplies ids.
     */
    @Override
    public void onExSplashRemovedOnHomeOrBack(String eventType, int action,
            boolean isHomeAction, ContentRecord contentRecord) {
        try {
            AnalysisReportRecord event = createBasicReport(true, eventType);
            if (event == null) {
                return;
            }
            event.setExceptionType(isHomeAction ? "102" : "103");
            event.setAdType(1);
            event.setResultCode(action);
            if (contentRecord != null) {
                event.setContentId(contentRecord.getContentId());
                event.setUniqueId(contentRecord.getUniqueId());
                event.setRequestId(contentRecord.getRequestId());
                event.setSlotId(contentRecord.getSlotId());
            }
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 1));
            processor.report(eventType, event, false, false);
        } catch (Throwable th) {
            a_2.w("onExSplashRemovedOnHomeOrBack:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a random detection code. The call is skipped entirely when ConfigSpHandler reports
     * that reporting is disabled, and it uses DefaultReportStrategy.
     */
    @Override
    public void onUserDetect(String eventType, int randomCode) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled()) {
                return;
            }
            AnalysisReportRecord event = createReport(eventType);
            if (event == null) {
                return;
            }
            event.setExceptionType("125");
            event.setResultCode(randomCode);
            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            processor.report(eventType, event, false, true);
        } catch (Throwable th) {
            AdLogger.warn("AnalysisReport", "onUserDetect\uff1a%s", th.getClass().getSimpleName());
        }
    }

    /**
     * Forwards a popup event from the rec engine with extStr2 as addition info, targeting the
     * package stored on the built record.
     */
    @Override
    public void onRecEnginePopUpReport(String eventType, String extStr2) {
        try {
            AnalysisReportRecord event = createReport(eventType);
            if (event == null) {
                return;
            }
            event.setExceptionType("131");
            event.setAdditionInfo(extStr2);
            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            processor.report(event.getPkgName(), event, false, true);
        } catch (Throwable th) {
            a_2.w("onRewardAdPopUpReport:", "AnalysisReport", th);
        }
    }

    /**
     * Reports that no ad was shown in an interval. The record and the strategy use a fixed package
     * string and ad type 16, so the caller's adType is kept in the result code rather than in the
     * ad type field. The show and interval durations go to extraLong2 and extraLong3.
     */
    @Override
    public void onNoAdOfInterval(int adType, long showDuration, long intervalDuration) {
        try {
            AnalysisReportRecord event = createBasicReport(true, "com.huawei.wisdomscreen");
            if (event == null) {
                return;
            }
            event.setExceptionType("118");
            event.setAdType(16);
            event.setResultCode(adType);
            event.setExtraLong2(showDuration);
            event.setExtraLong3(intervalDuration);
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 16));
            processor.report("com.huawei.wisdomscreen", event, false, false);
        } catch (Throwable th) {
            a_2.w("onNoAdOfInterval:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a failed TV ad start under the same fixed package and ad type as onNoAdOfInterval.
     * The slot id field carries idList. extraStr1 to extraStr3 carry the show mode, the device
     * status and the id-status map, and showPolicy becomes the result code.
     */
    @Override
    public void onStartTvAdFailed(long slotToShowTime, int tvShowMode, String idList,
            int deviceStatus, String idStatusMap, int showPolicy) {
        try {
            AnalysisReportRecord event = createBasicReport(true, "com.huawei.wisdomscreen");
            if (event == null) {
                return;
            }
            event.setExceptionType("111");
            event.setAdType(16);
            event.setSlotId(idList);
            event.setExtraLong2(slotToShowTime);
            event.setExtraStr1(String.valueOf(tvShowMode));
            event.setExtraStr2(String.valueOf(deviceStatus));
            event.setExtraStr3(idStatusMap);
            event.setResultCode(showPolicy);
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 16));
            processor.report("com.huawei.wisdomscreen", event, false, false);
        } catch (Throwable th) {
            a_2.w("onStartTvAdFailed:", "AnalysisReport", th);
        }
    }

    /**
     * Reports that a TV ad start event arrived, with the slot time and the current time in
     * extraLong2 and extraLong3 and the show mode as the result code.
     */
    @Override
    public void onReceiveTvAdStartEvent(long slotToShowTime, long currentTime, int tvShowMode) {
        try {
            AnalysisReportRecord event = createBasicReport(true, "com.huawei.wisdomscreen");
            if (event == null) {
                return;
            }
            event.setExceptionType("110");
            event.setAdType(16);
            event.setExtraLong2(slotToShowTime);
            event.setExtraLong3(currentTime);
            event.setResultCode(tvShowMode);
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 16));
            processor.report("com.huawei.wisdomscreen", event, false, false);
        } catch (Throwable th) {
            a_2.w("onReceiveTvAdStartEvent:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a reward ad popup. extraLong2 first receives show, but when ct has video info it is
     * replaced by the video duration, and extraLong3 gets the play time PlayTimeRecorder holds for
     * the video URL. Without video info, show stays and extraLong3 is untouched. style is stored
     * as text.
     */
    @Override
    public void onRewardAdPopUpReport(ContentRecord ct, long show,
            int style) {
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("142");
            event.setExtraLong2(show);
            VideoInfo videoInfo = ct.getVideoInfo();
            if (videoInfo != null) {
                long playTime = PlayTimeRecorder.getInstance().getPlayTime(videoInfo.getVideoDownloadUrl());
                event.setExtraLong2((long) videoInfo.getVideoDuration());
                event.setExtraLong3(playTime);
            }
            event.setExtraStr1(StringUtil.valueOf(Integer.valueOf(style)));
            AdLogger.info("AnalysisReport", "adType is " + event.getAdType());
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    event.getAdType()), ct);
            processor.report(event.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onRewardAdPopUpReport:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a system integrity operation type under ad type -1. A null operationType is logged
     * and nothing is sent.
     */
    @Override
    public void onSysIntegrityReport(Integer operationType) {
        try {
            if (operationType == null) {
                AdLogger.warn("AnalysisReport", "onSysIntegrityReport, result is null ");
                return;
            }
            AnalysisReportRecord event = createReport("");
            if (event == null) {
                return;
            }
            event.setExceptionType("67");
            event.setExtraStr2(String.valueOf(operationType));
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, -1));
            processor.report(event.getPkgName(), event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onSysIntegrityReport:", "AnalysisReport", th);
        }
    }

    /**
     * Reports that an Ag page was opened, with the URL as addition info plus the saved state
     * fields. ct is passed to the processor constructor, and the third flag is true.
     */
    @Override
    public void onAgOpenedPage(String eventType, ContentRecord ct, String url) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onAgOpenedPage, contentRecord is null");
                return;
            }
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("68");
            event.setAdditionInfo(url);
            event.setExtraStr1(PurchasedStateSaver.getState(context));
            event.setExtraStr2(PurchasedStateSaver.getStateDetail(context));
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, ct.getAdType()),
                    ct);
            processor.report(ct.getPkgName(), event, true, true);
        } catch (Throwable th) {
            a_2.w("onAgOpenedPage:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an app-open for ct. The app id goes to extraStr1, while the app path appears only in
     * debug logs. A null ct returns before the try.
     */
    @Override
    public void onWechatAppOpen(ContentRecord ct) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            AdLogger.info("AnalysisReport", "onWechatAppOpen, contentId: %s", ct.getContentId());
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onWechatAppOpen, appId: %s, path: %s",
                        ct.getAppId(), ct.getAppPath());
            }
            event.setExceptionType("163");
            event.setExtraStr1(ct.getAppId());
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()), ct);
            processor.report(event.getPkgName(), event,
                    false, true);
        } catch (Throwable e) {
            AdLogger.warn("AnalysisReport", "onWechatAppOpen ex: %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Reports that a video was not downloaded on a non-Wi-Fi network, copying ct's extra info onto
     * the record. The target package is read from ct before the record is built.
     */
    @Override
    public void onVideoNotDownloadInNonWifi(ContentRecord ct) {
        try {
            if (ct == null) {
                AdLogger.warn("AnalysisReport", "onVideoNotDownloadInNonWifi, contentRecord is null");
                return;
            }
            String packageName = ct.getPkgName();
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("121");
            event.setExtraInfo(ct.getExtraInfo());
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()), ct);
            processor.report(packageName, event, false, true);
        } catch (Throwable th) {
            a_2.w("onVideoNotDownloadInNonWifi:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a reward notification for ct, with the third report flag true and the fourth false.
     */
    @Override
    public void onNotifyReward(ContentRecord ct) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("166");
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()), ct);
            processor.report(event.getPkgName(), event, true, false);
        } catch (Throwable e) {
            AdLogger.warn("AnalysisReport", "onNotifyReward ex: %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Reports one API statistics entry. The order of steps matters. Values copied from request are
     * set first; fillDelayInfo may then overwrite several of them when a DelayInfo is present;
     * context, device, app status and app data come last. The strategy is chosen from the final ad
     * type.
     */
    @Override
    public void onApiStatisticsReport(String pkgName, String hostPackage, ApiStatisticsReq request) {
        try {
            AnalysisReportRecord event = createReport(pkgName);
            if (event == null) {
                return;
            }
            event.setExceptionType("65");
            // This ad type is provisional: it is replaced a few lines below by
            // request.getAdType(), which is the value the record and the strategy finally use.
            event.setAdType(NumberUtil.toInt(request.getRequestAdType()));
            event.setAdditionInfo(StringUtil.encode(request.getParams()));
            event.setExtraInfo(hostPackage);
            event.setCallerInfo(request.getCallerInfo());
            event.setApiName(request.getApiName());
            event.setResult(request.getResult());
            event.setResultCode(request.getResultCode());
            event.setRequestId(request.getRequestId());
            event.setExtraStr1(request.getExtraStr1());
            event.setContentId(request.getContentId());
            int adType = request.getAdType();
            event.setAdType(adType);
            event.setExtraLong1(request.getCostTime());

            // With a DelayInfo present, the extraStr1 and extraLong1 set above are always
            // overwritten, and contentId is overwritten only when recall pools exist. A request
            // with contentId c1 and recall pools [p1, p2] ends with contentId "[p1, p2]".
            fillDelayInfo(event, request.getDelayInfo());

            addContextInfo(context, event);
            addDeviceInfo(context, event);
            event.setAppStatus(AppUtil.getAppStatus(context));
            event.setAppData(AppDataHandler.getInstance(context).getData());
            // Only the requestConsentUpdate API passes true as the third report flag; every other
            // API passes false.
            boolean allowReport =
                    "requestConsentUpdate".equals(request.getApiName());
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onApiStatisticsReport "
                                + "apiName: %s requestId: %s "
                                + " adType: %s resultCode: %s e2e: %s",
                        event.getApiName(),
                        event.getRequestId(), event.getAdType(), event.getResultCode(), event.getE2eInfo());
                AdLogger.debug("AnalysisReport", "rec engine cost time: %s",
                        event.getRecEngineCostTime());
            }
            AnalysisProcessor processor =
                    new AnalysisProcessor(context, ReportStrategyFactory.create(context, adType));
            processor.report(pkgName, event, allowReport, false);
        } catch (Throwable exception) {
            a_2.w("onApiStatisticsReport:", "AnalysisReport", exception);
        }
    }

    /**
     * Wraps loose delay-report values in a new ApiStatisticsReq and delegates to
     * onApiStatisticsReport. Fields not set here, such as ad type, caller info and request id,
     * keep ApiStatisticsReq's defaults. The request setup is outside any try, while the delegate
     * catches its own failures.
     */
    @Override
    public void onApiStatisticsDelayReport(String pkgName, String hostPackage, String apiName, String params,
            DelayInfo delayInfo, int result, int resultCode) {
        ApiStatisticsReq request = new ApiStatisticsReq();
        request.setApiName(apiName);
        request.setParams(params);
        request.setDelayInfo(delayInfo);
        request.setResultCode(resultCode);
        request.setResult(result);
        onApiStatisticsReport(pkgName, hostPackage, request);
    }

    /**
     * Copies delay measurements into the record's generic fields; a null record or a null
     * DelayInfo leaves everything as it is. Lists are stored as their toString text plus their
     * size: segment slots [s1, s2] give slot id "[s1, s2]" and extraStr3 "2". A null or empty list
     * leaves the slot id or content id and its count field unchanged.
     */
    private void fillDelayInfo(AnalysisReportRecord event, DelayInfo delayInfo) {
        if (event == null || delayInfo == null) {
            return;
        }
        event.setExtraStr1(delayInfo.getExtraStr1());
        event.setExtraStr2(delayInfo.getExtraStr2());
        event.setExtraLong1(delayInfo.getExtraLong1());
        event.setExtraLong2(delayInfo.getExtraLong2());
        event.setExtraLong3(delayInfo.getExtraLong3());
        event.setExtraLong4(delayInfo.getExtraLong4());
        event.setExtraLong5(delayInfo.getExtraLong5());
        event.setExtraLong6(delayInfo.getExtraLong6());
        event.setExtraLong7(delayInfo.getExtraLong7());
        event.setExtraLong8(delayInfo.getExtraLong8());
        event.setExtraLong9(delayInfo.getExtraLong9());
        event.setExtraLong10(delayInfo.getExtraLong10());
        event.setExtraLong11(delayInfo.getExtraLong11());
        event.setExtraLong13(delayInfo.getExtraLong13());
        List<String> segmentSlotInfos = delayInfo.getSegmentSlotInfos();
        if (!CollectionUtil.isEmpty(segmentSlotInfos)) {
            event.setSlotId(segmentSlotInfos.toString());
            event.setExtraStr3(String.valueOf(segmentSlotInfos.size()));
        }
        List<String> recallPools = delayInfo.getRecallPools();
        if (!CollectionUtil.isEmpty(recallPools)) {
            event.setContentId(recallPools.toString());
            event.setExtraStr4(String.valueOf(recallPools.size()));
        }
        event.setExtraStr5(String.valueOf(delayInfo.getExtraStr5()));
        event.setExtraStr6(String.valueOf(delayInfo.getExtraStr6()));
        event.setExtraStr8(String.valueOf(delayInfo.getExtraStr8()));
        event.setExtraStr9(String.valueOf(delayInfo.getExtraStr9()));
        Integer pkgListSize = delayInfo.getPkgListSize();
        // The package list size is written only when present, so 12 becomes "12", and a missing
        // size leaves extraStr10 untouched; extraInt below follows the same rule.
        if (pkgListSize != null) {
            event.setExtraStr10(String.valueOf(pkgListSize));
        }
        // The delay detail is stored as JSON text produced by JsonUtil, while the status and the
        // extra value are copied as they are.
        event.setDelayDetail(JsonUtil.toJson(delayInfo.getDelayDetail()));
        event.setDelayStatus(delayInfo.getDelayStatus());
        event.setDelayExtra(delayInfo.getDelayExtra());
        if (delayInfo.getExtraInt() != null) {
            event.setExtraInt(delayInfo.getExtraInt());
        }
    }

    /**
     * Reports a praise action. resultCode is parsed leniently: "3" becomes 3 and a non-numeric
     * "abc" becomes -1. When ct is null the result code is not set at all.
     */
    @Override
    public void onPraise(String eventType, ContentRecord ct, String resultCode) {
        try {
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("2100001");
            if (ct != null) {
                event.setResultCode(StringUtil.parseInt(resultCode, -1));
            }
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onPraise contentId: %s,"
                        + "resultCode %s", event.getContentId(), resultCode);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    event.getAdType()));
            processor.setContentRecord(ct);
            processor.report(eventType, event,
                    false, true);
        } catch (Throwable exception) {
            a_2.w("onPraise:", "AnalysisReport", exception);
        }
    }

    /**
     * Reports the AIDL connection duration and is skipped when reporting is disabled. The duration
     * string must parse as a long: "250" gives 250 in extraLong1, while a non-numeric value is
     * logged and nothing is reported. The SDK version goes to the extra info.
     */
    @Override
    public void onAidlConnectDuration(String eventType, String sdkVersion, String connectDurations) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled()) {
                return;
            }
            AnalysisReportRecord event = createReport(eventType);
            if (null == event) {
                return;
            }
            Long duration = StringUtil.parseLong(connectDurations);
            if (duration == null) {
                AdLogger.warn("AnalysisReport", "exception had occur, when "
                        + "durations string to long. ");
                return;
            }
            AdLogger.debug("AnalysisReport", "exception id=%s durations=%s",
                    "47", connectDurations);
            event.setExceptionType("47");
            event.setExtraLong1(duration);
            event.setExtraInfo(sdkVersion);
            AnalysisProcessor processor =
                    new AnalysisProcessor(context, ReportStrategyFactory
                            .create(context, -1));
            processor.report(eventType, event, false, false);
        } catch (Throwable exception) {
            a_2.w("onAidlConnectDuration Exception:",
                    "AnalysisReport", exception);
        }
    }

    /**
     * Reports a content orientation or size mismatch. realSize is stored in the request id field.
     * The plane size code, creative type, plane size value and ExSplash marker fill extraStr1 to
     * extraStr4.
     */
    @Override
    public void onContentOrientationError(ContentRecord contentRecord, int planeSizeCode,
            int planeSizeValue, String realSize, boolean isExSplash) {
        try {
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onContentOrentationError, contentRecord is null");
                return;
            }
            int adType = contentRecord.getAdType();
            AnalysisReportRecord event = createRecordReport(contentRecord);
            if (event == null) {
                return;
            }
            event.setExceptionType("108");
            event.setRequestId(realSize);
            event.setExtraStr1(String.valueOf(planeSizeCode));
            event.setExtraStr2(String.valueOf(contentRecord.getCreativeType()));
            event.setExtraStr3(String.valueOf(planeSizeValue));
            event.setExtraStr4(isExSplash ? "exsplash" : "normal");
            // The result code becomes 1 when the content lacks the dimensions needed to judge its
            // shape: a video without a ratio, or an image whose width or height is 0, such as 0 by
            // 720. Otherwise it keeps the builder's value.
            if ((contentRecord.getVideoInfo() != null
                    && contentRecord.getVideoInfo().getVideoRatio() == null)
                    || (contentRecord.getImageInfo() != null
                    && (contentRecord.getImageInfo().getWidth() == 0
                    || contentRecord.getImageInfo().getHeight() == 0))) {
                event.setResultCode(1);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, adType));
            processor.setContentRecord(contentRecord);
            processor.report(contentRecord.getPkgName(), event,
                    false, false);
        } catch (Throwable th) {
            a_2.w("onContentOrrentationError:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ad event upload and is skipped when reporting is disabled. The fields are reused:
     * the slot id goes into the request id field and the event content into extraStr4. retryPolicy
     * is stored as result 1 or 0.
     */
    @Override
    public void onUploadAdEvent(String packageName, String eventType, int adType, String slotId,
            String eventContent, String contentId, boolean retryPolicy) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled()) {
                return;
            }
            AnalysisReportRecord event = createBasicReport(true, packageName);
            if (event == null) {
                return;
            }
            event.setExceptionType("101");
            event.setAdType(adType);
            event.setContentId(contentId);
            event.setExtraStr1(eventType);
            event.setRequestId(slotId);
            event.setExtraStr4(eventContent);
            event.setResult(retryPolicy ? 1 : 0);
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "rptEvent, eventType: %s, result: %s", eventType,
                        event.getResult());
            }
            AnalysisProcessor processor =
                    new AnalysisProcessor(context, ReportStrategyFactory
                            .create(context, adType));
            processor.report(packageName, event, false, true);
        } catch (Throwable th) {
            a_2.w("onUploadAdEvent:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an attempt to add an ad event to the cache; it is skipped when reporting is disabled
     * or contentRecord is null. The record's update time and extra content are copied, and the
     * result becomes 1 for true and 0 for false.
     */
    @Override
    public void onAdEventAddToCache(String eventType, ContentRecord contentRecord,
            boolean result) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled()) {
                return;
            }
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onAdEventAddToCache, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createBasicReport(true, contentRecord.getPkgName());
            if (event == null) {
                return;
            }
            event.setExceptionType("100");
            int adType = contentRecord.getAdType();
            event.setAdType(adType);
            event.setContentId(contentRecord.getContentId());
            event.setRequestId(contentRecord.getRequestId());
            event.setExtraLong2(contentRecord.getUpdateTime());
            event.setExtraStr1(eventType);
            event.setExtraStr4(contentRecord.getExtraContent());
            event.setResult(result ? 1 : 0);
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "cacheEvent, eventType: %s, result: %s",
                        eventType, event.getResult());
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, adType));
            processor.report(contentRecord.getPkgName(), event, false, true);
        } catch (Throwable th) {
            a_2.w("onAdEventAddToCache:", "AnalysisReport", th);
        }
    }


    /**
     * Reports an ad event filter decision, gated like onAdEventAddToCache. result is stored as
     * text only when non-null, errMsgLength is kept as given, and isDel becomes result 1 or 0.
     */
    @Override
    public void onAdEventMonitor(String eventType, Integer result, String errMsgLength,
            ContentRecord contentRecord, boolean isDel) {
        try {
            if (!ConfigSpHandler.getInstance(context).isReportEnabled()) {
                return;
            }
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onAdEventMonitor, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createBasicReport(true, contentRecord.getPkgName());
            if (event == null) {
                return;
            }
            event.setExceptionType("99");
            int adType = contentRecord.getAdType();
            event.setAdType(adType);
            event.setContentId(contentRecord.getContentId());
            event.setRequestId(contentRecord.getRequestId());
            event.setExtraLong2(contentRecord.getUpdateTime());
            event.setExtraStr1(eventType);
            if (result != null) {
                event.setExtraStr2(result.toString());
            }
            event.setExtraStr3(errMsgLength);
            event.setExtraStr4(contentRecord.getExtraContent());
            event.setResult(isDel ? 1 : 0);
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "filterEvent eventType: %s, result: %s",
                        eventType, event.getResult());
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, adType));
            processor.report(contentRecord.getPkgName(), event, false, true);
        } catch (Throwable th) {
            a_2.w("onAdEventMonitor:", "AnalysisReport", th);
        }
    }

    /**
     * Reports the app database size as decimal text in extraStr1, together with logInfo. The
     * record comes from createBasicReport(true, "") and is sent with DefaultReportStrategy to the
     * record's package.
     */
    @Override
    public void onDbSizeReport(String logInfo, long appDbSize) {
        try {
            AnalysisReportRecord event = createBasicReport(true, "");
            if (event == null) {
                return;
            }
            event.setExceptionType("143");
            event.setExtraStr1(String.valueOf(appDbSize));
            event.setExtraStr3(logInfo);
            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            processor.report(event.getPkgName(), event, false, false);
        } catch (Throwable th) {
            AdLogger.warn("AnalysisReport", "onDbSizeReport ex: %s", th.getClass().getSimpleName());
        }
    }

    /**
     * Reports a full-screen notification action. spareAd is optional and contributes only its
     * extraStr2 and extraStr3; the ids and ad type come from contentRecord, which is required.
     */
    @Override
    public void onFullScreenNotifyAction(String pkgName, ContentRecord contentRecord,
            String eventType, SpareAdInfo spareAd) {
        try {
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onFullScreenNotifyAction, contentRecord is null.");
                return;
            }
            AnalysisReportRecord event = createReport(pkgName);
            if (event == null) {
                return;
            }
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport",
                        "onFullScreenNotifyAction, extraStr1: %s", eventType);
            }
            if (null != spareAd) {
                if (AdLogger.isDebugEnabled()) {
                    AdLogger.debug("AnalysisReport",
                            "onFullScreenNotifyAction, extraStr2: "
                                    + "%s, extraStr3: %s",
                            spareAd.getExtraStr2(), spareAd.getExtraStr3());
                }
                event.setExtraStr2(spareAd.getExtraStr2());
                event.setExtraStr3(spareAd.getExtraStr3());
            }
            event.setExceptionType("126");
            event.setExtraStr1(eventType);
            event.setAdType(contentRecord.getAdType());
            event.setSlotId(contentRecord.getSlotId());
            event.setContentId(contentRecord.getContentId());
            event.setUniqueId(contentRecord.getUniqueId());
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, contentRecord.getAdType()));
            processor.report(pkgName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onFullScreenNotifyAction:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a successful third-party event upload through reportThirdPartyEvent. A malformed url
     * makes the URL constructor throw, the catch absorbs it, and nothing is reported. For a valid
     * url only its host is stored, so the path and query stay out of the record.
     */
    @Override
    public void onUploadThirdPartyEventSuccess(String contentId, String url,
            String urlType, long wastTTime, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onUploadThirdPartyEventSuccess, contentRecord "
                        + "is null");
                return;
            }
            // Written to the inherited extraInfo field before the record is built. That field is
            // instance state, so it keeps the last value assigned by either third-party callback.
            extraInfo = contentRecord.getExtraInfo();
            AnalysisReportRecord event = createRecordReport(contentRecord);
            if (event == null) {
                return;
            }
            int adType = contentRecord.getAdType();
            event.setExceptionType("19");
            event.setUrlHost(new URL(url).getHost());
            event.setExtraLong1(wastTTime);
            event.setRequestId(urlType);
            event.setExtraStr1(contentId);

            AnalysisProcessor processor =
                    new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                            adType));
            processor.reportThirdPartyEvent(contentRecord.getPkgName(), event,
                    true, true);
        } catch (Throwable exception) {
            a_2.w("onUploadThirdPartyEventSuccess:", "AnalysisReport", exception);
        }
    }

    /**
     * Failure counterpart of onUploadThirdPartyEventSuccess. It adds errorMsg as the message and
     * passes false as the last flag to reportThirdPartyEvent; the same URL parsing and extraInfo
     * handling apply.
     */
    @Override
    public void onUploadThirdPartyEventFail(String contentId, String url, String errorMsg,
            String urlType, long waistTime, ContentRecord contentRecord) {
        try {
            if (contentRecord == null) {
                AdLogger.warn("AnalysisReport", "onUploadThirdPartyEventFail, contentRecord"
                        + " is null");
                return;
            }
            extraInfo = contentRecord.getExtraInfo();
            AnalysisReportRecord event = createRecordReport(contentRecord);
            if (event == null) {
                return;
            }
            event.setExceptionType("9");
            event.setMessage(errorMsg);
            event.setUrlHost(new URL(url).getHost());
            event.setExtraLong1(waistTime);
            event.setRequestId(urlType);
            event.setExtraStr1(contentId);

            AnalysisProcessor processor =
                    new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                            contentRecord.getAdType()));
            processor.reportThirdPartyEvent(contentRecord.getPkgName(), event,
                    true, false);
        } catch (Throwable exception) {
            a_2.w("onUploadThirdPartyEventFail:", "AnalysisReport", exception);
        }
    }

    /**
     * Reports an app activation. The current time goes to extraLong2, realSource and source go to
     * extraStr1 and extraStr2, and sdkVer goes to the message as text. Channel info, when
     * non-empty, is decoded and parsed as JSON, and the report uses DefaultReportStrategy.
     */
    @Override
    public void onAppActive(String apkInfo, String source, int realSource,
            int sdkVer, String channelInfo) {
        try {
            AnalysisReportRecord event = createReport(apkInfo);
            if (event == null) {
                return;
            }
            event.setExceptionType("58");
            event.setExtraLong2(TimeUtil.currentTime());
            event.setExtraStr1(String.valueOf(realSource));
            event.setExtraStr2(source);
            event.setMessage(String.valueOf(sdkVer));
            if (!TextUtils.isEmpty(channelInfo)) {
                JSONObject jsonObject = null;
                try {
                    // If the decoded text is not valid JSON, the raw decoded text is kept as the
                    // addition info. If it parses, the slot id, content id and channel id are
                    // taken from it, and a missing adType falls back to -1.
                    jsonObject = new JSONObject(StringUtil.decode(channelInfo));
                } catch (JSONException e) {
                    AdLogger.warn("AnalysisReport", "onAppActive transfer channel info to json error");
                    event.setAdditionInfo(StringUtil.decode(channelInfo));
                }
                if (jsonObject != null) {
                    event.setSlotId(jsonObject.optString("slotId"));
                    event.setContentId(jsonObject.optString("contentId"));
                    event.setAdType(jsonObject.optInt("adType", -1));
                    event.setAdditionInfo(jsonObject.optString("channelId"));
                }
            }
            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            processor.report(event.getPkgName(), event, true, true);
        } catch (Throwable th) {
            a_2.w("onAppActive:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a successful ad request with the cost time as the result code. The strategy follows
     * ct's ad type, and slotId is passed as the report target.
     */
    @Override
    public void onAdRequestSuccess(String slotId, ContentRecord ct, int costTime) {
        try {
            AnalysisReportRecord event = createContentReport(slotId, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("136");
            event.setResultCode(costTime);
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    ct.getAdType()));
            processor.report(slotId, event, false, false);
        } catch (Throwable th) {
            a_2.w("onAdRequestSuccess:", "AnalysisReport", th);
        }
    }

    /**
     * Reports a successful request with flags. The slot id field holds the content id list and the
     * request id field holds downReason. mConfirm and nonApi become "1" or "0" in extraStr1 and
     * extraStr2, and realAdType drives both the record and the strategy.
     */
    @Override
    public void onAdRequestSuccessWithFlags(String slotId, String downReason, int realAdType,
            String contentIdList, int adCount, boolean nonApi, boolean mConfirm) {
        try {
            AnalysisReportRecord event = createReport(slotId);
            if (event == null) {
                return;
            }
            event.setExceptionType("135");
            event.setSlotId(contentIdList);
            event.setRequestId(downReason);
            event.setAdType(realAdType);
            event.setResultCode(adCount);
            if (mConfirm) {
                event.setExtraStr1("1");
            } else {
                event.setExtraStr1("0");
            }
            if (nonApi) {
                event.setExtraStr2("1");
            } else {
                event.setExtraStr2("0");
            }
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, realAdType));
            processor.report(slotId, event, false, false);
        } catch (Throwable th) {
            a_2.w("onAdRequestSuccess:", "AnalysisReport", th);
        }
    }

    /**
     * Reports each recalled content record separately, each with its own processor. A failure on
     * one element is caught inside the loop, so the remaining elements are still reported.
     */
    @Override
    public void onRecallContentReport(List<ContentRecord> recalls) {
        if (CollectionUtil.isEmpty(recalls)) {
            AdLogger.debug("AnalysisReport", "recall records empty");
            return;
        }
        int size = recalls.size();
        AdLogger.info("AnalysisReport", "report client recall, size: %s", size);
        for (int i = 0; i < size; i++) {
            try {
                ContentRecord ct = recalls.get(i);
                AnalysisReportRecord event = createRecordReport(ct);
                if (event == null) {
                    continue;
                }
                event.setExceptionType("170");
                event.setExtraStr1("clientRecall");
                AnalysisProcessor processor = new AnalysisProcessor(context,
                        ReportStrategyFactory.create(context, event.getAdType()),
                        ct);
                // The third flag is true only for the final element: with three records it goes
                // false, false, true.
                processor.report(event.getPkgName(), event,
                        i == size - 1, false);
            } catch (Throwable e) {
                AdLogger.warn("AnalysisReport", "onRecallContentReport ex: %s", e.getClass().getSimpleName());
            }
        }
    }

    /**
     * Reports that a package is not on the sleep allow list, under the fixed package and ad type
     * 16. foreground becomes "true" or "false", and the ad count is stored as text.
     */
    @Override
    public void onNotInSleepAllowList(boolean foreground, String packageName, int adCount) {
        try {
            AnalysisReportRecord event = createBasicReport(true, "com.huawei.wisdomscreen");
            if (event == null) {
                return;
            }
            event.setExceptionType("112");
            event.setAdType(16);
            event.setExtraStr1(foreground ? "true" : "false");
            event.setExtraStr2(packageName);
            event.setExtraStr3(String.valueOf(adCount));
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 16));
            processor.report("com.huawei.wisdomscreen", event, false, false);
        } catch (Throwable th) {
            a_2.w("onNotInSleepAllowList:", "AnalysisReport", th);
        }
    }

    /**
     * Reports the video start latency and buffering time. ct's file size is added only when ct is
     * present, and ct is also handed to the processor through setContentRecord.
     */
    @Override
    public void onVideoStartTimeCost(String eventType, ContentRecord ct,
            long startDuration, long bufferingTime) {
        try {
            AnalysisReportRecord event = createContentReport(eventType, ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("86");
            event.setExtraLong1(startDuration);
            event.setExtraLong2(bufferingTime);
            if (ct != null) {
                event.setExtraStr1(ct.getFileSize());
            }
            if (AdLogger.isDebugEnabled()) {
                AdLogger.debug("AnalysisReport", "onVideoStartTimeCost duration:"
                                + " %s, bufferingDuration: %s, contentId: %s, fileSize:%s",
                        event.getExtraLong1(), event.getExtraLong2(), event.getContentId(),
                        event.getExtraStr1());
            }
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory.create(context,
                    event.getAdType()));
            processor.setContentRecord(ct);
            processor.report(eventType, event,
                    false, true);
        } catch (Throwable th) {
            a_2.w("onVideoStartTimeCost:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExLinked show with the given slot and ad type; the same adType selects the
     * strategy.
     */
    @Override
    public void onExLinkedShow(String pkgName, String slotId, int adType) {
        try {
            AnalysisReportRecord event = createReport(pkgName);
            if (event == null) {
                return;
            }
            event.setAdType(adType);
            event.setExceptionType("85");
            event.setSlotId(slotId);
            AnalysisProcessor processor = new AnalysisProcessor(context,
                    ReportStrategyFactory.create(context, adType));
            processor.report(pkgName, event, false, false);
        } catch (Throwable th) {
            a_2.w("onExLinkedShow:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an ExLinked event. The exception type comes from the caller's errorReason rather
     * than a fixed code. When ct is present its ids are used; otherwise contentId is used and
     * sourceInfo is stored in the slot id field. Ad type 1 is fixed on the record and the
     * strategy.
     */
    @Override
    public void onExLinkedEvent(String linkedPkg, String contentId, String sourceInfo,
            long duration, ContentRecord ct, String errorReason) {
        try {
            AnalysisReportRecord event = createBasicReport(true, linkedPkg);
            if (event == null) {
                return;
            }
            event.setExceptionType(errorReason);
            event.setAdType(1);
            event.setExtraLong2(duration);
            if (null != ct) {
                event.setContentId(ct.getContentId());
                event.setUniqueId(ct.getUniqueId());
                event.setRequestId(ct.getRequestId());
                event.setSlotId(ct.getSlotId());
            } else {
                event.setContentId(contentId);
                event.setSlotId(sourceInfo);
            }
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, 1));
            processor.report(linkedPkg, event, false, false);
        } catch (Throwable th) {
            a_2.w("onExLinkedEvent:", "AnalysisReport", th);
        }
    }

    /**
     * Reports an install dialog action with event as the exception type. This method has no
     * try/catch, so exceptions from building or reporting reach the caller. It sends through
     * reportEvent with three flags rather than through report.
     */
    @Override
    public void onInstallDialogAction(String pkgName, String event, LocalChannelInfo channelInfo) {
        if (channelInfo == null) {
            AdLogger.warn("AnalysisReport", "onInstallDialogAction, channelInfo is null");
            return;
        }
        AnalysisReportRecord eventReport = createReport(pkgName);
        if (eventReport == null) {
            return;
        }
        eventReport.setExceptionType(event);
        // slotId, contentId and adType are read before buildReportJson because that call removes
        // those keys from the same JSON object. The remaining channel fields, encoded by
        // StringUtil, become the addition info.
        JSONObject jsonObject = channelInfo.getChannelJson();
        if (null != jsonObject) {
            eventReport.setSlotId(jsonObject.optString("slotId"));
            eventReport.setContentId(jsonObject.optString("contentId"));
            eventReport.setAdType(jsonObject.optInt("adType", -1));
            eventReport.setAdditionInfo(StringUtil.encode(buildReportJson(jsonObject, null)));
        }
        AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
        processor.reportEvent(eventReport.getPkgName(), eventReport, true, true, false);
    }

    /**
     * Reports playback in cache mode for ct, with playCode as text in extraStr1. A null ct returns
     * before the try.
     */
    @Override
    public void onOnlinePlayInCacheMode(ContentRecord ct, int playCode) {
        if (ct == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(ct);
            if (event == null) {
                return;
            }
            event.setExceptionType("175");
            event.setExtraStr1(String.valueOf(playCode));
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()), ct);
            processor.report(event.getPkgName(), event, false, false);
        } catch (Throwable e) {
            AdLogger.warn("AnalysisReport", "OnlinePlayInCacheMode ex: %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Re-reports an event handed back by the rec engine. Its exception type, four extra strings
     * and ad type are copied onto a record for its package, which is sent with
     * DefaultReportStrategy.
     */
    @Override
    public void onEventProcessCallBackFromRecEngine(EventContent eventContent) {
        if (eventContent == null) {
            return;
        }
        try {
            AnalysisReportRecord eventReport = createReport(eventContent.getPkgName());
            eventReport.setExceptionType(eventContent.getExceptionType());
            eventReport.setExtraStr1(eventContent.getExtraStr1());
            eventReport.setExtraStr2(eventContent.getExtraStr2());
            eventReport.setExtraStr3(eventContent.getExtraStr3());
            eventReport.setExtraStr4(eventContent.getExtraStr4());
            eventReport.setAdType(eventContent.getAdType());

            AnalysisProcessor processor = new AnalysisProcessor(context, new DefaultReportStrategy(context));
            processor.report(eventReport.getPkgName(), eventReport, false, false);
        } catch (Throwable e) {
            AdLogger.warn("AnalysisReport", "onEventProcessCallBackFromRecEngine ex: %s", e.getClass().getSimpleName());
        }
    }

    /**
     * Reports a single recall with the caller-given recall source. It uses the same exception type
     * as onRecallContentReport, which stores a fixed source label instead.
     */
    @Override
    public void onRecallReport(ContentRecord contentRecord, String recallSource) {
        if (contentRecord == null) {
            return;
        }
        try {
            AnalysisReportRecord event = createRecordReport(contentRecord);
            if (event == null) {
                return;
            }
            event.setExceptionType("170");
            event.setExtraStr1(recallSource);
            AnalysisProcessor processor = new AnalysisProcessor(context, ReportStrategyFactory
                    .create(context, event.getAdType()), contentRecord);
            processor.report(event.getPkgName(), event,
                    false, false);
        } catch (Throwable e) {
            AdLogger.warn("AnalysisReport", "onRecallReport ex: %s", e.getClass().getSimpleName());
        }
    }
}
