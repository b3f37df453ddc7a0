/*
 * Error descriptors for HPD and GDA Index lookups, each built once during class initialization
 * from a severity level, a message text and a five-digit code under the fixed HPDC prefix. The
 * empty init method lets a caller force that initialization, and with it the creation of every
 * constant, at a chosen point rather than at the first field access. Callers read the constants
 * directly, and the final fields are never reassigned after the class initializes.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHPDConnect extends SExceptionInfo
{
    /**
     * Inserts ExceptionPrefix.HPDC between text and code, so callers pass only severity, text and
     * code. The same code strings, such as "00001", also appear in the sibling catalogues; only
     * the prefix passed here differs.
     */
    public SExceptionInfoHPDConnect(STLLevel level,
                                String text, String code)
    {
        super(level, text, ExceptionPrefix.HPDC, code );
    }
    /**
     * Calling any static method makes the JVM initialize the class first, which runs every field
     * initializer below in textual order, so the body can stay empty.
     */
    public static void init(){
        // provided for static initialization only
    }

    /**
     * Codes run from "00001" to "00016" in declaration order, so the next entry would take
     * "00017". Reusing a number would give two constants the same prefix and code.
     */
    public static final SExceptionInfo UnableToSetSAMLAssertionsToGdaiClient =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Unable to set SAML2 assertions to the GDA-I Client",
                    "00001");

    /**
     * This entry and the four after it, codes "00002" to "00006", are the only ones here with
     * CRITICAL severity; every other entry uses ERROR.
     */
    public static final SExceptionInfo HCPNotFoundInHPD =
            new SExceptionInfoHPDConnect(
                    STLLevel.CRITICAL,
                    "The HCP was not found in the HPD",
                    "00002");
    public static final SExceptionInfo HCPHasNoHIERole =
            new SExceptionInfoHPDConnect(
                    STLLevel.CRITICAL,
                    "The Requested HCP has no HIE Role",
                    "00003");
    public static final SExceptionInfo HCPDoesNotHaveTheRequestedHIERole =
            new SExceptionInfoHPDConnect(
                    STLLevel.CRITICAL,
                    "The HCP does not have the requested HIE Role",
                    "00004");
    public static final SExceptionInfo HCPHasNoRole =
            new SExceptionInfoHPDConnect(
                    STLLevel.CRITICAL,
                    "The Requested HCP has no Role",
                    "00005");

    public static final SExceptionInfo HCPDoesNotHaveTheRequestedRole =
            new SExceptionInfoHPDConnect(
                    STLLevel.CRITICAL,
                    "The HCP does not have the requested Role",
                    "00006");

    public static final SExceptionInfo UnableToCreateGDAIRspMock =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Unable to create GDA Index response mock",
                    "00007");
    /**
     * Codes "00008" to "00010" tell apart a null InstanceIdentifier, a null ID value inside it and
     * a null issuing authority value inside it, so a log entry shows which part of the request was
     * absent.
     */
    public static final SExceptionInfo InstanceIdentifier4RqIsNull =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "The InstanceIdentifier for the request is null",
                    "00008");
    public static final SExceptionInfo InstanceIdentifierID4RqIsNull =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "The ID value of the InstanceIdentifier for the request is null",
                    "00009");
    public static final SExceptionInfo InstanceIdentifierIssuingAuthority4RqIsNull =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "The issuing authority value of the InstanceIdentifier for the request is null",
                    "00010");

    public static final SExceptionInfo UnableToQueryGDAIDueToSSLError =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Unable to query GDA Index due to an SSL Error",
                    "00011");

    public static final SExceptionInfo UnableToInstantiateGdaiClient =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Unable to instantiate GDA-I Client",
                    "00012");

    public static final SExceptionInfo UnableToQueryGDAI =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Unable to query GDA Index",
                    "00013");

    public static final SExceptionInfo NoResultFound =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "No result found",
                    "00014");

    /**
     * The message text is the bare constant name rather than a sentence, and log output for
     * "00015" shows it exactly as written.
     */
    public static final SExceptionInfo InvalidOrganizationFound =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "InvalidOrganizationFound",
                    "00015");

    public static final SExceptionInfo MandatoryOrganizationValueNF =
            new SExceptionInfoHPDConnect(
                    STLLevel.ERROR,
                    "Mandatory Organization Value not found",
                    "00016");


}
