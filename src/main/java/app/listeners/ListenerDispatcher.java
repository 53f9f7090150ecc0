package app.listeners;

import reflect.KProperty;

import container.DependencyContainer;

import app.adapter.LibraryVersionList;
import app.callback.ItemClickListener;
import app.callback.ItemLongClickListener;
import app.renlerix.ActionHandler;
import app.eventstore.EventStoreOperation;
import app.product.ui.PickupDateDialogFragment;
import app.product.ui.ProductFilterDialogFragment;
import app.product.ui.ProductSortingDialogFragment;
import app.ui.StoreLocatorListFragment;
import app.ui.StoreLocatorMapFragment;
import app.ui.base.BaseActivity;
import app.ui.bindings.ActionLambda;
import app.ui.bindings.ValueToggleListener;

import adapters.GridOptionAdapter;
import adapters.SelectionAdapter;

import backend.BackendResponse;
import backend.LogBatch;

import cct.BackendRequest;
import cct.TransportBackend;

import checkbox.OnCheckedChangeListener;

import components.DependencyKey;
import components.InstanceFactory;

import encoders.EncodingException;

import functions.StoreQuery;

import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import intrinsics.Intrinsics;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import layout.ContainerLayoutParams;

import app.adapter.BaseItemAdapter;

import logging.TransportLog;

import metrics.DropReason;
import metrics.DroppedEventMetrics;

import persistence.EventStore;
import persistence.HealthMetricsStore;
import persistence.SqlEventStore;
import persistence.StoreFunction;

import refs.WebViewFragmentRef;

import retries.RetryFunction;

import scheduling.MetricsUploader;
import scheduling.ThemeChangeObserver;

import sessions.ButtonCountdownTimer;
import sessions.PremiumCakeArgs;

import synchronization.CriticalSection;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.SuccessCallback;
import tasks.TaskContinuation;

import text.TextCharsets;

import time.CalendarDate;

import transport.TransportContext;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.maps.GoogleMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.B_2;
import com.google.firebase.messaging.D_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.z_2;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.t_2;
import com.mivara.R;
import com.mivara.data.api.response.DrawHistoryResponse;
import com.mivara.data.api.response.InboxMessageResponse;
import com.mivara.data.api.response.NewsListResponse;
import com.mivara.data.api.response.StoreListResponse;
import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.SMSLiveData;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.CheckBoxTextView;
import com.mivara.ui.custom.GridOptionSelectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;
import com.mivara.ui.fragment.WebViewFragment;
import com.mivara.ui.fragment.home.HomeFragment;
import com.mivara.ui.fragment.inbox.InboxIndexFragment;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One listener type serves many callbacks. kind picks the branch, and target must be the type that
 * branch casts it to, or the cast throws ClassCastException. In each method, the default branch
 * takes every kind not listed there.
 */
