/*
 * Holds a callback's numeric status and optional error text, where status zero means success.
 * setLineCount must come before setLineText because it creates the error object that receives the
 * lines.
 */
package oracle.sysman.vtd;

public class VtdCallbackStatus
{
	/**
	 * Error Object
	 */
	VtdError m_error;

	/**
	 * Error Status
	 */
	int m_status;

	/**
	 * Constructor
	 */
	VtdCallbackStatus()
	{
	}

	public void setStatus( Integer status )
	{
		m_status = status.intValue();
	}

	public boolean isSuccessful()
	{
		return m_status == 0 ? true:false;
	}

	public void setLineCount(Integer count)
	{
		m_error = new VtdError();
		m_error.setLineCount(count.intValue());
	}

	public void setLineText(String text)
	{
		m_error.addTextLine(text);
	}

	public String getStatusText()
	{
		if (null != m_error)
			return m_error.toString();
		else
			return "";
	}
}
