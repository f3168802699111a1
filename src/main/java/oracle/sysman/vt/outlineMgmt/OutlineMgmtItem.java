package oracle.sysman.vt.outlineMgmt;

/**
 * One row of the outline list: an outline of the outlines object, with its position there as
 * its id.
 */
public class OutlineMgmtItem
{
	/** The position of the outline in the outlines object's list. */
	public int m_id;
	public String m_name;
	public String m_sqlText;
	public boolean m_used;
	public String m_category;
	public String m_creator;
	/** The creation date of the outline. */
	public String m_timestamp;
	public String m_version;

	public OutlineMgmtItem(int id, String name, String sqlText, boolean used, String category,
	                       String creator, String timestamp, String version)
	{
		m_id = id;
		m_name = name;
		m_sqlText = sqlText;
		m_used = used;
		m_category = category;
		m_creator = creator;
		m_timestamp = timestamp;
		m_version = version;
	}
}
