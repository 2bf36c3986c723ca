package c.c.b.a.f.a;

import android.os.RemoteException;

/** Part of the ad service stand-in: the native ad loader's builder; t0() builds it. */
public class t12 {
    public final String unitId;
    public m3 nativeListener;
    public r02 adListener;

    public t12(String unitId) {
        this.unitId = unitId;
    }

    public void a(m3 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void a(r02 listener) throws RemoteException {
        this.adListener = listener;
    }

    public t12 t0() throws RemoteException {
        return this;
    }
}
