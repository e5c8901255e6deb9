// Stand-in for the audit service (not served by any registry, and no server here): records each event it
// receives as one tab-separated line (code, name, projects) appended to audit.log under the application
// default path.
package com.ibm.audit.service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import com.ez.internal.utils.Utils;
import com.ibm.audit.model.pojo.EventPOJO;

public class AuditService {
	public static final String JOURNAL = "audit.log";

	private final Path journal;

	private AuditService(Path journal) {
		this.journal = journal;
	}

	public static AuditService connect() {
		return new AuditService(Paths.get(Utils.getApplicationDefaultPath(), JOURNAL));
	}

	public synchronized void send(EventPOJO event) throws IOException {
		String line = event.getOperationCode() + "\t" + event.getOperationName() + "\t" + event.getProjectNames()
				+ System.lineSeparator();
		Files.writeString(journal, line, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}
}
