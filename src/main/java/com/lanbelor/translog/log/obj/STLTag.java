/*
 * Defines the named tags that label logged values and keeps every tag constructed in two static
 * registries, one by short key and one by display name. Each constructor goes through init, which
 * rejects a key or display already registered and then stores the new tag in both maps, so keys
 * stay unique among tags and so do displays. The public constants are built during class
 * initialisation, so a clash among them stops the class from loading. Each tag also carries a
 * STLTagType group and an int object type. The type parameter names the STLValue subclass filed
 * under the tag and is used only by cast.
 */
package com.lanbelor.translog.log.obj;

import java.util.HashMap;

public class STLTag< A extends STLValue<?> >
{
	/**
	 * These must stay above the tag constants. Static initialisers run in textual order and each
	 * constant's constructor writes into these maps; declared lower, the maps would still be null
	 * at that point and the constructor would throw NullPointerException.
	 */
	private static final HashMap< String, STLTag<?> > mapKeys     = new HashMap< String, STLTag<?> >();	
	private static final HashMap< String, STLTag<?> > mapDisplays = new HashMap< String, STLTag<?> >();

	/**
	 * Codes returned by getObjectType. The three-argument constructor uses Object_Type_String, and
	 * the four-argument one stores any int without checking it against these two.
	 */
	public final static int Object_Type_String= 0;
	public final static int Object_Type_StringArray= 1;
	
	// ##########################################################################
	//
	//                                   BUFFER
	// 
	// ##########################################################################

	public final static STLTag< STLID >              TAG_ID                 		= new STLTag<STLID>             ( STLTagType.ALL,    "ID", "ID" );

	/**
	 * Tags in the BUFFER group run from here to TAG_BufferID. Every later constant uses METADATA.
	 */
	public final static STLTag< StringValue >        TAG_BufferFlushCount   	= new STLTag<StringValue>       ( STLTagType.BUFFER, "BufferFlushCount", "BFC" );

	public final static STLTag< StringValue >        TAG_Buffer             	= new STLTag<StringValue>       ( STLTagType.BUFFER, "Buffer", "BUF" );

	public final static STLTag< StringValue >        TAG_BufferType         	= new STLTag<StringValue>       ( STLTagType.BUFFER, "BufferType", "BTYP" );

	public final static STLTag< StringValue >        TAG_BufferMainType     	= new STLTag<StringValue>       ( STLTagType.BUFFER, "BufferMainType", "MTYP" );

	public final static STLTag< StringValue >        TAG_ContentDescription 	= new STLTag<StringValue>       ( STLTagType.BUFFER, "ContentDescription", "CDSC" );

	public final static STLTag< STLID >              TAG_Ident              	= new STLTag<STLID>             ( STLTagType.BUFFER, "Ident", "IDE" );
	public final static STLTag< STLID >              TAG_BufferID           	= new STLTag<STLID>             ( STLTagType.BUFFER, "BufferID", "BID" );


	// ##########################################################################
	//
	//                          Metadata - Request/Response
	// 
	// ##########################################################################

	public final static STLTag< StringValue >        TAG_BufferRef            	= new STLTag<StringValue>       ( STLTagType.METADATA, "BufferRef", "BREF", Object_Type_StringArray );
	public final static STLTag< StringValue >        TAG_SubRef               	= new STLTag<StringValue>       ( STLTagType.METADATA, "SubRef", "SREF", Object_Type_StringArray );
	
	public final static STLTag< StringValue >        TAG_Parts              	= new STLTag<StringValue>       ( STLTagType.METADATA, "Parts", "PAR", Object_Type_StringArray );
	public final static STLTag< StringValue >        TAG_PartsTime          	= new STLTag<StringValue>       ( STLTagType.METADATA, "PartsTime", "PTIM", Object_Type_StringArray );


	/**
	 * Keys ERRM, ERRC and ERRMC only share a prefix. Registry lookups use the exact string, so
	 * they do not collide.
	 */
	public final static STLTag< StringValue >        TAG_ERROR_MSG          = new STLTag<StringValue>       ( STLTagType.METADATA, "EerrorMsg",     "ERRM", Object_Type_StringArray );
	public final static STLTag< StringValue >        TAG_ERROR_CODE         = new STLTag<StringValue>       ( STLTagType.METADATA, "EerrorCode",    "ERRC", Object_Type_StringArray );
	public final static STLTag< StringValue >        TAG_ERROR_MSG_CODE     = new STLTag<StringValue>       ( STLTagType.METADATA, "EerrorMsgCode", "ERRMC", Object_Type_StringArray );

