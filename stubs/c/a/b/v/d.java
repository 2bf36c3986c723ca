package c.a.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Volley's disk cache under its obfuscated name. */
public class d extends DiskBasedCache {
    public d(File root) {
        super(root);
    }
}
