/*
 * Decides whether a message at a given STLLevel passes two thresholds that are held separately:
 * one for the log entry itself and one for its content. Every check compares numbers from value()
 * and passes when the threshold's number is at least the requested level's. The per-level helpers
 * are fixed calls into shouldLog, shouldLogContent or shouldLogOverall. The Overall checks pass if
 * either threshold passes. Both thresholds can be replaced later through the setters, or set to
 * ALL together by setErrorCallBackLevels.
 */
package com.lanbelor.translog.log.obj;

public class STLShouldLog
{
  /**
   * Stays null if the constructor was given null, and every check that reads it then throws
   * NullPointerException.
   */
  private STLLevel usedLevel = null;
  private STLLevel usedLevelContent = null;

  public STLShouldLog( STLLevel level )
  {
    usedLevel = level;
    // The one-argument form uses the same level for content, so both kinds of check agree until
    // setLevel or setLevelContent changes one of them.
    usedLevelContent = level;
  }
  public STLShouldLog( STLLevel level, STLLevel usedLevelContent )
  {
    usedLevel = level;
    this.usedLevelContent = usedLevelContent;
  }

  // ##########################################################################
  // Level Checks
  // ##########################################################################
  public boolean shouldLog( STLLevel level )
  {
    // Passes on equal or higher threshold values. For example, a threshold with value 5 accepts
    // levels with values 5 or lower and rejects 6.
    return ( usedLevel.value() >= level.value( ) );
  }
  public boolean trace( )
  {
    return shouldLog( STLLevel.TRACE );
  }
  public boolean debug( )
  {
    return shouldLog( STLLevel.DEBUG );
  }
  public boolean info( )
  {
    return shouldLog( STLLevel.INFO );
  }
  public boolean notice( )
  {
    return shouldLog( STLLevel.NOTICE );
  }
  public boolean warn( )
  {
    return shouldLog( STLLevel.WARN );
  }
  public boolean error( )
  {
    return shouldLog( STLLevel.ERROR );
  }
  public boolean critical( )
  {
    return shouldLog( STLLevel.CRITICAL );
  }
  public boolean alert( )
  {
    return shouldLog( STLLevel.ALERT );
  }
  public boolean emergency( )
  {
    return shouldLog( STLLevel.EMERGENCY );
  }

  // ##########################################################################
  // Content Level Checks
  // ##########################################################################
  public boolean shouldLogContent( STLLevel level )
  {
    return ( usedLevelContent.value() >= level.value( ) );
  }
  public boolean shouldLogContent( STLLevel level, STLLevel forcedUsedLevelContent )
  {
  	// A non-null forced level replaces the stored content threshold for this call only. With null,
  	// the result is the same as the one-argument form.
  	if( forcedUsedLevelContent != null )
  	{
    	return ( forcedUsedLevelContent.value() >= level.value( ) );
  	}	
    return ( usedLevelContent.value() >= level.value( ) );
  }
  public boolean traceContent( )
  {
    return shouldLogContent( STLLevel.TRACE );
  }
  public boolean debugContent( )
  {
    return shouldLogContent( STLLevel.DEBUG );
  }
  public boolean infoContent( )
  {
    return shouldLogContent( STLLevel.INFO );
  }
  public boolean noticeContent( )
  {
    return shouldLogContent( STLLevel.NOTICE );
  }
  public boolean warnContent( )
  {
    return shouldLogContent( STLLevel.WARN );
  }
  public boolean errorContent( )
  {
    return shouldLogContent( STLLevel.ERROR );
  }
  public boolean criticalContent( )
  {
    return shouldLogContent( STLLevel.CRITICAL );
  }
  public boolean alertContent( )
  {
    return shouldLogContent( STLLevel.ALERT );
  }
  public boolean emergencyContent( )
  {
    return shouldLogContent( STLLevel.EMERGENCY );
  }

  // ##########################################################################
  // Overall Level Checks (bigger one of both)
  // ##########################################################################
  public boolean shouldLogOverall( STLLevel level )
  {
    // True when either threshold passes, which is the same as comparing against the larger of the
    // two, as getLevelOverall returns it.
    return ( usedLevel.value() >= level.value( ) || usedLevelContent.value() >= level.value( ) );
  }
  public boolean traceOverall( )
  {
    return shouldLogOverall( STLLevel.TRACE );
  }
  public boolean debugOverall( )
  {
    return shouldLogOverall( STLLevel.DEBUG );
  }
  public boolean infoOverall( )
  {
    return shouldLogOverall( STLLevel.INFO );
  }
  public boolean noticeOverall( )
  {
    return shouldLogOverall( STLLevel.NOTICE );
  }
  public boolean warnOverall( )
  {
    return shouldLogOverall( STLLevel.WARN );
  }
  public boolean errorOverall( )
  {
    return shouldLogOverall( STLLevel.ERROR );
  }
  public boolean criticalOverall( )
  {
    return shouldLogOverall( STLLevel.CRITICAL );
  }
  public boolean alertOverall( )
  {
    return shouldLogOverall( STLLevel.ALERT );
  }
  public boolean emergencyOverall( )
  {
    return shouldLogOverall( STLLevel.EMERGENCY );
  }

  public STLLevel getLevel( )
  {
    return usedLevel;
  }

  public STLLevel getLevelContent( )
  {
    return usedLevelContent;
  }

  /**
   * Overwrites both thresholds with ALL, and nothing in this class restores the earlier levels.
   */
  public void setErrorCallBackLevels()
  {
    usedLevel        = STLLevel.ALL;
    usedLevelContent = STLLevel.ALL;
  }

  public STLLevel getLevelOverall( )
  {
  	// The comparison is strict, so when the values are equal the content level is returned.
  	if( usedLevel.value() > usedLevelContent.value() )
  	{
  		return usedLevel;
  	}
    return usedLevelContent;
  }
  public String toString( )
  {
    // Prints the entry level, then a slash, then the content level, each through its own toString.
    return usedLevel +"/"+ usedLevelContent;
  }

  public void setLevel( STLLevel usedLevel )
  {
    this.usedLevel = usedLevel;
  }

  public void setLevelContent( STLLevel usedLevelContent )
  {
    this.usedLevelContent = usedLevelContent;
  }
}
