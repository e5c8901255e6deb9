/*
 * Shows the result of an export in an SWT message box and, after a successful export, can open the
 * exported file or files with their system-associated program. Callers fill in the public fields
 * before run() executes; the constructor only builds the padded title.
 */
package com.ez.workspace.analysis.graph;

import com.ez.workspace.internal.Messages;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ExecExportStatus implements Runnable {
	public final static String COPYRIGHT = "\n\n" + 
									  	   "Licensed Materials - Property of Example Vendor\n" +
										   "5737-B16\n" +
										   "\u00a9 Copyright Example Vendor 2003, 2016.\n" +  
										   "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
										   "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; 
	
	/**
	 * True selects the success box; false selects the failure box, which never launches a file.
	 */
	public boolean exportStatus = false;
	public boolean openFileOnExportOk = true;
	public String title = null;
	public String exportFile = null;
	/**
	 * Read only when exportFile is null and the user answered Yes; each entry goes to
	 * Program.launch, so the list must then be non-null.
	 */
	public List<String> exportFileList = null; 
	
	// minimum title length; the title is padded with spaces up to it
	private static final int MIN_TITLE = 100;

	private static final String EXPORT_MSGBOX_TITLE =      Messages.getString(ExecExportStatus.class, "exportGraph.exportMsgBox.title");
	private static final String EXPORT_MSGBOX_FAILED =     Messages.getString(ExecExportStatus.class, "exportGraph.exportFailed.message");
	private static final String EXPORT_MSGBOX_COMPLETED =  Messages.getString(ExecExportStatus.class, "exportGraph.exportCompleted.message");

	public ExecExportStatus() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(EXPORT_MSGBOX_TITLE);
		
		// Pads with spaces to 100 chars: a 30-char title gets 70 spaces, while a title of 100
		// chars or more is left as it is.
		while (sb.length() < MIN_TITLE)
			sb.append(" ");
		
		title = sb.toString();		
	}
	
	public void run() {
		Shell shell = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell();
		MessageBox box = null;
		StringBuffer msg = new StringBuffer();
		
		// Export ok: create the buttons/msgbox accordingly
		if (exportStatus) {
			// buttons: yes/no => open the file if yes was pressed
			if (openFileOnExportOk) {
				box = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.YES | SWT.NO);
				msg.append(EXPORT_MSGBOX_COMPLETED);
			} 
			// buttons: ok
			else {
				// A default MessageBox has only an OK button, so open() never returns SWT.YES here
				// and no file is opened.
				box = new MessageBox(shell);
				msg.append(Messages.getString(ExecExportStatus.class, "exportFinished.message"));
			}
		}
		// Export failed
		else {
			// buttons: yes
			box = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.YES);
			msg.append(EXPORT_MSGBOX_FAILED);
		}
		
		if (box != null) {
			box.setMessage(msg.toString());
			box.setText(title);
			int ret = box.open();
			// exportStatus is checked again because the failure box also has a Yes button, and
			// pressing it must not open anything.
			if (exportStatus && ret == SWT.YES) {
				if (exportFile == null) {
					for (String file : exportFileList) 						
						Program.launch(file);
				} else {
					Program.launch(exportFile);
				}
			}
		}
	}
}
