/*
 * Listens for job changes and acts only when a job in the "GRAPH_JOB" family is scheduled, making
 * sure the graphs view exists on the first page of the first workbench window before that job
 * runs. If the page has no reference to the view it is opened; if a reference exists but this
 * listener does not yet hold the part, the part is created. All other job events are ignored.
 */
package com.ez.workspace.model;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EZAnalysisJobListener implements IJobChangeListener {
	
	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2018.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	private static final Logger L = LoggerFactory.getLogger(EZAnalysisJobListener.class);
	
	/**
	 * Written inside the syncExec blocks on the UI thread and read on the thread that schedules
	 * jobs; once it is non-null, an existing view reference is not restored again.
	 */
	private IViewPart view = null;
	
	@Override
	public void aboutToRun(IJobChangeEvent event) {

	}

	@Override
	public void awake(IJobChangeEvent event) {

	}

	@Override
	public void done(IJobChangeEvent event) {
	}

	@Override
	public void running(IJobChangeEvent event) {
		
	}

	@Override
	public void scheduled(IJobChangeEvent event) {
		Job job = event.getJob();
		if(job.belongsTo("GRAPH_JOB")){
			IWorkbench workbench = PlatformUI.getWorkbench();
			if(workbench != null){
				IWorkbenchWindow[] wws = workbench.getWorkbenchWindows();
				if(wws!=null && wws.length > 0){
					IWorkbenchWindow ww = wws[0];
					IWorkbenchPage[] wps = ww.getPages();
					if(wps!=null && wps.length > 0){
						IWorkbenchPage page = wps[0];
						final IViewReference viewRef =	page.findViewReference("com.ez.analysis.display.view.GraphsView");
						if(viewRef == null){
							// syncExec blocks the scheduling thread until the UI thread has run
							// the block, so the view is in place before scheduling continues;
							// showView has to run on the display thread.
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									try {
										L.debug("open the analysis view");
										view = page.showView("com.ez.analysis.display.view.GraphsView");
									} catch (PartInitException pie) {
										L.error("could not open analysis view", pie);
									}
								}
							});
							}
						else if (view == null) {
							Display.getDefault().syncExec(new Runnable() {
								public void run() {	
									L.debug("create analysis view");
									// getView(true) creates the part when the reference exists but
									// the part has not been made yet.
									view = viewRef.getView(true);
								}
							});
						}
						}
					else{
						L.error("no workbenchpage is available");
					}
				}
				else{
					L.error("no workbenchwindow is available");
				}
			}
		}
	}

	@Override
	public void sleeping(IJobChangeEvent event) {

	}

}
