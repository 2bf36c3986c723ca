package c.c.b.b.p;

/** Stand-in for a compiler-made marker class that e's shadow animators take and ignore. */
public class b_2 {
}
