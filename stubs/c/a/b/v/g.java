package c.a.b.v;

import com.android.volley.toolbox.HurlStack;

/** Volley's HttpURLConnection stack under its obfuscated name. */
public class g extends HurlStack {
}
