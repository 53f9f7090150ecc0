/*
 * Bundles many unrelated callback and helper roles into one class: the int kind chosen by the
 * constructor decides what the untyped fields first and second hold, and each method casts them to
 * the types its own role needs. One group of methods reads annotation and constant lists from
 * protobuf metadata extensions, with first as the extension protocol and second as an
 * AnnotationDeserializer. Others serve an image loader (per-lifecycle request managers, hashed
 * disk-cache keys, bitmap encoding, fetch callbacks), loader dumps, action mode callbacks,
 * extension field writing and task continuations. Among the methods, only then(Object) and
 * toString branch on kind; the rest assume their fields came from the matching constructor, and a
 * mismatched non-null field makes the cast throw ClassCastException. Instances keep mutable state
 * in first and second, so writeUntil, setPair and getOrCreate change what later calls see.
 */
package app.animation.keyframe;

import actionmode.ActionModeWrapper;

import annotations.AnnotationDescriptor;

import app.descriptors.KotlinType;
import app.ui.ConfigFlags;
import app.ui.GenericDispatcher;
import app.ui.StringFormatter;

import appcompat.FadeListener;
import appcompat.ViewModelStoreProvider;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.datastore.preferences.protobuf.k0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManagerImpl$LoaderInfo;

import base.Preconditions;

import bitmap.BitmapEncoder;
import bitmap.BitmapResource;

import builtins.BuiltInsProtocol;

import callables.TaskCallable;

import classes.ReflectClassIds;

import collections.CollectionsKt;
import collections.EmptyList;
import collections.IterablesKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.messaging.t_2;

import common.CommonUtils;

import compat.ArrayMap;
import compat.SimpleArrayMap;
import compat.SparseArrayCompat;

import containers.ProtoContainer;

import crypto.FieldMath;

import deserialization.AnnotationAndConstantLoader;
import deserialization.AnnotationLoader;
import deserialization.ClassContainer;
import deserialization.ClassData;
import deserialization.ObserverHolder;

import deserializer.AnnotationDeserializer;

import digest.DigestHolder;

import engine.DataCacheKey;
import engine.DiskCacheStrategy;
import engine.FetcherReadyCallback;
import engine.Resource;
import engine.SourceGenerator;

import app.ref.ResourceFactory;

import finder.KotlinClassFinder;

import kotlin.jvm.functions.Function1;

import logging.DobPickerBindingHolder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kinds.KindOrdinals;

import load.Key;
import load.Options;
import load.ThemeChangeObserver;

import loader.LoaderViewModel;
import loader.LoaderViewModelFactory;

import manager.LifecycleRemovalListener;
import manager.LifecycleWrapper;
import manager.RequestManagerFactory;
import manager.TreeNode;

import metadata.AnnotationProto;
import metadata.ArgumentValue;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.FunctionProto;
import metadata.PropertyProto;
import metadata.TypeParameterProto;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import model.LoadData;

import modules.ModuleDescriptor;
import modules.SupportActionMode;

import naming.ClassId;

import output.CodedOutput;

import pool.BitmapPool;

import pooling.Triple;

import protobuf.ExtensionDescriptor;
import protobuf.ExtensionFieldSet;
import protobuf.FieldType;
import protobuf.GeneratedExtension;
import protobuf.ImageHolder;
import protobuf.MessageLite;

import protoext.FragmentLifecycleAdapter;

import reflection.ReflectKotlinClass;

import reporting.CrashController;
import reporting.ReportSender;
import reporting.ResourceUtils;

import resolution.NameResolver;

import resolver.DescriptorTransform;
import resolver.DeserializedDescriptorResolver;

import results.PairResult;

import rpc.RpcContinuations;
import rpc.RpcExecutors;
import rpc.RpcSource;

import runtime.Intrinsics;

import serialization.SerializerExtensionProtocol;

import settings.AppSettings;

import signatures.FunctionBuilder;
import signatures.FunctionEnhancementInfo;
import signatures.TypeInfo;

import sinks.EventSink;

import suppliers.IndexedFactory;

import tasks.CancellationHelper;
import tasks.CompletionSource;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.PendingTask;

import taskutil.TaskUtils;

import text.BundleArgsChecker;

import tuples.IntPair;

import util.ButtonCountdownTimer;
import util.PreferenceStore;

import versions.MetadataVersion;

import views.InsetsCompat;
import views.ViewAnimations;
import views.ViewAnimator;

