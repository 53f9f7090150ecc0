package app.ui.action2;

import analytics.MemberCouponAnalytics;
import analytics.StampIndexAnalytics;
import analytics.VoucherListAnalytics;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;
import android.view.View;

import androidx.navigation.NavController;

import apierrors.ResolvableApiException;

import appinfo.AppInfoRequest;

import app.callback.ItemLongClickListener;

import checkbox.OnCheckedChangeListener;

import cn.refactor.library.SmoothCheckBox;

import com.google.firebase.FirebaseCommonRegistrar;
import com.mivara.R;
import com.mivara.data.api.model.CheckOutStoreModel;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.PickUpStoreEvent;
import com.mivara.data.model.enumeration.MemberCouponTab;
import com.mivara.data.model.enumeration.VoucherTab;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.activity.SplashActivity;
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment;
import com.mivara.ui.fragment.profile.stamp.StampIndexFragment;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import components.Task;
import components.Traceable;

import coroutines.CoroutineScope;

import dispatch.DispatchEvent;
import dispatch.EventDispatcher;

import eventstore.CancellationHelper;
import eventstore.EventRecord;
import eventstore.EventRepository;
import eventstore.MetadataEntry;
import eventstore.QueryLimits;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import listeners.Listener;

import membercoupon.MemberCouponListFragmentArgs;

import metrics.PayloadError;

import adapters.OptionAdapter;

import app.adapter.BaseItemAdapter;

import records.RecordBuilder;

import reflect.KProperty;

import runtime.Intrinsics;

import sources.EventSource;

import app.ui.StoreLocatorMapFragment;

import sync.DatabaseFunction;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.ThemeLayoutListener;

import transport.BuiltEvent;
import transport.EventFilter;

import uploader.EventDatabase;

import app.adapter.LibraryVersion;

import app.ui.voucher.ActionVoucherIndexToVoucherDetail;
import app.ui.voucher.VoucherListFragmentArgs;

/**
 * One class serves many callback interfaces. The kind value picks the branch inside a method, and
 * first and second are cast to types that depend on both kind and the callback used. Passing the
 * wrong pair throws ClassCastException.
 */