public final class ListenerDispatcher implements InstanceFactory, OnCheckedChangeListener, ItemClickListener, t_2, OnApplyWindowInsetsListener, RetryFunction, CriticalSection, StoreFunction, ItemLongClickListener, CompletionListener, TaskContinuation, SuccessCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(MaterialCalendarView materialCalendarView, com.prolificinteractive.materialcalendarview.b_2 day) {
        switch (this.kind) {
            case 6: {
                KProperty[] properties = CheckOutPickUpDateDialogFragment.delegatedProperties;
                Intrinsics.f("<unused var>", materialCalendarView);
                Intrinsics.f("date", day);
                CalendarDate date = day.q;
                Intrinsics.e("getDate(...)", date);
                // The converted time is passed on as is, even when it is null.
                Long time = ExtensionsKt.toTime(date);
                ((CheckOutPickUpDateDialogFragment) this.target).onDateSelected(time);
                break;
            }
            default: {
                KProperty[] properties = PickupDateDialogFragment.delegatedProperties;
                Intrinsics.f("<unused var>", materialCalendarView);
                Intrinsics.f("date", day);
                CalendarDate pickedDate = day.q;
                Intrinsics.e("getDate(...)", pickedDate);
                Number pickedTime = ExtensionsKt.toTime(pickedDate);
                PickupDateDialogFragment pickupDateDialogFragment = (PickupDateDialogFragment) this.target;
                // A null time still closes the dialog without touching the filter. The filter
                // changes only when both the time and the filter reference are present.
                if (pickedTime != null) {
                    long longValue = pickedTime.longValue();
                    WebViewFragmentRef webViewFragmentRef = pickupDateDialogFragment.filterDialogRef;
                    if (webViewFragmentRef != null) {
                        Long valueOf = Long.valueOf(longValue);
                        ProductFilterDialogFragment productFilterDialogFragment = (ProductFilterDialogFragment) webViewFragmentRef.value;
                        productFilterDialogFragment.selectedDate = valueOf;
                        ViewExtensionsKt.toVisible((MaterialButton) productFilterDialogFragment.getBinding().dateSection.clearButton);
                        productFilterDialogFragment.updateFilterState();
                    }
                }
                pickupDateDialogFragment.dismiss();
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 9:
                ButtonCountdownTimer buttonCountdownTimer = (ButtonCountdownTimer) obj;
                ((WebViewFragmentRef) this.target).getClass();
                // Encodes the session event, logs it, and returns its bytes in the default
                // charset.
                String encoded = PremiumCakeArgs.SESSION_EVENT_ENCODER.encode(buttonCountdownTimer);
                Intrinsics.e("SessionEvents.SESSION_EVENT_ENCODER.encode(value)", encoded);
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                Charset charset = TextCharsets.DEFAULT_CHARSET;
                byte[] bytes = encoded.getBytes(charset);
                Intrinsics.e("this as java.lang.String).getBytes(charset)", bytes);
                return bytes;
            default:
                Cursor cursor = (Cursor) obj;
                SqlEventStore eventStore = (SqlEventStore) this.target;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String string = cursor.getString(1);
                    // Each row becomes a MESSAGE_TOO_OLD drop record for its transport. An empty
                    // cursor records nothing, and this branch always returns null.
                    eventStore.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, string);
                }
                return null;
        }
    }

    @Override
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean checked) {
        switch (this.kind) {
            case 1:
                int defaultValue = CheckBoxTextView.DEFAULT_VALUE;
                ((ActionHandler) this.target).invoke(Boolean.valueOf(checked));
                break;
            case 4:
                CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView = (CheckOutMemberReceiverSectionView) this.target;
                // Checking shows the receiver fields, clears the receiver option selection and
                // redraws that row. Unchecking only hides the fields.
                if (checked) {
                    ViewExtensionsKt.toVisible(checkOutMemberReceiverSectionView.binding.receiverInfoLayout);
                    SelectionAdapter selectionAdapter = checkOutMemberReceiverSectionView.binding.receiverOptions.adapter;
                    if (selectionAdapter != null) {
                        List list = selectionAdapter.data;
                        OptionModel selectedOption = selectionAdapter.selectedOption;
                        Intrinsics.f("<this>", list);
                        int index = list.indexOf(selectedOption);
                        if (index != -1) {
                            selectionAdapter.selectedOption = null;
                        }
                        selectionAdapter.notifyItemChanged(index);
                    }
                } else {
                    ViewExtensionsKt.toGone(checkOutMemberReceiverSectionView.binding.receiverInfoLayout);
                }
                break;
            default:
                CheckOutViewModel checkOutViewModel = ((CheckOutPaymentMethodSectionView) this.target).viewModel;
                // Without a view model or a data model, the change is dropped.
                if (checkOutViewModel != null) {
                    CheckOutDataModel dataModel = checkOutViewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setSaveCard(checked);
                    }
                }
                break;
        }
    }

    /**
     * Posts one batch as gzip-compressed JSON. It returns a status code, an optional redirect URL
     * and the server's next-request wait in milliseconds.
     */
    public M1_2 sendRequest(Object obj) throws IOException {
        BackendRequest request = (BackendRequest) obj;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        String concat = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(concat, 4)) {
            Log.i(concat, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    WebViewFragmentRef encoderRef = backend.encoderRef;
                    LogBatch logBatch = request.body;
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream);
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderRef.value;
                    JsonEncoderContext encoderContext = new JsonEncoderContext(new BufferedWriter(outputStreamWriter), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    // The JSON passes through buffered writers above the gzip stream. It must be
                    // flushed before the gzip stream closes, or the buffered text never reaches
                    // it.
                    encoderContext.add(logBatch);
                    encoderContext.close();
                    encoderContext.jsonWriter.flush();
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                gZIPOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new M1_2(500, null, 0L);
        } catch (EncodingException | IOException encodeError) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new M1_2(400, null, 0L);
        }
        // The status is read outside the catch blocks above, so an I/O failure from here on
        // reaches the caller instead of becoming 400 or 500.
        int responseCode = httpURLConnection.getResponseCode();
        String concat2 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(concat2, 4)) {
            Log.i(concat2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // The connection does not follow redirects, so 301, 302 and 307 come back with the
        // Location URL and the caller decides whether to resend.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new M1_2(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status is returned as is, with no URL and a zero wait, and the body is
        // not read.
        if (responseCode != 200) {
            return new M1_2(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        M1_2 response;
        try {
            // The body is unzipped only when the server labels it gzip. Sending Accept-Encoding
            // does not guarantee a gzip reply.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only the next-request wait is kept from the response. Read or parse failures
                // propagate after both streams are closed.
                long waitMillis = BackendResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis;
                response = new M1_2(responseCode, null, waitMillis);
            } catch (Throwable readError) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    inputError.addSuppressed(closeError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    @Override
    public void onItemClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        switch (this.kind) {
            case 16: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                Intrinsics.f("<unused var>", baseItemAdapter);
                Intrinsics.f("<unused var>", view);
                HomeFragment homeFragment = (HomeFragment) this.target;
                // position must index the adapter's current data. The item is looked up again for
                // each field.
                ExtensionsKt.logFAEvent(homeFragment, new FirebaseEvent.HomeWhatsNew(((NewsListResponse.Data) homeFragment.newsAdapter.data.get(position)).getAlias(), ((NewsListResponse.Data) homeFragment.newsAdapter.data.get(position)).getTitle()));
                NavigationManager.INSTANCE.toNewsDetail(((NewsListResponse.Data) homeFragment.newsAdapter.data.get(position)).getAlias(), ((NewsListResponse.Data) homeFragment.newsAdapter.data.get(position)).getThumbnail(), ((NewsListResponse.Data) homeFragment.newsAdapter.data.get(position)).getTitle());
                break;
            }
            default: {
                KProperty[] properties = StoreLocatorListFragment.delegatedProperties;
                Intrinsics.f("<unused var>", baseItemAdapter);
                Intrinsics.f("view", view);
                StoreLocatorListFragment storeLocatorListFragment = (StoreLocatorListFragment) this.target;
                StoreListResponse.Data data = (StoreListResponse.Data) storeLocatorListFragment.adapter.data.get(position);
                // Only the call and locate buttons act. Clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.btn_call:
                        ExtensionsKt.logFAEvent(storeLocatorListFragment, FirebaseEvent.StoreLocatorStoreDial.INSTANCE);
                        // ACTION_DIAL opens the dialer with the number filled in. It does not
                        // place the call.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + data.getTelephone()));
                        storeLocatorListFragment.startActivity(intent);
                        break;
                    case R.id.btn_located:
                        ExtensionsKt.logFAEvent(storeLocatorListFragment, FirebaseEvent.StoreLocatorLocation.INSTANCE);
                        // The tab switch is requested before the store is selected.
                        storeLocatorListFragment.getViewModel().updateSwitchToMapTab(true);
                        storeLocatorListFragment.getViewModel().updateSelectedStore(data);
                        break;
                }
            }
        }
    }

    /**
     * BRVAH's child-click callback (the store list's call and map buttons) goes to the same
     * branch as onItemClick. The adapter must be a BaseItemAdapter, otherwise the cast throws.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick((BaseItemAdapter) adapter, view, position);
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (this.kind) {
            case 26:
                B_2.b((Intent) this.target);
                return;
            case 27:
                ((D_2) this.target).b.d(null);
                return;
            // Passing false lets a running task finish instead of being interrupted.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 11:
                HealthMetricsStore healthMetricsStore = (HealthMetricsStore) this.target;
                SqlEventStore eventStore = (SqlEventStore) healthMetricsStore;
                eventStore.getClass();
                int defaultCount = DroppedEventMetrics.DEFAULT_VALUE;
                com.google.firebase.messaging.t_2 builder = new com.google.firebase.messaging.t_2(10);
                builder.s = null;
                builder.t = new ArrayList();
                builder.u = null;
                builder.r = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // setTransactionSuccessful runs only after the cursor has been fully handled.
                // endTransaction in finally ends the transaction either way, committing only if it
                // was marked successful.
                database.beginTransaction();
                try {
                    DroppedEventMetrics droppedEventMetrics = (DroppedEventMetrics) SqlEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new EventStoreOperation(eventStore, hashMap, builder, 6));
                    database.setTransactionSuccessful();
                    return droppedEventMetrics;
                } finally {
                    database.endTransaction();
                }
            case 12:
                EventStore store = (EventStore) this.target;
                SqlEventStore cleanupStore = (SqlEventStore) store;
                // The cutoff is now minus the clean-up age. With a clock of 1,000,000 ms and an
                // age of 600,000 ms, events stamped before 400,000 are counted and then deleted.
                String[] args = {String.valueOf(cleanupStore.clock.getTime() - cleanupStore.config.eventCleanUpAge)};
                SQLiteDatabase cleanupDatabase = cleanupStore.getDatabase();
                // The count and the delete share one transaction and the same cutoff argument, so
                // the recorded drops match the deleted rows.
                cleanupDatabase.beginTransaction();
                try {
                    // Counts stale events per transport before deleting them. Each row is
                    // (COUNT(*), transport_name), the column order that the kind 15 cursor handler
                    // reads with getInt(0) and getString(1).
                    SqlEventStore.tryWithCursor(cleanupDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new ListenerDispatcher(15, cleanupStore));
                    int delete = cleanupDatabase.delete("events", "timestamp_ms < ?", args);
                    cleanupDatabase.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    cleanupDatabase.endTransaction();
                }
            case 13:
                SqlEventStore metricsStore = (SqlEventStore) ((MetricsUploader) this.target).metricsStore;
                SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
                // Clearing the dropped counts and stamping the upload time commit together or not
                // at all.
                metricsDatabase.beginTransaction();
                try {
                    metricsDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    metricsDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.getTime()).execute();
                    metricsDatabase.setTransactionSuccessful();
                    return null;
                } finally {
                    metricsDatabase.endTransaction();
                }
            default:
                ThemeChangeObserver themeChangeObserver = (ThemeChangeObserver) this.target;
                SqlEventStore contextStore = (SqlEventStore) themeChangeObserver.eventStore;
                // Schedules each transport context the store query returns. If none come back,
                // nothing is scheduled.
                Iterator it = ((Iterable) contextStore.inTransaction(new StoreQuery(10))).iterator();
                while (it.hasNext()) {
                    themeChangeObserver.scheduler.schedule((TransportContext) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * target must be the DependencyKey that names the Executor to inject.
     */
    @Override
    public Object createComponent(DependencyContainer container) {
        return new ObserverHolder((Context) container.get(Context.class), ((com.google.firebase.e_2) container.get(com.google.firebase.e_2.class)).e(), container.setOfProvider(DependencyKey.of(HeartBeatConsumer.class)), container.getProvider(LibraryVersionList.class), (Executor) container.getQualified((DependencyKey) this.target));
    }

    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        switch (this.kind) {
            case 2:
                int zeroConstant = GridOptionSelectionView.ZERO_CONSTANT;
                Intrinsics.f("<unused var>", baseItemAdapter);
                Intrinsics.f("<unused var>", view);
                GridOptionSelectionView gridOptionSelectionView = (GridOptionSelectionView) this.target;
                GridOptionAdapter gridOptionAdapter = gridOptionSelectionView.optionAdapter;
                if (gridOptionAdapter != null) {
                    // The selection moves before the listener is told.
                    gridOptionAdapter.setSelectedPosition(position);
                }
                ValueToggleListener valueToggleListener = gridOptionSelectionView.valueListener;
                if (valueToggleListener != null) {
                    BaseItemAdapter optionItems = gridOptionSelectionView.optionAdapter;
                    Object obj = null;
                    if (optionItems != null) {
                        List list = optionItems.data;
                        // The listener gets null when the adapter, its list or the item is
                        // missing, and always gets false as the second argument.
                        OptionModel optionModel = list != null ? (OptionModel) list.get(position) : null;
                        if (optionModel != null) {
                            obj = optionModel.getData();
                        }
                    }
                    valueToggleListener.onValueChanged(obj, false);
                    break;
                }
                break;
            case 17: {
                KProperty[] properties = InboxIndexFragment.delegatedProperties;
                Intrinsics.f("<unused var>", baseItemAdapter);
                Intrinsics.f("<unused var>", view);
                InboxIndexFragment inboxIndexFragment = (InboxIndexFragment) this.target;
                ExtensionsKt.logFAEvent(inboxIndexFragment, FirebaseEvent.InboxItem.INSTANCE);
                InboxMessageResponse.Data data = (InboxMessageResponse.Data) inboxIndexFragment.adapter.data.get(position);
                NavController navController = com.bumptech.glide.c_2.l(inboxIndexFragment);
                Bundle bundle = new Bundle();
                // The message goes in as Parcelable when its class supports that, otherwise as
                // Serializable. If it is neither, the bundle has no "message" entry.
                if (Parcelable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                    bundle.putParcelable("message", data);
                } else if (Serializable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                    bundle.putSerializable("message", (Serializable) (Object) data);
                }
                navController.navigate(R.id.action_mainFragment_to_inboxDetailFragment, bundle, null);
                break;
            }
            default: {
                KProperty[] properties = LuckyDrawHistoryFragment.delegatedProperties;
                Intrinsics.f("<unused var>", baseItemAdapter);
                Intrinsics.f("<unused var>", view);
                Integer prizeIconID = ((DrawHistoryResponse.Content) ((LuckyDrawHistoryFragment) this.target).adapter.data.get(position)).getPrizeIconID();
                // Navigation is skipped only for a prize icon id of 14. A null id still navigates.
                if (prizeIconID == null || prizeIconID.intValue() != 14) {
                    NavigationManager.INSTANCE.toProfileDestination(2131231504);
                    break;
                }
            }
        }
    }

    /**
     * Returns registration_id, or else the unregistered value. An "RST" error becomes
     * INSTANCE_ID_RESET, and any other error is thrown with its own text. A bundle with none of
     * these, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object parseRegistrationToken(PendingTask task) throws IOException {
        ((DependencyContainer) this.target).getClass();
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 20: {
                KProperty[] properties = StoreLocatorMapFragment.delegatedProperties;
                ((ActionLambda) this.target).invoke(obj);
                break;
            }
            case 21: {
                KProperty[] properties = StoreLocatorMapFragment.delegatedProperties;
                ((ActionLambda) this.target).invoke(obj);
                break;
            }
            case 24:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                z_2 subscriber = (z_2) obj;
                // Nothing happens unless both checks pass.
                if (!firebaseMessaging.e.e() || subscriber.h.a() == null) {
                    return;
                }
                boolean syncScheduled;
                // The flag is read while holding the subscriber's lock. f(0L) runs outside the
                // lock, and only when the flag was false.
                synchronized (subscriber) {
                    syncScheduled = subscriber.g;
                }
                if (syncScheduled) {
                    return;
                }
                subscriber.f(0L);
                return;
            default:
                SMSLiveData.deliverResult((ActionLambda) this.target, obj);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 8: {
                KProperty[] properties = ProductSortingDialogFragment.bindingProperties;
                Intrinsics.f("<unused var>", view);
                // Only the bottom padding changes, to the navigation bar height. The other three
                // sides keep their current values.
                ProductSortingDialogFragment productSortingDialogFragment = (ProductSortingDialogFragment) this.target;
                ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonBar.rootView).setPadding(((ConstraintLayout) productSortingDialogFragment.getBinding().buttonBar.rootView).getPaddingLeft(), ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonBar.rootView).getPaddingTop(), ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonBar.rootView).getPaddingRight(), BaseActivity.navigationBarHeight);
                break;
            }
            case 10: {
                KProperty[] properties = WebViewFragment.bindingProperties;
                Intrinsics.f("<unused var>", view);
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                ViewGroup.LayoutParams layoutParams = webViewFragment.getBinding().container.getLayoutParams();
                // The bottom margin is set only when the params are ContainerLayoutParams.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ContainerLayoutParams ? (ContainerLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = BaseActivity.navigationBarHeight;
                }
                webViewFragment.getBinding().container.setLayoutParams(marginLayoutParams);
                break;
            }
            default: {
                KProperty[] properties = RegisterConfirmationFragment.delegatedProperties;
                Intrinsics.f("<unused var>", view);
                // Adds 20 px to the navigation bar height, so a 48 px bar gives 68 px of bottom
                // padding.
                RegisterConfirmationFragment registerConfirmationFragment = (RegisterConfirmationFragment) this.target;
                ((ConstraintLayout) registerConfirmationFragment.getBinding().buttonBar.rootView).setPadding(((ConstraintLayout) registerConfirmationFragment.getBinding().buttonBar.rootView).getPaddingLeft(), ((ConstraintLayout) registerConfirmationFragment.getBinding().buttonBar.rootView).getPaddingTop(), ((ConstraintLayout) registerConfirmationFragment.getBinding().buttonBar.rootView).getPaddingRight(), BaseActivity.navigationBarHeight + 20);
            }
        }
        // The insets are returned unchanged, so none are consumed and other handlers still receive
        // them.
        return windowInsetsCompat;
    }

    /**
     * Kind 19 (StoreLocatorMapFragment): a tapped marker's store becomes the selected store. The
     * click is reported as consumed, so the map skips its default marker-click handling. The
     * marker's tag must be a StoreListResponse.Data, otherwise the cast throws.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        StoreLocatorMapFragment fragment = (StoreLocatorMapFragment) this.target;
        ExtensionsKt.logFAEvent(fragment, FirebaseEvent.StoreLocatorPin.INSTANCE);
        fragment.getViewModel().updateSelectedStore((StoreListResponse.Data) marker.getTag());
        return true;
    }

    /**
     * Kind 19 (StoreLocatorMapFragment): a tapped info window opens the dialer with the store's
     * number filled in; ACTION_DIAL does not place the call.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        StoreLocatorMapFragment fragment = (StoreLocatorMapFragment) this.target;
        ExtensionsKt.logFAEvent(fragment, FirebaseEvent.StoreLocatorPinDial.INSTANCE);
        StoreListResponse.Data selectedStore = (StoreListResponse.Data) marker.getTag();
        Intent intentUrl = new Intent(Intent.ACTION_DIAL);
        intentUrl.setData(Uri.parse("tel:" + selectedStore.getTelephone()));
        fragment.startActivity(intentUrl);
    }
}