public final class MultiTypeHolder implements ObserverHolder, DataFetcher.DataCallback, ThemeChangeObserver, CancellationHelper, Continuation, OnCompleteListener, AnnotationLoader, AnnotationAndConstantLoader {
    // selects which role this instance plays
    public final int kind;
    /**
     * Primary role object; its type depends on the constructor, e.g. a HashMap keyed by Lifecycle
     * for kind 19, an Iterator over extension entries for kind 10, or a class internal name String
     * for kind 2.
     */
    public Object first;
    /**
     * Secondary role object; for kind 10 it is the extension entry not yet written, advanced by
     * writeUntil and set to null once the iterator runs out.
     */
    public Object second;

    /**
     * Leaves first and second null, so the caller must assign both before calling any method that
     * casts them.
     */
    public MultiTypeHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Stores the two objects in the same order the arguments are given.
     */
    public MultiTypeHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor, so callers must
     * mind the argument order.
     */
    public MultiTypeHolder(Object second, Object first, int kind, boolean z) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 19: first starts as an empty Lifecycle-to-RequestManager map that getOrCreate fills,
     * and the factory is kept in second.
     */
    public MultiTypeHolder(RequestManagerFactory factory) {
        kind = 19;
        first = new HashMap<>();
        second = factory;
    }

    /**
     * Kind 0: first is a fresh holder that setPair overwrites on each call, and second is the
     * result object setPair returns.
     */
    public MultiTypeHolder(PairResult result) {
        kind = 0;
        first = new DobPickerBindingHolder(25, false);
        second = result;
    }

    /**
     * Kind 8: ViewModelProvider returns the LoaderViewModel already held in this store if one
     * exists, so holders built on the same store share one loader registry, which dump and
     * toString read.
     */
    public MultiTypeHolder(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        kind = 8;
        this.first = lifecycleOwner;
        LoaderViewModelFactory factory = LoaderViewModel.FACTORY;
        second = (LoaderViewModel) new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    /**
     * Kind 10: keeps the iterator in first and primes second with the first entry, so writeUntil
     * always finds the next unwritten entry in second; with no extensions second stays null and
     * writeUntil writes nothing.
     */
    public MultiTypeHolder(ImageHolder message) {
        this.kind = 10;
        ExtensionFieldSet extensions = message.extensions;
        // getClass is called only to throw NullPointerException early when the message has no
        // extension set.
        extensions.getClass();
        final Iterator iterator = ((k0_2) extensions.fields.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 2: first holds the class internal name that addFunction prefixes to every signature,
     * and second holds the dispatcher whose target map receives the entries.
     */
    public MultiTypeHolder(GenericDispatcher dispatcher, final String first) {
        kind = 2;
        Intrinsics.checkNotNullParameter("className", first);
        this.second = dispatcher;
        this.first = first;
    }

    /**
     * Kind 11: probes the app for a development platform and leaves the platform name in first and
     * its version in second, or both null when neither probe matches.
     */
    public MultiTypeHolder(DevelopmentPlatformProvider developmentPlatformProvider) {
        this.kind = 11;
        // Looks up a string resource by name; a nonzero id means the resource exists, which picks
        // the first branch and reads the version text from it.
        final int resourceId = ResourceUtils.getResourcesIdentifier(developmentPlatformProvider.a, "com.google.firebase.crashlytics.unity_version", "string");
        final Context context = developmentPlatformProvider.a;
        if (resourceId != 0) {
            this.first = "Unity";
            final String version = context.getResources().getString(resourceId);
            this.second = version;
            final String message = BundleArgsChecker.concat("Unity Editor version is: ", version);
            // Level 2 is Log.VERBOSE, so the version is logged only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, (Throwable)null);
            }
        }
        else {
            // Only the existence of the asset file matters: a successful open selects the second
            // platform with no version, and the stream is closed at once.
            if (context.getAssets() != null) {
                try {
                    final InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    this.first = "Flutter";
                    this.second = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", (Throwable)null);
                    }
                    // Returns early so the fallback below cannot clear the fields just set.
                    return;
                }
                catch (IOException ex) {
                    // no Flutter assets, so no known platform
                }
            }
            // Reached when the resource id is 0 and either the assets are null or opening the
            // asset threw IOException.
            this.first = null;
            this.second = null;
        }
    }

    /**
     * Fills first and second according to kind; kinds 22, 16 and 9 get their own pairs, and any
     * other kind gets a Triple plus a long[10], the layout mulInto expects for its accumulator.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                // This default shape is what mulInto reads: first must be a Triple whose three
                // slots hold long arrays, and second a long array.
                final Triple c = new Triple(26);
                final long[] second = new long[10];
                this.first = c;
                this.second = second;
                break;
            }
            case 22: {
                this.first = new AtomicReference<>();
                this.second = new ArrayMap();
                break;
            }
            case 16: {
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            }
            case 9: {
                // Kind 9 serves getSafeKey: first is the key-to-string store it locks on, and
                // second is the pool it acquires DigestHolder objects from and releases them to.
                this.first = new PreferenceStore(1000L);
                this.second = ResourceFactory.create(10, new IndexedFactory(22));
                break;
            }
        }
    }

    /**
     * Kind 21: keeps the sink in first and the source in second.
     */
    public MultiTypeHolder(RpcSource source, final EventSink first, int second) {
        this.kind = 21;
        this.second = source;
        this.first = first;
    }

    /**
     * Kind 14: then(Object) reads the sender from second and the executor from first when settings
     * arrive.
     */
    public MultiTypeHolder(ReportSender sender, final ExecutorService first, final String second) {
        this.kind = 14;
        this.second = sender;
        this.first = first;
    }

    /**
     * Kind 23: second is the object whose simple class name heads toString, and first collects the
     * name=value strings added by addDumpEntry; a null argument fails the precondition check.
     */
    public MultiTypeHolder(final Object second) {
        this.kind = 23;
        Preconditions.checkNotNull(second);
        this.second = second;
        this.first = new ArrayList();
    }

    /**
     * Kind 25: every annotation loader method reads extension handles from the protocol in first
     * and hands each AnnotationProto to the deserializer built here in second.
     */
    public MultiTypeHolder(ModuleDescriptor module, final t_2 notFoundClasses, final BuiltInsProtocol second) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter("module", module);
        Intrinsics.checkNotNullParameter("protocol", second);
        this.first = second;
        this.second = new AnnotationDeserializer(module, notFoundClasses);
    }