	public final static STLTag< STLPatID >           TAG_RQ_SIZE                   = new STLTag<STLPatID>       ( STLTagType.METADATA, "RqSize",      "RQS" );
	public final static STLTag< STLPatID >           TAG_RSP_SIZE                  = new STLTag<STLPatID>       ( STLTagType.METADATA, "RspSize",     "RSPS" );

	/**
	 * Display and key are the same string here. That is allowed because keys and displays are
	 * checked in separate maps, as with TAG_ID and TAG_PRI.
	 */
	public final static STLTag< STLID >              TAG_IDIndex                   = new STLTag<STLID>             ( STLTagType.METADATA, "IDI", "IDI", Object_Type_StringArray );

	public final static STLTag< StringValue >        TAG_ContextID          	   = new STLTag<StringValue>       ( STLTagType.METADATA, "ContextID", "CTXID" );
	public final static STLTag< StringValue >        TAG_ContextRefID          = new STLTag<StringValue>       ( STLTagType.METADATA, "ContextRefID", "CTXRID" );


	public final static STLTag< STLPatID > 			 		 TAG_PatID              	= new STLTag<STLPatID>       		( STLTagType.METADATA, "PatID", "PID", Object_Type_StringArray );


	public final static STLTag< STLHost >            TAG_RspHost   					= new STLTag<STLHost>           		( STLTagType.METADATA, "RspHost", "RHO" );
	public final static STLTag< STLHost >            TAG_InitHost   				= new STLTag<STLHost>           		( STLTagType.METADATA, "InitHost", "IHO" );

	public final static STLTag< STLValue<?> >        TAG_Device             	= new STLTag<STLValue<?> >      		( STLTagType.METADATA, "Device", "DEV" );

	public final static STLTag< STLValue<?> >        TAG_Actor             	 	= new STLTag<STLValue<?> >      		( STLTagType.METADATA, "Actor", "ACT" );
	public final static STLTag< STLActorInstance >   TAG_ActorInstance      	= new STLTag<STLActorInstance > 		( STLTagType.METADATA, "ActorInstance", "ACI" );

	public final static STLTag< STLValue<?> >        TAG_Type             	 	= new STLTag<STLValue<?> >      		( STLTagType.METADATA, "Type", "TYP" );

	public final static STLTag< STLAction >          TAG_Action             	= new STLTag<STLAction >        		( STLTagType.METADATA, "Action", "ACTI" );
	public final static STLTag< STLDuration >        TAG_Duration             = new STLTag<STLDuration >      		( STLTagType.METADATA, "Duration", "DUR" );

	public final static STLTag< STLOrganization > 	 TAG_Organization     		= new STLTag<STLOrganization >  		( STLTagType.METADATA, "Organization", "ORG" );

	public final static STLTag< STLIDNamePair > 	   TAG_User         			= new STLTag<STLIDNamePair >  		  ( STLTagType.METADATA, "User", "USR" );
	public final static STLTag< StringValue >        TAG_UserID             	= new STLTag<StringValue>       		( STLTagType.METADATA, "UserID", "USRID" );
	public final static STLTag< StringValue >        TAG_UserRole         	  = new STLTag<StringValue>       		( STLTagType.METADATA, "UserRole", "USRROLE" );

	public final static STLTag< STLThreadID >        TAG_ThreadID         	= new STLTag<STLThreadID >      		( STLTagType.METADATA, "ThreadID", "TID" );

	public final static STLTag< StringValue >        TAG_TXT_INDEX         	= new STLTag<StringValue >      		( STLTagType.METADATA, "IndexText", "TXTI" );

	public final static STLTag< StringValue >        TAG_LEVEL_VALUE          = new STLTag<StringValue >      		( STLTagType.METADATA, "LevelValue","LV", Object_Type_StringArray );
	public final static STLTag< StringValue >        TAG_LEVEL_NAME         	= new STLTag<StringValue >      		( STLTagType.METADATA, "LevelName", "LN" );

 	public final static STLTag< CreaDate >           TAG_CreaDate         	= new STLTag<CreaDate >         		( STLTagType.METADATA, "CreationDate", "CD" );

	public final static STLTag< STLValue<Long> > 	   TAG_StoreDate      		= new STLTag<STLValue<Long> > 			( STLTagType.METADATA, "StoreDate", "SD" );

	public final static STLTag<StringValue>      			TAG_VersionInfo     		= new STLTag<StringValue>     			( STLTagType.METADATA, "VersionInfo", "VIF" );

