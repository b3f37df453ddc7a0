/*
 * Runnable example that records one STL and then shows what the file processor wrote. A factory
 * fixes type, device, actor, instance and action, and each STL it makes collects lines, a content,
 * a timed part holding an exception, a patient ID and a user until commit hands it on. The JSON
 * file is written by the processor's own writer thread, so main polls for it before printing its
 * last line and exiting.
 */
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLFac;
import com.lanbelor.translog.log.msg.STLPart;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * README example: run with -Dcodesystem.dir=example, so that example/STL.xml routes the STL to
 * the console and to target/example/stl.json.
 */
public class STLExample {

	public static void main(String[] args) throws Exception {
		// The instance name and action given here show up in the STL's routing key, and the config
		// filters match against them.
		STLFac fac = new STLFac(STLType.WS, STLDevice.SUSI, STLActor.CoreService, new STLActorInstance("node-1"),
				new STLAction("orderLookup"), STLCurrentThreadPolicy.DoNotAddToCurrentThread);
		STL stl = fac.instantiate();
		stl.info("looking up order 42");
		stl.addContent(STLLevel.INFO, new STLContentString("<order id=\"42\"/>", "orderRequest"));
		// startPart returns the part, and stopPart must get that same object back; the exception
		// added in between falls inside the part.
		STLPart part = stl.startPart(STLExample.class, "loadOrder");
		stl.debug("below the INFO level of the filter: not written");
		stl.addException(STLLevel.WARN, new STLException<>(new IllegalStateException("order 42 is locked"), "order locked"));
		stl.stopPart(part);
		stl.addPatID("PAT-1001");
		stl.setUser("u-17", "Dr. Example");
		stl.commit();

		// the FileJson processor appends from its own writer thread
		Path file = Path.of("target/example/stl.json");
		// Waits at most 50 rounds of 100 ms, about 5 s, and stops early once the file exists and
		// is not empty.
		for (int i = 0; i < 50 && (!Files.exists(file) || Files.size(file) == 0); i++) {
			Thread.sleep(100);
		}
		// If the wait runs out with no file, readAllLines throws and main ends with that
		// exception.
		List<String> lines = Files.readAllLines(file);
		System.out.println("FileJson wrote: " + lines.get(lines.size() - 1));
		// System.exit ends the JVM at once, without waiting for any thread that is still running.
		System.exit(0);
	}
}
