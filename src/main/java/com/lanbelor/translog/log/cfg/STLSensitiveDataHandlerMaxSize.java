/*
 * Limits logged byte content to a configured size: removeSensitiveData only logs and defers to the
 * parent handler, while clearBytes cuts any buffer longer than maxSizeBytes down to its first
 * maxSizeBytes bytes and reports how many were dropped.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.translog.log.msg.STL;

import java.io.ByteArrayOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class STLSensitiveDataHandlerMaxSize
        extends STLSensitiveDataHandler {
    private static Logger LOGGER = LogManager.getLogger(STLSensitiveDataHandlerMaxSize.class);

    private static final long serialVersionUID = -4068444949353475617L;

    /**
     * Upper bound in bytes; a source of exactly this length is kept untouched.
     */
    protected int maxSizeBytes;

    public STLSensitiveDataHandlerMaxSize(int maxSizeBytes) {
        this.maxSizeBytes=maxSizeBytes;
    }

    @Override
    public SensitiveDataRemovedRsp removeSensitiveData(byte[] source, STL l) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug((l != null) ? ("STLSensitiveDataHandlerMaxSize for STL: '" + l + "' with CreatinDate '" + l.getCreaDate() + "'") : "NULL");
        }

        return super.removeSensitiveData(source, l);
    }

    @Override
    public SensitiveDataRemovedRsp clearBytes(byte[] source) {
        int lengthRemoved = 0;
        byte[] newBytes = null;

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("source.length: " + ((source != null) ? source.length : null));
            LOGGER.debug("maxSizeBytes: " + maxSizeBytes);
        }

        // Null or short enough input skips trimming, so the response carries zero removed and null
        // bytes rather than a copy; a negative limit would make the write below throw.
        if ((source != null) && (source.length > maxSizeBytes)) {
            LOGGER.warn("STLSensitiveDataHandlerMaxSize: BufferContent exceeds configured MaxSizeBytes '" + source.length
                    + "/" + maxSizeBytes + "' bytes -> trim to MaxSizeBytes");

            ByteArrayOutputStream outNew = new ByteArrayOutputStream();
            outNew.write(source, 0, maxSizeBytes);

            newBytes = outNew.toByteArray();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("newBytes.length: " + newBytes.length);
            }

            // Example: 150 bytes with a limit of 100 keeps 100 and reports 50 removed.
            lengthRemoved = source.length - newBytes.length;
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("lengthRemoved: " + lengthRemoved);
        }
        return new SensitiveDataRemovedRsp(lengthRemoved, newBytes);
    }
}
