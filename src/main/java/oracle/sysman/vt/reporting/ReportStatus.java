/*
 * Carries a file name, a success flag and a failures vector, each stored and returned as given
 * through its getter and setter pair; the flag starts false and the others start null.
 */
package oracle.sysman.vt.reporting;

import java.util.Vector;

public class ReportStatus
{
	public String getFileName()
	{
		return m_fileName;
	}

	public void setFileName(String fileName)
	{
		m_fileName = fileName;
	}

	public boolean getSuccess()
	{
		return m_success;
	}

	public void setSuccess(boolean success)
	{
		m_success = success;
	}

	public Vector getFailures()
	{
		return m_failures;
	}

	public void setFailures(Vector failures)
	{
		m_failures = failures;
	}

	private String m_fileName = null;
	private boolean m_success;
	private Vector m_failures;


}
