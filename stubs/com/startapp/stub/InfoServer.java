// Stand-in for the ad network's info-event server: keeps the body of each report and answers OK.
package com.startapp.stub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

public class InfoServer {
    public final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();

    public InfoServer(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }
}
