/*
 * Shows a user's privileges as seven checkboxes, filled from and written back to the user client
 * object as one comma-separated string. onCreatePage must run before initializePage, which sets
 * state on the checkboxes it creates. initializePage tests the privilege string for each name, and
 * updateObject rebuilds the string through privsToString, but only when the page is displayed. The
 * FULL box governs the five indented boxes below it: checking it checks and locks them, and
 * clearing it unlocks them. Any checkbox change marks the page modified.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class UserPrivPropertyPage extends PropertyPage implements ItemListener
{
	private Vector m_privs=new Vector();
	private UserClientObject	m_obj;
	private LWCheckbox m_profileAccess;
	private LWCheckbox m_full;
	private LWCheckbox m_read;
	private LWCheckbox m_writeup;
	private LWCheckbox m_writedown;
	private LWCheckbox m_writeacross;
	private LWCheckbox m_compaccess;
	private static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	public UserPrivPropertyPage(ClientObject oCustObject)
	{
		super("");
		m_obj = (UserClientObject) oCustObject;
		// The bundle is static and shared by every instance, so each constructor sets its package
		// again before looking up the title.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1720", false));
	}

	// This creates the page elements
	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
	
		GridBagConstraints constraints = new GridBagConstraints();
		m_profileAccess = new LWCheckbox("PROFILE_ACCESS");
		m_profileAccess.setToolTipValue(m_msgBundle.getMessage("1730", false));
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		// With weighty 0.1 against 1.0 on the other rows, this row gets a tenth of the spare
		// height that each other row gets.
		constraints.weighty = 0.1;
		constraints.insets = new Insets(0,0,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_profileAccess, constraints);
		this.add(m_profileAccess);
		m_profileAccess.addItemListener(this);

		GridBagConstraints constraints1 = new GridBagConstraints();
		m_full = new LWCheckbox("FULL");
		m_full.setToolTipValue(m_msgBundle.getMessage("1740", false));
		constraints1.fill = GridBagConstraints.BOTH;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.weightx = 0.0;
		constraints1.weighty = 1.0;
		constraints1.insets = new Insets(0,0,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_full, constraints1);
		this.add(m_full);
		m_full.addItemListener(this);

		GridBagConstraints constraints2 = new GridBagConstraints();
		m_read = new LWCheckbox("READ");
		m_read.setToolTipValue(m_msgBundle.getMessage("1750", false));
		constraints2.fill = GridBagConstraints.BOTH;
		constraints2.gridx = 0;
		constraints2.gridy = 2;
		constraints2.weightx = 0.0;
		constraints2.weighty = 1.0;
		// The left inset of 15, repeated on the next four boxes, indents READ through COMPACCESS
		// under FULL, which covers them.
		constraints2.insets = new Insets(0,15,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_read, constraints2);
		this.add(m_read);
		m_read.addItemListener(this);
		
		GridBagConstraints constraints3 = new GridBagConstraints();
		m_writeup = new LWCheckbox("WRITEUP");
		m_writeup.setToolTipValue(m_msgBundle.getMessage("1770", false));
		constraints3.fill = GridBagConstraints.BOTH;
		constraints3.gridx = 0;
		constraints3.gridy = 3;
		constraints3.weightx = 0.0;
		constraints3.weighty = 1.0;
		constraints3.insets = new Insets(0,15,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_writeup, constraints3);
		this.add(m_writeup);
		m_writeup.addItemListener(this);
		
		GridBagConstraints constraints4 = new GridBagConstraints();
		m_writedown = new LWCheckbox("WRITEDOWN");
		m_writedown.setToolTipValue(m_msgBundle.getMessage("1780", false));
		constraints4.fill = GridBagConstraints.BOTH;
		constraints4.gridx = 0;
		constraints4.gridy = 4;
		constraints4.weightx = 0.0;
		constraints4.weighty = 1.0;
		constraints4.insets = new Insets(0,15,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_writedown, constraints4);
		this.add(m_writedown);
		m_writedown.addItemListener(this);

		GridBagConstraints constraints5 = new GridBagConstraints();
		m_writeacross = new LWCheckbox("WRITEACROSS");
		m_writeacross.setToolTipValue(m_msgBundle.getMessage("1790", false));
		constraints5.fill = GridBagConstraints.BOTH;
		constraints5.gridx = 0;
		constraints5.gridy = 5;
		constraints5.weightx = 0.0;
		constraints5.weighty = 1.0;
		constraints5.insets = new Insets(0,15,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_writeacross, constraints5);
		this.add(m_writeacross);
		m_writeacross.addItemListener(this);

		GridBagConstraints constraints6 = new GridBagConstraints();
		m_compaccess = new LWCheckbox("COMPACCESS");
		m_compaccess.setToolTipValue(m_msgBundle.getMessage("1800", false));
		constraints6.fill = GridBagConstraints.BOTH;
		constraints6.gridx = 0;
		constraints6.gridy = 6;
		constraints6.weightx = 0.0;
		constraints6.weighty = 1.0;
		constraints6.insets = new Insets(0,15,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(m_compaccess, constraints6);
		this.add(m_compaccess);
		m_compaccess.addItemListener(this);
	}
	// This is called when the initializePage event occurs
	protected void initializePage()
	{
		// set the check boxes from the current privileges
		String privs=m_obj.getPrivileges();
		// Each name is matched anywhere in the string rather than as a whole comma-separated
		// token; a null string leaves every box unchecked. For example, "PROFILE_ACCESS,READ"
		// checks PROFILE_ACCESS and READ and clears the rest.
		m_profileAccess.setState(isSubString(privs,"PROFILE_ACCESS"));
		// FULL forces the five covered boxes on and disabled whatever the string says about them,
		// the same state that itemStateChanged sets when FULL is checked.
		if (isSubString(privs,"FULL"))
		{
			m_full.setState(true);
			m_read.setState(true);
			m_read.setEnabled(false);
			m_writeup.setState(true);
			m_writeup.setEnabled(false);
			m_writedown.setState(true);
			m_writedown.setEnabled(false);
			m_writeacross.setState(true);
			m_writeacross.setEnabled(false);
			m_compaccess.setState(true);
			m_compaccess.setEnabled(false);
		}
		else
		{
			m_read.setState(isSubString(privs,"READ"));
			m_writeup.setState(isSubString(privs,"WRITEUP"));
			m_writedown.setState(isSubString(privs,"WRITEDOWN"));
			m_writeacross.setState(isSubString(privs,"WRITEACROSS"));
			m_compaccess.setState(isSubString(privs,"COMPACCESS"));
		}
		
	}
	public void itemStateChanged(ItemEvent event)
	{
		if (event.getSource() == m_full)
		{
			if (m_full.getState())
			{
				m_read.setState(true);
				m_read.setEnabled(false);
				m_writeup.setState(true);
				m_writeup.setEnabled(false);
				m_writedown.setState(true);
				m_writedown.setEnabled(false);
				m_writeacross.setState(true);
				m_writeacross.setEnabled(false);
				m_compaccess.setState(true);
				m_compaccess.setEnabled(false);
			}
			else
			{
				// Clearing FULL only unlocks the covered boxes; they stay checked until the user
				// clears each one.
				m_read.setEnabled(true);
				m_writeup.setEnabled(true);
				m_writedown.setEnabled(true);
				m_writeacross.setEnabled(true);
				m_compaccess.setEnabled(true);
			}
		}
		// This runs for every box, including FULL and PROFILE_ACCESS, not only when FULL changes.
		setModified(true);
	}
	/**
	 * Tries regionMatches at each start index and returns true at the first match, so
	 * "READ,WRITEUP" finds "WRITEUP" at index 5. A null or empty main string gives false.
	 */
	private boolean isSubString(String mainString,String subString)
	{
		boolean retVal=false;
		if (mainString!=null)
		{
			for (int index=0; index<mainString.length(); index++)
			{
				retVal = mainString.regionMatches(index,subString,0,subString.length());
				if (retVal) return retVal;
			}
		}
		return retVal;  
	}	
	/**
	 * Joins the names of the checked boxes with commas in the fixed order shown, adding a comma
	 * only once a name is already present. It returns null, not an empty string, when no box is
	 * checked. After FULL is checked on this page, the covered boxes are checked too, so the
	 * result is "FULL,READ,WRITEUP,WRITEDOWN,WRITEACROSS,COMPACCESS", with PROFILE_ACCESS in front
	 * when that box is also checked.
	 */
	private String privsToString()
	{
		String retString = null;
		if (m_profileAccess.getState()) retString="PROFILE_ACCESS";
		if (m_full.getState()) 
		{
			if (retString==null)
				retString = "FULL";
			else retString += ",FULL";
		}
		if (m_read.getState()) 
		{
			if (retString==null)
				retString = "READ";
			else retString += ",READ";
		}	
		if (m_writeup.getState()) 
		{
			if (retString==null)
				retString="WRITEUP";
			else retString += ",WRITEUP";
		}
		if (m_writedown.getState()) 
		{
			if (retString==null)
				retString="WRITEDOWN";
			else retString += ",WRITEDOWN";
		}
		if (m_writeacross.getState()) 
		{
			if (retString==null)
				retString="WRITEACROSS";
			else retString += ",WRITEACROSS";
		}
		if (m_compaccess.getState()) 
		{
			if (retString==null)
				retString="COMPACCESS";
			else retString += ",COMPACCESS";
		}
		return retString;
	}
	public void updateObject()
	{
		// A page that was never displayed writes nothing, so the object keeps its existing
		// privileges.
		if(isDisplayed())
		{
			m_obj.setPrivileges(privsToString());
		}
	}

}
