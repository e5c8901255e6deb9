/*
 * Wraps each workspace message in an Eclipse Status tagged with the plug-in id "com.ez.workspace"
 * and hands it to LogUtil.displayErrorMessage with false as the second argument. ok, debug and
 * info first check the matching public static flag, while warn and err have no flag and always
 * log.
 */
package com.ez.workspace.utils;

import com.ez.internal.utils.LogUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A methods utility class for logging Workspace messages
 */
public class WorkspaceLogUtil
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\u00a9 Copyright Example Corp.\n\n";

  /** debug messages enabled */
  public static boolean DEBUG = true;
  /** ok messages enabled */
  public static boolean OK = true;
  /** info messages enabled */
  public static boolean INFO = true;

  public static void log(int severity, int code, String message, Throwable t)
  {
    Status s = new Status(severity, "com.ez.workspace", code, message, t);
    LogUtil.displayErrorMessage(s, false);
  }

  public static void ok(String message)
  {
    if (OK)
    {
      log(IStatus.OK, IStatus.OK, message, null);
    }
  }

  public static void debug(String message)
  {
    if (DEBUG)
    {
      // debug reuses IStatus.INFO for both severity and code.
      log(IStatus.INFO, IStatus.INFO, message, null);
    }
  }

  public static void info(String message)
  {
    if (INFO)
    {
      // info shares debug's severity but passes the fixed code 2, so only the code tells the two
      // apart in a log entry.
      log(IStatus.INFO, 2, message, null);
    }
  }

  public static void warn(String message, Throwable t)
  {
    log(IStatus.WARNING, 3, message, t);
  }

  public static void err(String message, Throwable t)
  {
    log(IStatus.ERROR, 4, message, t);
  }
}
