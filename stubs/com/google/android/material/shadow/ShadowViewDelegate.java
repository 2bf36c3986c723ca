package com.google.android.material.shadow;

/** Stand-in for Material's shadow view delegate, which the button implements. */
public interface ShadowViewDelegate {
}