    /**
     * Requires mulAccum built by the default branch of the int constructor and other holding a
     * Triple of long arrays plus a long array; each call passes one of mulAccum's arrays first and
     * two of other's arrays after it.
     */
    public static void mulInto(final MultiTypeHolder mulAccum, final DobPickerBindingHolder other) {
        final Triple target = (Triple)mulAccum.first;
        final Triple source = (Triple)other.first;
        final long[] sourceFirst = (long[])source.first;
        final long[] targetFirst = (long[])target.first;
        final long[] factor = (long[])other.second;
        // Pairs used, in order: source.first with other.second, source.second with source.third,
        // source.third with other.second, and source.first with source.second for mulAccum.second.
        FieldMath.mult(targetFirst, sourceFirst, factor);
        final long[] sourceSecond = (long[])source.second;
        final long[] targetSecond = (long[])target.second;
        final long[] sourceThird = (long[])source.third;
        FieldMath.mult(targetSecond, sourceSecond, sourceThird);
        FieldMath.mult((long[])target.third, sourceThird, factor);
        FieldMath.mult((long[])mulAccum.second, (long[])source.first, (long[])source.second);
    }

    /**
     * Appends "name=value" to the list in first; string concatenation turns a null value into
     * "null", so addDumpEntry("id", 7) then addDumpEntry("x", null) makes toString print e.g.
     * "Foo{id=7, x=null}".
     */
    public final void addDumpEntry(String s, final Object obj) {
        s = s + '=' + obj;
        ((List)this.first).add(s);
    }

    @Override
    public ClassData findClassData(final ClassId classId) {
        // Returns null when the finder in first has no Kotlin class for classId; otherwise the
        // resolver in second reads its class data.
        Intrinsics.checkNotNullParameter("classId", classId);
        final DeserializedDescriptorResolver resolver = (DeserializedDescriptorResolver)this.second;
        // Only checks that the resolver's configuration is non-null; the value itself is not used
        // further.
        Intrinsics.checkNotNullParameter("<this>", resolver.getComponents().configuration);
        final MetadataVersion version = MetadataVersion.INSTANCE;
        final ReflectKotlinClass kotlinClass = CommonUtils.findKotlinClass((KotlinClassFinder)this.first, classId, version);
        if (kotlinClass == null) {
            return null;
        }
        // the result of this comparison is not used
        ReflectClassIds.getClassId(kotlinClass.klass).equals(classId);
        return resolver.readClassData(kotlinClass);
    }

