/*
 * Robolectric tests for crash reporting. A crash from the SDK should schedule an alarm whose
 * broadcast posts a report to the InfoServer on port 8123. A null poll of its body queue means
 * nothing was sent.
 */
package com.zenroro.sticker.lovesticker;

import static org.junit.Assert.*;

import android.content.Context;

import com.startapp.android.publish.adsCommon.e.a_2;
import com.startapp.android.publish.adsCommon.f.*;
import com.startapp.stub.InfoServer;

import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final List<Object> earlier = new ArrayList<>();
    static InfoServer server;
    final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void setUp() throws Exception {
        // Collects throwables, so crash() can check that the handler current during a test still
        // passes them on here.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlier.add(e));
        server = new InfoServer(8123);
    }

    static String crash(Throwable e) throws Exception {
        // Auto-scheduling lets the shadow alarm fire when the main looper runs, so the report goes
        // out without real waiting.
        ShadowAlarmManager.setAutoSchedule(true);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, e);
        assertTrue(earlier.contains(e));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return server.bodies.poll(2, TimeUnit.SECONDS);
    }

    @Test
    public void reportsCrashThroughSdk() throws Exception {
        // Receiver 868418937 called with null arguments throws a NullPointerException from SDK
        // code, and the report must name that class.
        Throwable e = assertThrows(NullPointerException.class,
                () -> new a_2.a_3().create(868418937).a(null, 0, null, null));
        assertTrue(crash(e).contains("&value=java.lang.NullPointerException"));
    }

    @Test
    public void ignoresCrashOutsideSdk() throws Exception {
        // An Error created in the test itself is expected to yield no report.
        assertNull(crash(new Error()));
    }

    @Test
    public void receiverSendsFirst1000CharactersOfTrace() throws Exception {
        assertNull(new a_2.a_3().create(1));
        com.startapp.common.b.a.b receiver = new a_2.a_3().create(868418937);
        Map<String, String> params = new HashMap<>();
        List<Object> calls = new ArrayList<>();
        receiver.a(context, 0, params, calls::add);
        // Without KEY_STACK_TRACE nothing is posted and the callback is never called.
        assertNull(server.bodies.poll(1, TimeUnit.SECONDS));
        assertTrue(calls.isEmpty());
        params.put("KEY_STACK_TRACE", "x".repeat(1001));
        receiver.a(context, 0, params, calls::add);
        // A 1001-character trace arrives as exactly 1000 characters in value, with empty details.
        assertEquals("category=EXCEPTION&name=uncaughtException&value=" + "x".repeat(1000) + "&details=",
                server.bodies.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void senderFailsWhenServerIsUnreachable() throws Exception {
        // Nothing listens on localhost port 1, so the connection fails and the sender reports
        // false.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("info_url", "http://localhost:1/");
        BlockingQueue<Boolean> results = new LinkedBlockingQueue<>();
        f.a(context, d.EXCEPTION, "n", "v", "", results::add);
        assertEquals(false, results.poll(2, TimeUnit.SECONDS));
    }
}
