/*
 * Holds the priority and value strings for one PriorityDataSource row; only the priority can
 * change after construction.
 */
package oracle.sysman.vto.vtol.repmgr;

public class PriorityValue
{
	private String m_priority;
	private String m_value;

	public PriorityValue(String priority, String value)
	{
		m_priority = priority;
		m_value = value;
	}

	public void setPriority(String priority)
	{
		m_priority = priority;
	}

	public String getPriority()
	{
		return m_priority;
	}

	public String getValue()
	{
		return m_value;
	}
}
