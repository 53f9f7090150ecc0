/*
 * Supplies a module's package fragments by fully qualified name through a memoized function
 * created with the storage manager. The collect and get methods read that function's result, and
 * no sub-packages are ever reported. isEmpty uses an already cached result, or otherwise loads the
 * fragment directly. Loading opens a serialized resource only for names under the built-ins base
 * package and yields null for every other name.
 */
package provider;

import descriptors.PackageFragment;
import descriptors.PackageFragmentLookup;

import finder.MetadataFinder;

import modules.ModuleDescriptor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kcollections.EmptyCollection;

public final class PackageFragmentProvider implements PackageFragmentLookup {
    public deserialization.Components components;
    public final storage.StorageManager storageManager;
    public final ModuleDescriptor module;
    public final storage.MemoizedFunction packages;

    public PackageFragmentProvider(storage.StorageManager storageManager, MetadataFinder finder, ModuleDescriptor module) {
        this.storageManager = storageManager;
        this.module = module;
        this.packages = storageManager.createMemoizedFunction(new loaders.LoaderFunction(24, this));
    }

    @Override
    public final void collectPackageFragments(names.FqName fqName, ArrayList arrayList) {
        runtime.Intrinsics.checkNotNullParameter("fqName", fqName);
        // Adds the fragment only when one exists, so a name without a fragment leaves the list
        // unchanged.
        util.CollectionUtils.addIfNotNull(arrayList, this.packages.invoke(fqName));
    }

    @Override
    public final List getPackageFragments(names.FqName fqName) {
        runtime.Intrinsics.checkNotNullParameter("fqName", fqName);
        // The result is either an empty list or a one-element list.
        return kcollections.CollectionsUtil.listOfNotNull(this.packages.invoke(fqName));
    }

    @Override
    public final Collection getSubPackagesOf(names.FqName fqName, functions.Function1 nameFilter) {
        runtime.Intrinsics.checkNotNullParameter("fqName", fqName);
        runtime.Intrinsics.checkNotNullParameter("nameFilter", nameFilter);
        // Both arguments are checked, but an empty collection is returned for every name.
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final boolean isEmpty(names.FqName fqName) {
        runtime.Intrinsics.checkNotNullParameter("fqName", fqName);
        storage.MemoizedFunction memoized = this.packages;
        // A finished entry is neither absent nor the COMPUTING marker. Only then is the memoized
        // function called; otherwise loadPackageFragment runs directly, and this method does not
        // store its result in the cache.
        Object obj = memoized.cache.get(fqName);
        // Use the cached fragment when it is already computed, otherwise load it directly
        return (obj != null && obj != storage.ComputationState.COMPUTING ? (PackageFragment) memoized.invoke(fqName) : loadPackageFragment(fqName)) == null;
    }

    public final serialization.LoadedPackageFragment loadPackageFragment(names.FqName fqName) {
        InputStream stream;
        runtime.Intrinsics.checkNotNullParameter("fqName", fqName);
        // Names outside the built-ins base package return null without any resource lookup.
        if (fqName.startsWith(builtins.PackageNames.BASE_PACKAGE)) {
            serialization.BuiltInsResources.INSTANCE.getClass();
            stream = serialization.ResourceLoader.open(serialization.BuiltInsResources.resourcePath(fqName));
        } else {
            stream = null;
        }
        // A resource that cannot be opened also gives null, which isEmpty reports as empty.
        if (stream != null) {
            return fragments.PackageFragmentFactory.create(fqName, this.storageManager, this.module, stream);
        }
        return null;
    }
}
