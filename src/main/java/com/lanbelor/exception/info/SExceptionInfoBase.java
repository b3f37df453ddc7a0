/*
 * Holds one error-code definition (level, text, code and flags) and turns it into
 * InternalExternalException instances, each paired with the info a subclass picks for external
 * callers. Constructors that take a prefix qualify internal codes and, unless told otherwise,
 * register the instance in a static map keyed by its code. A second definition with the same code
 * therefore throws during construction, and the same map backs exceptionInfoForCode. Each instance
 * looks up its own entry in the error code system from STLConfig once. Most getters then let a
 * non-empty attribute of that entry override the built-in value, and they store that override in
 * the field.
 */
package com.lanbelor.exception.info;

import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.exception.InternalExternalException;
import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.obj.STLLevel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class SExceptionInfoBase
{
    /**
     * Registry of every instance built with duplicate checking, keyed by its final code. Writes go
     * through checkCode under a lock on this map, while uniqueKeyCheckMap hands out the same map
     * for reads.
     */
    private static final HashMap<String, SExceptionInfoBase> uniqueKeyCheck = new HashMap<String, SExceptionInfoBase>();

	private STLLevel level;
	private String text;
	private String action = null;
	private String code;
    private String codeOnly; // nur Fehlercode ohne Prefix und Level
	private SExceptionInfo.ClientServerFault clientServer = SExceptionInfo.ClientServerFault.SERVER;
	private SExceptionInfo.ExternalReturnable externReturnable = SExceptionInfo.ExternalReturnable.NO;
    private final ExceptionPrefix prefix;
    private SExceptionInfo.ProtocolSpecificError protSpecific = SExceptionInfo.ProtocolSpecificError.NO;
    /**
     * Entry for this code in the code system, resolved once by cob4Code at construction. It is
     * null when the code system, the prefix group or the code is missing, and then the getters
     * fall back to the built-in values.
     */
    private CodeObject cob = null;

    private static CodeObject externalReturnableRegEx = null;
	/**
	 * Runs once when the class initializes. Without an error code system the pattern stays null
	 * and getExternReturnable skips its pattern fallback. A CodeSystemException is rethrown
	 * unchecked, which makes class initialization fail.
	 */
	static
	{
		SpiritCodeSystem cs = STLConfig.errorCodes();
		if (cs != null)
		{
			try
			{
				externalReturnableRegEx = cs.getCI("ExternalReturnableRegEx");
			}
			catch (CodeSystemException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

    /**
     * When set to false, getText ignores the display text from the code system and returns the
     * constructor text.
     */
    private boolean textMappingFromFile = true;

	public SExceptionInfoBase(STLLevel level, String text, String code)
	{
		this(level, text, code, SExceptionInfo.ExternalReturnable.NO);
	}

	/**
	 * Builds an info without qualification. The prefix is UNKNOWN, the code is used as given and
	 * checkCode is not called, so this instance never enters uniqueKeyCheck.
	 */
	public SExceptionInfoBase(STLLevel level, String text, String code, SExceptionInfo.ExternalReturnable externReturnable)
	 {
	 	 this.level = level;
		 this.prefix = ExceptionPrefix.UNKNOWN;
		 this.text = text;
         this.codeOnly = code;
		 this.code = code;
		 this.externReturnable = externReturnable;
         this.cob = cob4Code();
	}


	 public SExceptionInfoBase(STLLevel level, String text, ExceptionPrefix prefix, String code)
	 {
		 this(level, text, prefix, code, SExceptionInfo.ClientServerFault.SERVER,
				 SExceptionInfo.ExternalReturnable.NO);
	 }

	 protected SExceptionInfoBase(STLLevel level, String text, ExceptionPrefix prefix, String code,
	                              SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable)
	 {
		 this(level, text, prefix, code, clientServer, externReturnable, SExceptionInfo.ProtocolSpecificError.NO);
	 }
	 
	 protected SExceptionInfoBase(STLLevel level, String text, ExceptionPrefix prefix, String code, 
			                 SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable,
                             SExceptionInfo.ProtocolSpecificError protSpecific)
	 {
		this(level, text, prefix, code, clientServer, externReturnable, protSpecific, true);
	}

	 /**
	  * Every constructor that takes a prefix ends here. The fields must be set before cob4Code
	  * runs, because its lookup uses the prefix and the final code.
	  */
	 protected SExceptionInfoBase(STLLevel level, String text, ExceptionPrefix prefix, String code,
	                              SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable,
	                              SExceptionInfo.ProtocolSpecificError protSpecific, boolean checkDuplicate)
	 {
		 this.level = level;
		 this.text = text;
		 this.prefix = prefix;
		 this.clientServer = clientServer;
		 this.externReturnable = externReturnable;
         this.protSpecific = protSpecific;
         this.codeOnly = code;
		 // interne Codes werden mit Prefix und Level qualifiziert
		 if (externReturnable == SExceptionInfo.ExternalReturnable.NO)
		 {
			 // For example, prefix CDM with code 00002 gives the prefix, level.value() and 00002
			 // joined by dots. Externally returnable codes such as InvalidRequest are kept exactly
			 // as passed.
			 this.code = prefix + "." + level.value() + "." + code;
		}
		else
		{
			this.code = code;
		}

		// Registration uses the qualified code, so the same short code under a different prefix or
		// level does not collide.
		if (checkDuplicate)
		{
		 	checkCode();
		}

        this.cob = cob4Code();
	}

	/**
	 * Subclasses return the info to expose to external callers in place of this one, and every
	 * exception method passes it along with the SException.
	 */
	protected abstract SExceptionInfoBase getExternalReturnableInfo();

    /**
     * Each exception variant wraps a new SException for this info and pairs it with
     * getExternalReturnableInfo(). Nothing is thrown here; callers throw the result.
     */
    public InternalExternalException exception(String location) {
        return new InternalExternalException(new SException(this, location), this.getExternalReturnableInfo());
	}

    public InternalExternalException exception(String location, Throwable e)
    {
        // The cause's message becomes the exception text, so e must not be null.
        return new InternalExternalException(new SException(this, e.getMessage(), location, e), this.getExternalReturnableInfo());
    }

    public InternalExternalException exception(String txt, String location)
    {
        return new InternalExternalException(new SException(this, txt, location), this.getExternalReturnableInfo());
    }

    public InternalExternalException exception(String txt, String location, Throwable cause)
    {
        return new InternalExternalException(new SException(this, txt, location, cause), this.getExternalReturnableInfo());
    }

	/**
	 * Throws IllegalArgumentException naming both the new info and the one registered earlier.
	 * When this happens during a subclass's static initialization, loading that class fails.
	 */
	protected void checkCode()
	{
        String checkCode = code;

		synchronized(uniqueKeyCheck)
		{
            if (uniqueKeyCheck.containsKey(checkCode)){
                throw new IllegalArgumentException("Duplicate exception code '" + checkCode + "' - " + this.toString() + " , duplicated by :" + uniqueKeyCheck.get(checkCode));
            }
            uniqueKeyCheck.put(checkCode, this);
        }
	}

	/**
	 * A non-empty severity attribute permanently replaces the level field. toString, which reads
	 * the field, shows the configured level only after this method has run.
	 */
	public STLLevel getLevel()
	{
        if (cob != null)
        {
            String _level_cfg = cob.getAttrVal("severity");
            if ((_level_cfg != null) && (_level_cfg.length() > 0)) {
                level = STLLevel.valueOf(_level_cfg);
            }
        }
        return level;
	}

	/**
	 * action starts as null and only a non-empty action_display attribute sets it, so this returns
	 * null when there is no entry.
	 */
	public String action()
	{
        if (cob != null)
        {
            String _action_cs = cob.getAttrVal("action_display");

            if ((_action_cs != null) && (_action_cs.length() > 0)) {
                this.action = _action_cs;
            }
        }

        return action;
	}

	public String getText()
	 {
         if (textMappingFromFile) // Wenn deaktiviert, hat das Mapping fuer den Text (via CS) keine Relevanz.
         {
             if (cob != null)
             {
                 String disp = cob.getDisplay();
                 if ((disp != null) && (disp.length() > 0)) {
                     this.text = disp;
                 }
             }
         }
		 return text;
	 }

	public String getCode()
	{
		return code;
	}
	
	public String toString()
	{
		return "[" + code + "] " + level.name() + ":" + text;
	}
	
	/**
	 * Any non-empty value other than client, compared case-insensitively, yields SERVER.
	 */
	public SExceptionInfo.ClientServerFault getClientServer()
	{
        if (cob != null) {
            String cs = cob.getAttrVal("clientServer");
            if ((cs != null) && (cs.length() > 0)) {
                if (cs.equalsIgnoreCase("client")) {
                    clientServer = SExceptionInfo.ClientServerFault.CLIENT;
                } else {
                    clientServer = SExceptionInfo.ClientServerFault.SERVER;
                }
            }
        }
        return clientServer;
	}

    /**
     * Accepts true or YES in any case, and any other non-empty value forces NO. The result is
     * stored, and getProtocolSpecificError then returns it.
     */
    public SExceptionInfo.ProtocolSpecificError protokollSpecificError(){
        if (cob != null)
        {
            String cs = cob.getAttrVal("protocolSpecific");
            if ((cs != null) && (cs.length() > 0)) {
                if ((cs.equalsIgnoreCase("true")) || (cs.equalsIgnoreCase("YES"))) {
                    protSpecific = SExceptionInfo.ProtocolSpecificError.YES;
                } else {
                    protSpecific = SExceptionInfo.ProtocolSpecificError.NO;
                }
            }
        }
        return protSpecific;
    }

	public SExceptionInfo.ExternalReturnable getExternReturnable()
	{
        CodeObject usedCOB = cob;
        // ohne eigenen Eintrag: letzten passenden RegEx-Eintrag verwenden
        if ((usedCOB == null) && (externalReturnableRegEx != null))
        {
            for(CodeObject c: externalReturnableRegEx.getChilds())
            {
                // String.matches requires the whole code to match the child key. For example, key
                // InvalidRequest|InternalError matches code InvalidRequest but not
                // InvalidRequestX. There is no break, so a later match replaces an earlier one.
                if (code.matches(c.getKey()))
                {
                    usedCOB = c;
                }
            }
        }

        // A missing or empty externalReturnable attribute keeps the value given to the
        // constructor.
        if (usedCOB != null)
        {
            String extReturn = usedCOB.getAttrVal("externalReturnable");
            if ((extReturn != null) && (extReturn.length() > 0))
            {
                if ((extReturn.equalsIgnoreCase("true")) || (extReturn.equalsIgnoreCase("YES")))
                {
                    externReturnable = SExceptionInfo.ExternalReturnable.YES;
                }
                else
                {
                    externReturnable = SExceptionInfo.ExternalReturnable.NO;
                }
            }
        }
       return externReturnable;
	}

    /**
     * Gives false when there is no entry, the attribute is empty, or its value is anything other
     * than true or YES in any case.
     */
    public boolean returnDetailInProduction()
    {
        if (cob != null) {
            String extReturn = cob.getAttrVal("returnDetailInProduction");
            if ((extReturn != null) && (extReturn.length() > 0)) {
                if ((extReturn.equalsIgnoreCase("true")) || (extReturn.equalsIgnoreCase("YES"))) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean returnInternalDisplayForExternal()
    {
        if (cob != null) {
            String extReturn = cob.getAttrVal("returnInternalDisplayForExternal");
            if ((extReturn != null) && (extReturn.length() > 0)) {
                if ((extReturn.equalsIgnoreCase("true")) || (extReturn.equalsIgnoreCase("YES"))) {
                    return true;
                }
            }
        }

        return false;
    }

    public ExceptionPrefix getPrefix()
    {
        return prefix;
    }

    /**
     * Looks up the group named by the prefix, then this info's final code inside that group. A
     * missing group yields null, and a lookup failure is rethrown unchecked.
     */
    public CodeObject cob4Code()
    {
        SpiritCodeSystem cs = STLConfig.errorCodes();
        if (cs != null)
        {
            try
            {
                CodeItem ci = cs.getCI(prefix.name());
                if (ci == null) {
                    return null;
                }

                return ci.getCI(code);
            }
            catch (CodeSystemException e)
            {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * Tries the registry key first, then scans every entry for an info whose getCode equals the
     * argument, and returns null if neither step finds one. Only infos whose classes have already
     * initialized are registered.
     */
    public static SExceptionInfoBase exceptionInfoForCode(final String code){

        SExceptionInfoBase exceptionInfo = uniqueKeyCheckMap().get(code);

        if(exceptionInfo == null) {

            final Set<Map.Entry<String, SExceptionInfoBase>> entries = uniqueKeyCheckMap().entrySet();

            for (final Map.Entry<String, SExceptionInfoBase> entry : entries)
                if (entry.getValue().getCode().equals(code)) {
                    exceptionInfo = entry.getValue();
                    break;
                }
        }

        return exceptionInfo;
    }

    public void textMappingFromFile(final boolean textMappingFromFile) {
        this.textMappingFromFile = textMappingFromFile;
    }

    public boolean textMappingFromFile() {
        return textMappingFromFile;
    }

    public String codeOnly() {
        return codeOnly;
    }

    /**
     * Returns the live registry itself, not a copy, so changes made through it bypass checkCode.
     */
    public static Map<String, SExceptionInfoBase> uniqueKeyCheckMap() {
        return uniqueKeyCheck;
    }

    /**
     * Returns the stored value without consulting the code system, so it shows a configured
     * override only after protokollSpecificError has run.
     */
    public SExceptionInfo.ProtocolSpecificError getProtocolSpecificError() {
        return protSpecific;
    }

    public CodeObject cob(){
        return cob;
    }
}
