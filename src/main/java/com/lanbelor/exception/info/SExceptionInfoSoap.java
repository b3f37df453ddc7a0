/*
 * Defines the catalogue of SOAP and HTTP error descriptors as public static final constants, each
 * built through the single constructor that fixes the prefix to ExceptionPrefix.SOAP and supplies
 * a severity level, a message text and a five-digit code string. The constants are created once,
 * in declaration order, when the class is initialised, and callers then share those same instances
 * by referring to the fields by name. The empty init method lets a caller trigger that
 * initialisation at a chosen point rather than on first field access.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Adds no state of its own; everything beyond the fixed prefix comes from SExceptionInfo, so
 * adding an error here only means adding another constant.
 */
public class SExceptionInfoSoap extends SExceptionInfo {
	
	   /**
	    * Public, so code elsewhere can build further SOAP-prefixed descriptors; such extra
	    * instances do not appear among the constants listed here.
	    */
	   public SExceptionInfoSoap(STLLevel level, String text, String code) {

		      // The prefix is hard-wired at this point, which is what makes every instance of this
		      // class a SOAP entry whatever message or code the caller passes.
		      super(level, text, ExceptionPrefix.SOAP, code);

		      }
	   
	   /**
	    * The two general entries use the codes 11111 and 22222, which lie outside the zero-padded
	    * sequence of the specific entries that follow, so that sequence can keep growing without
	    * colliding with them.
	    */
	   public static final SExceptionInfo SoapProcessingFailed
       = new SExceptionInfoSoap(STLLevel.ERROR,"Soap processing failed","11111");

	   public static final SExceptionInfo HttpProcessingFailed
       = new SExceptionInfoSoap(STLLevel.ERROR,"HTTP processing failed","22222");
	   
	   /**
	    * Codes are kept as String rather than int so the leading zeros survive; 00001 reaches the
	    * superclass as five characters, not as the number 1.
	    */
	   public static final SExceptionInfo UnableToWriteToServletOutPutStream
       = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to write to servlet outputstream","00001");
	   
	   public static final SExceptionInfo ErrorWhileDispatchingHttpRequest
       = new SExceptionInfoSoap(STLLevel.ERROR,"Error while dispatching http request","00002");
	   
	   public static final SExceptionInfo UnableToCreateSoapRqFromServletInput
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create request data object from servlet inputstream","00003");
	   
	   public static final SExceptionInfo SoapActionNotSupported
	   = new SExceptionInfoSoap(STLLevel.ERROR,"SOAP action not supported","00004");
	   
	   /**
	    * The only entry in this class not built with STLLevel.ERROR; it uses STLLevel.NOTICE, so
	    * anything that sorts or filters by level treats it apart from every other constant here.
	    */
	   public static final SExceptionInfo ProblemsCreatingWebServicePage
	   = new SExceptionInfoSoap(STLLevel.NOTICE,"Problems creating Web Service page","00005");
	   
	   public static final SExceptionInfo UnableToLoadWSEFromCfg
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to load Web Service Endpoint from configuration","00006");
	   
	   public static final SExceptionInfo UnableToCreateUrlFromCfgValue
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create URL from configured value","00007");
	   
	   public static final SExceptionInfo UnableToOpenUrlConnection
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to open URL connection","00008");
	   
	   public static final SExceptionInfo UnableToOpenStream
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to open stream","00009");
	   
	   public static final SExceptionInfo UnableToForwardTransaction
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to forward transaction","00010");
	   
	   public static final SExceptionInfo SoapRspIsNullAfterTransactionProcessing
	   = new SExceptionInfoSoap(STLLevel.ERROR,"SOAP response is null after transaction processing","00011");
	   
	   public static final SExceptionInfo UnableToWriteSoapRspToServletOutPutStream
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to write SOAP response to servlet outputstream","00012");
	   
	   public static final SExceptionInfo UnableToCreateSoapRsp
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create SOAP response","00013");
	   
	   public static final SExceptionInfo UnableToHandleSoapActionSupported
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to handle SOAP action supported","00014");
	   
	   public static final SExceptionInfo PrePostErrorsNotHandledByServiceOrTransaction
	   = new SExceptionInfoSoap(STLLevel.ERROR,"PrePost errors not handled by service or transaction","00015");
	   
	   public static final SExceptionInfo SoapReceivingErrorsNotHandledByServiceOrTransaction
	   = new SExceptionInfoSoap(STLLevel.ERROR,"SoapReceiving errors not handled by service or transaction","00016");

	   public static final SExceptionInfo UnableToGetRootElemFromSoapBody
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get root element from SOAP body","00017");
	   
	   public static final SExceptionInfo UnexpectedErrorWhileHandlingSoapMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unexpected error while handling SOAP message","00018");
	   
	   public static final SExceptionInfo UnexpectedErrorWhileHandlingHttpPostCall
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unexpected error while handling http POST call","00019");
	   
