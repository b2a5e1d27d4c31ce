// Stand-in for Play games services: only the members that this game calls.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
