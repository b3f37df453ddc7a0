/*
 * Holds a fixed set of cache error descriptors as shared static instances. Each is built with
 * ERROR level, the CACHE prefix and a sequential five-digit code from 00001 to 00009. The
 * instances come into being when the class is initialised, and the empty init() can force that.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoCache extends SExceptionInfo
{

	/**
	 * Public, unlike the DTO and DICOM variants, and the caller picks the prefix, though every
	 * constant below still passes ExceptionPrefix.CACHE.
	 */
	public SExceptionInfoCache(STLLevel level, String text, ExceptionPrefix prefix,String code)
	{
		super(level, text, prefix,code);
	}

	public static final SExceptionInfo CacheEntryKeyAndKeysAreNull = new SExceptionInfoCache(STLLevel.ERROR, 
					"The key and the keys method of the passed cache entry returned null", ExceptionPrefix.CACHE,"00001");
	
	public static final SExceptionInfo NotNullAbleCacheEntryNotFoundWithKey = new SExceptionInfoCache(STLLevel.ERROR, 
					"NOT null able cache entry not found with key", ExceptionPrefix.CACHE,"00002");

	public static final SExceptionInfo CacheServiceNotStarted = new SExceptionInfoCache(STLLevel.ERROR, 
					"Cache service not started", ExceptionPrefix.CACHE,"00003");
	
 	public static final SExceptionInfo UnableToInsertCacheEntryToDb = new SExceptionInfoCache(STLLevel.ERROR, 
					"Unable to insert the cache entry to the database", ExceptionPrefix.CACHE,"00004");
 	
 	public static final SExceptionInfo UnableToSelectCountForCacheEntryTable = new SExceptionInfoCache(STLLevel.ERROR, 
					"Unable to select count for cache entry table", ExceptionPrefix.CACHE,"00005");
 	
 	public static final SExceptionInfo UnableToSelectCacheEntries = new SExceptionInfoCache(STLLevel.ERROR, 
					"Unable to select cache entries", ExceptionPrefix.CACHE,"00006");

 	public static final SExceptionInfo UnableToDeleteCacheEntryTable = new SExceptionInfoCache(STLLevel.ERROR, 
					"Unable to delete cache entry table", ExceptionPrefix.CACHE,"00007");
 	
 	public static final SExceptionInfo UnableToRemoveCacheEntryFromDb = new SExceptionInfoCache(STLLevel.ERROR, 
					"Unable to remove cache entry from database", ExceptionPrefix.CACHE,"00008");
 	
 	public static final SExceptionInfo WrongCacheValueWhileAliveCheck = new SExceptionInfoCache(STLLevel.ERROR, 
					"Received wrong cache value while alive check", ExceptionPrefix.CACHE,"00009");
 	
	
	/**
	 * The body is empty, but invoking a static method makes the JVM initialise the class. That
	 * runs the field initialisers above in textual order, so a call creates all nine constants up
	 * front.
	 */
	public static void init(){
		
	}
}
