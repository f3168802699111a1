/*
 * Provides the editing panel for a version table element: a sorted list of database versions, a
 * SQL editor showing the query kept for the selected version, an optional option choice and an
 * orientation choice. Selecting a version pulls its SQL from the display's info object through
 * onSelect. Leaving the editor writes the text back through onTextArea, so edits reach the info
 * object only when the editor loses focus. Adding a version goes through a modal VersionDialog and
 * a sorted insert, and removing one drops it from both the list and the info object. The
 * constructor builds, lays out and then inits the components in that order, because init reads
 * their state.
 */
package oracle.sysman.vt.reporting.element.database;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Acts as its own listener for the buttons, the list selection, the option checkbox and focus
 * changes, and tells the events apart by their source.
 */
class TableElementPanel extends EwtContainer implements ActionListener, FocusListener, KeyListener,ItemListener
{
	private MultiLineLabel  m_textLabel;
	private LWList          m_versionList;
	private PushButton      m_addBtn;
	private PushButton      m_removeBtn;

	protected ScrollBox                  m_sqlBox;
	protected CodeEditor                 m_sqlText;
	protected LWLabel               	 m_optionTypeLabel;
	protected ComboBox                   m_optionType;
	private LWCheckbox                   m_optionChkbox;
	
	/**
	 * Public so the owning display reads and selects it directly; its two entries are the messages
	 * that the display maps to orientation codes 1 and 2.
	 */
	public ComboBox                      m_orientationType;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
		"VtReportingElement");

	/**
	 * Owner that supplies the info object holding the SQL for each version; it is set before any
	 * component is built.
	 */
	protected VersionTableElementDisplay m_display = null;

	public TableElementPanel(VersionTableElementDisplay display)
	{
		m_display = display;
		onCreatePage();
		layoutComponents();
		init();
	}

	private void onCreatePage()
	{

		m_versionList = new LWList();
		m_versionList.setMultipleMode(false);
		m_addBtn = new PushButton(msgBundle.getMessage("4135", false)+"...");
		m_removeBtn = new PushButton(msgBundle.getMessage("4136", false));
		m_sqlText = new CodeEditor();
		m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
		m_sqlText.setLanguage(SQL.getLanguage());
		m_sqlText.setEditable(true);
		m_sqlBox = new ScrollBox(m_sqlText,0,0);
		m_sqlText.setPreferredColumns(2);
		m_sqlText.setPreferredRows(2); 

	    //options
		m_optionType = new ComboBox (false);
		// setSelectedOption later selects one of these entries by its string.
		m_optionType.addItem(VersionTableElementInfo.ADVANCED_REPLICATION_OPTION_STRING);
		m_optionType.addItem(VersionTableElementInfo.OLAP_OPTION_STRING);
    
		//orientation
		m_orientationType = new ComboBox (false);
		m_orientationType.addItem (msgBundle.getMessage("4059", false));
		m_orientationType.addItem (msgBundle.getMessage("4060", false));		
	}

	private void layoutComponents()
	{
		setLayout(new BorderLayout(5, 5));

		ButtonBar buttonBar=new ButtonBar();
		buttonBar.add(m_addBtn);
		buttonBar.add(m_removeBtn);
                                                       
		VtxGBPanel upperLeftPanel = new VtxGBPanel();
		VtxGBPanel upperRightPanel = new VtxGBPanel();
		VtxGBPanel centerPanel = new VtxGBPanel();
		EwtContainer panelB = new EwtContainer();
		panelB.setLayout(new BorderLayout(2,2));

		LWLabel listLabel = new LWLabel(msgBundle.getMessage("7010", false) + ":", 1);
		upperLeftPanel.add(listLabel,-1,-1,0,1,GridBagConstraints.HORIZONTAL,
						   GridBagConstraints.NORTHWEST,0.0, 0.0,
						   0,5,1,5);
		listLabel.setLabelFor(upperLeftPanel);

		upperLeftPanel.add(m_versionList, -1,-1,0,1,1,GridBagConstraints.NORTHWEST, 1.0, 1.0,
					   0,5,5,5);
		upperLeftPanel.add(buttonBar,-1,-1,0,1,GridBagConstraints.HORIZONTAL,
						   GridBagConstraints.NORTHWEST,0.0, 0.0,
						   0,5,0,5);

		
		LWLabel sqlLabel = new LWLabel(msgBundle.getMessage("4134", false) + ":", 1);
		upperRightPanel.add(sqlLabel,-1,-1,0,1,GridBagConstraints.HORIZONTAL,
					  GridBagConstraints.NORTHWEST,0.0, 0.0,
					  0,0,1,0);
		sqlLabel.setLabelFor(upperRightPanel);

		upperRightPanel.add(m_sqlBox, -1,-1,0,1,1,GridBagConstraints.NORTHWEST, 1.0, 1.0,
					  0,0,0,0);

		centerPanel.add(upperLeftPanel,-1,-1,-1,1,3,GridBagConstraints.EAST,
						0.0,1.0, 0,0,5,5);
		centerPanel.add(upperRightPanel,-1,-1,0,1,1,GridBagConstraints.EAST,
   					    1.0,1.0, 0,0,5,5);
 	                      
		

		//option
		EwtContainer panel = new EwtContainer();		
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));			
		m_optionTypeLabel = new LWLabel(msgBundle.getMessage("7014", false) + ": ", 1);
		panel.add(m_optionTypeLabel);
		panel.add(m_optionType);	
		m_optionTypeLabel.setLabelFor (m_optionType);

		m_optionChkbox = new LWCheckbox (msgBundle.getMessage("7013", false));
		m_optionChkbox.addItemListener (this);
		GroupBoxContainer groupBoxControl = new GroupBoxContainer (m_optionChkbox, panel);

		EwtContainer panelOrientationType = new EwtContainer ();
		panelOrientationType.setLayout (new FlowLayout (FlowLayout.LEFT));
		LWLabel labelOrientationType = new LWLabel (msgBundle.getMessage("4057", false), 1);
		panelOrientationType.add (labelOrientationType);
		panelOrientationType.add (m_orientationType);
		labelOrientationType.setLabelFor (m_orientationType);

		panelB.add(groupBoxControl, BorderLayout.CENTER);
		panelB.add(panelOrientationType, BorderLayout.SOUTH);			

		VtxGBPanel panelText = new VtxGBPanel();
		WordWrapper wordWrapper = WordWrapper.getTextWrapper(); 
		panelText.add(new MultiLineLabel(wordWrapper, msgBundle.getMessage("7012", false)), -1,-1,0,0,1,GridBagConstraints.NORTHWEST, 1.0, 1.0,5,0,0,0);		
		// Instructions go north, the version list and SQL editor go in the center, and the option
		// group and orientation selector go south.
		add(panelText, BorderLayout.NORTH);
		
		add(centerPanel,BorderLayout.CENTER);
		add(panelB, BorderLayout.SOUTH);

		setVisible(false);

		// Listeners are attached only once every component exists; the option checkbox got its
		// listener when it was created.
		m_addBtn.addActionListener(this);
		m_removeBtn.addActionListener(this);
		m_versionList.addItemListener(this);
		m_versionList.addFocusListener(this);
		m_sqlText.addFocusListener(this);

	}


	/**
	 * Brings the editor, the Remove button and the option controls into line with the current list
	 * selection and checkbox state; the display calls it again after it refills the list.
	 */
	public void init()
	{
		onSelect ();
		onOption ();	
	}

	public void setEnabled (boolean enabled)
	{
	}

	public void itemStateChanged (ItemEvent e)
	{
		if (e.getSource () == m_versionList)
			onSelect ();
		else if (e.getSource () == m_optionChkbox)
			onOption ();
	}

	private void onOption ()
	{
		// The option label and combo box are usable only while the checkbox is ticked.
		boolean state = m_optionChkbox.getState ();
		m_optionTypeLabel.setEnabled (state);
		m_optionType.setEnabled (state);		
	}

	/**
	 * An unticked checkbox means the generic option, whatever the combo box shows.
	 */
	public String getSelectedOption()
	{
		if (!m_optionChkbox.getState ())
			return VersionTableElementInfo.GENERIC_OPTION_STRING;
		else
			return m_optionType.getSelectedItem ();		
	}

	/**
	 * The generic option, matched without regard to case, unticks the checkbox; any other value is
	 * selected in the combo box and ticks it. onOption runs at the end so the enabled state
	 * follows the new checkbox state.
	 */
	public void setSelectedOption(String option)
	{
		if (option.equalsIgnoreCase (VersionTableElementInfo.GENERIC_OPTION_STRING))
			m_optionChkbox.setState (false);
		else
		{
			m_optionType.select (option);
			m_optionChkbox.setState (true);
		}
		onOption ();
	}
 
	private void onSelect ()
	{
		
		// With an empty list, as at construction, only the else branch runs, so the info object is
		// not touched; the editor is cleared and locked and Remove is disabled.
		if (m_versionList.getItemCount() > 0)
		{
			String version = m_versionList.getSelectedItem();  
			//fall back to the first version when nothing is selected
			if (version == null) 
			{ 
				m_versionList.select (0); 			 
				version = m_versionList.getSelectedItem();
			}

			
			// This replaces whatever is in the editor, so text for the previously selected version
			// must already have been stored by onTextArea.
			String text = m_display.getVersionTableElementInfo().getVersionSQLText(version);
			m_sqlText.setText(text);
			m_sqlText.setEditable(true);
			m_removeBtn.setEnabled(true);
		}
		else
		{
			m_removeBtn.setEnabled(false);
			m_sqlText.setText("");
			m_sqlText.setEditable(false);
		}
	}

  
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_addBtn)
		{

			// A temporary frame parents the modal dialog and is disposed once doModal returns,
			// whatever the result.
			BufferedFrame frame = new BufferedFrame();
			VersionDialog dlg = new VersionDialog(frame,
									  msgBundle.getMessage("4133", false),true, this);

			int retVal = dlg.doModal();
			if (retVal == VersionDialog.OK)
			{
    		          String item = dlg.getVersion ();
    				
    				// The insert selects the new version and preloads the editor; after that the
    				// info object records the version.
    				addItemToVersionList (item);
    				m_display.getVersionTableElementInfo().setVersion(item);
					m_removeBtn.setEnabled(true);
			}
			frame.dispose();
		}
		else if (e.getSource() == m_removeBtn)
		{
			// Removal goes by the selected string, from both the list and the info object;
			// onSelect then selects the first remaining version or clears the editor.
			String version = m_versionList.getSelectedItem();
			m_versionList.remove(version);
			m_display.getVersionTableElementInfo().remove(version);
			onSelect();
		}
	}

	/**
	 * Keeps the list in VdbUtil.compareExactVersion order by inserting before the first entry that
	 * compares greater; an equal entry returns at once and leaves the list and editor unchanged.
	 * Example: with list 8.0, 9.0 and new item 8.1, the first compare is negative and insertPK
	 * becomes 1, the second is positive and breaks, so the list becomes 8.0, 8.1, 9.0.
	 */
	private void addItemToVersionList (String item)
	{
		int count = m_versionList.getItemCount ();
		int insertPK = 0;
		int i;
		for (i=0; i<count; ++i)
		{
			int result = VdbUtil.compareExactVersion (m_versionList.getItem (i), item);
			if (result == 0)
				return;
			else if (result > 0)
				break;		

			++insertPK;
		}

		m_versionList.add (item, insertPK);
    	m_versionList.select(insertPK);
    	onSelect();
    	// Overwrites the text onSelect just loaded with a SELECT prefix and puts the caret after
    	// it so typing continues the query; nothing is stored until the editor loses focus.
    	m_sqlText.setText("SELECT ");
    	m_sqlText.setCaretPosition(m_sqlText.getEndPosition());
		m_sqlText.requestFocus();	
	}

	
	////////Begin Focus and Key Events
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// Leaving the list with nothing selected locks the editor, since there is no version to
		// store its text under.
		if (e.getComponent() == m_versionList)
		{
			if (m_versionList.getSelectedItem() == null)
				m_sqlText.setEditable(false);
		}
		else if (e.getComponent() == m_sqlText)
		{
			// Leaving the editor is the point where its text is saved to the info object.
			onTextArea();
		}
	}

	private void onTextArea()
	{
		String sql = m_sqlText.getText();
		String val = m_versionList.getSelectedItem();

		// Storing is skipped when no version is selected or the selection is blank.
		if (val != null && !val.trim().equals(""))
		{
			m_display.getVersionTableElementInfo().setVersionSQLText(val, sql);
		}
	}

	/**
	 * Appends with no sorting or duplicate check, so the caller decides the order.
	 */
	public void addItem(String version)
	{
		m_versionList.addItem(version);
	}

	public void keyPressed(KeyEvent e)
	{
		if (m_versionList.getSelectedItem() == null)
			m_sqlText.setEditable(false);
	}

	public void keyReleased(KeyEvent e)
	{}

	public void keyTyped(KeyEvent e)
	{}

	//Ends Focus & key Events
	
}
