package c.a.b;

import com.android.volley.VolleyError;

/** Volley's response listeners under their obfuscated names. */
public class p {
    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(VolleyError error);
    }
}
