package com.lanbelor.translog.log.processor;

import com.lanbelor.translog.log.obj.STLShouldLog;

/**
 * Used to check if a new log or content obj should commited to processor.
 */
public class PartShouldLog {

    /**
     * The check used for this part.
     */
    private STLShouldLog shouldLog = null;

    /**
     * The check used for the parent.
     */
    private STLShouldLog shouldLogParent = null;

    // Passed to other parts
    private boolean passToNextPart = true;

    /**
     * Constructor.
     *
     * @param shouldLog the check for this part
     * @param shouldLogParent the check for the parent
     * @param passToNextPart if passed to the next part
     */
    public PartShouldLog(STLShouldLog shouldLog, STLShouldLog shouldLogParent, boolean passToNextPart) {
        // Either check may be null, because nothing here rejects it. Callers of shouldLog() or
        // shouldLogParent() must allow for that.
        this.shouldLog = shouldLog;
        this.shouldLogParent = shouldLogParent;
        this.passToNextPart = passToNextPart;
    }

    /**
     * The flag is fixed in the constructor. False means this part is not passed on to the
     * following parts.
     */
    public boolean passToNextPart() {
        return passToNextPart;
    }

    /**
     * @return check used
     */
    public STLShouldLog shouldLog() {
        return shouldLog;
    }

    /**
     * @return check used for the parent
     */
    public STLShouldLog shouldLogParent() {
        return shouldLogParent;
    }
}
