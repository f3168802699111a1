/*
 * Shows a property page of checkboxes for a policy's option keywords, reads the comma-separated
 * options text from the PolicyClientObject into them, and writes the text back. onCreatePage
 * builds the checkboxes, and they must exist before initializePage reads getOptions() and sets
 * each box by substring search. While the user edits, itemStateChanged keeps two rules: NO_CONTROL
 * clears and disables every other box, and WRITE_CONTROL checks and locks INSERT, UPDATE and
 * DELETE. updateObject rebuilds the text from the checkbox states through optionsToString and
 * stores it only when the page is displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyOptsPropertyPage extends PropertyPage implements ItemListener
{
	/**
	 * The object whose options text is shown and edited; the constructor casts the ClientObject it
	 * receives, so any other type fails there with a ClassCastException.
	 */
	private PolicyClientObject m_obj;
	// options for make up the options string
	private LWCheckbox m_noControl;
	private LWCheckbox m_readControl;
	private LWCheckbox m_writeControl;
	private LWCheckbox m_insertControl;
	private LWCheckbox m_updateControl;
	private LWCheckbox m_deleteControl;
	private LWCheckbox m_labelDefault;
	private LWCheckbox m_labelUpdate;
	private LWCheckbox m_labelCheck;
	/**
	 * Shared by every instance; each constructor sets its package again before reading messages
	 * from it.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	public PolicyOptsPropertyPage(ClientObject clientObject)
	{
		// The empty title passed up is replaced right after by the localized one.
		super("");
		m_obj = (PolicyClientObject) clientObject;

		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1280", false));
	}


	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		// The label row has weighty 1, against 5 for the box and 5 for the filler, so of 110 spare
		// pixels the label gets 10, the box 50 and the filler 50.
		gbc.weighty = 1;
		gbc.insets = new Insets(0, 0, 0, 0);
		LWLabel optionsLabel = new LWLabel(m_msgBundle.getMessage("1290", false));
		((GridBagLayout)getLayout()).setConstraints(optionsLabel, gbc);
		add(optionsLabel);

		EwtContainer controlBox = createControlBox();
		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.fill = GridBagConstraints.BOTH;
		gbc0.gridx = 0;
		gbc0.gridy = 1;
		gbc0.weightx = 1;
		gbc0.weighty = 5; //flexibility about vertical growing
		gbc0.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(controlBox, gbc0);
		add(controlBox);

		// The empty filler in row 2 takes its share of the spare height, so the checkbox column is
		// not stretched over the whole page.
		EwtContainer dummy = new EwtContainer();
		gbc0 = new GridBagConstraints();
		gbc0.fill = GridBagConstraints.BOTH;
		gbc0.gridx = 0;
		gbc0.gridy = 2;
		gbc0.weightx = 1;
		gbc0.weighty = 5; //flexibility about vertical growing
		gbc0.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(dummy, gbc0);
		add(dummy);
	}

	/**
	 * Stacks the nine checkboxes in one column, rows 0 to 8, registers this page as item listener
	 * on each, and keeps each in its field for initializePage, itemStateChanged and
	 * optionsToString.
	 */
	private EwtContainer createControlBox()
	{
		EwtContainer box = new EwtContainer();
		GridBagConstraints gbc = new GridBagConstraints();
		
		box.setLayout(new GridBagLayout());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0, 0, 0, 0);
		// Each checkbox label is the same keyword that is searched for and written in the options
		// text, but those keywords are repeated as literals in initializePage and optionsToString,
		// so changing a label alone does not change what is stored.
		m_readControl = new LWCheckbox("READ_CONTROL");
		m_readControl.setToolTipValue(m_msgBundle.getMessage("1300", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_readControl, gbc);
		box.add(m_readControl);
		m_readControl.addItemListener(this);

		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.fill = GridBagConstraints.BOTH;
		gbc0.gridx = 0;
		gbc0.gridy = 1;
		gbc0.weightx = 1;
		gbc0.weighty = 1;
		gbc0.insets = new Insets(0, 0, 0, 0);
		m_writeControl = new LWCheckbox("WRITE_CONTROL");
		m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_writeControl, gbc0);
		box.add(m_writeControl);
		m_writeControl.addItemListener(this);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.gridx = 0;
		gbc1.gridy = 2;
		gbc1.weightx = 1;
		gbc1.weighty = 1;
		// The left inset of 15 indents INSERT, UPDATE and DELETE under WRITE_CONTROL, which
		// governs them in itemStateChanged.
		gbc1.insets = new Insets(0, 15, 0, 0);
		m_insertControl = new LWCheckbox("INSERT_CONTROL");
		m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_insertControl, gbc1);
		box.add(m_insertControl);
		m_insertControl.addItemListener(this);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.fill = GridBagConstraints.BOTH;
		gbc2.gridx = 0;
		gbc2.gridy = 3;
		gbc2.weightx = 1;
		gbc2.weighty = 1;
		gbc2.insets = new Insets(0, 15, 0, 0);
		m_updateControl = new LWCheckbox("UPDATE_CONTROL");
		m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_updateControl, gbc2);
		box.add(m_updateControl);
		m_updateControl.addItemListener(this);

		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.fill = GridBagConstraints.BOTH;
		gbc3.gridx = 0;
		gbc3.gridy = 4;
		gbc3.weightx = 1;
		gbc3.weighty = 1;
		gbc3.insets = new Insets(0, 15, 0, 0);
		m_deleteControl = new LWCheckbox("DELETE_CONTROL");
		m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_deleteControl, gbc3);
		box.add(m_deleteControl);
		m_deleteControl.addItemListener(this);

		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.fill = GridBagConstraints.BOTH;
		gbc4.gridx = 0;
		gbc4.gridy = 5;
		gbc4.weightx = 1;
		gbc4.weighty = 1;
		gbc4.insets = new Insets(0, 0, 0, 0);
		m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
		m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314", false));

		((GridBagLayout)box.getLayout()).setConstraints(m_labelDefault, gbc4);
		box.add(m_labelDefault);
		m_labelDefault.addItemListener(this);

		GridBagConstraints gbc5 = new GridBagConstraints();
		gbc5.fill = GridBagConstraints.BOTH;
		gbc5.gridx = 0;
		gbc5.gridy = 6;
		gbc5.weightx = 1;
		gbc5.weighty = 1;
		gbc5.insets = new Insets(0, 0, 0, 0);
		m_labelUpdate = new LWCheckbox("LABEL_UPDATE");

		m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_labelUpdate, gbc5);
		box.add(m_labelUpdate);
		m_labelUpdate.addItemListener(this);

		GridBagConstraints gbc6 = new GridBagConstraints();
		gbc6.fill = GridBagConstraints.BOTH;
		gbc6.gridx = 0;
		gbc6.gridy = 7;
		gbc6.weightx = 1;
		gbc6.weighty = 1;
		gbc6.insets = new Insets(0, 0, 0, 0);
		m_labelCheck = new LWCheckbox("CHECK_CONTROL");

		m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_labelCheck, gbc6);
		box.add(m_labelCheck);
		m_labelCheck.addItemListener(this);

		GridBagConstraints gbc7 = new GridBagConstraints();
		gbc7.fill = GridBagConstraints.BOTH;
		gbc7.gridx = 0;
		gbc7.gridy = 8;
		gbc7.weightx = 1;
		gbc7.weighty = 1;
		gbc7.insets = new Insets(0, 0, 0, 0);
		m_noControl = new LWCheckbox("NO_CONTROL");

		m_noControl.setToolTipValue(m_msgBundle.getMessage("1321", false));
		((GridBagLayout)box.getLayout()).setConstraints(m_noControl, gbc7);
		box.add(m_noControl);
		m_noControl.addItemListener(this);

		return box;
	} // end createControlBox()

	/**
	 * Sets checkbox states from m_obj.getOptions(); a null options string matches no keyword, so
	 * every box except NO_CONTROL ends enabled and unchecked.
	 */
	protected void initializePage()
	{
		// initialize the page according to m_obj
		String options = m_obj.getOptions();

		// NO_CONTROL takes precedence over any other keyword in the text: for example,
		// "READ_CONTROL,NO_CONTROL" leaves only NO_CONTROL checked, and all the other boxes
		// disabled.
		if(isSubString(options, "NO_CONTROL") == true)
		{
			m_noControl.setState(true);
			m_readControl.setEnabled(false);
			m_readControl.setState(false);
			m_writeControl.setEnabled(false);
			m_writeControl.setState(false);
			m_insertControl.setEnabled(false);
			m_insertControl.setState(false);
			m_updateControl.setEnabled(false);
			m_updateControl.setState(false);
			m_deleteControl.setEnabled(false);
			m_deleteControl.setState(false);
			m_labelDefault.setEnabled(false);
			m_labelDefault.setState(false);
			m_labelUpdate.setEnabled(false);
			m_labelUpdate.setState(false);
			m_labelCheck.setEnabled(false);
			m_labelCheck.setState(false);
		}
		else
		{
			m_readControl.setEnabled(true);
			m_readControl.setState(isSubString(options, "READ_CONTROL"));

			// With WRITE_CONTROL present, INSERT, UPDATE and DELETE are shown checked and locked
			// even if their own keywords are absent, which is the same state itemStateChanged
			// produces when WRITE_CONTROL is ticked.
			if(isSubString(options, "WRITE_CONTROL") == true)
			{
				m_writeControl.setEnabled(true);
				m_writeControl.setState(true);
				m_insertControl.setState(true);
				m_insertControl.setEnabled(false);
				m_updateControl.setState(true);
				m_updateControl.setEnabled(false);
				m_deleteControl.setState(true);
				m_deleteControl.setEnabled(false);
			}
			else
			{
				m_writeControl.setEnabled(true);
				m_writeControl.setState(false);
				m_insertControl.setEnabled(true);
				m_insertControl.setState(isSubString(options, "INSERT_CONTROL"));
				m_updateControl.setEnabled(true);
				m_updateControl.setState(isSubString(options, "UPDATE_CONTROL"));
				m_deleteControl.setEnabled(true);
				m_deleteControl.setState(isSubString(options, "DELETE_CONTROL"));
			}

			m_labelDefault.setEnabled(true);
			m_labelDefault.setState(isSubString(options, "LABEL_DEFAULT"));
			m_labelUpdate.setEnabled(true);
			m_labelUpdate.setState(isSubString(options, "LABEL_UPDATE"));
			m_labelCheck.setEnabled(true);
			m_labelCheck.setState(isSubString(options, "CHECK_CONTROL"));
			// In this branch NO_CONTROL was not found, so this always clears the box.
			m_noControl.setState(isSubString(options, "NO_CONTROL"));
		}
	} // end initializePage()

	/**
	 * Enforces the two dependencies between checkboxes, and marks the page modified on any
	 * checkbox change, including changes that affect no other box.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if(evt.getSource() == m_noControl)
		{
			if(m_noControl.getState())
			{
				m_readControl.setState(false);
				m_readControl.setEnabled(false);
				m_writeControl.setState(false);
				m_writeControl.setEnabled(false);
				m_insertControl.setState(false);
				m_insertControl.setEnabled(false);
				m_updateControl.setState(false);
				m_updateControl.setEnabled(false);
				m_deleteControl.setState(false);
				m_deleteControl.setEnabled(false);
				m_labelDefault.setState(false);
				m_labelDefault.setEnabled(false);
				m_labelUpdate.setState(false);
				m_labelUpdate.setEnabled(false);
				m_labelCheck.setState(false);
				m_labelCheck.setEnabled(false);
			}
			else
			{
				// Unchecking NO_CONTROL only re-enables the other boxes; they stay cleared,
				// because their earlier states were not kept.
				m_readControl.setEnabled(true);
				m_writeControl.setEnabled(true);
				m_insertControl.setEnabled(true);
				m_updateControl.setEnabled(true);
				m_deleteControl.setEnabled(true);
				m_labelDefault.setEnabled(true);
				m_labelUpdate.setEnabled(true);
				m_labelCheck.setEnabled(true);
			}
		}
		else if(evt.getSource() == m_writeControl)
		{
			if(m_writeControl.getState())
			{
				m_insertControl.setState(true);
				m_insertControl.setEnabled(false);
				m_updateControl.setState(true);
				m_updateControl.setEnabled(false);
				m_deleteControl.setState(true);
				m_deleteControl.setEnabled(false);
			}
			else
			{
				// INSERT, UPDATE and DELETE stay checked after WRITE_CONTROL is cleared, so the
				// user has to untick them one by one.
				m_insertControl.setEnabled(true);
				m_updateControl.setEnabled(true);
				m_deleteControl.setEnabled(true);
			}
		}

		setModified(true);
	} // end itemStateChanged()

	/**
	 * Case-sensitive search for subStr starting at each index of fullStr, stopping at the first
	 * match; the result is false for a null or empty fullStr. For example,
	 * "READ_CONTROL,WRITE_CONTROL" searched for "WRITE_CONTROL" fails at indices 0 to 12 and
	 * matches at 13; a region running past the end simply fails.
	 */
	private boolean isSubString(String fullStr, String subStr)
	{
		boolean match = false;
		if(fullStr != null)
		{
			for(int i = 0; i < fullStr.length(); i++)
			{
				match = fullStr.regionMatches(i, subStr, 0, subStr.length());

				if(match)
				{
					break;
				}
			}
		}

		return match;
	} // end isSubString()

	// construct a string consisting of various options from all the checkboxes
	private String optionsToString()
	{
		// Stays null when no box is checked, and updateObject then stores that null. Keywords are
		// joined in checkbox order: for example, ticking READ and WRITE (which forces INSERT,
		// UPDATE and DELETE) gives
		// "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL".
		String options = null;
		// READ_CONTROL /WRITE_CONTROL /INSERT_CONTROL
		// UPDATE_CONTROL /DELETE_CONTROL
		// LABEL_DEFAULT /LABEL_UPDATE
		// CHECK_CONTROL /NO_CONTROL
		if(m_readControl.getState() == true)
		{
			options = "READ_CONTROL";
		}

		if(m_writeControl.getState() == true)
		{
			if(options == null)
			{
				options = "WRITE_CONTROL";
			}
			else
			{
				options = options + ",WRITE_CONTROL";
			}
		}

		if(m_insertControl.getState() == true)
		{
			if(options == null)
			{
				options = "INSERT_CONTROL";
			}
			else
			{
				options = options + ",INSERT_CONTROL";
			}
		}

		if(m_updateControl.getState() == true)
		{
			if(options == null)
			{
				options = "UPDATE_CONTROL";
			}
			else
			{
				options = options + ",UPDATE_CONTROL";
			}
		}

		if(m_deleteControl.getState() == true)
		{
			if(options == null)
			{
				options = "DELETE_CONTROL";
			}
			else
			{
				options = options + ",DELETE_CONTROL";
			}
		}

		if(m_labelDefault.getState() == true)
		{
			if(options == null)
			{
				options = "LABEL_DEFAULT";
			}
			else
			{
				options = options + ",LABEL_DEFAULT";
			}
		}

		if(m_labelUpdate.getState() == true)
		{
			if(options == null)
			{
				options = "LABEL_UPDATE";
			}
			else
			{
				options = options + ",LABEL_UPDATE";
			}
		}

		if(m_labelCheck.getState() == true)
		{
			if(options == null)
			{
				options = "CHECK_CONTROL";
			}
			else
			{
				options = options + ",CHECK_CONTROL";
			}
		}

		if(m_noControl.getState() == true)
		{
			if(options == null)
			{
				options = "NO_CONTROL";
			}
			else
			{
				options = options + "NO_CONTROL";
			}
		}

		return options;
	} // end optionsToString()

	public void updateObject()
	{
		// When isDisplayed() is false, the options held by m_obj are left untouched.
		if(isDisplayed())
		{
			m_obj.setOptions(optionsToString());
		}
	} // end updateObject()


} // end class PolicyOptsPropertyPage
