/*
 * Tests the exception catalogue the way a caller uses it. A catalogue entry builds exceptions that
 * carry its code, level and text. Logging such an exception writes a multi-line block to the STL.
 * Mapping it to an external exception switches the same object to another entry and logs the
 * switch. Configured error codes override the built-in text, level, action and flags, and
 * registering a code twice is refused. Output is captured, and the STL is committed inside the
 * capture so that what the commit writes can be checked.
 */
package com.lanbelor.exception;

import static com.lanbelor.translog.TestSupport.capture;
import static com.lanbelor.translog.TestSupport.stl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.exception.info.SExceptionInfo;
import com.lanbelor.exception.info.SExceptionInfoA2R2;
import com.lanbelor.exception.info.SExceptionInfoBase;
import com.lanbelor.exception.info.SExceptionInfoDtoSTS;
import com.lanbelor.exception.info.SExceptionInfoInit;
import com.lanbelor.exception.info.SExceptionInfoTRSNotice;
import com.lanbelor.translog.TestSupport.Output;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLLevel;

import org.junit.jupiter.api.Test;

/** The exception catalogue used as a caller uses it, with an STL of the test config. */
class ExceptionJobsTest {

	/**
	 * getMessage has the form "[code];LEVEL;location:text", with ":extra" appended when there is
	 * one. toString gives "[code] text", with " [extra]" after it. With no mapping of their own,
	 * exceptions map externally to UnexpectedError, while A2R2 entries map to their default
	 * invalid-request entry.
	 */
	@Test
	void exceptionsCarryTheCodeOfTheirInfo() {
		InternalExternalException e = SExceptionInfo.ServiceNotActive.exception("MyClass.m");
		assertEquals("spirit:susi.001.2.00006", e.getInfo().getCode());
		assertEquals("[spirit:susi.001.2.00006];CRITICAL;MyClass.m:Service not active", e.getMessage());
		assertEquals("[spirit:susi.001.2.00006] Service not active", e.toString());
		assertSame(SExceptionInfo.UnexpectedError, e.getExternalInfo());
		SException s = new SException(SExceptionInfo.ServiceNotActive, "extra", "loc");
		assertEquals("[spirit:susi.001.2.00006];CRITICAL;loc:Service not active:extra", s.getMessage());
		assertEquals("[spirit:susi.001.2.00006] Service not active [extra]", s.toString());
		assertSame(SExceptionInfoA2R2.A2R2_DEFAULT_INVALIDREQUEST, SExceptionInfoA2R2.CN_PARSE_AUDIT.exception("loc").getExternalInfo());
	}

	@Test
	void loggedExceptionWritesItsBlockAndMapsToTheExternalInfo() throws Exception {
		STL l = stl(STLActor.SusiCoreTest, "exceptionLog");
		// With two arguments, the first is the extra text and the second is the location.
		SException internal = SExceptionInfo.ServiceNotActive.exception("extra", "Svc.run");
		SException external = SExceptionInfo.ServiceNotActive.exception("extra", "Svc.run");
		SException a2r2 = SExceptionInfoA2R2.CN_PARSE_AUDIT.exception("A2R2.parse");
		Output o = capture(() -> {
			internal.log(l);
			assertSame(internal, internal.toExternalException(true, null, l));
			assertSame(external, external.toExternalException(false, null, l));
			a2r2.toExternalException(false, null, l);
			// With a null external exception, the logged block has no ExternalException line, so
			// Location follows LogID directly.
			new InternalExternalException(SExceptionInfo.ServiceNotActive.exception("no-ext", "Svc.alone"), null).log(l);
			l.commit();
		});
		// Expected block order: Code, Text, Level, LogID, ExternalException, Location, Action and
		// BaseThrowable, each as "Name :value".
		assertTrue(o.err.contains("CRITICAL [ADD_EXCEPTION.SUSI.SusiCoreTest.node-1:exceptionLog] '" + l.getID() + "' - exception:\n"
				+ "Code :spirit:susi.001.2.00006\nText :Service not active [extra]\nLevel :CRITICAL\nLogID :" + l.getID()
				+ "\nExternalException :[spirit:susi.001.3.00000] ERROR:Unexpected error\nLocation :Svc.run\nAction :No suggested action is available\nBaseThrowable :" + InternalExternalException.class.getName()), o.err);
		assertTrue(o.err.contains("Text :Service not active [no-ext]\nLevel :CRITICAL\nLogID :" + l.getID() + "\nLocation :Svc.alone\n"), o.err);
		assertEquals(SExceptionInfo.ServiceNotActive, internal.getInfo());
		assertEquals("[spirit:susi.001.3.00000] Unexpected error", external.toString());
		assertTrue(o.err.contains("return external Exception :[spirit:susi.001.3.00000] Unexpected error"), o.err);
		assertTrue(o.err.contains("instead of internal :[spirit:susi.001.2.00006] Service not active [extra]"), o.err);
		assertEquals("[A2R2InvalidRequest] Error validating RequestParameter", a2r2.toString());
	}

