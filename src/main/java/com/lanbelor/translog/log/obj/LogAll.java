package com.lanbelor.translog.log.obj;

/**
 * All level: sends the message on like trace.
 */
class LogAll extends LogTrace
{
}
