// Stand-in for Play services' ApiKey: the key an API's entry is kept under.
package com.google.android.gms.common.api.internal;

public final class ApiEntryKey {
}
