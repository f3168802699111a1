/*
 * Connects the table element panel to its VersionTableElementInfo. init creates the info object;
 * setStateFromInfo loads the option, the version list and the orientation into the panel and then
 * reruns the panel's init; setStateToInfo writes the option and orientation back. The SQL text for
 * each version does not pass through here, because the panel writes it into the info object
 * directly. Orientation codes 1 and 2 map to two message strings, one for each combo entry.
 */
package oracle.sysman.vt.reporting.element.database;

import java.util.Vector;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;

public class VersionTableElementDisplay extends BaseElementDisplay
{
	public VersionTableElementDisplay()
	{
		super();
		// Building the panel does not read the info object, because its version list starts empty.
		m_display    = new TableElementPanel(this);
	}

	public void init()
	{
		m_elementInfo = new VersionTableElementInfo();
	}
	

	public boolean isExitAllowed()
	{
		return true;
	}

	public void destroy()
	{}

	protected void setStateToInfo()
	{
		TableElementPanel comp = (TableElementPanel)m_display;
		
		((VersionTableElementInfo)m_elementInfo).setSelectedOption(comp.getSelectedOption());

		String type = comp.m_orientationType.getSelectedItem ();
		((VersionTableElementInfo)m_elementInfo).setOrientation(getInternalOrientationType (type));
	
	}

	protected void setStateFromInfo()
	{
		TableElementPanel comp = (TableElementPanel) m_display;
		
		comp.setSelectedOption(((VersionTableElementInfo)m_elementInfo).getSelectedOption());
		VersionSQLElementSortedList list = ((VersionTableElementInfo)m_elementInfo).getVersionSQLElementSortedList();
		
		int size = list.size();
		// Walks backwards and appends, so the panel shows the elements in the reverse of their
		// sorted-list order.
		for (int i=size-1; i>=0; --i)
		{
			VersionSQLElement sqlElem = (VersionSQLElement) list.elementAt(i);
			comp.addItem(sqlElem.m_version);
		}

		int orientation = ((VersionTableElementInfo)m_elementInfo).getOrientation();
  		String res = getUserVisibleOrientationType(orientation);
   		comp.m_orientationType.select (res);

		// Rerun so the editor and option controls match the reloaded list and checkbox.
		comp.init();	
	}

	public void setEnabled (boolean enabled)
	{
		((TableElementPanel)m_display).setEnabled(enabled);
	}

	/**
	 * Codes other than 1 and 2 give null.
	 */
	private String getUserVisibleOrientationType(int type)
	{
    	String msgName = null;
		if (type == 1)
		{
			msgName = "4059";
		}
		else if (type == 2)
		{
			msgName = "4060";
		}
	
		if (msgName != null)
		{
			return m_messageBundle.getMessage(msgName, false);
		}
		else 
		{
			return null;
		}
	}

	/**
	 * Text that matches neither message falls back to 2, the same code as the 4060 message.
	 */
	private int getInternalOrientationType(String userType)
	{
	    int type = 2;
	    if (userType.equalsIgnoreCase(m_messageBundle.getMessage("4059", false)))
	    {
      	type = 1;
	    }
	    else if (userType.equalsIgnoreCase(m_messageBundle.getMessage("4060", false)))
	    {
      	type = 2;
	    }
	    return type;
    }

	/**
	 * Adds one message for each version whose SQL is null or blank, so two empty versions give the
	 * same message twice; an empty vector means every version has SQL.
	 */
	public Vector validate ()
	{
		Vector msgData = new Vector();
		VersionSQLElementSortedList list = ((VersionTableElementInfo)m_elementInfo).getVersionSQLElementSortedList ();
		int len = list.size();
		VersionSQLElement sqlElement;
		for (int i=0; i<len; ++i)
		{
			sqlElement = (VersionSQLElement) list.elementAt (i);
			if (sqlElement.m_sqlText == null || sqlElement.m_sqlText.trim().length() == 0)
				msgData.addElement (m_messageBundle.getMessage ("6007", false));
		}

		return msgData;
	}	

	public VersionTableElementInfo getVersionTableElementInfo()
	{
		return (VersionTableElementInfo)m_elementInfo;
	}
	
}
