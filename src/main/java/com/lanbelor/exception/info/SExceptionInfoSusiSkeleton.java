/*
 * Defines exception descriptors for the skeleton, each carrying fault side, returnability and
 * protocol flags plus an optional link to a descriptor that may be returned externally in its
 * place; getExternalReturnableInfo follows that link or falls back to the default.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoSusiSkeleton extends SExceptionInfoBase {
	
	//private fields
	//this is an exception info class for SusiSkeleton: the last constructor value links to the externally returnable info

	private SExceptionInfoSusiSkeleton  externalReturnableInfo;

	 /**
	  * Must stay declared first, because the next constant passes it as its link and static fields
	  * initialise in textual order; its own link is null, so it resolves to itself.
	  */
	 public static final SExceptionInfoSusiSkeleton SKELETON_DEFAULT_EXCEPTION   = new SExceptionInfoSusiSkeleton(STLLevel.ERROR,"a default error occured in the Skeleton","SkeletonDefaultError",
			 SExceptionInfo.ClientServerFault.SERVER, 
	         SExceptionInfo.ExternalReturnable.YES, 
	         SExceptionInfo.ProtocolSpecificError.NO,
	         null);
	 
	 public static final SExceptionInfoSusiSkeleton SKELETON_FOUND_INTERRUPT_TOKEN   = new SExceptionInfoSusiSkeleton(STLLevel.ERROR,"there was a toke found in the request which ends the transaction","00001",
			 SExceptionInfo.ClientServerFault.SERVER, 
	         SExceptionInfo.ExternalReturnable.NO, 
	         SExceptionInfo.ProtocolSpecificError.NO,
	         SKELETON_DEFAULT_EXCEPTION);	

	 

	@Override
	protected SExceptionInfoBase getExternalReturnableInfo() {
		// Example: SKELETON_FOUND_INTERRUPT_TOKEN is marked not externally returnable and links
		// here, so this returns SKELETON_DEFAULT_EXCEPTION, which is marked returnable.
		if(null != externalReturnableInfo){
			return externalReturnableInfo;
		}
		else{
			return SKELETON_DEFAULT_EXCEPTION;
		}

	}
	
   protected SExceptionInfoSusiSkeleton(STLLevel level, String text, String code, SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable, SExceptionInfo.ProtocolSpecificError protSpecific, SExceptionInfoSusiSkeleton externalReturnableInfo) {
	      // The prefix is always UNKNOWN for this class, whatever the caller passes.
	      super(level, text, ExceptionPrefix.UNKNOWN, code, clientServer, externReturnable, protSpecific);
	      this.externalReturnableInfo = externalReturnableInfo;
	      
	      }
}
