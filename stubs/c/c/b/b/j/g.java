package c.c.b.b.j;

import java.util.HashMap;

/** Stand-in for Material's motion spec: the timing of each named part of a motion. */
public class g {
    public final HashMap<String, h> timings = new HashMap<>();

    public h a(String name) {
        return timings.get(name);
    }
}
