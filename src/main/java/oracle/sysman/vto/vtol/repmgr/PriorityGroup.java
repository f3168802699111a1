/*
 * Holds a name and a type string, with no setters, for one PriorityGroupDataSource row.
 */
package oracle.sysman.vto.vtol.repmgr;

public class PriorityGroup
{
	private String	m_name;
	private String	m_type;

	public PriorityGroup(String name, String type)
	{
		m_name = name;
		m_type = type;
	}

	public String getName()
	{
		return m_name;
	}

	public String getType()
	{
		return m_type;
	}
}
