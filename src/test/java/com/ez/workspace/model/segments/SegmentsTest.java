/*
 * Checks the equality, type membership and adaptation of the ID segment classes through one
 * helper. check asserts that a segment equals its twin, differs from another, belongs to each
 * listed type and not to an unrelated one, and adapts only to its adapter type. The cases show
 * which fields take part in equality. The numeric second argument of the IMSDB and Include
 * segments does not, nor does the member name of a CA7 job, while the CA7 job's number and library
 * name do.
 */
package com.ez.workspace.model.segments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.internal.id.EZSegment;
import com.ez.mainframe.model.ProjectInfo;

import org.eclipse.core.runtime.IAdaptable;
import org.junit.jupiter.api.Test;

public class SegmentsTest {

	/**
	 * segment equals same and not other; it is of its own type and of each parent type given, and of
	 * no other; it adapts to the adapter type alone.
	 */
	static void check(EZSegment segment, EZSegment same, EZSegment other, Class adapterType, Class... types) {
		assertEquals(segment, same);
		assertNotEquals(segment, other);
		assertFalse(segment.equals(null));
		for (Class type : types) {
			assertTrue(segment.isOfType(type), type.getName());
		}
		// The unrelated type is EZSourceProjectIDSg, or EZSourceQueueIDSg when the segment under
		// test is itself a project segment.
		assertFalse(segment.isOfType(EZSourceProjectIDSg.class == types[0] ? EZSourceQueueIDSg.class : EZSourceProjectIDSg.class));
		IAdaptable adaptable = (IAdaptable) segment;
		assertSame(segment, adaptable.getAdapter(adapterType));
		// Probes types[0] unless it is the adapter type, in which case it probes
		// EZSourceResourceIDSg. For JclStep the adapter is the base, so it probes
		// EZSourceJclStepIDSg and expects null.
		assertNull(adaptable.getAdapter(adapterType == types[0] ? EZSourceResourceIDSg.class : types[0]));
	}

	@Test
	public void namedResourceSegments() {
		Class base = EZSourceResourceIDSg.class;
		// EZSourceJclStepIDSg adapts to the base resource class, not to its own; most other
		// segments here adapt only to their own class.
		check(new EZSourceJclStepIDSg("STEP1"), new EZSourceJclStepIDSg("STEP1"), new EZSourceJclStepIDSg("STEP2"),
				base, EZSourceJclStepIDSg.class, base);
		check(new EZSourceIDMSSetIDSg("SET"), new EZSourceIDMSSetIDSg("SET"), new EZSourceIDMSSetIDSg("SET2"),
				EZSourceIDMSSetIDSg.class, EZSourceIDMSSetIDSg.class, base);
		check(new EZSourceIMSDBIDSg("DB", 1), new EZSourceIMSDBIDSg("DB", 2), new EZSourceIMSDBIDSg("DB2", 1),
				EZSourceIMSDBIDSg.class, EZSourceIMSDBIDSg.class, base);
		check(new EZSourceIMSDatabaseIDSg("DB"), new EZSourceIMSDatabaseIDSg("DB"), new EZSourceIMSDatabaseIDSg("X"),
				EZSourceIMSDatabaseIDSg.class, EZSourceIMSDatabaseIDSg.class, base);
		check(new EZSourceIncludeIDSg("INC", 1), new EZSourceIncludeIDSg("INC", 2), new EZSourceIncludeIDSg("INC2", 1),
				EZSourceIncludeIDSg.class, EZSourceIncludeIDSg.class, base);
		// A queue and a queue manager with the same name are not equal, so the class matters for
		// equality, not just the name.
		check(new EZSourceQueueIDSg("Q"), new EZSourceQueueIDSg("Q"), new EZSourceQueueManagerIDSg("Q"),
				EZSourceQueueIDSg.class, EZSourceQueueIDSg.class, base);
		check(new EZSourceQueueManagerIDSg("QM"), new EZSourceQueueManagerIDSg("QM"), new EZSourceQueueIDSg("QM"),
				EZSourceQueueManagerIDSg.class, EZSourceQueueManagerIDSg.class, base);
		assertEquals("INC", new EZSourceIncludeIDSg("INC", 4).getIncludeName());
	}

