/*
 * Dialog that collects a user mapping: a directory entry, a schema and whether the mapping covers
 * the whole subtree or only that entry. createTreePanel places the inherited tree panel above a
 * form built by getLowerEntriesPanel. textValueChanged enables the confirm button once both fields
 * hold text. onConfirm hands the three values to the calling selector. Confirm and cancel both
 * dispose of the dialog, and the level boxes are read only at confirm time.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  Directory tree dialog used in creating user mappings
 */

public class EsmtUserMapTree extends EsmtSearchPathTree implements ItemListener
{

    private BufferedFrame m_this_frame = null;
    private LWTextField m_directoryEntry = null;
    private LWTextField m_schemaEntry = null;
    private LWCheckboxGroup levelCheckGroup = null;
    private LWCheckbox entryCheck        = null;
    private LWCheckbox subtreeCheck      = null;

    public EsmtUserMapTree(EsmoDistinguishedNameSelector caller, BufferedFrame f, String searchBase)
    {

        super(caller, f, searchBase);
        m_this_frame = f;
    }

    protected EwtContainer createTreePanel()
    {

        EwtContainer ewtcontainer;
        EwtContainer middlePanel = null;

        //create user broswer panel
        ewtcontainer = new EwtContainer();
        GridBagLayout gridbaglayout = new GridBagLayout();
        ewtcontainer.setLayout(gridbaglayout);


        // The tree panel comes from the superclass. Its constraints give it weighty 0.7 while the
        // lower panel keeps the default of 0, so extra height goes to the tree.
        middlePanel = createUpperTreePanel();
        gridbaglayout.setConstraints(middlePanel, getupperTreePanelConstraints());
        ewtcontainer.add(middlePanel);

        middlePanel = getLowerEntriesPanel();
        gridbaglayout.setConstraints(middlePanel, getLowerEntriesPanelConstraints());
        ewtcontainer.add(middlePanel);

        return ewtcontainer;

    }

    protected GridBagConstraints getupperTreePanelConstraints()
    {
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
            gridbagconstraints.anchor   = GridBagConstraints.NORTHWEST;
            gridbagconstraints.fill     = GridBagConstraints.BOTH;
            // RELATIVE makes this the next-to-last row, which leaves the last row for the entries
            // panel.
            gridbagconstraints.gridheight = GridBagConstraints.RELATIVE;
        gridbagconstraints.gridwidth  = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx = 1.0;
        gridbagconstraints.weighty = 0.7;
        gridbagconstraints.insets   = new Insets(1, 5, 0, 5);

        return gridbagconstraints;
    }

    protected GridBagConstraints getLowerEntriesPanelConstraints()
    {
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor   = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill     = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth  = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx = 1.0;
        gridbagconstraints.insets   = new Insets(3, 5, 0, 5);

        return gridbagconstraints;
    }


    public void actionPerformed(ActionEvent e)
    {

       super.actionPerformed(e);

    }

   private EwtContainer getLowerEntriesPanel()
   {

        EwtContainer ewtcontainer = new EwtContainer();
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = null;
        String name = null;
        LWLabel label = null;


        ewtcontainer.setLayout(gridbaglayout);

        //the distinguished name entry panel
        gridbagconstraints = new GridBagConstraints();
        name = m_esmtMsgBundle.getMessage("2553", false);
        label = new LWLabel(name);

        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.insets = new Insets(2, 5, 0, 0);
        gridbaglayout.setConstraints(label, gridbagconstraints);
        ewtcontainer.add(label);

        gridbagconstraints = new GridBagConstraints();
        m_directoryEntry = new LWTextField();
        gridbagconstraints.anchor   = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill     = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx   = 1.0;
        gridbagconstraints.insets   = new Insets(0, 5, 0, 0);
        gridbaglayout.setConstraints(m_directoryEntry, gridbagconstraints);
        ewtcontainer.add(m_directoryEntry);

        //the entry level choice panel
        gridbagconstraints = new GridBagConstraints();

        // Subtree starts ticked and both level boxes share one group, so onConfirm only tests
        // subtreeCheck; if it is not ticked, the entry level is used.
        levelCheckGroup = new LWCheckboxGroup();

        name = m_esmtMsgBundle.getMessage("5603", false);
        subtreeCheck = new LWCheckbox(name, levelCheckGroup, true);
        subtreeCheck.addItemListener(this);

        name = m_esmtMsgBundle.getMessage("5602", false);
        entryCheck = new LWCheckbox(name, levelCheckGroup, false);
        entryCheck.addItemListener(this);


        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.insets = new Insets(5, 5, 0, 0);
        gridbaglayout.setConstraints(subtreeCheck, gridbagconstraints);
        ewtcontainer.add(subtreeCheck);

        // The same constraints object is changed and reused for the entry box. setConstraints
        // keeps a copy, so the subtree box keeps its NONE fill and 5-pixel left inset.
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 15, 0, 0);
        gridbaglayout.setConstraints(entryCheck, gridbagconstraints);
        ewtcontainer.add(entryCheck);

