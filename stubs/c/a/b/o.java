package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Volley's request queue under its obfuscated name, on com.mcxiaoke.volley: c cache queue, d network
 * queue, e cache, f network, g delivery, h network dispatchers, i cache dispatcher. The caller
 * starts the dispatchers.
 */
public class o extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d i;

    public o(Cache cache, Network network) {
        super(cache, network);
        this.e = cache;
        this.f = network;
    }

    /** Adds the request to the cache queue, or to the network queue when it is not cached. */
    public <T> Request<T> a(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        (request.shouldCache() ? c : d).add(request);
        return request;
    }
}
