package com.lanbelor.exception;

import com.lanbelor.exception.info.SExceptionInfo;
import com.lanbelor.exception.info.SExceptionInfoBase;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLErrorMsg;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.StringValue;

import java.util.HashMap;
import java.util.Map;

/**
 * @category Spirit Exceptions
 * @Description: Klasse zum Erzeugen von Exceptions, mit einem zusätzlichen
 *               Text, welcher die Exception konkretisiert.
 **/
public class SException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Both info fields are transient, so they are null after deserialization. toString() and log()
	 * dereference info.
	 */
	private transient SExceptionInfoBase info;
	/**
	 * This keeps the info given at construction. toExternalException may replace info but never
	 * replaces intInfo.
	 */
	private transient SExceptionInfoBase intInfo;
	private String location;

	private String text;
	private Throwable e;

	private boolean isLogged = false;
	private boolean suppressErrorCallBack = false;
	
	// To add any object to the exception it will be stored to this map
	private Map<String, Object> customObjMap = new HashMap<String, Object>(3);
	public static final String SOAP_FAULT_DETAIL_KEY = "SoapFaultDetailElement";
	
	/**
	 * A value of -1 means no status code has been set.
	 */
	private int statusCode = -1;

	/**
	 * Exceptions werden zu einer bestimmten ExceptionInfo erzeugt. Der String
	 * <b>location</b> wird für das Loggen im STL verwendet. <br/>
	 * 
	 * @category Spirit Exceptions
	 */
	public SException(SExceptionInfoBase info, String location) {
		// The message is fixed here as "[code];LEVEL;location:info text". Later changes to info,
		// text or location do not alter getMessage().
		super("[" + info.getCode() + "];" + info.getLevel().name() + ";" + location + ":" + info.getText());
		this.info = info;
		this.intInfo = info;
		this.location = location;
	}

	public SException(SExceptionInfoBase info, String location, Throwable e) {
		super("[" + info.getCode() + "];" + info.getLevel().name() + ";" + location + ":" + info.getText(), e);
		this.info = info;
		this.intInfo = info;
		this.location = location;
		this.e = e;
	}

	/**
	 * Konstruktor mit zusätzlichem Text
	 * 
	 * @param info
	 * @param text
	 * @param location
	 */
	public SException(SExceptionInfoBase info, String text, String location) {
		// The extra text is appended after a ':' only when it is non-null.
		super("[" + info.getCode() + "];" + info.getLevel().name() + ";" + location + ":" + info.getText()
				+ (text != null ? ":" + text : ""));
		this.info = info;
		this.intInfo = info;
		this.text = text;
		this.location = location;
	}

	public SException(SExceptionInfoBase info, String text, String location, Throwable e) {
		super("[" + info.getCode() + "];" + info.getLevel().name() + ";" + location + ":" + info.getText()
				+ (text != null ? ":" + text : ""), e);
		this.info = info;
		this.intInfo = info;
		this.text = text;
		this.location = location;
		this.e = e;
	}

	/**
	 * Liefert die ExceptionInfo zurück
	 * 
	 * @category Spirit Exceptions
	 */
	@SuppressWarnings("exports")
	public SExceptionInfoBase getInfo() {
		return info;
	}

	/**
	 * Liefert die location zurück
	 * 
	 * @category Spirit Exceptions
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Setzt Location auf übergebenen Wert. Ermöglicht das Anpassen des
	 * Speicherortes nach Pass-Through der Exception.
	 * 
	 * @param location Die neue Location
	 */
	public void setLocation(String location) {
		// Changing the location does not update the message built in the constructor.
		this.location = location;
	}

	/**
	 * Liefert den Throwable, welcher zur Exception geführt hat
	 * 
	 * @category Spirit Exceptions
	 */
	public Throwable getThrowable() {
		return e;
	}

	/**
	 * Liefert den zusätzlichen Text der Exception
	 * 
	 * @return Der zusätzliche Text der Exception
	 */
	public String getText() {
		return text;
	}

	/**
	 * Gibt die Exception + die entsprechende Info in den STL aus.
	 * 
	 * @category Spirit Exceptions
	 */
	public void log(STL l) {
		// The level and code come from the current info, so after a swap the log shows the
		// external info.
		l.addException(getInfo().getLevel(), new STLException<SException>(this, info.getCode() + ":" + info.getText()));
	}
	
	/**
	 * Prüft die Exception, ob sie intern oder extern returnable ist anhand von
	 * returnInternalException, ExceptionInfo.externReturnable und
	 * InternalExternalException. Ob Details mitrausgegeben werden, wird anhand
	 * von returnInternalException, intInfo und returnDetailInProduction
	 * geregelt.
	 *
	 * @param returnInternalException
	 * @param serviceDefaultExternalExceptionInfo
	 * @param stl
	 */
	public SException toExternalException(boolean returnInternalException,
			SExceptionInfoBase serviceDefaultExternalExceptionInfo, STL stl) {
		// This is read before info may be swapped below, so the detail decision follows the
		// original info.
		boolean returnDetailInProduction = getInfo().returnDetailInProduction();
		if (returnInternalException) {
			if (this instanceof InternalExternalException) {
				// The trace check skips building the notice string when tracing is off.
				if (stl.shouldLog().trace()) {
					InternalExternalException ie = (InternalExternalException) this;
					stl.notice("returnInternalException is true and 'InternalExternalException' found - return internal exception and do not log external '" + ie.getExternalInfo()+"'");
				}
			} else {
				stl.trace("returnInternalException is true and NO 'InternalExternalException' found - use received exception");
			}
		} else {
			// returnInternalException == false
			if (! returnDetailInProduction) {
				// This removes the SOAP fault detail from this exception's own map in place.
				getCustomObjMap().remove(SException.SOAP_FAULT_DETAIL_KEY);
			}
			if (this instanceof InternalExternalException) {
				InternalExternalException ie = (InternalExternalException) this;
				
				if (ie.getIntInfo().getExternReturnable() == SExceptionInfo.ExternalReturnable.NO) {
				
					stl.trace("returnInternalException is false and 'InternalExternalException' found - return external exception and log internal");
					// log() does not set the logged flag itself. Only setLogged() does, so without
					// it a repeated call logs again.
					if (! isLogged()) {
						log(stl);
					}
					
					StringValue val = new STLErrorMsg(info.getCode(), info.getText(), getText());
					val.setAnalyzing(false);
					stl.addValue(val);
					
					// The internal string and level are captured before info is swapped. Both log
					// lines then run at the internal level and show the before and after.
					String internalException = toString();
					STLLevel level = info.getLevel();
					if (getInfo().returnInternalDisplayForExternal()) { //We want to switch the External display by the Internal
						if (stl.shouldLog().trace()) {
							stl.trace("returnInternalDisplayForExternal is true - return internal display '" + ie.getIntInfo().getText()+"' instead of external :" + ie.getExternalInfo().getText() + ", and code :"+info.getCode());
						}
						
						// This builds a new info that uses the external level, prefix, code and
						// settings but the internal text.
						info = new SExceptionInfo(ie.getExternalInfo().getLevel(), ie.getIntInfo().getText(),
									  ie.getExternalInfo().getPrefix(), ie.getExternalInfo().codeOnly() ,
									  ie.getExternalInfo().getClientServer(), ie.getExternalInfo().getExternReturnable(), ie.getExternalInfo().getProtocolSpecificError(),false);
						
						
						info.textMappingFromFile(false);
						
					} else {
						info = ie.getExternalInfo();
						if (stl.shouldLog().trace()) {
							stl.trace("returnInternalDisplayForExternal is FALSE for code :" + info.getCode());
						}	
					}
					// Loglevel is the internal one
					String externalException = toString();
					level.log(stl, "return external Exception :" + externalException);
					level.log(stl, "instead of internal :" + internalException);
				} else {
					stl.trace("returnInternalException is false and 'InternalExternalException' found - internal is also ExternalReturnable.YES - return internal");
					STLLevel level = info.getLevel();
					level.log(stl, "return internal Exception because is ExternalReturnable.YES :" + toString());
					level.log(stl, "instead of external :" + ie.getExternalInfo().toString());
				}
			} else {
				stl.trace("returnInternalException is false and NO 'InternalExternalException' found - use received exception");
				if (getInfo().getExternReturnable() == SExceptionInfo.ExternalReturnable.NO) {
					stl.notice("returnInternalException is false and exception is NOT instanceof InternalExternalException"
							+ "but ExceptionInfo.externReturnable == NO, log exception and try to get default processing exception from service");
					if (!isLogged()) {
						log(stl);
					}
					// Loglevel is the Internal one
					String internalException = toString();
					STLLevel level = info.getLevel();
					info = serviceDefaultExternalExceptionInfo;
					// A null service default falls back to GenericProcessingException.
					if (info==null) info = SExceptionInfo.GenericProcessingException;
					String externalException = toString();
					level.log(stl, "return external Exception :" + externalException);
					level.log(stl, "instead of internal :" + internalException);
				}
			}
			
		}
		// The text is cleared only when the original info is not externally returnable and details
		// are not returned in production.
		if (!returnInternalException && !returnDetailInProduction) {
			if (getIntInfo() != null && getIntInfo().getExternReturnable() == SExceptionInfo.ExternalReturnable.NO) {
				// Der zusätzliche Text wird entfernt, damit er nicht nach außen gelangt
				text = null;
			}
		}
		// This always returns this same instance, modified in place. A second call reads
		// returnDetailInProduction from the already swapped info.
		return this;
	}

	
	public boolean isLogged() {
		return isLogged;
	}

	public void setLogged() {
		isLogged = true;
	}
	
	@Override
	public String toString() {
		// Unlike getMessage(), this reflects the current info and text, including any swap or
		// clearing done by toExternalException.
		return  "[" + info.getCode() + "] " + info.getText() + (text != null ? " [" + text + "]" : "");
	}
	
	

	public boolean suppressErrorCallBack() {
		return suppressErrorCallBack;
	}
	
	public void suppressErrorCallBack(boolean suppressErrorCallBack) {
		this.suppressErrorCallBack = suppressErrorCallBack;
	}
	
	public SExceptionInfoBase getIntInfo() {
		return intInfo;
	}
	
	public Map<String, Object> getCustomObjMap() {
		return customObjMap;
	}
	
	/**
	 * Returns the Status code for Protocols where it is necessary for returning the correct status
	 * For example HTTP
	 * @return
	 */
	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * Sets the status code which will be used by certain protocols to indicate the status upstream
	 * @param statusCode
	 */
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