        //the schema entry panel
        gridbagconstraints = new GridBagConstraints();
        name = m_esmtMsgBundle.getMessage("2554", false);
        label = new LWLabel(name);

        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.insets = new Insets(25, 5, 0, 0);
        gridbaglayout.setConstraints(label, gridbagconstraints);
        ewtcontainer.add(label);

        gridbagconstraints = new GridBagConstraints();
        m_schemaEntry = new LWTextField();
        // Only the schema field reports text changes to textValueChanged, so edits to the
        // directory field alone do not enable the confirm button.
        m_schemaEntry.addTextListener(this);
        gridbagconstraints.anchor   = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill     = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx   = 1.0;
        gridbagconstraints.insets   = new Insets(23, 5, 0, 0);
        gridbaglayout.setConstraints(m_schemaEntry, gridbagconstraints);
        ewtcontainer.add(m_schemaEntry);

        return ewtcontainer;
   }

   protected void onCancel()
   {
		// Closes without calling setSelection or setSelectionAccepted on the caller.
		dispose();

   }

   protected void onConfirm()
   {
        // When either field is blank, nothing reaches the caller, but the dialog still closes
        // below.
        if (validateEntries())
        {
            debug("onConfirm Directory Entry " + m_directoryEntry.getText().trim());
            debug("onConfirm Schema " + m_schemaEntry.getText().trim());

            // Fixed order: [0] directory entry, [1] schema, [2] level text. Example: 'cn=x' and
            // 's1' with subtree ticked give {cn=x, s1, subtree text}.
            String selection[] = new String[3];
            selection[0] = m_directoryEntry.getText().trim();
            selection[1] = m_schemaEntry.getText().trim();
            // The level is passed as bundle text from getSubtreeLevelText or getEntryLevelText, so
            // subclasses can change it by overriding those methods.
            selection[2] = subtreeCheck.getState()?getSubtreeLevelText():getEntryLevelText();

            m_caller.setSelection(selection);
            m_caller.setSelectionAccepted(true);
        }
		dispose();

   }

   private boolean validateEntries()
   {
       // Both fields are trimmed first, so text made only of spaces counts as empty.
       if ( (m_schemaEntry.getText().trim().equals(""))
      ||   (m_directoryEntry.getText().trim().equals("")) )
           return false;
      else
           return true;
   }

   public void textValueChanged(TextEvent e)
   {

      if (e.getSource() == m_schemaEntry)
       {
           // The button is only enabled here and is not disabled again when a field is cleared;
           // onConfirm checks again through validateEntries.
           if ((! m_schemaEntry.getText().trim().equals("")) &&
               (! m_directoryEntry.getText().trim().equals("")) )
           enableConfirmButton();
       }
  }

  /**
   * The level choice is read from subtreeCheck in onConfirm, so clicks need no handling here.
   */
  public void itemStateChanged( ItemEvent e )
  {

  }

    protected String getSubtreeLevelText()
    {
        return m_esmtMsgBundle.getMessage("2556", false);
    }

    protected String getEntryLevelText()
    {
        return m_esmtMsgBundle.getMessage("2555", false);
    }


    protected void setDialogSize()
    {
        setSize(400, 400);
    }

    public void setSelectionField(String value)
    {

        // Only fills the directory field. That field has no text listener, so this alone does not
        // enable the confirm button.
        m_directoryEntry.setText(value);
    }

    protected void debug(String s )
    {
        AdminTRACE.out("EsmtSearchUsersTree " +s );
    }

}
