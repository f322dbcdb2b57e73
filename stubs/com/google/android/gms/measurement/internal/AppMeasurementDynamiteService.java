// Stand-in for Play services AppMeasurementDynamiteService (analytics do nothing): only the members this app calls.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementHub;

public class AppMeasurementDynamiteService {
    public MeasurementHub X;
}
