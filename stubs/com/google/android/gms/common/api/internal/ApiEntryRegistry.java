// Stand-in for Play services' GoogleApiManager: its API entries by key (entries).
package com.google.android.gms.common.api.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiEntryRegistry {
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
