/*
 * The only report category; its name is sent as the category field.
 */
package com.startapp.android.publish.adsCommon.f;

public enum d {EXCEPTION}