	   /**
	    * Entries 00020 to 00022 are null checks on a URL parameter, a SOAPMessage and an Element
	    * in turn; choosing the one that matches the null argument keeps the code more precise than
	    * a general processing failure.
	    */
	   public static final SExceptionInfo URLParameterIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"URL parameter is null","00020");
	   
	   public static final SExceptionInfo SOAPMessageIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"SOAPMessage is null","00021");

	   public static final SExceptionInfo ElementIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Element is null","00022");

	   /**
	    * The sequence continues at 00038; every code in this class is still distinct, and a new
	    * entry that reused one would be indistinguishable from an existing entry by prefix and
	    * code alone.
	    */
	   public static final SExceptionInfo HTTPTransactionDataIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"HTTP transaction data is null","00038");
	   
	   /**
	    * Header and body failures come in request and response pairs, 00039 and 00040 for the
	    * request message and 00041 and 00042 for the response message, so the side of the exchange
	    * can be read from the code alone.
	    */
	   public static final SExceptionInfo UnableToGetSoapHeaderFromRqMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the SOAP header from the request message","00039");

	   public static final SExceptionInfo UnableToGetSoapBodyFromRqMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the SOAP body from the request message","00040");

	   public static final SExceptionInfo UnableToGetSoapHeaderFromRspMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the SOAP header from the response message","00041");

	   public static final SExceptionInfo UnableToGetSoapBodyFromRspMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the SOAP body from the response message","00042");
	   /**
	    * 00043 and 00044 repeat that request and response split for the root element of the body,
	    * while 00057 further down covers the same failure without naming a side.
	    */
	   public static final SExceptionInfo UnableToGetSoapRootElementFromRqBody
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the root request element from the request SOAP body","00043");
	   
	   public static final SExceptionInfo UnableToGetSoapRootElementFromRspBody
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the root response element from the response SOAP body","00044");
	   
	   public static final SExceptionInfo SOAPHeaderIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"SOAP Header is null","00045");

	   public static final SExceptionInfo RootElementToCreateSoapRspIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Root element to creates soap response is null","00046");
 
	   public static final SExceptionInfo UnableToCreateSoapRq
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create the soap request","00047");
	   
	   public static final SExceptionInfo UnableToProcessSoapRq
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to process the soap request","00048");
	   
	   public static final SExceptionInfo UnableToSerializeXMLElementToByteArray
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to serialize XML element to byte array","00049");
	   
	   public static final SExceptionInfo UnableToCreateXmlOutOfPassedDataStream
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create XML out of passed data stream","00050");
	   
	   public static final SExceptionInfo UnableToParseAttachementsOfSoapMessage
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to parse attachments of SOAP message","00051");

	   /**
	    * Entries 00052 to 00054 cover three successive outcomes for the relatesTo header value: it
	    * could not be read, it was read but null, or it was present but differs from the processed
	    * message ID.
	    */
	   public static final SExceptionInfo UnableToReadReleatesToFromSoapHader
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to read releatesTo from SOAP Header","00052");
	   
	   public static final SExceptionInfo ReleatesToFromSoapHaderIsNull
	   = new SExceptionInfoSoap(STLLevel.ERROR,"releatesTo from SOAP Header is null","00053");
	   
	   public static final SExceptionInfo ReleatesToDoesNotMatchProcessedMessageID
	   = new SExceptionInfoSoap(STLLevel.ERROR,"releatesTo does not match processed messageID","00054");
	   
	   /**
	    * 00055 and 00056 are the two opposite failures for the same forward-to-endpoint property:
	    * it is absent when it is needed, or it is already present when it is about to be stored.
	    */
	   public static final SExceptionInfo NoForardToWsePropFound
	   = new SExceptionInfoSoap(STLLevel.ERROR,"NO forward to web service endpoint (WSE) property found - is a WseSetup handler used?","00055");

	   public static final SExceptionInfo ForardToWsePropAlreadyStored
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Forward to web service endpoint (WSE) property already stored","00056");
	   
	   public static final SExceptionInfo UnableToGetSoapRootElementFromBody
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to get the root element from the SOAP body","00057");
	   
	   public static final SExceptionInfo UnableToSerializeXMLElementToDocument
	   = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to serialize XML element to document","00058");

	   public static final SExceptionInfo UnableToCreateXml
       = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create xml","00059");
	   
	   public static final SExceptionInfo NoForwardDestinationFound
       = new SExceptionInfoSoap(STLLevel.ERROR,"No WSE forward destination found","00060");

	   public static final SExceptionInfo NOSoapMessageIDAddressingHeader
       = new SExceptionInfoSoap(STLLevel.ERROR,"No SOAP message ID in addressing header found","00061");
	   
	   public static final SExceptionInfo MandatoryHttpHeaderAttrIsNull
       = new SExceptionInfoSoap(STLLevel.ERROR,"Mandatory http header attribute is null","00062");
	   
	   public static final SExceptionInfo WSECheckFailed
       = new SExceptionInfoSoap(STLLevel.ERROR,"WSE check failed","00063");
	   
	   /**
	    * Covers a non-success HTTP status as distinct from a failure to process the request at all
	    * (00066) or to close the stream afterwards (00065).
	    */
	   public static final SExceptionInfo HTTPStatusIsNotSuccess
       = new SExceptionInfoSoap(STLLevel.ERROR,"Http status not success","00064");
	   
	   public static final SExceptionInfo UnableToCloseHttpStream
       = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to close http stream","00065");
	   
	   public static final SExceptionInfo UnableToProcessHttpRq
       = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to process http request","00066");
	   
	   public static final SExceptionInfo UnableToSwitchSoapBodyRootElem
       = new SExceptionInfoSoap(STLLevel.ERROR,"unable to switch SOAP body root element","00067");
	   public static final SExceptionInfo InvalideSOAPAction
       = new SExceptionInfoSoap(STLLevel.ERROR,"invalide SOAP action","00068");
	   
	   public static final SExceptionInfo UnableToCreateURL
       = new SExceptionInfoSoap(STLLevel.ERROR,"Unable to create URL","00069");
	   /**
	    * The highest code in this class is 00070, so a constant added after it can take the next
	    * number in the sequence.
	    */
	   public static final SExceptionInfo SoapXSLTTransformationFailed
       = new SExceptionInfoSoap(STLLevel.ERROR,"Soap XSLT Transformation failed","00070");
	   
	   
	   /**
	    * Calling any static method triggers class initialisation under the Java language rules, so
	    * invoking this empty method builds all the constants above at that moment.
	    */
	   public static void init(){}

}
