package com.lanbelor.releaseinfo;

import java.util.Date;

/**
 * Stand-in for the maker's release-info library (not available): the release information that a
 * product's AppReleaseInfo supplies.
 */
public abstract class ReleaseInfo {

	public abstract Date getBuildDate();

	public abstract String getBuildHost();

	public abstract String getBuildNumber();

	public abstract String getBuildTimeStamp();

	public abstract String getCompany();

	public abstract String getCopyright();

	public abstract String getHome();

	public abstract String getMail();

	public abstract String getProject();

	public abstract String getVersion();
}