    /**
     * Returns one RequestManager per Lifecycle from the map in first, creating and caching it on
     * first request; b true calls onStart only on a newly created manager, never on a cached one.
     */
    public RequestManager getOrCreate(final Context context, final Glide glide, final Lifecycle lifecycle, final androidx.fragment.app.Q_2 fragmentManager, final boolean b) {
        // Both checks require the main thread, which is what lets the plain HashMap below be used
        // without locking.
        ButtonCountdownTimer.assertMainThread();
        ButtonCountdownTimer.assertMainThread();
        final HashMap hashMap = (HashMap)this.first;
        RequestManager requestManager = (RequestManager)hashMap.get(lifecycle);
        if (requestManager == null) {
            final LifecycleWrapper wrapper = new LifecycleWrapper(lifecycle);
            final TreeNode treeNode = new TreeNode();
            ((RequestManagerFactory)this.second).getClass();
            requestManager = new RequestManager(glide, wrapper, treeNode, context);
            hashMap.put(lifecycle, requestManager);
            // The listener receives this holder and the lifecycle it was stored under, tying the
            // cache entry to that lifecycle's events.
            wrapper.addListener(new LifecycleRemovalListener(this, lifecycle));
            if (b) {
                requestManager.onStart();
            }
        }
        return requestManager;
    }