	public final static STLTag< StringValue >        	TAG_HV2SndFac         		= new STLTag<StringValue>       ( STLTagType.METADATA, "HV2SndFac", "HSF" );
	public final static STLTag< StringValue >        	TAG_HV2SndApp          		= new STLTag<StringValue>       ( STLTagType.METADATA, "HV2SndApp", "HSA" );
	public final static STLTag< StringValue >         TAG_HV2RecFac          		= new STLTag<StringValue>       ( STLTagType.METADATA, "HV2RecFac", "HRF" );
	public final static STLTag< StringValue >        	TAG_HV2RecApp          		= new STLTag<StringValue>       ( STLTagType.METADATA, "HV2RecApp", "HRA" );
	public final static STLTag< StringValue >        	TAG_HV2MsgType          	= new STLTag<StringValue>       ( STLTagType.METADATA, "HV2MsgType","HMT" );

	public final static STLTag< STLIDNamePair >       TAG_AppServerContainerName= new STLTag<STLIDNamePair >    ( STLTagType.METADATA, "ContainerName","ASC" );
	
	public final static STLTag< STLIDNamePair >       TAG_Tenant   							= new STLTag<STLIDNamePair >    ( STLTagType.METADATA, "Tenant","TEN" );
	public final static STLTag< STLIDNamePair >       TAG_VM        							= new STLTag<STLIDNamePair >    ( STLTagType.METADATA, "VMName","VMN" );
	public final static STLTag< STLIDNamePair >       TAG_STAGE  									= new STLTag<STLIDNamePair >    ( STLTagType.METADATA, "Stage", "STA" );

	public final static STLTag<StringValue>           TAG_XdsClassCode   					= new STLTag<StringValue>       ( STLTagType.METADATA, "XdsClassCode", "XCC" );

	/**
	 * The display string includes a trailing space, and mapDisplays matches display strings
	 * exactly, so a lookup by display must include it.
	 */
	public final static STLTag<StringValue>           TAG_LogClassification    		= new STLTag<StringValue>       ( STLTagType.METADATA, "LogClassification ", "TLTYP", Object_Type_StringArray );

	public final static STLTag<STLValue<Long> >       TAG_MessageDateTime    			= new STLTag<STLValue<Long> >		( STLTagType.METADATA, "MsgDateTime", "MD" );

	public final static STLTag<StringValue>           TAG_PatMRG  				 				= new STLTag<StringValue>       ( STLTagType.METADATA, "MergeInformation", "MRG", Object_Type_StringArray );

	// ##########################################################################
	//
	//                                      Defines MPI 
	// 
	// ##########################################################################
	
  public final static STLTag<StringValue>           TAG_PRI     						  = new STLTag<StringValue>  ( STLTagType.METADATA, "PRI", "PRI" );
  public final static STLTag<StringValue>           TAG_SOO                   = new STLTag<StringValue>  ( STLTagType.METADATA, "SOO", "SOO" );
  public final static STLTag<StringValue>           TAG_SOOD                  = new STLTag<StringValue>  ( STLTagType.METADATA, "SOOD","SOOD" );
  public final static STLTag<StringValue>           TAG_DocumentType          = new STLTag<StringValue>  ( STLTagType.METADATA, "DocType","DTC" );
  public final static STLTag<StringValue>           TAG_NZID             		  = new STLTag<StringValue>  ( STLTagType.METADATA, "NZID","NZID" );
  public final static STLTag<StringValue>           TAG_DOCID             		= new STLTag<StringValue>  ( STLTagType.METADATA, "DocID", "DOC" );
  public final static STLTag<StringValue>           TAG_DOCIDRPLC             = new STLTag<StringValue>  ( STLTagType.METADATA, "DocIDRPLC", "DOCR" );

  public final static STLTag<StringValue>           TAG_ORGID             		= new STLTag<StringValue>  ( STLTagType.METADATA, "OrganizationID", "ORGID" );

  /**
   * Key and display are identical and written in full. This is allowed because the two registries
   * are checked separately.
   */
  public final static STLTag<LongValue>             TAG_LINKGROUPCOUNT        = new STLTag<LongValue>    ( STLTagType.METADATA, "LinkGroupCount", "LinkGroupCount" );
  public final static STLTag<LongValue>             TAG_PATIENTCOUNT          = new STLTag<LongValue>    ( STLTagType.METADATA, "PatientCount", "PatientCount" );

	// ##########################################################################
	//
	//                                      Defines IHE 
	// 
	// ##########################################################################
	
