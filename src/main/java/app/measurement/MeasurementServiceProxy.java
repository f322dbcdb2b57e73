/*
 * Client-side stub that forwards measurement requests to a remote service through the Binder given
 * to its constructor. Each method fills a fresh request Parcel with its arguments in a fixed order
 * and passes it on together with a number that differs for each method. Methods returning void
 * read no reply, while the others build their result from the reply Parcel and then recycle it.
 * The write order is the contract with the receiving side, so reordering or adding writes breaks
 * the call even when the code still compiles.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I5;
import com.google.android.gms.internal.measurement.D_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends I5 implements MeasurementService {
    /**
     * The descriptor string names the remote interface and is handed to the base class along with
     * the Binder.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final void addConditionalUserProperty(UserAttribute attribute, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, attribute);
        D_2.c(data, metadata);
        n2(data, 2);
    }

    @Override
    public final InstanceIdResult fetchAppInstanceId(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        // The result is decoded before recycle(); moving recycle() earlier would read from a
        // released Parcel.
        Parcel reply = w1(data, 21);
        InstanceIdResult result = (InstanceIdResult)D_2.a(reply, InstanceIdResult.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetData(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 4);
    }

    @Override
    public final String getAppInstanceIdValue(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        Parcel reply = w1(data, 11);
        // Reads a single string from the reply, which is null if the service wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void unregisterListener(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 18);
    }

    @Override
    public final void startCollection(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 20);
    }

    @Override
    public final void endSession(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 25);
    }

    @Override
    public final void clearMeasurementData(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 26);
    }

    @Override
    public final void setMeasurementEnabled(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, metadata);
        n2(data, 6);
    }

    @Override
    public final List getTriggeredEvents(Bundle bundle, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        // Metadata is written before the bundle, the reverse of the parameter order; the receiver
        // reads in write order, so keep it this way.
        D_2.c(data, metadata);
        D_2.c(data, bundle);
        Parcel reply = w1(data, 24);
        // createTypedArrayList builds a new list from the reply, so the list stays usable after
        // recycle().
        ArrayList arrayList = reply.createTypedArrayList(TriggeredEvent.CREATOR);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final byte[] getSerializedEvent(EventParcel event, String appId) throws RemoteException {
        Parcel data = M();
        D_2.c(data, event);
        data.writeString(appId);
        Parcel reply = w1(data, 9);
        // createByteArray copies the bytes out of the reply, so recycling afterwards leaves them
        // intact; it yields null if the service wrote a null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        data.writeString(origin);
        data.writeString(name);
        D_2.c(data, metadata);
        Parcel reply = w1(data, 16);
        ArrayList arrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalProperty property, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, property);
        D_2.c(data, metadata);
        n2(data, 12);
    }

    @Override
    public final void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException {
        Parcel data = M();
        // Written as id, name, class, then package; ServiceTask sends id 0 with null name and
        // class when there is no screen.
        data.writeLong(screenId);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeString(packageName);
        n2(data, 10);
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        D_2.c(data, event);
        D_2.c(data, metadata);
        // No reply is read here, so nothing comes back to the caller.
        n2(data, 1);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException {
        Parcel data = M();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = w1(data, 17);
        ArrayList arrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includeInternal, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = D_2.a;
        // Booleans travel as an int: 1 for true and 0 for false.
        data.writeInt(includeInternal ? 1 : 0);
        D_2.c(data, metadata);
        Parcel reply = w1(data, 14);
        ArrayList arrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final List getUserPropertiesWithOrigin(String appId, String origin, String name, boolean includeInternal) throws RemoteException {
        Parcel data = M();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = D_2.a;
        // Same boolean encoding as getUserProperties, but no AppMetadata follows it.
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = w1(data, 15);
        ArrayList arrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        // Here the bundle precedes the metadata, unlike in getTriggeredEvents.
        D_2.c(data, bundle);
        D_2.c(data, metadata);
        n2(data, 19);
    }
}
