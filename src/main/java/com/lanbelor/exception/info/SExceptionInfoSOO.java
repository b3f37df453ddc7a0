/*
 * Defines the catalogue of error descriptors for the SOO area. Each entry is a shared static
 * SExceptionInfo built through one constructor that fixes the prefix to ExceptionPrefix.SOO.
 * Callers reference the constants directly. Every constant here is level ERROR, a client fault and
 * externally returnable, so the entries differ only in their text and their hl7soo code.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoSOO extends SExceptionInfo {
	
	// Creates a new instance of SExceptionInfo
    public SExceptionInfoSOO(STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable) {
        // The prefix is not a parameter, so every instance of this class carries
        // ExceptionPrefix.SOO, while level, text, code and both flags pass through unchanged.
        super(level, text, ExceptionPrefix.SOO, code, clientServer, externReturnable);
    }

    /**
     * Has no body, but calling it, like calling any static method, makes the JVM initialize the
     * class if it has not been initialized yet, which constructs every constant below.
     */
    public static void init() {
    }

    /** SOO INTERFACE */
    public static final SExceptionInfo InternlServiceError = new SExceptionInfoSOO(STLLevel.ERROR, "Internal error occurred.", "hl7soo_00001",ClientServerFault.CLIENT, ExternalReturnable.YES);
    /**
     * Codes in this class run from hl7soo_00001 to hl7soo_00015 in declaration order, with no gaps
     * or repeats.
     */
    public static final SExceptionInfo PatientIdentifierIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "Patient Identifier is null", "hl7soo_00002",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo AlternateVisitNumberIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "AlternateVisitNumber is null", "hl7soo_00003",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo DonorPatientIdentifierIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "Donor Patient Identifier is null", "hl7soo_00004",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo DonorAlternateVisitNumberIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "Donor AlternateVisitNumber is null", "hl7soo_00005",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo SOOEventDateTimeIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "SOO Event DateTime is null", "hl7soo_00006",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo ValueResolverIsNull = new SExceptionInfoSOO(STLLevel.ERROR, "Value Resolver is null", "hl7soo_00007",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo NameSpaceException= new SExceptionInfoSOO(STLLevel.ERROR, "Can't set NameSpace.", "hl7soo_00008",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo DomainsException= new SExceptionInfoSOO(STLLevel.ERROR, "Can't find Domain in configured Domains List.", "hl7soo_00009",ClientServerFault.CLIENT, ExternalReturnable.YES);
    /**
     * The message refers to the HL7 CX data type, the composite identifier format used for patient
     * IDs.
     */
    public static final SExceptionInfo PidConversionException = new SExceptionInfoSOO(STLLevel.ERROR, "Can't create a CX based HL7 patientID string.", "hl7soo_00010",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo SOOHl7TSFormatException = new SExceptionInfoSOO(STLLevel.ERROR, "Can't parse HL7 TS Value", "hl7soo_00011",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo SOOValueValitationException= new SExceptionInfoSOO(STLLevel.ERROR, "Value valitation Error.", "hl7soo_00012",ClientServerFault.CLIENT, ExternalReturnable.YES);
    /**
     * Unlike the other entries, this text names a message event (A09) and states the violated
     * condition: several SOOs with a start time but no end time.
     */
    public static final SExceptionInfo SOOValueMoreThanOneStartSOOFound= new SExceptionInfoSOO(STLLevel.ERROR, "A09: Found more than one SOO with defined start time and undefined end time.", "hl7soo_00013",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo EncounterIDNotFound= new SExceptionInfoSOO(STLLevel.ERROR, "EncounterIDNotFound.", "hl7soo_00014",ClientServerFault.CLIENT, ExternalReturnable.YES);
    public static final SExceptionInfo DB_ERROR= new SExceptionInfoSOO(STLLevel.ERROR, "SOO Database Error.", "hl7soo_00015",ClientServerFault.CLIENT, ExternalReturnable.YES);
}
