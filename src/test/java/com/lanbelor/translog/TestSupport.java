package com.lanbelor.translog;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLFac;
import com.lanbelor.translog.log.msg.STLFacBase;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Property;

/**
 * Helpers of the STL tests: STLs routed by the test config (src/test/resources/cs/STL.xml), and
 * capture of what the processors write.
 */
public final class TestSupport {

	public static final String CONFIG_DIR = System.getProperty("codesystem.dir");

	private TestSupport() {
	}

	public static STLFac fac(STLType type, STLDevice device, STLActor actor, String instance, String action,
			STLCurrentThreadPolicy policy) {
		return new STLFac(type, device, actor, new STLActorInstance(instance), new STLAction(action), policy);
	}

	/** @return a new STL of type WS, device SUSI and instance node-1 */
	public static STL stl(STLActor actor, String action) {
		return fac(STLType.WS, STLDevice.SUSI, actor, "node-1", action, STLCurrentThreadPolicy.DoNotAddToCurrentThread)
				.instantiate();
	}

	/** What stdout and stderr received while a piece of code ran. */
	public static final class Output {
		public final String out;
		public final String err;

		Output(String out, String err) {
			this.out = out;
			this.err = err;
		}
	}

	public interface Code {
		void run() throws Exception;
	}

	public static synchronized Output capture(Code code) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		ByteArrayOutputStream e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o, true));
		System.setErr(new PrintStream(e, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new Output(o.toString(), e.toString());
	}

	/** @return the line of the file that holds the text, waiting for the file writer thread */
	public static String lineWith(Path file, String text) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (Files.exists(file)) {
				for (String line : Files.readAllLines(file)) {
					if (line.contains(text)) {
						return line;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no line with '" + text + "' in " + file);
	}

	public static Path testDir(String name) {
		return Path.of(System.getProperty("stl.test.dir"), name);
	}

	/** Points the code system at a folder holding the given STL.xml and reloads it. */
	public static void reloadWith(String stlXml) throws Exception {
		Path dir = Files.createTempDirectory("stl-cfg");
		Files.writeString(dir.resolve("STL.xml"), stlXml);
		System.setProperty("codesystem.dir", dir.toString());
		STLFacBase.reload();
	}

	/** Goes back to the test config. */
	public static void restoreConfig() throws Exception {
		System.setProperty("codesystem.dir", CONFIG_DIR);
		STLFacBase.reload();
	}

	/** Collects the log4j2 events that reach the root logger's appenders. */
	public static final class Log4jEvents extends AbstractAppender {
		public final List<LogEvent> events = new CopyOnWriteArrayList<>();

		private Log4jEvents() {
			super("test-events", null, null, true, Property.EMPTY_ARRAY);
		}

		public static Log4jEvents attach() {
			LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
			Configuration cfg = ctx.getConfiguration();
			Log4jEvents a = new Log4jEvents();
			a.start();
			cfg.addAppender(a);
			cfg.getRootLogger().addAppender(a, null, null);
			ctx.updateLoggers();
			return a;
		}

		public void detach() {
			LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
			ctx.getConfiguration().getRootLogger().removeAppender(getName());
			ctx.updateLoggers();
		}

		@Override
		public void append(LogEvent event) {
			events.add(event.toImmutable());
		}

		/** @return "LEVEL logger message" of every event */
		public List<String> lines() {
			return events.stream().map(e -> e.getLevel() + " " + e.getLoggerName() + " " + e.getMessage().getFormattedMessage()).toList();
		}
	}
}