	@Test
	public void imsSegmentsAndFieldsAreNamedWithinTheirDbd() {
		Class base = EZSourceResourceIDSg.class;
		EZSourceIMSDBSegmentIDSg segment = new EZSourceIMSDBSegmentIDSg("SEG", "DBD");
		// The segment id set afterwards is left out of equality: the twin built without it still
		// equals the segment.
		segment.setSegmentID(5);
		check(segment, new EZSourceIMSDBSegmentIDSg("SEG", "DBD"), new EZSourceIMSDBSegmentIDSg("SEG", "DBD2"),
				EZSourceIMSDBSegmentIDSg.class, EZSourceIMSDBSegmentIDSg.class, base);
		EZSourceIMSDBFieldIDSg field = new EZSourceIMSDBFieldIDSg("FLD", "SEG", "DBD");
		field.setFieldID(5);
		check(field, new EZSourceIMSDBFieldIDSg("FLD", "SEG", "DBD"), new EZSourceIMSDBFieldIDSg("FLD", "SEG2", "DBD"),
				EZSourceIMSDBFieldIDSg.class, EZSourceIMSDBFieldIDSg.class, base);
		assertNotEquals(field, new EZSourceIMSDBFieldIDSg("FLD", "SEG", "DBD2"));
		EZSourceIMSDBSegmentIDSg noDbd = new EZSourceIMSDBSegmentIDSg("SEG", null);
		assertNotEquals(noDbd, noDbd);
	}

	@Test
	public void jobSegments() {
		Class base = EZSourceResourceIDSg.class;
		EZSourceJobCA7IDSg ca7 = new EZSourceJobCA7IDSg("CA7", 1, "MEM");
		check(ca7, new EZSourceJobCA7IDSg("CA7", 1, "OTHER"), new EZSourceJobCA7IDSg("CA7", 2, "MEM"), base,
				EZSourceJobCA7IDSg.class, base);
		EZSourceJobCA7IDSg withLibrary = new EZSourceJobCA7IDSg("CA7", 1, "MEM");
		withLibrary.setLibraryName("LIB");
		// A library name set on one side only breaks equality in both directions.
		assertNotEquals(ca7, withLibrary);
		assertNotEquals(withLibrary, ca7);

		EZSourceJobIDSg job = new EZSourceJobIDSg("PAYJOB", "12", 3, "PAYMEM");
		// The String id is parsed, so "12" equals 12. The member name and the extra arguments of
		// the longer constructor do not count, while the id and the third number do. A job segment
		// also counts as a CA7 job segment.
		check(job, new EZSourceJobIDSg("PAYJOB", 12, 3, "OTHER", "CA7", 9), new EZSourceJobIDSg("PAYJOB", 13, 3, "PAYMEM"),
				base, EZSourceJobIDSg.class, EZSourceJobCA7IDSg.class, base);
		assertNotEquals(job, new EZSourceJobIDSg("PAYJOB", 12, 4, "PAYMEM"));
		assertEquals(12, job.getJobId());
		assertThrows(NumberFormatException.class, () -> new EZSourceJobIDSg("PAYJOB", "12a", 3, "PAYMEM"));
		// The member name is appended in brackets only when it is not null and differs from the
		// job name ignoring case.
		assertEquals("PAYJOB (PAYMEM)", job.getJobExpandedName());
		assertEquals("PAYJOB", new EZSourceJobIDSg("PAYJOB", 12, 3, "payjob").getJobExpandedName());
		assertEquals("PAYJOB", new EZSourceJobIDSg("PAYJOB", 12, 3, null).getJobExpandedName());
		assertFalse(job.isDeleted());
		assertTrue(new EZSourceJobIDSg("PAYJOB", "12", 3, "PAYMEM", true).isDeleted());

		// EZSourceJobTWSSg has no parent type: it is only of its own type, not of the base.
		check(new EZSourceJobTWSSg("APP", "7", "JOB"), new EZSourceJobTWSSg("APP", "7", "OTHER"),
				new EZSourceJobTWSSg("APP", "8", "JOB"), EZSourceJobTWSSg.class, EZSourceJobTWSSg.class);
		assertFalse(new EZSourceJobTWSSg("APP", "7", "JOB").isOfType(base));
	}

	@Test
	public void programTypeAndProjectSegments() {
		check(new EZSourceProgramTypeIDSg(4), new EZSourceProgramTypeIDSg(4), new EZSourceProgramTypeIDSg(5),
				EZSourceProgramTypeIDSg.class, EZSourceProgramTypeIDSg.class);
		// The ProjectInfo flag takes part in equality and is what isIDMSXDbVMEProject reports.
		EZSourceProjectIDSg project = new EZSourceProjectIDSg(new ProjectInfo("BANK", true));
		check(project, new EZSourceProjectIDSg(new ProjectInfo("BANK", true)),
				new EZSourceProjectIDSg(new ProjectInfo("BANK", false)), EZSourceProjectIDSg.class, EZSourceProjectIDSg.class);
		assertEquals("BANK", project.getProjectName());
		assertTrue(project.isIDMSXDbVMEProject());
		assertFalse(project.isOfType(EZSourceResourceIDSg.class));
	}
}
