// Stand-in for Play services' GoogleApiManager under the shrunk name: its API entries by key (k_3).
package com.google.android.gms.common.api.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiEntryRegistry {
    public final Map<Object, Object> k_3 = new ConcurrentHashMap<>();
}
