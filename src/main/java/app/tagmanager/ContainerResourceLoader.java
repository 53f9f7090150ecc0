/*
 * Handles the outcome of one container resource fetch attempt. Raw bytes enter through
 * handleResourceData, which parses them, updates the success and forbidden counters in preferences
 * when the source is 0, and passes a ResourceResult to handleResult. onFetchFailed logs a reason,
 * bumps the forbidden counter for reason 3, and also passes a failed result to handleResult.
 * handleResult either delivers the result to the callback, first recording a cache timestamp and
 * scheduling a byte write for source-0 cacheable results, or asks the store to start another
 * attempt with retryCount plus one.
 */
package app.tagmanager;

import android.content.SharedPreferences;

import app.adapter.ProxyAdapter;

import common.Preconditions;
import parser.ResourceParser;
import tasks.ParcelHelperNoClassLoader;
import time.Clock;
import webview.WebViewFragmentHost;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gtm.zzpo;
import com.google.android.gms.internal.gtm.zzqa;

import java.util.HashMap;
import java.util.List;

public final class ContainerResourceLoader
{
    public final zzpo store;
    public final int source;
    public final ProxyAdapter containerRequest;
    public final ResourceParser parser;
    public final Clock clock;
    public final WebViewFragmentHost prefs;
    public final Object callback;
    public final List urls;
    public final int retryCount;

    public ContainerResourceLoader(zzpo store, int source, ProxyAdapter containerRequest, List urls, int retryCount, ResourceCallback callback, WebViewFragmentHost prefs)
    {
        ResourceParser parser = EvaluationUtils.objectPool;
        Clock clock = Clock.INSTANCE;
        // A null request, or a request whose value is null, is rejected here rather than failing
        // later in handleResult.
        Preconditions.checkNotNull(containerRequest);
        Preconditions.checkNotNull((ContainerInfo) containerRequest.value);
        this.store = store;
        this.containerRequest = containerRequest;
        this.parser = parser;
        this.clock = clock;
        this.source = source;
        this.prefs = prefs;
        this.callback = callback;
        this.urls = urls;
        this.retryCount = retryCount;
    }

    public final void handleResult(ResourceResult result)
    {
        Status status = result.status;
        Object callback = this.callback;
        ContainerResource resource = result.resource;
        // Only results holding this exact Status instance take the delivery path; every other
        // status falls to the logging and retry code below.
        if (status == Status.v)
        {
            EvaluationUtils.logVerbose("Container resource successfully loaded from ".concat(result.getSourceName()));
            
            // Results from a nonzero source, or flagged skipCache, go straight to the callback
            // without touching the timestamp map or writing bytes.
            if (result.source != 0 || ((ContainerInfo) resource.info).skipCache) 
            {
            	((ResourceCallback) callback).onResult(result);
            	return;
            }
            
        	zzpo store = this.store;
        	store.getClass(); 
        	
       		ContainerInfo info = (ContainerInfo) resource.info;
        	String containerId = (String) info.containerId;
        	HashMap entries = store.d;
        	// Entries are keyed by container id, so a repeat load refreshes the existing entry's
        	// timestamp in place instead of adding a second one.
        	if (entries.containsKey(containerId))
        	{
        		CacheEntry entry = (CacheEntry) entries.get(containerId);
        		store.c.getClass();
        		// The time comes from System.currentTimeMillis; the store's clock is only
        		// null-checked.
        		entry.timestamp = System.currentTimeMillis();
        	} 
        	else 
        	{
        		Clock clock = store.c;
        		clock.getClass();
        		long timestamp = System.currentTimeMillis();
                CacheEntry entry = new CacheEntry();
        		entry.timestamp = timestamp;
        		entries.put(containerId, entry);
        	}
        	
        	byte[] bytes = (byte[]) resource.data;
        	// With null or empty bytes this branch is skipped and control reaches the retry path
        	// below, even though the status matched.
        	if (bytes != null && bytes.length > 0) 
        	{
        		String storageKey = info.getStorageKey();
        		
        		zzqa service = store.b;
        		service.getClass();
        		ParcelHelperNoClassLoader task = new ParcelHelperNoClassLoader(service, storageKey, bytes, 3);
        		
        		// The write is handed to the service executor and the callback runs right after
        		// submission, without waiting for the write.
        		service.b.execute(task);
        		((ResourceCallback) callback).onResult(result);
        		return;
        	}
        }
        
        String areStatus = "SUCCESS";
        // Anything whose isSuccess is false is logged as FAILURE; a success status that is not the
        // delivery status is logged as SUCCESS, followed by its source and size.
        String statusName = true != status.isSuccess() ? "FAILURE" : areStatus;
        String cannotFetch = "Cannot fetch a valid resource from " + result.getSourceName() + ". Response status: ";
        EvaluationUtils.logVerbose(cannotFetch + statusName);
        ContainerResourceLoader loader = this;
        if (status.isSuccess()) 
        {
            EvaluationUtils.logVerbose("Response source: ".concat(result.getSourceName()));
            EvaluationUtils.logVerbose("Response size: " + ((byte[]) resource.data).length);
        }
        
        // Another attempt is started with the same request, urls, callback and prefs; for example
        // an attempt with retryCount 0 schedules one with retryCount 1.
        loader.store.a(loader.containerRequest, loader.urls, loader.retryCount + 1, (ResourceCallback) loader.callback, loader.prefs);
    }

