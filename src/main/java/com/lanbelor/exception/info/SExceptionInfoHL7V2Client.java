/*
 * Defines the HL7 v2 client-side error descriptors. They cover connecting to the TCPE, channel
 * state, writing, reading message content and checking the response. Each constant is created
 * once, when the class is first used. The constructor fixes the V2CLIENT prefix, so only level,
 * text and ID vary.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHL7V2Client extends SExceptionInfo{

	/**
	 * The prefix is fixed to V2CLIENT here; callers pass only level, text and ID.
	 */
	public SExceptionInfoHL7V2Client(STLLevel inLevel, String inText, String inID) {
		super(inLevel, inText, ExceptionPrefix.V2CLIENT, inID);
	}
	
	/********************************************************************************/
	/* Exception-Objects for internal use only										*/
	/********************************************************************************/	    
    
    	public static final SExceptionInfo UnableToConnectToTCPE 		= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "Unable to connect to TCPE", "00001");	
	/**
	 * 00002 to 00004 distinguish a null channel, a channel that is not open, and one that is open
	 * but not writable.
	 */
	public static final SExceptionInfo TCPEChannelIsNull 			= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "TCPE channel is null", "00002");
	public static final SExceptionInfo TCPEChannelIsNotOpen 		= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "TCPE channel is not open", "00003");
    public static final SExceptionInfo TCPEChannelIsNotWritable 	= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "TCPE channel is not writable", "00004");
    public static final SExceptionInfo UnableToWriteDataToChannel 	= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "unable to write data to channel", "00005");
    public static final SExceptionInfo UnableToReadValueUsingTerser = new SExceptionInfoHL7V2Client(STLLevel.ERROR, "unable to read value using Terse", "00006");
    public static final SExceptionInfo UnableToReadSegment 			= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "unable to read segment", "00007");
    public static final SExceptionInfo UnableToReadField 			= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "unable to read field", "00008");
    public static final SExceptionInfo UnableToReadDataFromMessage 	= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "unable to read data from v2 message", "00009");

    /**
     * 00010 is for a response that is null, and 00011 for a response that arrived but reports
     * failure. All IDs here run 00001 to 00011 at ERROR level.
     */
    public static final SExceptionInfo RiquiredRspIsNull 			= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "required response is null", "00010");
    public static final SExceptionInfo ReceivedFailedResponse 		= new SExceptionInfoHL7V2Client(STLLevel.ERROR, "received failed response", "00011");
}
