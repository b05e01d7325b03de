/*
 * Calls Resti.onCommand directly, with told collecting every message sent and a command named
 * resti, to check the request it sends and its bad-argument reply.
 */
package org.ja;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RestiTest {

	final List<String> told = new ArrayList<>();

	boolean resti(String... args) {
		return new Resti().onCommand(told::add, () -> "resti", "resti", args);
	}

	@Test(timeout = 9000)
	public void callSendsRequest() throws Exception {
		try (ServerSocket server = new ServerSocket(80, 1)) {
			// fill the queue
			new Socket("localhost", 80);
			new Socket("localhost", 80);
			assertTrue(resti("localhost", "status"));
			// The two earlier clients are accepted first, so the third accept gets Resti's
			// connection.
			server.accept();
			server.accept();
			try (Socket sock = server.accept()) {
				assertEquals("GET status HTTP/1.1\r\nHost: localhost\r\n\r\n", new String(sock.getInputStream().readAllBytes()));
			}
		}
		// With the server closed, the call still returns true and, like the first, tells the
		// sender nothing.
		assertTrue(resti("localhost", "status"));
		assertTrue(told.isEmpty());
	}

	@Test
	public void wrongArgumentCount() {
		assertFalse(resti("localhost"));
		assertEquals(List.of("Error, there are too many or too few arguments!"), told);
	}
}
