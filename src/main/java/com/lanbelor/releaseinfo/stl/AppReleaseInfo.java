/*
 * Holds fixed build and release details in static fields, each exposed through an instance getter.
 * The main method passes the class itself to a JReleaseInfoViewer and asks it either for text
 * output or for its info display, depending on the first argument.
 */
package com.lanbelor.releaseinfo.stl;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Release info held as Java constants. Run with "-t" to print it as text,
 * otherwise it is shown in the viewer.
 */
public class AppReleaseInfo extends ReleaseInfo
{

  private static Date buildDate = new Date(1741475470617l);

  /**
   * Returns the one static Date object itself, so a caller that changes it changes what every
   * later call sees.
   */
  public Date getBuildDate()
  {
    return buildDate;
  }

  private static String project = "STL";

  public String getProject()
  {
    return project;
  }

  private static String buildTimeStamp = "2025-03-08T23:06:59Z";

  public String getBuildTimeStamp()
  {
    return buildTimeStamp;
  }

  private static String copyright = "Example Company";

  public String getCopyright()
  {
    return copyright;
  }

  private static String mail = "office@company.example";

  public String getMail()
  {
    return mail;
  }

  private static String version = "TRUNK-SNAPSHOT";

  public String getVersion()
  {
    return version;
  }

  private static String company = "Example Company";

  public String getCompany()
  {
    return company;
  }

  private static String buildHost = "build-host.example 203.0.113.10";

  public String getBuildHost()
  {
    return buildHost;
  }

  private static String buildNumber = "7343";

  public String getBuildNumber()
  {
    return buildNumber;
  }

  private static String home = "http://www.company.example";

  public String getHome()
  {
    return home;
  }

  /**
   * Only an exact first argument of "-t" selects showText; no arguments or any other first
   * argument fall through to showInfo, and further arguments are ignored.
   */
  public static void main(String[] args) throws Exception
  {
    if (args.length != 0 && args[0].equals("-t"))
    {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showText();
    }
    else
    {
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    }
  }
}
