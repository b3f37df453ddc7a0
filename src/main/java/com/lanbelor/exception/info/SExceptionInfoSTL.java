/*
 * Error descriptors for STL SOAP request handling, mostly in pairs: one entry for when a request
 * of a given kind cannot be parsed and one for when processing it fails. All constants are level
 * ERROR with prefix ExceptionPrefix.STL and codes 00001 to 00014. They are built through a
 * constructor that passes only level, text, prefix and code to the superclass.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoSTL extends SExceptionInfo
{
	/**
	 * Unlike the SOO and SPOCK classes, the prefix is a caller argument here, so the constructor
	 * itself does not tie an instance to ExceptionPrefix.STL.
	 */
	public SExceptionInfoSTL(final STLLevel level, final String text, final ExceptionPrefix prefix, final String code)
	{
		super(level, text, prefix, code);
	}

	/**
	 * Has no body, but calling it initializes the class and so creates the constants below.
	 */
	public static void init()
	{
	}

	public static final SExceptionInfo UnableToParseListRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse list STL SoapRq", ExceptionPrefix.STL, "00001");
	public static final SExceptionInfo ProcessingOfSTLListFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL list failed", ExceptionPrefix.STL, "00002");
	public static final SExceptionInfo UnableToGetIndexListConfiguration = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to get index list configuration", ExceptionPrefix.STL, "00003");

	public static final SExceptionInfo UnableToParseDistinctRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse query distinct STL SoapRq", ExceptionPrefix.STL, "00004");
	public static final SExceptionInfo ProcessingOfSTLQueryDistinctFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL query distinct failed", ExceptionPrefix.STL, "00005");
	/**
	 * The only entry in this list that is not phrased as a parse or processing failure; it reports
	 * a request with no segment selected.
	 */
	public static final SExceptionInfo NoSegmentSelected = new SExceptionInfoSTL(STLLevel.ERROR, "NO segment selected", ExceptionPrefix.STL, "00006");

	public static final SExceptionInfo UnableToParseOverviewRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse query overview STL SoapRq", ExceptionPrefix.STL, "00007");
	public static final SExceptionInfo ProcessingOfSTLQueryOverviewFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL query overview failed", ExceptionPrefix.STL, "00008");

	public static final SExceptionInfo UnableToParseLoadBufferRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse load buffer STL SoapRq", ExceptionPrefix.STL, "00009");
	public static final SExceptionInfo ProcessingOfSTLLoadBufferFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL load buffer failed", ExceptionPrefix.STL, "00010");

	public static final SExceptionInfo UnableToParseInvalidateSearcherRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse invalidate searcher STL SoapRq", ExceptionPrefix.STL,
			"00011");
	public static final SExceptionInfo ProcessingOfSTLInvalidateSearcherFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL invalidate searcher failed", ExceptionPrefix.STL,
			"00012");

	/**
	 * The statistics pair takes 00013 and 00014, the last codes used in this class.
	 */
	public static final SExceptionInfo UnableToParseStatRq = new SExceptionInfoSTL(STLLevel.ERROR, "Unable to parse query statistics STL SoapRq", ExceptionPrefix.STL, "00013");
	public static final SExceptionInfo ProcessingOfSTLQueryStatFailed = new SExceptionInfoSTL(STLLevel.ERROR, "Processing of STL query statistics failed", ExceptionPrefix.STL, "00014");

}
