/*
 * Client-side wrapper that calls a remote IBinder with parcels tagged by an interface token. A
 * request is built with newParcel or newRequestParcel, filled by the caller, and passed to a
 * transact method, which sends it synchronously with flags 0 and lets reply.readException rethrow
 * any exception the remote side recorded. Each transact method recycles the data parcel, so it
 * must not be reused; methods that return a reply leave it to the caller to recycle. The Checked,
 * Wrapped, Unchecked and Retry variants rethrow RemoteException without declaring it.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /**
     * Selects a branch in asBinder and newRequestParcel; each branch there gives the same result.
     */
    public final int proxyType;

    public RemoteProxy(IBinder remote, String desc, int type) {
        this.remote = remote;
        this.descriptor = desc;
        this.proxyType = type;
    }

    public final IBinder asBinder() {
        switch (this.proxyType) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            case 3:
                return this.remote;
            case 4:
                return this.remote;
            case 5:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * The token is written first, as the receiving stub's enforceInterface reads it before any
     * arguments.
     */
    public Parcel newRequestParcel() {
        switch (this.proxyType) {
            case 2:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            case 3:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
            default:
                Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(this.descriptor);
                return obtain3;
        }
    }

    /**
     * On a RuntimeException, including one rethrown by readException, the reply is recycled before
     * rethrowing; on success the caller owns it.
     */
    public Parcel transactReply(Parcel data, int id) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(id, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Both parcels are recycled whether or not the call succeeds, so nothing is returned.
     */
    public void transactVoid(Parcel data, int id) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(id, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

    /**
     * sneakyThrow lets the RemoteException escape unchanged although this method declares no
     * checked exception.
     */
    public Parcel transactReplyChecked(Parcel data, int i) {
        try {
            return transactReply(data, i);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public void transactVoidChecked(Parcel data, int i) {
        try {
            transactVoid(data, i);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same as transactReplyChecked, but routed through transactReplyThrowing.
     */
    public Parcel transactReplyWrapped(Parcel data, int i) {
        try {
            return transactReplyThrowing(data, i);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public void transactVoidWrapped(Parcel data, int i) {
        try {
            transactVoid(data, i);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public Parcel transactReplyThrowing(Parcel data, int id) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(id, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Inlines the transactReply steps and turns a RemoteException from transact into an undeclared
     * throw.
     */
    public Parcel transactReplyUnchecked(Parcel data, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(id, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public void transactVoidUnchecked(Parcel data, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(id, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Makes a single transact call, with the same parcel handling as transactVoidUnchecked.
     */
    public void transactVoidRetry(Parcel data, int id) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(id, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
     * checked Throwable; the unchecked cast does nothing at runtime and t is thrown as is. The
     * return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
