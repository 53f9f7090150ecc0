/*
 * Server-side binder base whose transactionGroup, fixed at construction, chooses how onTransact
 * routes incoming calls. Every group first screens the code: codes above 16777215 go to Binder's
 * own onTransact, and the rest must carry this stub's interface token. Groups 0 to 3 then hand off
 * to one of the three dispatch methods a subclass supplies; group 4 and any other value decode a
 * fixed set of codes inline. asBinder returns this object in every group.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import c3.K0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import y2.C_2;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Read by asBinder and onTransact: 0 goes to dispatchTransaction, 1 and 3 to
     * dispatchTransactionOptional, 2 to dispatchTransactionReply, and anything else to the inline
     * handling.
     */
    public final int transactionGroup;

    /**
     * Picks group 4, the inline handling; unlike the other constructor it makes no attachInterface
     * call.
     */
    public BinderStub() {
        this.transactionGroup = 4;
    }

    /**
     * Every branch registers this object under descriptor, so the group value only changes routing
     * later.
     */
    public BinderStub(String descriptor, int intVal) {
        this.transactionGroup = intVal;
        switch (intVal) {
            case 1:
                attachInterface(this, descriptor);
                break;
            case 2:
                attachInterface(this, descriptor);
                break;
            case 3:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    public final IBinder asBinder() {
        switch (this.transactionGroup) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return this;
            case 4:
                return this;
            case 5:
                return this;
            default:
                return this;
        }
    }

    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);

    /**
     * Default for groups 1 and 3, reporting every code as unhandled; subclasses override it to
     * accept codes.
     */
    public boolean dispatchTransactionOptional(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * The parcel comes first and the code second, and no reply parcel is passed.
     */
    public abstract boolean dispatchTransactionReply(Parcel data, int code);

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.transactionGroup) {
            case 0:
                // If Binder's own handling declines a high code, control falls through to the
                // dispatch below.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Throws if the caller wrote a different interface token, so no dispatch runs
                    // for that call.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransactionOptional(code, data, reply);
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransactionReply(data, code);
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransactionOptional(code, data, reply);
            default:
                {
                    boolean result = true;
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return result;
                        }
                    } else {
                        data.enforceInterface(getInterfaceDescriptor());
                    }
                    // Each incoming value is read from the parcel; only code 8 acts on it.
                    switch (code) {
                        // Codes 3, 4, 6, 7 and 9 only consume their parcelables, then still write
                        // a success reply.
                        case 3:
                            {
                                w2.b_2 first = (w2.b_2) N2.a_2.a(data, w2.b_2.CREATOR);
                                e3.b_2 second = (e3.b_2) N2.a_2.a(data, e3.b_2.CREATOR);
                                break;
                            }
                        case 4:
                            {
                                Status status = (Status) N2.a_2.a(data, Status.CREATOR);
                                break;
                            }
                        case 6:
                            {
                                Status status = (Status) N2.a_2.a(data, Status.CREATOR);
                                break;
                            }
                        case 7:
                            {
                                Status status = (Status) N2.a_2.a(data, Status.CREATOR);
                                GoogleSignInAccount account = (GoogleSignInAccount) N2.a_2.a(data,
                                        GoogleSignInAccount.CREATOR);
                                break;
                            }
                        case 8:
                            {
                                e3.e_2 value = (e3.e_2) N2.a_2.a(data, e3.e_2.CREATOR);
                                // Requires this stub to be a C_2, or the cast throws
                                // ClassCastException; a K0_2 built from it, 23 and the decoded
                                // value is handed to d.post.
                                C_2 service = (C_2) this;
                                K0_2 task = new K0_2(service, 23, value);
                                service.d.post(task);
                                break;
                            }
                        case 9:
                            {
                                e3.d value = (e3.d) N2.a_2.a(data, e3.d.CREATOR);
                                break;
                            }
                        default:
                            // Unknown codes return false without writing anything to reply.
                            return false;
                    }
                    // Reached only for handled codes; tells the caller no exception occurred, and
                    // result stays true.
                    reply.writeNoException();
                    return result;
                }
        }
    }
}
