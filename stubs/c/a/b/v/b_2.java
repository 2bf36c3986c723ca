package c.a.b.v;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

/** Volley's network under its obfuscated name. */
public class b_2 extends BasicNetwork {
    public b_2(HttpStack stack) {
        super(stack);
    }
}
