package c.a.a.a;

/** Stand-in for a compiler-made string helper: a builder that starts with the text. */
public class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
