/*
 * Modal dialog that lets the user build or edit a label string of the form
 * level:compartments:groups, where the last two parts are comma-separated lists. The constructor
 * parses an existing label, if one is given, to preselect the level and to split each list between
 * the available side and the chosen side of two shuttles, and then shows the dialog. Create joins
 * the chosen level and the chosen entries of each shuttle back into a string, while Cancel clears
 * it. getLabel returns that result, so it holds the outcome once a button has closed the dialog.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelShuttle extends BufferedDialog implements ActionListener 
{
	/**
	 * Holds the label passed in until a button is pressed, then the built label after Create or
	 * null after Cancel.
	 */
	private String m_label;
	private LWChoice m_levelChoice;
	private ListPicker m_toCompsPicker;
	private ListPicker m_toGroupsPicker;
	private LWButton m_create;
	private LWButton m_cancel;
	private LabelClientObject m_obj;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	
	public LabelShuttle (BufferedFrame frame, LabelClientObject labelObj, String label) 
	{
		super(frame, true);
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		// A null label means a new label is being created; the title and the text of the first
		// button both follow this choice.
		if (label == null)
			setTitle(m_msgBundle.getMessage("1940",false));
		else
			setTitle(m_msgBundle.getMessage("2220",false));
		m_obj = labelObj;
		m_label = label;
		initialize();
	}
	
	private void initialize()
	{
		// All three name arrays come from the client object and must be non-null, since their
		// lengths are read below.
		String[] levels = m_obj.getLevelNames();
		String[] comps = m_obj.getCompNames();
		String[] groups = m_obj.getGroupNames();

		setSize(400,500);
		
		Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the 400x500 dialog on the screen; on a 1280x1024 screen it lands at (440, 262).
		this.setLocation(scrnSize.width/2-this.getSize().width/2, scrnSize.height/2-this.getSize().height/2);
		
		GridBagLayout gbl = new GridBagLayout();
		this.setLayout(gbl);
		
		Shuttle compShuttle = new Shuttle();
		compShuttle.setReorderingAllowed(false);
		Shuttle groupShuttle = new Shuttle();
		groupShuttle.setReorderingAllowed(false);
		
		GridBagConstraints gbc = new GridBagConstraints();
		LWLabel compLabel = new LWLabel(m_msgBundle.getMessage("1960",false));
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = 1;
	    gbc.weighty = 0;
	    gbc.insets = new Insets(0,0,0,0);
	    gbl.setConstraints(compLabel, gbc);
	    this.add(compLabel);
	    
		m_levelChoice = new LWChoice();
		m_levelChoice.setBackground(Color.white);
		m_levelChoice.setForeground(Color.black);
		for (int i=0; i< levels.length; i++)
		{
			m_levelChoice.add(levels[i]);
		}
		// pre-select level if label is not null
		if (m_label != null)
		{
			// The level is the text before the first colon, so a non-null label without a colon
			// makes substring throw. Each matching level is selected in turn, so with duplicate
			// level names the last one wins.
			for (int i=0; i< levels.length; i++)
			{
				if (levels[i].equals(m_label.substring(0,m_label.indexOf(":"))))
					m_levelChoice.select(i);
			}
		}
		
	    GridBagConstraints gbc0 = new GridBagConstraints();
	    gbc0.fill = GridBagConstraints.BOTH;
	    gbc0.gridx = 0;
	    gbc0.gridy = 1;
	    gbc0.weightx = 1;
	    gbc0.weighty = 1;
	    gbc0.insets = new Insets(0,0,0,0);
	    gbl.setConstraints(m_levelChoice, gbc0);
	    this.add(m_levelChoice);
	    	
		String compStr = null;
		String groupStr = null;
		StringBuffer buf = null;
		
		if (m_label != null)
		{
			// workStr is everything after the first colon. For L1:C1,C2:G1 it is C1,C2:G1, and
			// since the last colon lies past the first, it splits into compStr C1,C2 and groupStr
			// G1; for L1:C1 only compStr C1 is set.
			String workStr = m_label.substring(m_label.indexOf(":")+1);
			if (m_label.lastIndexOf(":") > m_label.indexOf(":"))
			{
				// m_label has comp and group both
				if (workStr != null)
				{
					compStr = workStr.substring(0,workStr.indexOf(":"));
					groupStr = workStr.substring(workStr.indexOf(":")+1);
				}
			}
			else
			{
				// m_label has comp only
				compStr = workStr;
			}
			// Empty parts become null so they count as no preselection; for L1::G1 compStr is
			// empty, and only the groups are preselected.
			if (compStr != null && compStr.length() == 0)
				compStr = null;
			if (groupStr != null && groupStr.length() == 0)
				groupStr = null;
		}
		
		LWList fromList;
		// With a preselection the available side holds the compartments not already in the label;
		// otherwise it holds all of them and the chosen side starts empty.
		if (compStr != null)
			fromList = generateFromList(comps, compStr);
		else
		{
			fromList = new LWList(comps.length, false);
			for (int i=0;i<comps.length;i++)
				fromList.add(comps[i]);
		}
		ListPicker p1 = new ListPicker(fromList);
		compShuttle.setFromPicker(p1);
		compShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1970",false)));

		LWList toList;
		if (compStr != null)
			toList = generateToList(comps, compStr);
		else
		{
			toList = new LWList(groups.length, false);
		}
		// Kept in a field because buildLabel reads the chosen compartments from this picker.
		m_toCompsPicker = new ListPicker(toList);
		compShuttle.setToPicker(m_toCompsPicker);
	    compShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1980",false)));
	    
	    GridBagConstraints gbc1 = new GridBagConstraints();
	    gbc1.fill = GridBagConstraints.BOTH;
	    gbc1.gridx = 0;
	    gbc1.gridy = 2;
	    gbc1.weightx = 1;
	    gbc1.weighty = 1;
	    gbc1.insets = new Insets(0,0,0,0);
	    gbl.setConstraints(compShuttle, gbc1);
	    this.add(compShuttle);
	    
		LWLabel groupLabel = new LWLabel(m_msgBundle.getMessage("1990",false));
		
		LWList fromGList;
		if (groupStr != null)
			fromGList = generateFromList(groups, groupStr);
		else
		{
			fromGList = new LWList(groups.length, false);
			for (int i=0;i<groups.length;i++)
				fromGList.add(groups[i]);
		}
		ListPicker p2 = new ListPicker(fromGList);
		groupShuttle.setFromPicker(p2);
		groupShuttle.setFromHeader(groupLabel);
		
		LWList toGList;
		if (groupStr != null)
			toGList = generateToList(groups, groupStr);
		else
		{
			toGList = new LWList(groups.length, true);
		}
		// Kept in a field so buildLabel can read the chosen groups.
		m_toGroupsPicker = new ListPicker(toGList);
		groupShuttle.setToPicker(m_toGroupsPicker);
		groupShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("2000",false)));
		
	    GridBagConstraints c = new GridBagConstraints();
	    c.fill = GridBagConstraints.BOTH;
	    c.gridx = 0;
	    c.gridy = 3;
	    c.weightx = 1;
	    c.weighty = 1;
	    c.insets = new Insets(0,0,0,0);
	    gbl.setConstraints(groupShuttle, c);
	    this.add(groupShuttle);
	    
	    GridBagConstraints gbc2 = new GridBagConstraints();
	    EwtContainer container = buttons();
	    gbc2.fill = GridBagConstraints.BOTH;
	    gbc2.gridx = 0;
	    gbc2.gridy = 4;
	    gbc2.weightx = 1;
	    gbc2.weighty = 1;
	    gbc2.insets = new Insets(0,0,0,0);
	    gbl.setConstraints(container, gbc2);
	    this.add(container);

		// Shown only after every component has been added, so the layout is complete when the
		// dialog appears.
		this.setVisible(true);
	}
	
	/**
	 * Lays out a row of three buttons in one container; Create and Cancel report to this dialog's
	 * actionPerformed, and the help button gets no listener here.
	 */
	private EwtContainer buttons()
	{
		EwtContainer cont = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		cont.setLayout(layout);
		GridBagConstraints gbc = new GridBagConstraints();
		
		if (m_label == null)
			m_create = new LWButton(m_msgBundle.getMessage("1940",false));
		else
			m_create = new LWButton(m_msgBundle.getMessage("2220",false));
		m_create.setLeftmost(true);
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		
		layout.setConstraints(m_create, gbc);
		cont.add(m_create);
		m_create.addActionListener(this);
		
		GridBagConstraints gbc_cancel = new GridBagConstraints();
		m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
		m_cancel.setRightmost(true);
		gbc_cancel.fill = GridBagConstraints.NONE;
		gbc_cancel.gridx = 1;
		gbc_cancel.gridy = 0;
		gbc_cancel.weightx = 1;
		gbc_cancel.weighty = 1;
		gbc_cancel.insets = new Insets(0,0,0,0);
		
		layout.setConstraints(m_cancel, gbc_cancel);
		cont.add(m_cancel);
		m_cancel.addActionListener(this);
		
		GridBagConstraints gbc_help = new GridBagConstraints();
		HelpButton help = new HelpButton();
		gbc_help.gridx = 2;
		gbc_help.gridy = 0;
		gbc_help.weightx = 1;
		gbc_help.weighty = 1;
		gbc_help.insets = new Insets(0,0,0,0);
		
		layout.setConstraints(help, gbc_help);
		cont.add(help);
		
		return cont;
	}
	
	public String getLabel()
	{
		return m_label;
	}
	
	/**
	 * Joins the selected level with the chosen compartments and groups in their list order; L1
	 * with [C1, C2] and [G1] gives L1:C1,C2:G1, and empty lists leave empty parts, as in L1::.
	 */
	private String buildLabel()
	{
		String levelChoice = m_levelChoice.getSelectedItem();
		LWList compList = m_toCompsPicker.getList();
		LWList groupList = m_toGroupsPicker.getList();
		String[] comps = compList.getItems();
		String[] groups = groupList.getItems();
		
		return new String(levelChoice + ":" + convertArrayToString(comps) + ":" + convertArrayToString(groups));
	}
	
	/**
	 * Joins with commas and no trailing separator: [A, B] gives A,B, a single element gives
	 * itself, and an empty array gives an empty string.
	 */
	private String convertArrayToString(String[] array)
	{
		String returnStr = new String();
		for (int i=0; i< array.length; i++)
		{
			if (i != array.length-1)
				returnStr = returnStr + array[i] + ",";
			else
				returnStr = returnStr + array[i];
		}
		return returnStr;
	}
	
	/**
	 * Splits on commas one character at a time, collecting characters until each comma and
	 * flushing the last piece after the loop. Empty pieces are kept: A,,B gives [A, , B], A, gives
	 * [A, ], and an empty string gives one empty element.
	 */
	private String[] convertStringToArray(String str)
	{
		Vector distContainer = new Vector();
		Vector contentContainer = new Vector();
		String[] returnArray = null;
		
		char[] chs = str.toCharArray();
		for (int i=0; i<chs.length; i++)
		{
			if (chs[i] != ',')
				distContainer.addElement(new Character(chs[i]));
			else
			{
				Character[] chst = new Character[distContainer.size()];
				distContainer.copyInto(chst);
				
				char[] chs2 = new char[chst.length];
				for (int j = 0; j< chst.length; j++)
					chs2[j] = chst[j].charValue();
				contentContainer.addElement(String.copyValueOf(chs2));
				distContainer.removeAllElements();
			}
		}
		// flush to final container
		Character[] chst = new Character[distContainer.size()];
		distContainer.copyInto(chst);
		
		char[] chs2 = new char[chst.length];
		for (int j = 0; j< chst.length; j++)
			chs2[j] = chst[j].charValue();
		contentContainer.addElement(String.copyValueOf(chs2));
		
		returnArray = new String[contentContainer.size()];
		contentContainer.copyInto(returnArray);
		
		return returnArray;
	}
	
	/**
	 * Returns the entries of allSet not named in str, in allSet's order; removeElement drops only
	 * the first equal entry, so allSet [A, B, C] with str A,C leaves B.
	 */
	private LWList generateFromList( String[] allSet, String str)
	{
		String[] mylist = convertStringToArray(str);
		
		Vector container = new Vector();
		for (int i=0;i<allSet.length; i++)
			container.addElement(allSet[i]);
		
		for (int j=0;j<mylist.length;j++)
			container.removeElement(mylist[j]);
			
		String[] returnStr = new String[container.size()];
		container.copyInto(returnStr);
		
		LWList fromList = new LWList(returnStr.length, false);
		for (int i=0;i<returnStr.length;i++)
			fromList.add(returnStr[i]);
		return fromList;
	}
	
	/**
	 * Returns the entries named in str, one item each, in the order they are written; C2,C1 gives
	 * C2 then C1.
	 */
	private LWList generateToList( String[] allSet, String str)
	{
		String[] mylist = convertStringToArray(str);
		
		LWList toList = new LWList(mylist.length, false);
		for (int i=0;i<mylist.length;i++)
			toList.add(mylist[i]);
		return toList;
	}
	
	/**
	 * Both buttons close the dialog, and only the source decides whether m_label ends as the built
	 * string or as null.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_cancel)
		{
			m_label = null;
			this.dispose();
		}
		else if (event.getSource() == m_create)
		{
			m_label = buildLabel();
			this.dispose();
		}
	}
}
