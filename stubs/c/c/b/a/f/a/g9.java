package c.c.b.a.f.a;

/** Part of the ad service stand-in: the mediation adapter creator, which it has no use for. */
public class g9 {
}
