package c.d.a;

import com.miveren.activity.HomeActivity;

/**
 * Ad callbacks are ignored here; load error codes are dropped.
 */
public class HomeAdListener extends c.c.b.a.a.b_2 {
    public HomeAdListener(HomeActivity homeActivity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