	/**
	 * The test config's error codes replace the catalogue text, level, action, client/server flag,
	 * protocol flag and production detail of UnableToLocateUniqueService, and they make it
	 * non-returnable.
	 */
	@Test
	void errorCodesOverrideTheCatalogue() throws Exception {
		SExceptionInfo info = SExceptionInfo.UnableToLocateUniqueService;
		assertEquals("Configured: no unique service", info.getText());
		assertEquals(STLLevel.ERROR, info.getLevel());
		assertEquals("Check the service registry", info.action());
		assertEquals(SExceptionInfo.ClientServerFault.CLIENT, info.getClientServer());
		assertEquals(SExceptionInfo.ProtocolSpecificError.YES, info.protokollSpecificError());
		assertTrue(info.returnDetailInProduction());
		assertEquals(SExceptionInfo.ExternalReturnable.NO, info.getExternReturnable());
		// no entry of its own: the matching ExternalReturnableRegEx entry decides
		assertEquals(SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ServiceNotReloaded.getExternReturnable());
		assertEquals(SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.FilterDataError.getExternReturnable());
		assertEquals("Service not active", SExceptionInfo.ServiceNotActive.getText());

		// Mapped externally, the exception takes the unexpected-error code but keeps its own text,
		// as the toString check shows.
		SException e = SExceptionInfo.UnableToLocateUniqueTransaction.exception("Svc.find");
		capture(() -> e.toExternalException(false, null, stl(STLActor.SusiCoreTest, "errorCodes")));
		assertEquals("[spirit:susi.001.3.00000] Unable to locate unique transaction", e.toString());
	}

	/**
	 * After init, lookup by code finds entries from all catalogues, and an unknown code gives
	 * null. The prefix and number in the constructor combine into the code ServiceNotActive
	 * already holds, so the constructor throws.
	 */
	@Test
	void initLoadsTheCataloguesAndCodesAreUnique() {
		SExceptionInfoInit.init();
		// looked up before this test names the class, which would load it by itself
		SExceptionInfoBase dtoSts = SExceptionInfoBase.exceptionInfoForCode("spirit:stsdto.018.3.00001");
		assertSame(SExceptionInfoDtoSTS.ErrorInsertingAssertionDto, dtoSts);
		assertSame(SExceptionInfo.ServiceNotActive, SExceptionInfoBase.exceptionInfoForCode("spirit:susi.001.2.00006"));
		assertNull(SExceptionInfoBase.exceptionInfoForCode("spirit:susi.001.2.99999"));
		IllegalArgumentException dup = assertThrows(IllegalArgumentException.class,
				() -> new SExceptionInfo(STLLevel.CRITICAL, "duplicate", ExceptionPrefix.SUSI, "00006"));
		assertTrue(dup.getMessage().startsWith("Duplicate exception code 'spirit:susi.001.2.00006'"));
	}

	/**
	 * process rethrows the same CRITICAL instance. A WARN exception is logged and swallowed, with
	 * its "processing" line on stdout and its block on stderr. notice does the same for a TRS
	 * notice but rethrows the critical one. Neither mild exception leads to a hint to switch on
	 * errorCallBack logging.
	 */
	@Test
	void processRethrowsFromErrorAndLogsMilderLevels() throws Exception {
		STL l = stl(STLActor.SusiCoreTest, "process");
		SException critical = SExceptionInfo.ServiceNotActive.exception("Svc.run");
		SException warn = SExceptionInfo.CertificateWillExpireWarn.exception("Cert.check");
		SException notice = SExceptionInfoTRSNotice.SubsequentContactTypeIgnored.exception("Trs.handle");
		Output o = capture(() -> {
			assertSame(critical, assertThrows(SException.class, () -> SExceptionInfo.process(critical, l)));
			SExceptionInfo.process(warn, l);
			SExceptionInfoTRSNotice.notice(notice, l);
			assertSame(critical, assertThrows(SException.class, () -> SExceptionInfoTRSNotice.notice(critical, l)));
			l.commit();
		});
		assertTrue(o.err.contains("processing [spirit:susi.001.2.00006] Service not active"), o.err);
		assertTrue(o.out.contains("processing [spirit:susi.001.4.00133] Certificate will expire warning"), o.out);
		assertTrue(o.err.contains("WARN [ADD_EXCEPTION") && o.err.contains("Code :spirit:susi.001.4.00133"), o.err);
		assertTrue(o.out.contains("processing notice :[spirit:trsn.030.5.00001] "), o.out);
		assertTrue(o.err.contains("NOTICE [ADD_EXCEPTION") && o.err.contains("Code :spirit:trsn.030.5.00001"), o.err);
		assertTrue(warn.suppressErrorCallBack() && notice.suppressErrorCallBack());
		assertFalse(o.out.contains("switch on errorCallBack logging"), o.out);
	}
}
