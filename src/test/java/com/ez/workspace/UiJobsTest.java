/*
 * Exercises UI-facing behaviour: the export status box, opened for real and answered with posted
 * input; the verbose log preference driving debug logging; preference defaults looked up by key;
 * and listeners added through PreferenceUtils on the plug-in store. FileList records whether its
 * contents were iterated, which is how the box cases see whether the exported files would have
 * been opened.
 */
package com.ez.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.internal.utils.Utils;
import com.ez.workspace.analysis.graph.ExecExportStatus;
import com.ez.workspace.analysis.job.AbstractAnalysisJob;
import com.ez.workspace.preferences.PreferenceConstants;
import com.ez.workspace.preferences.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiJobsTest {

	/** A list that tells whether the Yes answer went through it. */
	static class FileList extends ArrayList<String> {
		/**
		 * Set when iterator is first called and never reset, so a case that expects true needs a
		 * fresh list.
		 */
		boolean iterated;

		@Override
		public Iterator<String> iterator() {
			iterated = true;
			return super.iterator();
		}
	}

	/**
	 * Runs the export status box and answers it from timers that run in the native box's own event
	 * loop. Escape dismisses it. Yes is clicked: keys do not reach its buttons under Xvfb, and GTK
	 * centres the box on the window with its two buttons side by side across the bottom, so clicks go
	 * down a line just right of the centre until one lands on the right-hand button.
	 */
	static void answer(ExecExportStatus status, boolean yes) {
		Display display = Display.getCurrent();
		Rectangle window = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell().getBounds();
		boolean[] closed = { false };
		// Thirty probes for Yes, one Escape for dismissal; probe n fires at 1000 + 100n ms, so the
		// last one fires at 3900 ms.
		for (int step = 0; step < (yes ? 30 : 1); step++) {
			// Each probe sits 8 pixels lower than the one before: probe 0 is at the window's
			// vertical centre and probe 29 is 232 pixels below it.
			int y = window.y + window.height / 2 + 8 * step;
			display.timerExec(1000 + 100 * step, () -> {
				// Mouse probes post a move, a press and a release at one point; the Escape path
				// posts a key press and release.
				for (int type : yes ? new int[] { SWT.MouseMove, SWT.MouseDown, SWT.MouseUp } : new int[] { SWT.KeyDown, SWT.KeyUp }) {
					Event event = new Event();
					event.type = type;
					event.x = window.x + window.width / 2 + 10;
					event.y = y;
					event.button = 1;
					event.keyCode = SWT.ESC;
					event.character = SWT.ESC;
					// Once run has returned the flag is set, so probes still queued after the box
					// closed post nothing into the workbench.
					if (!closed[0]) {
						display.post(event);
					}
				}
			});
		}
		status.run();
		// Written on the same UI thread that runs the timers, so the timers read it without a
		// lock.
		closed[0] = true;
	}

	static ExecExportStatus status(boolean ok, boolean open, String file, FileList files) {
		ExecExportStatus status = new ExecExportStatus();
		status.exportStatus = ok;
		status.openFileOnExportOk = open;
		status.exportFile = file;
		status.exportFileList = files;
		return status;
	}

	@Test
	public void exportStatusBoxes() {
		// Export has 6 characters, so the title carries 94 trailing spaces.
		assertEquals(String.format("%-100s", "Export"), new ExecExportStatus().title);

		FileList files = new FileList();
		// For a successful export with open requested and no single file, Yes walks the file list.
		answer(status(true, true, null, files), true);
		assertTrue(files.iterated, "Yes opens the listed files");

		files = new FileList();
		answer(status(true, true, null, files), false);
		assertFalse(files.iterated, "dismissed, it opens nothing");

		files = new FileList();
		// With a single export file set, Yes goes to that file and the list is never iterated,
		// even though the file does not exist.
		answer(status(true, true, new File("absent.svg").getAbsolutePath(), files), true);
		assertFalse(files.iterated, "the single file wins over the list");

		files = new FileList();
		answer(status(true, false, null, files), false);
		assertFalse(files.iterated);

		// A failed export, answered either way, never touches the list.
		answer(status(false, true, null, files), false);
		assertFalse(files.iterated);
		answer(status(false, true, null, files), true);
		assertFalse(files.iterated, "its only button does not open the files of a failed export");
	}

	@Test
	public void verboseLogSwitchesDebugLogging() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		Logger logger = LoggerFactory.getLogger(AbstractAnalysisJob.class);
		store.setValue(PreferenceConstants.P_VERBOSE_LOG, true);
		assertTrue(logger.isDebugEnabled());
		store.setValue(PreferenceConstants.P_VERBOSE_LOG, false);
		assertFalse(logger.isDebugEnabled());
		// Cycling P_ENABLE_EASY_LOG_CONFIG while verbose log is off leaves debug disabled.
		store.setValue(PreferenceConstants.P_ENABLE_EASY_LOG_CONFIG, false);
		store.setValue(PreferenceConstants.P_ENABLE_EASY_LOG_CONFIG, true);
		assertFalse(logger.isDebugEnabled());
	}

	@Test
	public void preferenceDefaults() {
		Map<String, Object> defaults = Map.ofEntries(Map.entry(PreferenceConstants.P_ZOOM_LEVEL, "2"),
				Map.entry(PreferenceConstants.P_VERBOSE_LOG, false),
				Map.entry(PreferenceConstants.P_ENABLE_EASY_LOG_CONFIG, true),
				Map.entry(PreferenceConstants.P_GEN_SVG_VISIO_COPY, false),
				Map.entry(PreferenceConstants.P_INDIRECT_LINKS, false),
				Map.entry(PreferenceConstants.P_GRAPH_EXCEED, 5000),
				Map.entry(PreferenceConstants.P_CALLGRAPH_LEVELS_LIMITED, true),
				Map.entry(PreferenceConstants.P_CALLGRAPH_LEVELS_LIMIT, 3),
				Map.entry(PreferenceConstants.P_GRAPH_HIGHLIGHT_ONLY_EXPANDABLE_AT_LIMIT, true),
				Map.entry(PreferenceConstants.P_CALLGRAPH_NODES_VISIBILITY_RESTRICTION, false),
				Map.entry(PreferenceConstants.GRAPH_WITHOUT_RESOURCES, false),
				Map.entry(PreferenceConstants.P_CG_OTHER_PRJ, false));
		// The key is passed as the message, so a failure names the key.
		defaults.forEach((key, value) -> assertEquals(value, PreferenceUtils.getDefaultValue(key), key));
		// Lookup ignores case: the upper-cased zoom key gives the same default.
		assertEquals("2", PreferenceUtils.getDefaultValue(PreferenceConstants.P_ZOOM_LEVEL.toUpperCase()));
		// A key without a default, and a null key, give null rather than throwing.
		assertNull(PreferenceUtils.getDefaultValue(PreferenceConstants.P_XI_SERVERS));
		assertNull(PreferenceUtils.getDefaultValue(null));

		assertEquals(Utils.getApplicationDefaultPath() + File.separator + "temp", PreferenceConstants.DEFAULT_TEMP_FOLDER);
	}

	@Test
	public void propertyChangeListenersOnThePluginStore() {
		List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
		IPropertyChangeListener listener = events::add;
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		PreferenceUtils.addPropertyChangeListener(listener);
		store.setValue(PreferenceConstants.P_ZOOM_LEVEL, "4");
		// Removal takes effect at once: the change to 5 reaches nobody, leaving a single event
		// whose new value is 4.
		PreferenceUtils.removePropertyChangeListener(listener);
		store.setValue(PreferenceConstants.P_ZOOM_LEVEL, "5");
		assertEquals(1, events.size());
		assertEquals("4", events.get(0).getNewValue());
	}
}
