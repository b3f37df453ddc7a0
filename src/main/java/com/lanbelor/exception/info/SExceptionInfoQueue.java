/*
 * Defines the error descriptors for queue processing. Each descriptor also carries an HTTP
 * response code that callers read through httpRspCode(). The seven constants use the
 * three-argument constructor, so they get the QUEUE prefix and the default HTTP code of 500. The
 * seven-argument constructor takes client/server, external-returnable and protocol-specific
 * classifications plus an explicit HTTP code, and builds a composite code when the error can be
 * returned externally.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoQueue extends SExceptionInfo
{
    public static final SExceptionInfo ErrorWhileWaitingForQueueThreads =
            new SExceptionInfoQueue(STLLevel.ERROR, "error waiting for queue threads", "00001");

    public static final SExceptionInfo QueueCacheError =
            new SExceptionInfoQueue(STLLevel.ERROR, "SpiritQueue cache error", "00002");

    public static final SExceptionInfo SelectGroupsFailed =
            new SExceptionInfoQueue(STLLevel.ERROR, "failed to select thread groups", "00003");

    public static final SExceptionInfo SqlError =
            new SExceptionInfoQueue(STLLevel.ERROR, "sql error", "00004");

    public static final SExceptionInfo FetchNextOrdersFailed =
            new SExceptionInfoQueue(STLLevel.ERROR, "fetch next orders failed", "00005");

    public static final SExceptionInfo NOForwardType =
            new SExceptionInfoQueue(STLLevel.ERROR, "NO forward type found", "00006");

    public static final SExceptionInfo NOTransactionFoundForOrder =
            new SExceptionInfoQueue(STLLevel.ERROR, "NO transaction found for queue order", "00007");

    /**
     * Stays 500 for descriptors built with the three-argument constructor. Only the seven-argument
     * constructor overwrites it.
     */
    private int httpRspCode = 500;

    protected SExceptionInfoQueue(STLLevel objLevel, String strText, String strCode)
    {
        super(objLevel, strText, ExceptionPrefix.QUEUE, strCode);
    }

    /**
     * Passes ExceptionPrefix.SPOCK as the prefix. With externReturnable YES and strCode 00042, the
     * code handed up is SPOCK, a dot, level.value(), a dot, then 00042. With any other value, the
     * plain strCode is passed.
     */
    protected SExceptionInfoQueue(STLLevel level, String strText, String strCode, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, int httpRspCode)
    {
        super(level,
                strText,
                ExceptionPrefix.SPOCK,
                externReturnable == ExternalReturnable.YES ? ExceptionPrefix.SPOCK + "." + level.value() + "." + strCode : strCode,
                clientServer,
                externReturnable,
                protSpecific);
        // Assigned after the super call. The field initializer of 500 has already run by this
        // point, so this value replaces it.
        this.httpRspCode = httpRspCode;
    }

    public int httpRspCode() { return httpRspCode; }

}
