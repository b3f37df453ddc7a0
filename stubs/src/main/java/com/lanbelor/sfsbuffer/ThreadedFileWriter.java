package com.lanbelor.sfsbuffer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the maker's buffer library (not available): appends to one file from a writer
 * thread. The file is rolled over (renamed with a time stamp) when maxFileSize would be passed or
 * the nextSwitch time is reached, after which the next switch comes maxAge later; rolled files
 * older than deleteIfOlder ms are deleted. -1 turns each rule off.
 */
public class ThreadedFileWriter {

	private static final Map<File, ThreadedFileWriter> writers = new HashMap<>();

	private final File file;
	private final ExecutorService executor;
	private long maxFileSize;
	private long maxAge;
	private long nextSwitch;
	private long deleteIfOlder;
	private long lineNr = 0;

	private ThreadedFileWriter(File file) {
		this.file = file;
		executor = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "ThreadedFileWriter-" + file.getName());
			t.setDaemon(true);
			return t;
		});
	}

	/** @return the one writer of this file, taking the given limits */
	public static synchronized ThreadedFileWriter instance(File file, long maxFileSize, long maxAge, long nextSwitch,
			long deleteIfOlder) {
		File f = file.getAbsoluteFile();
		ThreadedFileWriter w = writers.computeIfAbsent(f, ThreadedFileWriter::new);
		w.executor.execute(() -> {
			w.maxFileSize = maxFileSize;
			w.maxAge = maxAge;
			w.nextSwitch = nextSwitch;
			w.deleteIfOlder = deleteIfOlder;
			w.deleteOld();
		});
		return w;
	}

	/** Appends the bytes from the writer thread, with a running line number in front when asked. */
	public void write(byte[] data, boolean addLineNr) {
		executor.execute(() -> append(data, addLineNr));
	}

	private void append(byte[] data, boolean addLineNr) {
		try {
			long now = System.currentTimeMillis();
			if (nextSwitch != -1 && now >= nextSwitch) {
				roll();
				nextSwitch = maxAge > 0 ? nextSwitch + ((now - nextSwitch) / maxAge + 1) * maxAge : -1;
			}
			byte[] prefix = addLineNr ? ((++lineNr) + " ").getBytes() : new byte[0];
			if (maxFileSize != -1 && file.length() > 0 && file.length() + prefix.length + data.length > maxFileSize) {
				roll();
			}
			File dir = file.getParentFile();
			if (dir != null) {
				dir.mkdirs();
			}
			try (OutputStream out = new FileOutputStream(file, true)) {
				out.write(prefix);
				out.write(data);
			}
		} catch (IOException e) {
			System.err.println("ThreadedFileWriter - unable to write to '" + file + "' :" + e);
		}
	}

	private void roll() {
		if (file.length() == 0) {
			return;
		}
		String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date());
		File rolled = new File(file.getParentFile(), file.getName() + "." + stamp);
		for (int i = 1; rolled.exists(); i++) {
			rolled = new File(file.getParentFile(), file.getName() + "." + stamp + "-" + i);
		}
		if (!file.renameTo(rolled)) {
			System.err.println("ThreadedFileWriter - unable to roll '" + file + "' to '" + rolled + "'");
		}
		deleteOld();
	}

	private void deleteOld() {
		File[] old = file.getParentFile() != null
				? file.getParentFile().listFiles(f -> f.getName().startsWith(file.getName() + "."))
				: null;
		if (deleteIfOlder == -1 || old == null) {
			return;
		}
		long limit = System.currentTimeMillis() - deleteIfOlder;
		for (File f : old) {
			if (f.lastModified() < limit) {
				f.delete();
			}
		}
	}
}
