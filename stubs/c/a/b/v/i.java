package c.a.b.v;

import c.a.b.p;

import com.android.volley.toolbox.StringRequest;

/** Volley's string request under its obfuscated name. */
public class i extends StringRequest {
    public i(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, listener::a, errorListener::a);
    }
}