    public final void onFetchFailed(int reason, int source)
    {
        ContainerResourceLoader loader = this;
        // Only reason 3 on source 0 touches the counters.
        if (loader.prefs != null && source == 0 && reason == 3) 
        {
            // Counters of recent forbidden and successful fetches, capped together at 10.
            SharedPreferences preferences = loader.prefs.getPreferences();
            long forbiddenCount = preferences.getLong("FORBIDDEN_COUNT", 0L);
            long successCount = preferences.getLong("SUCCESSFUL_COUNT", 0L);
            SharedPreferences.Editor editor = preferences.edit();
            
            if (forbiddenCount == 0L) 
            {
            	// The first forbidden fetch jumps straight to 3, later ones add 1 up to 10; stored
            	// forbidden 0 and success 9 becomes forbidden 3 and success 7.
            	forbiddenCount = 3L;
            }
            else
            {
            	forbiddenCount = Math.min(10L, forbiddenCount + 1L);
            }

            successCount = Math.max(0L, Math.min(successCount, 10L - forbiddenCount));
            editor.putLong("FORBIDDEN_COUNT", forbiddenCount);
            editor.putLong("SUCCESSFUL_COUNT", successCount);
            editor.apply();
        }
        
        ContainerInfo r = (ContainerInfo) loader.containerRequest.value; 
        String error = "Failed to fetch the container resource for the container \"" + (String) r.containerId + "\": ";
        String result;
        // Reason 0 means resource not available, 1 an IO error, 2 a server error; any other value,
        // including 3, logs as unknown.
        if (reason != 0) 
        {
            if (reason != 1) {
                result = reason != 2 ? "Unknown reason" : "Server error";
            } else {
                result = "IOError";
            }
        } 
        else 
        {
            result = "Resource not available";
        }
        
        EvaluationUtils.logVerbose(error + result);
        // Every failure ends in handleResult with a non-delivery status, so it always leads to the
        // retry call.
        handleResult(new ResourceResult(Status.x, source, null, null));
    }

    public final void handleResourceData(byte[] bs)
    {
        // Stays null when parsing throws, which sends control to the failure branch at the end.
        ResourceResult result = null;
        try 
        {
            result = parser.parse(bs);
        } 
        catch (CorruptResourceException e) 
        {
            EvaluationUtils.logInfo("Resource data is corrupted");
        }

        ContainerResourceLoader loader = this;
        // Counters update on every source-0 response, even when the bytes failed to parse.
        if (loader.prefs != null && loader.source == 0) 
        {
            SharedPreferences preferences = loader.prefs.getPreferences();
            long successCount = preferences.getLong("SUCCESSFUL_COUNT", 0L);
            long forbiddenCount = preferences.getLong("FORBIDDEN_COUNT", 0L);
            SharedPreferences.Editor editor;
            
            successCount = Math.min(10L, successCount + 1L);
            // The forbidden count shrinks to make room; success 9 and forbidden 5 becomes success
            // 10 and forbidden 0.
            forbiddenCount = Math.max(0L, Math.min(forbiddenCount, 10L - successCount));
            editor = preferences.edit();
            
            editor.putLong("SUCCESSFUL_COUNT", successCount);
            editor.putLong("FORBIDDEN_COUNT", forbiddenCount);
            editor.apply();
        }

        if (result != null && result.status == Status.v) 
        {
            ContainerInfo request = (ContainerInfo) loader.containerRequest.value;
            WebViewFragmentHost pageModel = ((WebViewFragmentHost) result.resource.host);
            Clock clock = loader.clock;
            clock.getClass();
            long l = System.currentTimeMillis();
            // The resource is rebuilt from the original request and raw bytes with a fresh
            // timestamp, taking only the host from the parsed result.
            ContainerResource resource = new ContainerResource(request, bs, pageModel, l);
            // The result is tagged with this loader's source, not the parsed one, so the source
            // check in handleResult uses it.
            loader.handleResult(new ResourceResult(Status.v, loader.source, resource, result.metadata));
        }
        else
        {
        	loader.handleResult(new ResourceResult(Status.x, loader.source, null, null));
        }
    }
}
