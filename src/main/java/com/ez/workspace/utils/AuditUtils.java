/*
 * Keeps one lazily connected audit service for every caller, builds events from an operation code,
 * an operation name and project names, and sends them. A failed send is logged with the operation
 * name and is not rethrown.
 */
package com.ez.workspace.utils;

import com.ibm.audit.model.pojo.EventPOJO;
import com.ibm.audit.service.AuditService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the audit events of the analyses to the audit service.
 */
public class AuditUtils {

	private static final Logger L = LoggerFactory.getLogger(AuditUtils.class);

	private static AuditService auditService;

	/**
	 * Synchronized and null-checked so that repeated or concurrent calls connect only once.
	 */
	public static synchronized void initalizeAuditServiceConnection() {
		if (auditService == null) {
			auditService = AuditService.connect();
		}
	}

	public static EventPOJO createAuditEvent(Integer operationCode, String operationName, String projectNames) {
		EventPOJO event = new EventPOJO();
		event.setOperationCode(operationCode);
		event.setOperationName(operationName);
		event.setProjectNames(projectNames);
		return event;
	}

	public static void auditAnalysisEvent(EventPOJO event) {
		try {
			auditService.send(event);
		} catch (IOException e) {
			L.error("could not audit {}", event.getOperationName(), e);
		}
	}
}
