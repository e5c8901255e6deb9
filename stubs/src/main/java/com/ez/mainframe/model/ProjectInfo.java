// Stand-in for the maker's mainframe project description (not served by any registry): a project name and
// whether it is an IDMSX-DB-VME project.
package com.ez.mainframe.model;

import java.util.Objects;

public class ProjectInfo {
	private final String name;
	private final boolean idmsxDbVME;

	public ProjectInfo(String name, boolean idmsxDbVME) {
		this.name = name;
		this.idmsxDbVME = idmsxDbVME;
	}

	public String getName() {
		return name;
	}

	public boolean isIDMSXDbVMEProject() {
		return idmsxDbVME;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ProjectInfo && Objects.equals(name, ((ProjectInfo) o).name)
				&& idmsxDbVME == ((ProjectInfo) o).idmsxDbVME;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, idmsxDbVME);
	}
}
