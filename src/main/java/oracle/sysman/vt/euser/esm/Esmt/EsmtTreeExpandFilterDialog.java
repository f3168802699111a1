/*
 * Lets the user choose how a search path tree expands and writes that choice back to the tree. The
 * mode is held in m_filterType: 0 for all entries, 1 for chosen attribute types, 2 for a typed
 * filter. The matching strings are held in m_selections. allChecked, selectChecked and
 * customChecked each reset both of these and enable only the controls their mode uses. stageData
 * loads the tree's current mode and values, itemStateChanged follows the user's clicks, and
 * onConfirm passes both through saveData to the tree's setExpandType and setExpandFilter.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtTreeExpandFilterDialog extends BaseDialog implements ItemListener
{
    private LWCheckboxGroup m_filterTypeGroup;
    private LWCheckbox m_allCheck;
    private LWCheckbox m_selectCheck;
    private LWCheckbox m_customCheck;
    private LWCheckbox m_cnCheck;
    private LWCheckbox m_dcCheck;
    private LWCheckbox m_cCheck;
    private LWCheckbox m_oCheck;
    private LWCheckbox m_lCheck;
    private LWCheckbox m_ouCheck;
    private LWTextField m_customField;
    private EsmtSearchPathTree m_parent = null;
    private MessageBundle m_esmtMsgBundle;
    /**
     * Filter values handed to the tree on confirm. A new Vector replaces it on every mode change,
     * so it only ever holds values of the current mode.
     */
    private Vector m_selections = null;
    /**
     * Mode code: 0 for all entries, 1 for chosen attribute types, 2 for a custom filter. The same
     * codes are read from and written to the tree.
     */
    private int m_filterType = 0;
    /**
     * The six attribute names serve both as the untranslated checkbox labels and as the strings
     * stored in m_selections.
     */
    private static final String C = "c";
    private static final String O = "o";
    private static final String CN = "cn";
    private static final String DC = "dc";
    private static final String OU = "ou";
    private static final String L = "l";
    private static final int DIALOG_WIDTH = 260;
    private static final int DIALOG_HEIGHT = 220;

    /**
    * Builds the expand filter dialog for the given search path tree.
    * @param frame The parent frame.
    * @param title the title of the dialog.
    * @param parent the tree whose expand filter is edited.
    */
    public EsmtTreeExpandFilterDialog(BufferedFrame frame, String title, EsmtSearchPathTree parent)
    {
        super(frame, title, false);

        m_parent = parent;

        // stageData reads the group, checkboxes and text field, so createControlPanel must already
        // have built them by this point; otherwise those fields are still null.
        stageData();
    }


    public void itemStateChanged(ItemEvent e)
    {


        // The three mode boxes act only on SELECTED, so a deselect event never resets the mode.
        // The six attribute boxes report both states, so m_selections follows every tick and
        // untick.
        int stateChange = e.getStateChange();

        if(e.getSource() == m_allCheck)
        {
            if(stateChange == ItemEvent.SELECTED)
                allChecked();
        }
        else if(e.getSource() == m_selectCheck)
        {
            if(stateChange == ItemEvent.SELECTED)
                selectChecked();
        }
        else if(e.getSource() == m_customCheck)
        {
            if(stateChange == ItemEvent.SELECTED)
                customChecked();
        }
        else if(e.getSource() == m_cCheck)
            manupulateSelections(stateChange, C);
        else if(e.getSource() == m_oCheck)
            manupulateSelections(stateChange, O);
        else if(e.getSource() == m_cnCheck)
            manupulateSelections(stateChange, CN);
        else if(e.getSource() == m_dcCheck)
            manupulateSelections(stateChange, DC);
        else if(e.getSource() == m_lCheck)
            manupulateSelections(stateChange, L);
        else if(e.getSource() == m_ouCheck)
            manupulateSelections(stateChange, OU);
    }

    protected EwtContainer createControlPanel()
    {   debug("createControlPanel done");

        EwtContainer ewtcontainer = null;
        ewtcontainer = new EwtContainer();
        String name = null;

        //create a GridBagLayout
        GridBagLayout gridbaglayout = new GridBagLayout();

        //create a GridBagConstraints
        GridBagConstraints gridbagconstraints = new GridBagConstraints();

        //associate gridbaglayout with the container
        ewtcontainer.setLayout(gridbaglayout);

        // The bundle is created lazily here. initializeMessageBundle takes its package from the
        // inherited m_sPackage.
        if(m_esmtMsgBundle == null)
            initializeMessageBundle();

        // All, select and custom share one group, so only one mode box is ticked at a time; all
        // starts ticked.
        m_filterTypeGroup = new LWCheckboxGroup();
        name = m_esmtMsgBundle.getMessage("5022", false);
        m_allCheck = new LWCheckbox(name, true, m_filterTypeGroup);
        m_allCheck.addItemListener(this);
        // Each control gets a fresh constraints object, so settings such as gridwidth do not carry
        // over into the next control.
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(2, 1, 5, 5);
        gridbaglayout.setConstraints(m_allCheck, gridbagconstraints);
        ewtcontainer.add(m_allCheck);

        name = m_esmtMsgBundle.getMessage("5023", false);
        m_selectCheck = new LWCheckbox(name, false, m_filterTypeGroup);
        m_selectCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 1, 5, 5);
        gridbaglayout.setConstraints(m_selectCheck, gridbagconstraints);
        ewtcontainer.add(m_selectCheck);

            //do not wish to translate the name below
        m_dcCheck = new LWCheckbox(DC, false);
        m_dcCheck.addItemListener(this);
        // dc, o, c, cn and l leave gridwidth at its default, so they line up on one row that ou
        // closes.
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_dcCheck, gridbagconstraints);
        ewtcontainer.add(m_dcCheck);

        //do not wish to translate the name below
        m_oCheck = new LWCheckbox(O, false);
        m_oCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_oCheck, gridbagconstraints);
        ewtcontainer.add(m_oCheck);

            //do not wish to translate the name below
        m_cCheck = new LWCheckbox(C, false);
        m_cCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_cCheck, gridbagconstraints);
        ewtcontainer.add(m_cCheck);

        //do not wish to translate the name below
        m_cnCheck = new LWCheckbox(CN, false);
        m_cnCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_cnCheck, gridbagconstraints);
        ewtcontainer.add(m_cnCheck);

        //do not wish to translate the name below
        m_lCheck = new LWCheckbox(L, false);
        m_lCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_lCheck, gridbagconstraints);
        ewtcontainer.add(m_lCheck);

        //do not wish to translate the name below
        m_ouCheck = new LWCheckbox(OU, false);
        m_ouCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER ends the attribute row, so the custom box starts a new row.
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 5, 0, 5);
        gridbaglayout.setConstraints(m_ouCheck, gridbagconstraints);
        ewtcontainer.add(m_ouCheck);


        name = m_esmtMsgBundle.getMessage("5024", false);
        m_customCheck = new LWCheckbox(name, false, m_filterTypeGroup);
        m_customCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 1, 5, 5);
        gridbaglayout.setConstraints(m_customCheck, gridbagconstraints);
        ewtcontainer.add(m_customCheck);

        // This reuses the custom box's constraints object. GridBagLayout.setConstraints stores a
        // copy, so the box keeps its settings while the field takes the same anchor and insets on
        // its own row.
        m_customField = new LWTextField();
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbaglayout.setConstraints(m_customField, gridbagconstraints);
        ewtcontainer.add(m_customField);


        return ewtcontainer;


    }

    protected void onConfirm()
    {
        // A false result comes from a custom filter without '='. It keeps the dialog open so the
        // user can correct the text.
        if(!saveData())
                return;

            super.onConfirm();
    }


   protected void setDialogSize()
    {
        // Fixed size of 260 by 220 pixels, and the user cannot resize the dialog.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
    }


    private void initializeMessageBundle()
    {
        debug("initializeMessageBundle: enter..");
        m_esmtMsgBundle = new MessageBundle("Esmt");
        m_esmtMsgBundle.setPackage(m_sPackage);
    }


    private void stageData()
    {
            // Each branch ticks the group box and then calls the handler directly. This sets the
            // mode, the enabled controls and m_selections without relying on an item event. Any
            // code other than 1 or 2 falls to all entries.
            m_filterType = m_parent.getExpandType();

            if(m_filterType == 2)
            {
                m_filterTypeGroup.setSelectedCheckbox(m_customCheck);
                customChecked();
                // The text is set after customChecked has enabled the field. m_selections stays
                // empty until saveData adds this text.
                m_customField.setText(m_parent.getCustomEntryString());
            }
            else if(m_filterType == 1)
            {
                m_filterTypeGroup.setSelectedCheckbox(m_selectCheck);
                selectChecked();
                // This must follow selectChecked, which creates the empty Vector that
                // setSelectedTypes fills.
                setSelectedTypes();
            }
            else
            {
                m_filterTypeGroup.setSelectedCheckbox(m_allCheck);
                allChecked();
            }

    }


    private boolean saveData()
    {
            // Only the custom mode needs checking, because modes 0 and 1 already hold their final
            // values in m_selections.
            if(m_filterType == 2)
            {
                    //first verify that the filter is a proper filter string
                String test = m_customField.getText();

                // Example: 'cn=x' passes and is added as the only element; 'x' fails and shows the
                // alert below.
                if(isValidEntry(test))
                    m_selections.addElement(test);
                else
                {
                    String dumMessage = m_esmtMsgBundle.getMessage("5025", false);
                    // The alert has no owner frame, and both its text and its title come from the
                    // Esmt bundle.
                    AppAlert alert = new AppAlert((BufferedFrame)null, dumMessage, 0, 1);
                    dumMessage = m_esmtMsgBundle.getMessage("5021", false);
                    alert.setTitle(dumMessage);
                    alert.runAlert();

                    return false;
                }

            }
            // The tree receives this same Vector object. In mode 1 it is empty when no attribute
            // box is ticked.
            m_parent.setExpandType(m_filterType);
            m_parent.setExpandFilter(m_selections);
            return true;
    }
    private void allChecked()
    {
        m_filterType = 0;
        m_selections = new Vector();
        // All-entries mode uses the single value objectclass, so m_selections becomes
        // [objectclass].
        m_selections.addElement("objectclass");
        // Clearing the ticks when leaving select mode keeps the boxes in line with the empty
        // Vector that a later selectChecked starts with.
        setSelectCheckFalse();

        m_cnCheck.setEnabled(false);
        m_dcCheck.setEnabled(false);
        m_cCheck.setEnabled(false);
        m_oCheck.setEnabled(false);
        m_lCheck.setEnabled(false);
        m_ouCheck.setEnabled(false);

        m_customField.setEnabled(false);
    }

    private void selectChecked()
    {
        m_filterType = 1;
        // This starts empty and leaves the ticks alone. The other two modes clear the ticks on
        // their way in, and stageData refills both through setSelectedTypes.
        m_selections = new Vector();

        m_cnCheck.setEnabled(true);
        m_dcCheck.setEnabled(true);
        m_cCheck.setEnabled(true);
        m_oCheck.setEnabled(true);
        m_lCheck.setEnabled(true);
        m_ouCheck.setEnabled(true);

        m_customField.setEnabled(false);
    }

    private void customChecked()
    {
        m_filterType = 2;
        m_selections = new Vector();
        setSelectCheckFalse();

        m_cnCheck.setEnabled(false);
        m_dcCheck.setEnabled(false);
        m_cCheck.setEnabled(false);
        m_oCheck.setEnabled(false);
        m_lCheck.setEnabled(false);
        m_ouCheck.setEnabled(false);

        m_customField.setEnabled(true);
    }

    private void manupulateSelections(int stateChange, String manip)
    {
        // Example: ticking cn and then o gives [cn, o]; unticking cn then leaves [o].
        // removeElement drops only the first equal entry and does nothing if there is none.
        if(stateChange == ItemEvent.SELECTED)
            m_selections.addElement(manip);
        else if(stateChange == ItemEvent.DESELECTED)
            m_selections.removeElement(manip);
    }


    private void setSelectCheckFalse()
    {
        m_cnCheck.setState(false);
        m_dcCheck.setState(false);
        m_cCheck.setState(false);
        m_oCheck.setState(false);
        m_lCheck.setState(false);
        m_ouCheck.setState(false);
    }

    private void setSelectedTypes()
    {
        Vector types = m_parent.getSelectedTypes();

        // Each type the tree reports ticks its box and is added to m_selections. Matching through
        // compareTo is exact and case-sensitive, so 'CN' or unknown strings are skipped.
        for(int i = 0; i < types.size(); i ++)
        {
            String ndx = (String)types.elementAt(i);

            if(ndx.compareTo(C) == 0)
            {
                m_cCheck.setState(true);
                m_selections.addElement(ndx);
            }
            else if(ndx.compareTo(CN) == 0)
            {
                m_cnCheck.setState(true);
                m_selections.addElement(ndx);
            }
            else if(ndx.compareTo(L) == 0)
            {
                m_lCheck.setState(true);
                m_selections.addElement(ndx);
            }
            else if(ndx.compareTo(DC) == 0)
            {
                m_dcCheck.setState(true);
                m_selections.addElement(ndx);
             }
            else if(ndx.compareTo(O) == 0)
            {
                m_oCheck.setState(true);
                m_selections.addElement(ndx);
            }
            else if(ndx.compareTo(OU) == 0)
            {
                m_ouCheck.setState(true);
                m_selections.addElement(ndx);
            }
        }

    }

    private boolean isValidEntry(String entry)
    {

        // Only the presence of '=' is checked, so '=' alone passes and the rest of the filter is
        // not parsed.
        if(entry.indexOf("=") < 0)
            return false;

        return true;
    }

    private void debug(String mess)
    {
        AdminTRACE.out("EsmtTreeExpandFilterDialog:: " + mess);
    }
}
