package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Volley's network dispatcher under its obfuscated name; f set before interrupt() quits it. */
public class j extends NetworkDispatcher {
    public volatile boolean f;
    private boolean quitting;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (f && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
