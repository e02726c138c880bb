package com.google.android.gms.internal;

/**
 * Stand-in for Play Services' app data search field spec: one field a query asks for. The callers
 * only pass the specs they are given on to the search service.
 */
public class FieldSpec {
}
