// Stand-in for the product's graph view (another plug-in of the maker's, not served by any registry):
// a blank view under the same id, so that the graph-view opener of com.ez.workspace has a view to open.
package com.ez.analysis.display.view;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class GraphsView extends ViewPart {
	private Label label;

	@Override
	public void createPartControl(Composite parent) {
		label = new Label(parent, SWT.NONE);
	}

	@Override
	public void setFocus() {
		label.setFocus();
	}
}
