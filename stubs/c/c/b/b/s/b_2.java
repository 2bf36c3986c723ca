package c.c.b.b.s;

/** Stand-in for Material's shadow view delegate, which the button implements. */
public interface b_2 {
}