public final class MultiActionHandler implements OnCheckedChangeListener, Task, DatabaseFunction, CancellationHelper, FailureListener, Listener, ItemLongClickListener, EventDispatcher, CompletionListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order.
     */
    public MultiActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 2:
                {
                    EventRepository eventRepository = (EventRepository) ((EventDatabase) first).eventStore;
                    eventRepository.getClass();
                    Iterable iterable = (Iterable) second;
                    // An empty id collection skips the statement, so no delete with an empty IN
                    // list ever runs.
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + EventRepository.toInClause(iterable);
                        eventRepository.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    EventDatabase eventDatabase = (EventDatabase) first;
                    eventDatabase.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                        // Map values must be Integer; each is widened to long for the
                        // dropped-event count.
                        long count = ((Integer) entry.getValue()).intValue();
                        PayloadError reason = PayloadError.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((EventRepository) eventDatabase.metricsStore).recordLogEventDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    @Override
    public final void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean z10) {
        switch (this.kind) {
            case 0:
                {
                    StoreSelectAdapter storeSelectAdapter = (StoreSelectAdapter) first;
                    CheckOutStoreModel data = (CheckOutStoreModel) second;
                    if (z10) {
                        // The selection is stored before the event is set, so the adapter already
                        // holds the new store when observers are notified.
                        storeSelectAdapter.selectedStore = data;
                        PickUpStoreEvent.SelectStoreEvent r22 = new PickUpStoreEvent.SelectStoreEvent(data, true, false, 4, null);
                        storeSelectAdapter.selectEvents.setValue(r22);
                    } else if (storeSelectAdapter.getItemCount() == 1) {
                        PickUpStoreEvent.UnSelectStoreEvent r0 = new PickUpStoreEvent.UnSelectStoreEvent(data);
                        storeSelectAdapter.selectEvents.setValue(r0);
                    }
                    break;
                }
            default:
                {
                    OptionAdapter optionAdapter = (OptionAdapter) first;
                    OptionModel data = (OptionModel) second;
                    if (z10) {
                        // Refreshes the row of the previously selected option.
                        OptionModel optionModel = optionAdapter.selectedOption;
                        if (optionModel != null) {
                            // indexOf returns -1 when the previous option is no longer in data;
                            // then no row is refreshed.
                            int i = optionAdapter.data.indexOf(optionModel);
                            if (i != -1) {
                                optionAdapter.notifyItemChanged(i);
                            }
                        }
                        optionAdapter.selectedOption = data;
                        optionAdapter.listener.onOptionChecked(data, true);
                    } else {
                        // Unchecking leaves selectedOption unchanged and only informs the
                        // listener.
                        optionAdapter.listener.onOptionChecked(data, false);
                    }
                }
        }
    }

    @Override
    public final Object apply(Object object) {
        SQLiteDatabase db = (SQLiteDatabase) object;
        EventRepository eventRepository = (EventRepository) first;
        QueryLimits queryLimits = eventRepository.limits;
        int limit = queryLimits.limit;
        EventFilter eventFilter = (EventFilter) second;
        // Events of the filter's own source are loaded first, up to the full limit.
        ArrayList events = eventRepository.loadEvents(db, eventFilter, limit);
        // Fills the remaining room with events of the other sources.
        for (EventSource eventSource : EventSource.values()) {
            // The filter's own source was already loaded and is skipped here.
            if (eventSource != eventFilter.source) {
                int size = events.size();
                // For example, with limit 100 and 70 events loaded, the next source is asked for
                // at most 30.
                int remaining = queryLimits.limit - size;
                if (remaining <= 0) {
                    // Once the limit is reached, the remaining sources are not queried at all.
                    break;
                }
                events.addAll(eventRepository.loadEvents(db, eventFilter.withSource(eventSource), remaining));
            }
        }
        HashMap<Long, Set<MetadataEntry>> eventMetadata = new HashMap<>();
        // Builds the metadata condition from the loaded ids; ids 4 and 7 give "event_id IN (4,7)",
        // with a comma only between ids.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((EventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor eventMetadataCursor = db.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        try {
            while (eventMetadataCursor.moveToNext()) {
                long eventId = eventMetadataCursor.getLong(0);
                // Metadata rows are grouped per event id, creating the set on the first row seen
                // for that id.
                Set<MetadataEntry> hashSet = eventMetadata.get(eventId);
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                    eventMetadata.put(eventId, hashSet);
                }
                hashSet.add(new MetadataEntry(eventMetadataCursor.getString(1), eventMetadataCursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            eventMetadataCursor.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            if (!eventMetadata.containsKey(eventRecord.id)) {
                // Events without metadata stay exactly as loaded.
                continue;
            }
            RecordBuilder recordBuilder = eventRecord.factory.toBuilder();
            long eventId = eventRecord.id;
            for (MetadataEntry metadataEntry : eventMetadata.get(eventId)) {
                recordBuilder.addMetadata(metadataEntry.key, metadataEntry.value);
            }
            BuiltEvent builtEvent = recordBuilder.build();
            // The record is replaced in place, keeping list order, id and type; only the built
            // event gains the metadata.
            listIterator.set(new EventRecord(eventId, eventRecord.type, builtEvent));
        }
        return events;
    }

    @Override
    public final void onDeepLinkProcessed(ThemeLayoutListener dynamicLinkData) {
        // Called once dynamic link handling finishes; first is used only as the log target.
        ExtensionsKt.log((CoroutineScope) first, "[SplashActivity-DeepLink] Firebase dynamic link processing completed");
        int flags = SplashActivity.FLAGS;
        SplashActivity splashActivity = (SplashActivity) second;
        splashActivity.getClass();
        ExtensionsKt.log(splashActivity, "[SplashActivity-DeepLink] Marking deep link processing as completed");
        // The flag is set before toMainActivity runs, so that call already sees processing as
        // completed.
        splashActivity.deepLinkProcessed = true;
        splashActivity.toMainActivity();
    }

    @Override
    public final Object create(RecordBuilder recordBuilder) {
        switch (this.kind) {
            case 1:
                {
                    Context context = (Context) recordBuilder.get(Context.class);
                    String str;
                    // Case 1 builds a LibraryVersion named by first, with a value chosen by the
                    // request type.
                    switch (((AppInfoRequest) second).type) {
                        case 11:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // An empty string stands in when no ApplicationInfo is available.
                                str = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 12:
                            {
                                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                                str = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                                break;
                            }
                        case 13:
                            // Features are checked in order, and the first match wins: tv, watch,
                            // auto, embedded. A device with none of them yields "".
                            str = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                    : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                            break;
                        default:
                            {
                                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                                // A package with no recorded installer yields "".
                                str = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                                break;
                            }
                    }
                    return new LibraryVersion((String) first, str);
                }
            default:
                {
                    String str6 = (String) first;
                    Traceable traceable = (Traceable) second;
                    try {
                        // The section is ended in finally, so begin and end stay paired on this
                        // thread even when the factory throws.
                        Trace.beginSection(str6);
                        return traceable.factory.create(recordBuilder);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        StoreLocatorMapFragment storeLocatorMapFragment = (StoreLocatorMapFragment) second;
        KProperty[] properties = StoreLocatorMapFragment.$$delegatedProperties;
        Function0 function0 = (Function0) first;
        // first may be null. When present, it always runs, before any resolution attempt.
        if (function0 != null) {
            function0.invoke();
        }
        // Only a resolvable failure starts a resolution; any other failure ends after the
        // callback.
        if (exception instanceof ResolvableApiException) {
            try {
                // Keeps the checked catch below legal.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                storeLocatorMapFragment.b0(((ResolvableApiException) exception).status.resolution.getIntentSender(), 100, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException sendIntentException) {
            }
        }
    }

    @Override
    public final void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 8:
                {
                    KProperty[] properties = MemberCouponListFragment.$$delegatedProperties;
                    Intrinsics.checkParameterNotNull("<unused var>", baseItemAdapter);
                    Intrinsics.checkParameterNotNull("<unused var>", view);
                    MemberCouponListFragment memberCouponListFragment = (MemberCouponListFragment) first;
                    MemberCouponTab tab = ((MemberCouponListFragmentArgs) memberCouponListFragment.navArgs.getValue()).tab;
                    // Only the available and transferred tabs log and open a detail; long clicks
                    // on other tabs do nothing.
                    switch (tab) {
                        case AVAILABLE:
                        case TRANSFERRED:
                            {
                                BaseItemAdapter couponAdapter = memberCouponListFragment.couponAdapter;
                                if (couponAdapter == null) {
                                    Intrinsics.throwUninitialized("couponAdapter");
                                    // Unreachable, because throwUninitialized always throws; it
                                    // only ends this path for the compiler.
                                    throw null;
                                }
                                // i indexes the adapter data directly, so a position outside data
                                // throws.
                                String couponId = ((MemberCouponsResponse.Data) couponAdapter.data.get(i)).getCouponId();
                                BaseItemAdapter couponAdapter2 = memberCouponListFragment.couponAdapter;
                                if (couponAdapter2 == null) {
                                    Intrinsics.throwUninitialized("couponAdapter");
                                    throw null;
                                }
                                String title = ((MemberCouponsResponse.Data) couponAdapter2.data.get(i)).getTitle();
                                FirebaseEvent.MemberECouponItem item = new FirebaseEvent.MemberECouponItem(couponId, title);
                                ExtensionsKt.logFAEvent((MemberCouponAnalytics) second, item);
                                BaseItemAdapter couponAdapter3 = memberCouponListFragment.couponAdapter;
                                if (couponAdapter3 == null) {
                                    Intrinsics.throwUninitialized("couponAdapter");
                                    throw null;
                                }
                                memberCouponListFragment.openDetail((MemberCouponsResponse.Data) couponAdapter3.data.get(i));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 9:
                {
                    KProperty[] properties = StampIndexFragment.$$delegatedProperties;
                    Intrinsics.checkParameterNotNull("<unused var>", baseItemAdapter);
                    Intrinsics.checkParameterNotNull("<unused var>", view);
                    StampIndexFragment stampIndexFragment = (StampIndexFragment) first;
                    EStampResponse.Data data = (EStampResponse.Data) stampIndexFragment.stampAdapter.data.get(i);
                    String estampCardId = data.getEstampCardId();
                    String title = data.getTitle();
                    FirebaseEvent.EStampItem item = new FirebaseEvent.EStampItem(estampCardId, title);
                    ExtensionsKt.logFAEvent((StampIndexAnalytics) second, item);
                    NavController controller = com.bumptech.glide.c_2.l(stampIndexFragment);
                    Bundle bundle = new Bundle();
                    // The argument type is checked at run time, Parcelable before Serializable. If
                    // it is neither, the bundle carries no "stampData".
                    if (Parcelable.class.isAssignableFrom(EStampResponse.Data.class)) {
                        bundle.putParcelable("stampData", data);
                    } else if (Serializable.class.isAssignableFrom(EStampResponse.Data.class)) {
                        bundle.putSerializable("stampData", (Serializable) (Object) data);
                    }
                    controller.n(R.id.action_stamp_index_to_e_stamp_detail, bundle, null);
                    return;
                }
            default:
                {
                    KProperty[] properties = VoucherListFragment.$$delegatedProperties;
                    Intrinsics.checkParameterNotNull("<unused var>", baseItemAdapter);
                    Intrinsics.checkParameterNotNull("<unused var>", view);
                    VoucherListFragment voucherListFragment = (VoucherListFragment) first;
                    VoucherListFragmentArgs args = voucherListFragment.getTabViewModel();
                    VoucherTab.Available available = VoucherTab.Available.INSTANCE;
                    VoucherTab voucherTab = args.voucherTab;
                    // As with coupons, only the available and transferred voucher tabs open the
                    // detail screen.
                    if (Intrinsics.areEqual(voucherTab, available) || Intrinsics.areEqual(voucherTab, VoucherTab.Transferred.INSTANCE)) {
                        BaseItemAdapter obj = voucherListFragment.adapter;
                        if (obj == null) {
                            Intrinsics.throwUninitialized("voucherListAdapter");
                            throw null;
                        }
                        String voucherId = ((VoucherIndexResponse.Data) obj.data.get(i)).getVoucherId();
                        BaseItemAdapter obj3 = voucherListFragment.adapter;
                        if (obj3 == null) {
                            Intrinsics.throwUninitialized("voucherListAdapter");
                            throw null;
                        }
                        String title = ((VoucherIndexResponse.Data) obj3.data.get(i)).getTitle();
                        FirebaseEvent.ECouponItem item = new FirebaseEvent.ECouponItem(voucherId, title);
                        ExtensionsKt.logFAEvent((VoucherListAnalytics) second, item);
                        BaseItemAdapter obj2 = voucherListFragment.adapter;
                        if (obj2 == null) {
                            Intrinsics.throwUninitialized("voucherListAdapter");
                            throw null;
                        }
                        VoucherIndexResponse.Data data = (VoucherIndexResponse.Data) obj2.data.get(i);
                        // The tab is read again from the view model and passed on to the detail
                        // action.
                        VoucherTab currentTab = voucherListFragment.getTabViewModel().voucherTab;
                        ActionVoucherIndexToVoucherDetail action = new ActionVoucherIndexToVoucherDetail(data, currentTab);
                        com.bumptech.glide.c_2.l(voucherListFragment).r(action);
                    }
                    return;
                }
        }
    }

    @Override
    public final void dispatch(DispatchEvent dispatchEvent) {
        ((EventDispatcher) first).dispatch(dispatchEvent);
        ((EventDispatcher) second).dispatch(dispatchEvent);
    }
}