    /**
     * Prints nothing when no loaders exist; otherwise each loader gets a line of prefix + "  #" +
     * id + ": " + its text, so with an empty prefix loader 0 prints "  #0: ...", and its own dump
     * is indented by four more spaces.
     */
    public void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] args) {
        final SparseArrayCompat loaders = ((LoaderViewModel)this.second).loaders;
        if (loaders.size() > 0) {
            printWriter.print(s);
            printWriter.println("Loaders:");
            final String string = s + "    ";
            for (int i = 0; i < loaders.size(); ++i) {
                final LoaderManagerImpl$LoaderInfo loaderManagerImpl$LoaderInfo = (LoaderManagerImpl$LoaderInfo)loaders.valueAt(i);
                printWriter.print(s);
                printWriter.print("  #");
                printWriter.print(loaders.keyAt(i));
                printWriter.print(": ");
                printWriter.println(loaderManagerImpl$LoaderInfo.toString());
                loaderManagerImpl$LoaderInfo.dump(string, fileDescriptor, printWriter, args);
            }
        }
    }

    @Override
    public boolean encode(final Object data, final File file, final Options options) {
        // data must be a Resource wrapping a BitmapDrawable; its Bitmap is rewrapped with the pool
        // from first so the encoder in second can write it to file.
        final Resource resource = (Resource)data;
        final BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.first);
        return ((BitmapEncoder)this.second).encode(bitmapResource, file, options);
    }

    /**
     * Maps a Key to a hex digest string, caching results in the store in first and drawing digest
     * objects from the pool in second.
     */
    public String getSafeKey(final Key key) {
        String safeKey;
        // Lookup and store run in two separate locked blocks, so two threads missing on the same
        // key may both hash it; both compute the same string, so the store stays consistent.
        synchronized ((PreferenceStore)this.first) {
            safeKey = (String)((PreferenceStore)this.first).get(key);
        }
        if (safeKey == null) {
            final DigestHolder holder = (DigestHolder)((Triple)this.second).acquire();
            // The finally block returns the holder to the pool even if updateDiskCacheKey or
            // digest throws.
            try {
                key.updateDiskCacheKey(holder.messageDigest);
                final byte[] digest = holder.messageDigest.digest();
                final char[] buffer = ButtonCountdownTimer.DIGEST_BUFFER;
                // hex-encodes the digest into the shared buffer
                synchronized (buffer) {
                    for (int i = 0; i < digest.length; i++) {
                        final byte value = digest[i];
                        final int index = i * 2;
                        final char[] hexDigits = ButtonCountdownTimer.HEX_DIGITS;
                        // Masking with 0xff stops sign extension: byte 0xA5 is -91 as an int, and
                        // the mask makes it 165, giving indices 165 >>> 4 = 10 and 165 & 0xf = 5.
                        buffer[index] = hexDigits[(value & 0xff) >>> 4];
                        buffer[index + 1] = hexDigits[value & 0xf];
                    }
                    safeKey = new String(buffer);
                }
            }
            finally {
                ((Triple)this.second).release(holder);
            }
        }
        // Puts the key on a hit as well as a miss.
        synchronized ((PreferenceStore)this.first) {
            ((PreferenceStore)this.first).put(key, safeKey);
            return safeKey;
        }
    }

    /**
     * Overwrites both slots of the single holder in first on every call, so an earlier caller
     * still holding that holder sees the new values.
     */
    public Object setPair(final Object second, final Object obj) {
        final DobPickerBindingHolder pair = (DobPickerBindingHolder)this.first;
        pair.first = second;
        pair.second = obj;
        return (PairResult)this.second;
    }

    @Override
    public List loadEnumEntryAnnotations(final ClassContainer container, final EnumEntryProto proto) {
        Intrinsics.checkNotNullParameter("container", container);
        // A null extension list is treated as empty, so an enum entry without annotations yields
        // an empty ArrayList rather than null.
        final List list = (List)proto.getExtension(((BuiltInsProtocol)this.first).enumEntryAnnotation);
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        // collectionSizeOrDefault presizes the result with the list's size, or 10 when the
        // iterable is not a Collection; the same pattern recurs in every loader below.
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            // Names inside the annotation are resolved through the container's name table, not one
            // passed by the caller.
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    /**
     * first is the LoadData this callback was issued for, and second the generator that started
     * it.
     */
    @Override
    public void onDataReady(final Object o) {
        final SourceGenerator generator = (SourceGenerator)this.second;
        final LoadData loadData = (LoadData)this.first;
        final LoadData current = generator.loadData;
        // Drops the result when the generator has moved on to another LoadData or cleared it, so a
        // late callback cannot feed stale data forward.
        if (current == null || current != loadData) {
            return;
        }
        final SourceGenerator generator2 = (SourceGenerator)this.second;
        final LoadData loadData2 = (LoadData)this.first;
        final DiskCacheStrategy strategy = generator2.helper.diskCacheStrategy;
        // Non-null data from a cacheable source is parked in dataToCache and the work rescheduled;
        // null data or a non-cacheable source goes straight to onDataFetcherReady with the
        // generator's original key.
        if (o != null && strategy.isDataCacheable(loadData2.fetcher.getDataSource())) {
            generator2.dataToCache = o;
            generator2.cb.reschedule(2);
        }
        else {
            final FetcherReadyCallback cb = generator2.cb;
            final Key sourceKey = loadData2.sourceKey;
            final DataFetcher fetcher = loadData2.fetcher;
            cb.onDataFetcherReady(sourceKey, o, fetcher, fetcher.getDataSource(), generator2.originalKey);
        }
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(final TypeParameterProto proto, final NameResolver nameResolver) {
        // Unlike the container-based loaders, resolves names with the caller's nameResolver.
        Intrinsics.checkNotNullParameter("proto", proto);
        Intrinsics.checkNotNullParameter("nameResolver", nameResolver);
        final List list = (List)proto.getExtension(((BuiltInsProtocol)this.first).typeParameterAnnotation);
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, nameResolver));
        }
        return collection;
    }

    public AnnotationDescriptor deserialize(final AnnotationProto proto, final NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter("proto", proto);
        Intrinsics.checkNotNullParameter("nameResolver", nameResolver);
        return ((AnnotationDeserializer)this.second).deserializeAnnotation(proto, nameResolver);
    }

    @Override
    public Object loadAnnotationDefaultValue(final ProtoContainer container, final PropertyProto proto, final KotlinType expectedType) {
        Intrinsics.checkNotNullParameter("proto", proto);
        // Returns null for any property, after only checking that proto is non-null.
        return null;
    }

    @Override
    public Object loadPropertyConstant(final ProtoContainer container, final PropertyProto proto, final KotlinType expectedType) {
        Intrinsics.checkNotNullParameter("proto", proto);
        // Returns null when the property has no compile-time value extension; otherwise the
        // deserializer converts the stored ArgumentValue against expectedType.
        final ArgumentValue value = (ArgumentValue)FragmentLifecycleAdapter.getExtensionOrNull(proto, ((BuiltInsProtocol)this.first).compileTimeValue);
        return value == null ? null : ((AnnotationDeserializer)this.second).resolveValue(expectedType, value, (NameResolver)container.nameResolver);
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(final ProtoContainer container, final PropertyProto proto) {
        Intrinsics.checkNotNullParameter("proto", proto);
        ((BuiltInsProtocol)this.first).getClass();
        // Iterates an empty list, so the result is always a new empty ArrayList.
        final Iterable iterable = (Iterable)EmptyList.INSTANCE;
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    @Override
    public int getEncodeStrategy(final Options options) {
        // Returns the constant 2 for any options.
        return 2;
    }

    @Override
    public PendingTask then(final Object o) {
        // Kind 14 sends crash reports once settings arrive; any other kind treats o as a Boolean
        // and hands it to the background worker of the CrashController in second.
        switch (this.kind) {
            case 14: {
                PendingTask task;
                // A null settings object yields a task already completed with null instead of an
                // exception, after logging a warning.
                if ((AppSettings)o == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    task = TaskUtils.forResult(null);
                }
                else {
                    final PendingTask[] tasks = new PendingTask[2];
                    final ReportSender sender = (ReportSender)this.second;
                    tasks[0] = CrashController.prepareReports(sender.controller);
                    tasks[1] = sender.controller.reportingCoordinator.sendReports((ExecutorService)this.first, null);
                    // The returned task completes only after both the report preparation and the
                    // send on the executor from first have completed.
                    task = TaskUtils.whenAll((List)Arrays.asList(tasks));
                }
                return task;
            }
            default: {
                final Boolean b = (Boolean)o;
                // The callable gets this holder, the constant 3 and the Boolean; the work runs on
                // the background worker, and its task is returned.
                return ((CrashController)this.second).backgroundWorker.submitTask(new TaskCallable(this, 3, b));
            }
        }
    }

    @Override
    public ArrayList loadClassAnnotations(final ClassContainer container) {
        Intrinsics.checkNotNullParameter("container", container);
        final GeneratedExtension classAnnotation = ((BuiltInsProtocol)this.first).classAnnotation;
        // Class annotations come from the class proto held by the container, not from a proto
        // passed in.
        final List list = (List)container.classProto.getExtension(classAnnotation);
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    @Override
    public List loadCallableAnnotations(final ProtoContainer container, final ImageHolder proto, final int callableKind) {
        Intrinsics.checkNotNullParameter("proto", proto);
        StringFormatter.checkNotNull(callableKind, "kind");
        // Picks which extension to read from the proto's runtime type; a proto that is none of the
        // three handled types throws IllegalStateException.
        final boolean isConstructor = proto instanceof ConstructorProto;
        final SerializerExtensionProtocol protocol = (BuiltInsProtocol)this.first;
        List list;
        if (isConstructor) {
            list = (List)((ConstructorProto)proto).getExtension(protocol.constructorAnnotation);
        }
        else if (proto instanceof FunctionProto) {
            list = (List)((FunctionProto)proto).getExtension(protocol.functionAnnotation);
        }
        else {
            if (!(proto instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            // For property protos the ordinal of callableKind selects the extension: 1 the
            // property itself, 2 its getter, 3 its setter, and any other ordinal throws.
            final int ordinal = KindOrdinals.ordinal(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto");
                    }
                    list = (List)((PropertyProto)proto).getExtension(protocol.propertySetterAnnotation);
                }
                else {
                    list = (List)((PropertyProto)proto).getExtension(protocol.propertyGetterAnnotation);
                }
            }
            else {
                list = (List)((PropertyProto)proto).getExtension(protocol.propertyAnnotation);
            }
        }
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    @Override
    public List loadValueParameterAnnotations(final ProtoContainer container, final ImageHolder callableProto, final int callableKind, final int parameterIndex, final ValueParameterProto proto) {
        Intrinsics.checkNotNullParameter("callableProto", callableProto);
        StringFormatter.checkNotNull(callableKind, "kind");
        // Only the parameter proto's own extension is read; callableProto and callableKind are
        // checked for null, and parameterIndex is not consulted.
        final List list = (List)proto.getExtension(((BuiltInsProtocol)this.first).parameterAnnotation);
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(final ProtoContainer container, final PropertyProto proto) {
        Intrinsics.checkNotNullParameter("proto", proto);
        ((BuiltInsProtocol)this.first).getClass();
        final Iterable iterable = (Iterable)EmptyList.INSTANCE;
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(final ProtoContainer container, final ImageHolder proto, final int callableKind) {
        Intrinsics.checkNotNullParameter("proto", proto);
        StringFormatter.checkNotNull(callableKind, "kind");
        // Validates the proto type and, for properties, the kind ordinal, then returns an empty
        // list whenever validation passes.
        final boolean isFunction = proto instanceof FunctionProto;
        final BuiltInsProtocol protocol = (BuiltInsProtocol)this.first;
        if (isFunction) {
            protocol.getClass();
        }
        else {
            if (!(proto instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            final int ordinal = KindOrdinals.ordinal(callableKind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // The message names the raw callableKind, not its ordinal: 1 FUNCTION, 2 PROPERTY,
                // 3 PROPERTY_GETTER, 4 PROPERTY_SETTER, and any other value "null".
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            protocol.getClass();
        }
        final Iterable iterable = (Iterable)EmptyList.INSTANCE;
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, (NameResolver)container.nameResolver));
        }
        return collection;
    }

    /**
     * first holds the callback wrapper and second the window-side object whose action-mode fields
     * are reset here.
     */
    public void onDestroyActionMode(final SupportActionMode mode) {
        final t_2 callbackWrapper = (t_2)this.first;
        // The result of u(mode) is what the callback stored in r receives, rather than mode
        // itself.
        final ActionModeWrapper wrapper = callbackWrapper.u(mode);
        ((ActionMode.Callback)callbackWrapper.r).onDestroyActionMode(wrapper);
        final ViewModelStoreProvider viewModelStoreProvider = (ViewModelStoreProvider)this.second;
        // Removes the pending show callback so a popup queued for this mode cannot appear after it
        // ends.
        if (viewModelStoreProvider.actionModePopup != null) {
            viewModelStoreProvider.window.getDecorView().removeCallbacks(viewModelStoreProvider.showActionModePopup);
        }
        if (viewModelStoreProvider.actionModeView != null) {
            final ViewAnimator fadeAnim = viewModelStoreProvider.fadeAnim;
            // Cancels any running fade before starting the new fade to alpha 0, so only one
            // animator drives the view's alpha.
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            final ViewAnimator animator = ViewAnimations.animate(viewModelStoreProvider.actionModeView);
            animator.alpha(0.0f);
            viewModelStoreProvider.fadeAnim = animator;
            // The listener receives this holder, and the new animator is kept in fadeAnim so a
            // later call can cancel it.
            animator.setListener(new FadeListener(2, this));
        }
        // Clearing the mode before requesting insets lets the inset pass see that no action mode
        // is showing.
        viewModelStoreProvider.actionMode = null;
        final ViewGroup subDecor = viewModelStoreProvider.subDecor;
        final WeakHashMap animators = ViewAnimations.animators;
        InsetsCompat.requestApplyInsets(subDecor);
    }

    public boolean onPrepareActionMode(final SupportActionMode mode, final MenuBuilder builder) {
        // Requests insets first, then asks the wrapped callback to prepare the menu.
        final ViewGroup subDecor = ((ViewModelStoreProvider)this.second).subDecor;
        final WeakHashMap animators = ViewAnimations.animators;
        InsetsCompat.requestApplyInsets(subDecor);
        final t_2 callbackWrapper = (t_2)this.first;
        final ActionModeWrapper wrapper = callbackWrapper.u(mode);
        final SimpleArrayMap menus = (SimpleArrayMap)callbackWrapper.u;
        // The Menu wrapper is cached per MenuBuilder in the map stored in u, so repeated prepares
        // of one builder pass the same Menu object.
        Menu menu = (Menu)menus.getOrDefault(builder, null);
        if (menu == null) {
            menu = new ConfigFlags((Context)callbackWrapper.s, builder);
            menus.put(builder, menu);
        }
        return ((ActionMode.Callback)callbackWrapper.r).onPrepareActionMode(wrapper, menu);
    }

    // writes the pending extensions whose field number is below end; tags 3 and 4 open and close a group
    public void writeUntil(final int end, final CodedOutput output) {
        // Writes entries in iterator order and stops at the first whose number is at least end;
        // with entries 5, 9 and 12 and end = 10, it writes 5 and 9 and leaves 12 in second for the
        // next call.
        while (true) {
            final Map.Entry entry = (Map.Entry)this.second;
            if (entry == null || ((ExtensionDescriptor)entry.getKey()).number >= end) {
                return;
            }
            final ExtensionDescriptor descriptor = (ExtensionDescriptor)((Map.Entry)this.second).getKey();
            final Object value = ((Map.Entry)this.second).getValue();
            final ExtensionFieldSet defaults = ExtensionFieldSet.DEFAULT;
            final FieldType type = descriptor.type;
            final boolean repeated = descriptor.repeated;
            final int number = descriptor.number;
            // Each element of a repeated extension gets its own tag, and a group element is framed
            // by tags of wire type 3 and 4 instead.
            if (repeated) {
                for (Object element : (List)value) {
                    if (type == FieldType.GROUP) {
                        final MessageLite message = (MessageLite)element;
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, type.wireType);
                    ExtensionFieldSet.writeElementNoTag(output, type, element);
                }
            }
            else if (type == FieldType.GROUP) {
                final MessageLite message = (MessageLite)value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            }
            else {
                output.writeTag(number, type.wireType);
                ExtensionFieldSet.writeElementNoTag(output, type, value);
            }
            // Advances to the next entry, or sets second to null so the next loop check stops.
            final Iterator iterator = (Iterator)this.first;
            if (iterator.hasNext()) {
                this.second = (Map.Entry)iterator.next();
                continue;
            }
            this.second = null;
        }
    }

    @Override
    public void onLoadFailed(final Exception ex) {
        final SourceGenerator generator = (SourceGenerator)this.second;
        final LoadData loadData = (LoadData)this.first;
        final LoadData current = generator.loadData;
        // The same staleness check as onDataReady: failures from a LoadData that is no longer
        // current are ignored.
        if (current == null || current != loadData) {
            return;
        }
        final SourceGenerator generator2 = (SourceGenerator)this.second;
        final LoadData loadData2 = (LoadData)this.first;
        final FetcherReadyCallback cb = generator2.cb;
        final DataCacheKey originalKey = generator2.originalKey;
        final DataFetcher fetcher = loadData2.fetcher;
        // Reports the failure with the generator's original key and the fetcher's data source.
        cb.onDataFetcherFailed(originalKey, ex, fetcher, fetcher.getDataSource());
    }

    @Override
    public void onComplete(final PendingTask task) {
        ((Map)((AnnotationDeserializer)this.second).callbacks).remove((CompletionSource)this.first);
    }

    @Override
    public Object then(PendingTask task) {
        // getClass only makes a null Rpc fail.
        final Rpc rpc = (Rpc)this.first;
        rpc.getClass();
        if (task.isSuccessful()) {
            final BaseBundle bundle = (Bundle)task.getResult();
            // Only a successful task whose result Bundle contains the "google.messenger" key is
            // replaced by a chained task, built by passing second to rpc.a and continuing on the
            // direct executor; failed tasks and all other results are returned unchanged.
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = rpc.a((Bundle)this.second).onSuccessTask(RpcExecutors.DIRECT, RpcContinuations.DEFAULT);
            }
        }
        return task;
    }

    @Override
    public ArrayList loadTypeAnnotations(final TypeProto proto, final NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter("proto", proto);
        Intrinsics.checkNotNullParameter("nameResolver", nameResolver);
        // Reads the type annotation extension and resolves names with the caller's nameResolver.
        final List list = (List)proto.getExtension(((BuiltInsProtocol)this.first).typeAnnotation);
        final Iterable iterable = (Iterable)(list == null ? EmptyList.INSTANCE : list);
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>)iterable) {
            collection.add(this.deserialize(annotation, nameResolver));
        }
        return collection;
    }

    @Override
    public String toString() {
        // Only kinds 23 and 8 get custom text; every other kind falls back to Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 23: {
                final StringBuilder sb = new StringBuilder(100);
                // second must be non-null here, which the kind 23 constructor checks.
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                final List list = (List)this.first;
                // Joins entries with ", " and no trailing separator, so entries a=1 and b=2 print
                // as "Name{a=1, b=2}".
                for (int size = list.size(), i = 0; i < size; ++i) {
                    sb.append((String)list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            case 8: {
                final StringBuilder sb2 = new StringBuilder(128);
                sb2.append("LoaderManager{");
                // Identity hash in hex, e.g. 6699 prints "1a2b", giving "LoaderManager{1a2b in
                // ...}}" with the owner's class tag in place of the dots.
                sb2.append(Integer.toHexString(System.identityHashCode(this)));
                sb2.append(" in ");
                CommonUtils.appendClassTag((LifecycleOwner)this.first, sb2);
                sb2.append("}}");
                return sb2.toString();
            }
        }
    }

    /**
     * Records one function under its full JVM signature in the dispatcher's map in second, with
     * return and parameter type info taken from the builder.
     */
    public void addFunction(final String name, final String detail, final Function1 block) {
        final Map map = (LinkedHashMap)((GenericDispatcher)this.second).target;
        final FunctionBuilder builder = new FunctionBuilder(this, name, detail);
        // The block fills the builder's parameters and return type, so it must run before they are
        // read below.
        block.invoke(builder);
        final ArrayList parameters = builder.parameters;
        final ArrayList list = new ArrayList<>(IterablesKt.collectionSizeOrDefault(parameters, 10));
        for (IntPair pair : (ArrayList<IntPair>)parameters) {
            list.add((String)pair.first);
        }
        final String ret = (String)builder.returnType.first;
        final String functionName = builder.name;
        Intrinsics.checkNotNullParameter("ret", ret);
        // Parameter descriptors are joined with no separator; a return type longer than one
        // character is wrapped as "L...;", so "V" stays "V" while "java/lang/String" becomes
        // "Ljava/lang/String;".
        final String jvmDescriptor = new StringBuilder().append(functionName).append('(')
                .append(CollectionsKt.joinToString(list, "", null, null, DescriptorTransform.INSTANCE, 30))
                .append(')').append(ret.length() > 1 ? "L" + ret + ";" : ret).toString();
        final String internalName = (String)this.first;
        Intrinsics.checkNotNullParameter("internalName", internalName);
        Intrinsics.checkNotNullParameter("jvmDescriptor", jvmDescriptor);
        // For internal name "java/util/List", name "size", no parameters and return "I", the key
        // is "java/util/List.size()I".
        final String signature = internalName + "." + jvmDescriptor;
        final TypeInfo returnInfo = (TypeInfo)builder.returnType.second;
        final ArrayList collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(parameters, 10));
        for (IntPair pair : (ArrayList<IntPair>)parameters) {
            collection.add((TypeInfo)pair.second);
        }
        // The map is a LinkedHashMap, so adding the same signature again replaces the earlier info
        // while keeping its original position.
        map.put(signature, new FunctionEnhancementInfo(returnInfo, collection, builder.details));
    }
}
