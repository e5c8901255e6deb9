/*
 * Tests the workspace utilities against real files and the running Eclipse platform: a property
 * store written under the application default path, log calls caught by a platform log listener,
 * message lookups from the plug-in's bundles, and audit events read back from the journal. Each
 * audit check reads only the journal's last line, so the event it sent must be the most recent one
 * written.
 */
package com.ez.workspace.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.internal.utils.Utils;
import com.ez.workspace.analysis.audit.IAudit;
import com.ez.workspace.analysis.graph.ExecExportStatus;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.internal.Messages;
import com.ez.workspace.model.CategoryManager;
import com.ez.workspace.model.EZProject;
import com.ibm.audit.service.AuditService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

public class DataJobsTest {

	/**
	 * Polls up to 100 times, 100 ms apart, so it waits about ten seconds at most, and returns the
	 * whole text once the file exists and holds expected. A write that lands after the last
	 * setProperty returns can therefore still pass.
	 */
	static String fileText(Path file, String expected) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (Files.exists(file)) {
				String text = Files.readString(file);
				if (text.contains(expected)) {
					return text;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError(expected + " never written to " + file);
	}

	@Test
	public void fileDataStoreKeepsPrefixedPropertiesInItsFile() throws Exception {
		// The nanosecond time gives each run a fresh file, so properties left by an earlier run
		// cannot leak into the reread checks.
		String relative = "ez-test" + File.separator + System.nanoTime() + ".properties";
		FileDataStore store = FileDataStore.getDataStore(relative);
		// The same relative path must give back the same store, not a second one.
		assertSame(store, FileDataStore.getDataStore(relative));
		store.setProperty("color", "blue");
		store.setProperty("ui", "width", "10");
		store.setProperty("ui", "height", "20");
		store.setProperty("tmp", "key", "value");
		assertEquals("blue", store.getProperty("color"));
		assertNull(store.getProperty("ui", "color"));
		assertEquals("10", store.getProperty("ui", "width"));

		Properties ui = new Properties();
		ui.setProperty("width", "10");
		ui.setProperty("height", "20");
		assertEquals(ui, store.getProperties("ui"));
		assertEquals(Set.of("default_prefix", "ui", "tmp"), store.getPrefixSet());

		// Setting a value to null is expected to remove the key, and tmp then drops out of the
		// prefix set because it holds no key. Unprefixed keys such as color sit under
		// default_prefix, which stays.
		store.setProperty("tmp", "key", null);
		assertNull(store.getProperty("tmp", "key"));
		assertEquals(Set.of("default_prefix", "ui"), store.getPrefixSet());

		Properties depth = new Properties();
		depth.setProperty("depth", "3");
		depth.setProperty("dense", "yes");
		store.setProperties(depth, "ui");
		assertEquals(depth, store.getProperties("ui"));
		// Both depth and dense start with de, so removing by that start leaves ui empty. Setting
		// an empty Properties for ui then removes the prefix itself.
		store.removeProperties("ui", "de");
		assertTrue(store.getProperties("ui").isEmpty());
		store.setProperties(new Properties(), "ui");
		assertEquals(Set.of("default_prefix"), store.getPrefixSet());
		store.setProperty("last", "yes");

		Path file = Paths.get(Utils.getApplicationDefaultPath(), relative);
		// Waiting for last=yes, the final write, means every earlier change should already be in
		// the file.
		String text = fileText(file, "last=yes");
		assertTrue(text.startsWith("#Properties of the workspace:"), text);
		// The absolute path with false must give an instance distinct from the cached one, so
		// these reads reflect the file contents.
		FileDataStore reread = FileDataStore.getDataStore(file.toString(), false);
		assertNotSame(store, reread);
		assertEquals("blue", reread.getProperty("color"));
		assertEquals("yes", reread.getProperty("last"));
		assertTrue(reread.getProperties("ui").isEmpty());
		assertEquals(Set.of("default_prefix"), reread.getPrefixSet());
	}

	@Test
	public void workspaceLogReachesThePlatformLog() {
		List<IStatus> logged = new ArrayList<IStatus>();
		// Only statuses of the workspace plug-in are kept, so messages that other plug-ins log
		// meanwhile do not disturb the expected list.
		ILogListener listener = (status, plugin) -> {
			if ("com.ez.workspace".equals(status.getPlugin())) {
				logged.add(status);
			}
		};
		Throwable problem = new IllegalStateException();
		Platform.addLogListener(listener);
		try {
			WorkspaceLogUtil.ok("ok");
			WorkspaceLogUtil.debug("debug");
			WorkspaceLogUtil.info("info");
			WorkspaceLogUtil.warn("warn", problem);
			WorkspaceLogUtil.err("err", problem);
			// With these switches off, the second round of ok, debug and info must be dropped,
			// while warn and err still reach the log even with a null exception.
			WorkspaceLogUtil.DEBUG = WorkspaceLogUtil.OK = WorkspaceLogUtil.INFO = false;
			WorkspaceLogUtil.ok("ok");
			WorkspaceLogUtil.debug("debug");
			WorkspaceLogUtil.info("info");
			WorkspaceLogUtil.warn("warn", null);
			WorkspaceLogUtil.err("err", null);
		} finally {
			// The switches are static, so they are restored even on failure to keep other tests
			// unaffected.
			WorkspaceLogUtil.DEBUG = WorkspaceLogUtil.OK = WorkspaceLogUtil.INFO = true;
			Platform.removeLogListener(listener);
		}
		// Each entry reads severity, code and message. For example, debug and info share severity
		// 1 but carry codes 1 and 2.
		assertEquals(List.of("0 0 ok", "1 1 debug", "1 2 info", "2 3 warn", "4 4 err", "2 3 warn", "4 4 err"),
				logged.stream().map(s -> s.getSeverity() + " " + s.getCode() + " " + s.getMessage())
						.collect(Collectors.toList()));
		assertSame(problem, logged.get(3).getException());
		assertSame(problem, logged.get(4).getException());
	}

	@Test
	public void messagesOfThePlugin() {
		assertEquals("Favorites", Messages.getString(CategoryManager.class, "favorite.name"));
		assertEquals("While looking for the resource a.cbl, an element that is not a resource was skipped",
				Messages.getString(EZProject.class, "resource.not.found.warn", new Object[] { "a.cbl" }));
		assertEquals("a, b and 3 more",
				Messages.getString(IAudit.class, "audit.projectNames.exceededLimit", new Object[] { "a, b", "3" }));
		for (String key : new String[] { "exportGraph.exportMsgBox.title", "exportGraph.exportFailed.message",
				"exportGraph.exportCompleted.message", "exportFinished.message" }) {
			assertTrue(!Messages.getString(ExecExportStatus.class, key).isEmpty(), key);
		}
		assertTrue(!Messages.getString(AbstractAnalysisJob.class, "taskName").isEmpty());
		assertTrue(!Messages.getString(FileDataStore.class, "exportedFile.comment").isEmpty());
	}

	static String audit(String projectNames) throws Exception {
		IAudit audit = new IAudit() {
			public String getProjectNames4Audit() { return projectNames; }
			public String getOperationName() { return "callgraph"; }
			public Integer getOperationCode() { return 7; }
		};
		audit.auditAnalysis();
		// The audit service appends one tab-separated line per event, so the last line is the
		// event just sent.
		List<String> lines = Files.readAllLines(Paths.get(Utils.getApplicationDefaultPath(), AuditService.JOURNAL));
		return lines.get(lines.size() - 1);
	}

	@Test
	public void auditSendsOneEventWithTheProjectNames() throws Exception {
		assertEquals("7\tcallgraph\tp1, p2", audit("p1, p2"));
		// Exactly 240 characters is within the limit, so the list passes through whole with no
		// count added.
		String exactly240 = "x".repeat(240);
		assertEquals("7\tcallgraph\t" + exactly240, audit(exactly240));

		// 30 names of 9 characters: the first 240 characters end with project21, whose separator
		// lies past them, so the list is cut after project20
		List<String> names = IntStream.range(0, 30).mapToObj(i -> String.format("project%02d", i))
				.collect(Collectors.toList());
		assertEquals("7\tcallgraph\t" + String.join(", ", names.subList(0, 21)) + " and 9 more",
				audit(String.join(", ", names)));
		// one name past the limit has no separator to cut at: it is cut at the limit and told as one more
		assertEquals("7\tcallgraph\t" + "y".repeat(240) + " and 1 more", audit("y".repeat(300)));
	}
}