  public final static STLTag<StringValue>           TAG_QueryDomain           = new STLTag<StringValue>  ( STLTagType.METADATA, "Query Domain","QDOM" );
  /**
   * Displays in this group contain spaces and are stored in mapDisplays unchanged.
   */
  public final static STLTag<StringValue>           TAG_SubAction             = new STLTag<StringValue>  ( STLTagType.METADATA, "Sub Action","SACT" );

	// ##########################################################################
	//
	//                                      DCM
	// 
	// ##########################################################################

	public final static STLTag<StringValue>           TAG_CalledAET             = new STLTag<StringValue>  ( STLTagType.METADATA, "DCMCalledAET", "cldAET" );
	/**
	 * Keys here are mixed case, and HashMap lookups are case-sensitive, so a differently cased
	 * string counts as a separate key.
	 */
	public final static STLTag<StringValue>           TAG_CallingAET            = new STLTag<StringValue>  ( STLTagType.METADATA, "DCMCallingAET", "clgAET" );
	public final static STLTag<StringValue>           TAG_MoveAET               = new STLTag<StringValue>  ( STLTagType.METADATA, "DCMMoveAET", "movAET" );

  public final static STLTag<StringValue>           TAG_MsgRspTo              = new STLTag<StringValue>  ( STLTagType.METADATA, "MsgRspTo","MSGRSPT" );


	// ##########################################################################
	//
	//                           APPLICATION SPECIFIC EXTENSION
	// 
	// ##########################################################################

	public final static STLTag<StringValue>           TAG_APP_SPECIFIC_INFO     = new STLTag<StringValue>  ( STLTagType.METADATA, "AppSpecificInfo","ASINFO", Object_Type_StringArray );




	/**
	 * Instance initialisers run before the constructor body, so init overwrites all four of these
	 * defaults.
	 */
	private String  display       = null;
	private String  key           = null;
	private STLTagType tagType    = null;
	private int 	objectType 	   = Object_Type_String;
	
	public STLTag( STLTagType tagType, String display, String key )
	{
		init( tagType, display, key, Object_Type_String );
	}

	public STLTag( STLTagType tagType, String display, String key, int objectType )
	{
		init( tagType, display, key, objectType );
	}
	private void init( STLTagType tagType, String display, String key, int objectType )
	{
		// The key is checked first, so a tag clashing on both key and display reports only the
		// key. For example, a second tag with key BUF throws with a message ending in stored
		// :[Buffer:BUF].
		if( mapKeys.containsKey( key ) )
		{
			throw new IllegalArgumentException( "STLTag key duplication :" + key + ", stored :" +  mapKeys.get( key ));
		}
		if( mapDisplays.containsKey( display ) )
		{
			throw new IllegalArgumentException( "STLTag display duplication :" + display + ", stored :" +  mapDisplays.get( display ) );
		}
		
		// Fields are set and the tag is registered only after both checks pass, so a rejected tag
		// leaves both registries unchanged.
		this.objectType = objectType;
		this.tagType = tagType;
		this.display = display;
		this.key = key;
		
		// The tag is registered before its constructor returns, so the maps keep it even if the
		// caller discards the reference. This class never removes entries.
		mapKeys.put    ( key, this );
		mapDisplays.put( display, this );
	}
	
	public String display(){ return display; }
	
	public String key(){ return key;}

	/**
	 * The cast is unchecked; because of erasure nothing is verified here. A value of the wrong
	 * subclass passes through, and a ClassCastException appears only where the caller uses the
	 * result as A.
	 */
	public A cast( STLValue<?> val )
	{
		return (A) val;
	}
	
	public String toString( )
	{
		// For example, TAG_Buffer prints [Buffer:BUF]. The same text appears in the duplicate
		// messages thrown by init.
		return "[" + display + ":" + key + "]";
	}
	
	/**
	 * Returns the live registry, not a copy. Entries a caller puts or removes change which keys
	 * later constructors treat as taken.
	 */
	public static HashMap< String, STLTag<?> > getMapkeys()
	{
		return mapKeys;
	}

	public static HashMap< String, STLTag<?> > getMapdisplays()
	{
		return mapDisplays;
	}
	/**
	 * Returns BUFFER, METADATA or ALL as passed in. Among the constants here, only TAG_ID uses
	 * ALL.
	 */
	public STLTagType getTagType( )
	{
		return tagType;
	}
	
	/**
	 * Returns Object_Type_StringArray for tags such as TAG_Parts and TAG_PatID. Otherwise it
	 * returns Object_Type_String, unless a caller passed another int.
	 */
	public int getObjectType()
	{
		return objectType;
	}
}
