/*
 * Adapts a SignaturePad's single three-callback listener into separate optional listeners. Each
 * overload goes through the four-argument method and passes null for the callbacks it does not
 * take. Every call installs a new SignaturePad.OnSignedListener, so a later call replaces the
 * earlier one instead of adding to it. For example, binding only onSigned and then only onClear
 * leaves onSigned unhandled.
 */
package com.velsavio.signaturepad.utils;

import com.velsavio.signaturepad.views.SignaturePad;

public final class SignaturePadBindingAdapter {
    public static void setOnSignedListener(SignaturePad signaturePad, final OnStartSigningListener onStartSigningListener) {
        SignaturePadBindingAdapter.setOnSignedListener(signaturePad, onStartSigningListener, null, null);
    }

    public static void setOnSignedListener(SignaturePad signaturePad, final OnSignedListener onSignedListener) {
        SignaturePadBindingAdapter.setOnSignedListener(signaturePad, null, onSignedListener, null);
    }

    public static void setOnSignedListener(SignaturePad signaturePad, final OnClearListener onClearListener) {
        SignaturePadBindingAdapter.setOnSignedListener(signaturePad, null, null, onClearListener);
    }

    /**
     * Any of the three listeners may be null; the wrapper checks each one before forwarding, so
     * events for a null listener are dropped.
     */
    public static void setOnSignedListener(SignaturePad signaturePad,
                                           final OnStartSigningListener onStartSigningListener,
                                           final OnSignedListener onSignedListener,
                                           final OnClearListener onClearListener) {
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                if (onStartSigningListener != null) {
                    onStartSigningListener.onStartSigning();
                }
            }

            @Override
            public void onSigned() {
                if (onSignedListener != null) {
                    onSignedListener.onSigned();
                }
            }

            @Override
            public void onClear() {
                if (onClearListener != null) {
                    onClearListener.onClear();
                }
            }
        });
    }

    public interface OnStartSigningListener {
        void onStartSigning();
    }

    public interface OnSignedListener {
        void onSigned();
    }

    public interface OnClearListener {
        void onClear();
    }
}
