/*
 * Defines the HL7 v2 server-side error descriptors. They cover server configuration, framing of
 * incoming bytes, parsing and encoding with the HAPI library, response and message-ID handling,
 * forwarding to a queue, and request or response transformation. Each constant is built once when
 * the class is first used. The constructor fixes the V2SERVER prefix, so entries vary only in text
 * and ID, and all are at ERROR level.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHL7V2Server extends SExceptionInfo{

	/**
	 * The prefix is supplied here rather than by callers, so every constant in this class shares
	 * V2SERVER.
	 */
	public SExceptionInfoHL7V2Server(STLLevel inLevel, String inText, String inID) {
		super(inLevel, inText, ExceptionPrefix.V2SERVER, inID);
	}
	

	/**
	 * Declared ahead of the internal-use section with ID 10000. That ID lies outside the
	 * consecutive 00001 to 00032 range used below, so it cannot clash with those entries as new
	 * numbers are added.
	 */
	public static final SExceptionInfo Hl7MessageProcessingFailed = new SExceptionInfoHL7V2Server(STLLevel.ERROR, "HL7 message processing failedF", "10000");
	

	/********************************************************************************/
	/* Exception-Objects for internal use only										*/
	/********************************************************************************/	 
    
    	public static final SExceptionInfo HapiMessageAlreadyCreated 				= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Hapi message already created", "00001");	
	/**
	 * 00002 and 00003 are the two invalid configuration states: neither transactions nor services
	 * configured, or both configured at once.
	 */
	public static final SExceptionInfo NoTransOrServiceFoundForServer 			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "NO transaction and NO service configured for server", "00002");
	public static final SExceptionInfo ServicesAndTransactionsConfiguredForServer = new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Services and Transactions configured for server", "00003");
    public static final SExceptionInfo UnableToCreateSuccessACK 				= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Unable to create success ACK message", "00004");
    public static final SExceptionInfo HL7V2ErrorsNotHandledByServiceOrTransaction = new SExceptionInfoHL7V2Server(STLLevel.ERROR, "HL7 v2 errors not handled by service or transaction", "00005");
    public static final SExceptionInfo HL7V2RspIsNullAfterTransactionProcessing = new SExceptionInfoHL7V2Server(STLLevel.ERROR, "HL7 v2 response is null after transaction processing", "00006");
    public static final SExceptionInfo ResponseMessageIsNull 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "HL7 V2 Response message is null", "00007");
    public static final SExceptionInfo UnableToWriteResponse 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Unable to write HL7 v2 response", "00008");
    /**
     * 00009 to 00011 report framing problems in the received byte stream. They cover a missing
     * start indicator, a terminator followed by something other than a return, and a terminator
     * that ends the data with no return after it.
     */
    public static final SExceptionInfo NoMessageStartReceived 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "no start of message indicator received", "00009");
	public static final SExceptionInfo MessageTerminatorNotFollowedByReturn 	= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "message terminator not followed by a return character", "00010");
	public static final SExceptionInfo MessageNotTerminatedWithReturn 			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Message violates the minimal lower protocol: found message terminator as last character - missing return character", "00011");
	/**
	 * 00012 and 00013 cover the two conversion directions: message buffer to HAPI object, and
	 * object back to string.
	 */
	public static final SExceptionInfo UnableToParseToHapiMessage 				= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to parse message buffer to hapi message object", "00012");
	public static final SExceptionInfo UnableToEncodeFromHapiMessage			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to encode from hapi message object to string", "00013");
	public static final SExceptionInfo UnableToCreateResponse 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to create response ACK", "00014");
	public static final SExceptionInfo UnableToCreateMsgID 						= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to create message ID", "00015");
	public static final SExceptionInfo UnableToSetNewMsgID 						= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to set new message ID", "00016");
	/**
	 * 00017 to 00019 cover checking the message ID in a response: it cannot be read, it is null,
	 * or it is the wrong one.
	 */
	public static final SExceptionInfo UnableToReadMsgIDFromResponse 			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to read message ID from response", "00017");
	public static final SExceptionInfo MsgIDInResponseIsNull 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "message ID in response is null", "00018");
	public static final SExceptionInfo WrongResponseMsgID 						= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "wrong response messageID", "00019");	
    public static final SExceptionInfo UnableToSelectV2Client 					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to select V2Client/TCPE", "00020");
	public static final SExceptionInfo UnableToCreateV2ErrorRsp					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to create Hl7V2 error response", "00021");
	public static final SExceptionInfo ValueValidationFailed					= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Hl7V2 value validation failed", "00022");
	public static final SExceptionInfo UnableToResolveUniquePIDWithDomain		= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to resolve unique PID with domain", "00023");
	/**
	 * 00024 to 00026 belong to the forward-queue path: serializing the message, mapping values
	 * into the forward DTO, and notifying the queue.
	 */
	public static final SExceptionInfo ErrorSerializingMessageForFQ 			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Error serializing message for queue", "00024");
	public static final SExceptionInfo ErrorMappingValuesFromMsgForDTO 			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "Error mapping values from message to forward DTO", "00025");
	public static final SExceptionInfo UnableToNotifyFQ							= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to notify forward queue", "00026");
	
	/**
	 * 00027 to 00030 separate a missing transformation config from a missing message, each for the
	 * request phase and the response phase, giving four cases.
	 */
	public static final SExceptionInfo NORqTransformConfig						= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "transformation handler configured for request phase but no rqTranformXsl config found", "00027");
	public static final SExceptionInfo NORspTransformConfig						= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "transformation handler configured for response phase but no rspTranformXsl config found", "00028");
	public static final SExceptionInfo NORqMessagetToTransformAvailable			= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "transformation handler configured for request phase but no rq message is available", "00029");
	public static final SExceptionInfo NORspMessagetToTransformAvailable		= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "transformation handler configured for response phase but no rsp message is available", "00030");
	public static final SExceptionInfo UnableToTranformV2Message				= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to transform HL7V2 message", "00031");
	/**
	 * 00032 is the MRG counterpart of 00023 for PID. Both apply when a unique identifier within a
	 * domain cannot be resolved.
	 */
	public static final SExceptionInfo UnableToResolveUniqueMRGWithDomain		= new SExceptionInfoHL7V2Server(STLLevel.ERROR, "unable to resolve unique MRG with domain", "00032");
}
