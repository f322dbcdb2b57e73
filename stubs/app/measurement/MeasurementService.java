// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    void addConditionalUserProperty(UserAttribute attribute, AppMetadata metadata) throws RemoteException;

    void clearMeasurementData(AppMetadata metadata) throws RemoteException;

    void endSession(AppMetadata metadata) throws RemoteException;

    InstanceIdResult fetchAppInstanceId(AppMetadata metadata) throws RemoteException;

    String getAppInstanceIdValue(AppMetadata metadata) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, AppMetadata metadata) throws RemoteException;

    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    byte[] getSerializedEvent(EventParcel event, String appId) throws RemoteException;

    List getTriggeredEvents(Bundle bundle, AppMetadata metadata) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, AppMetadata metadata) throws RemoteException;

    List getUserPropertiesWithOrigin(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    void logEvent(EventParcel event, AppMetadata metadata) throws RemoteException;

    void resetData(AppMetadata metadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalProperty property, AppMetadata metadata) throws RemoteException;

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppMetadata metadata) throws RemoteException;

    void setMeasurementEnabled(AppMetadata metadata) throws RemoteException;

    void startCollection(AppMetadata metadata) throws RemoteException;

    void unregisterListener(AppMetadata metadata) throws RemoteException;
}
