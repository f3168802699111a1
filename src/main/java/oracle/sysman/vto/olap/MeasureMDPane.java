/*
 * Edits a cube's measures in a wizard pane, with one subpage per measure whose data is that
 * measure's CubeMeasureInfo. update() rebuilds the subpages from the cube and fills the
 * source-column choice from the fact columns, and _updateContent copies the selected measure into
 * the fields. Text and item listeners write edits both into that CubeMeasureInfo and into the
 * cube, keyed by measure name, and report modified and can-advance state to the
 * MeasurePaneContainer. A localized "no source column" entry (message 3049) acts as a placeholder
 * in the choice. It is always appended last and blocks advancing while any measure still holds it.
 */
package oracle.sysman.vto.olap;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The pane is its own text, item and subpage listener; the constructor registers it with every
 * editable field and with its own subpage list.
 */
public class MeasureMDPane extends IterativeWizardPane
    implements TextListener, SubpageListener, ItemListener
{
    // Private member variables
    private Cube m_vboObj = null;
    
    /**
     * Key passed to setAddButtonLabel for the add-measure button.
     */
    private static final String _ADD_KEY     = "NEW";
    /**
     * Key passed to setDeleteButtonLabel for the delete-measure button.
     */
    private static final String _REMOVE_KEY  = "DELETE";    

    /**
     * Read with getMixedCaseText. It is made read-only when an existing cube is edited and becomes
     * editable again whenever a subpage is added.
     */
    private VtxQuotedTextField m_nameField = null;
    private LWTextField   m_dNameField = null;
    private LWChoice      m_sColChoice = null;
    private LWTextField   m_dTypeField = null;
    private LWTextArea    m_descField  = null;
    
    /**
     * True when the user typed a display name of their own; while false, each change to the name
     * regenerates the display name from it.
     */
    private boolean       m_dNameEdited = false;
    private boolean       m_isInitDone  = false;
    
    /**
     * Fact table name, fetched from the cube in update().
     */
    private String       m_fTable = null;
    
    /**
     * Supplies the property sheet and frame, and receives modified and can-advance notifications.
     */
    private MeasurePaneContainer       m_container = null;
    
    /** Constructor with the measure pane container as parent.
     @param vboObj the cube being edited
     @param paneContainer the container hosting this pane
     */
    public MeasureMDPane(Cube vboObj, MeasurePaneContainer paneContainer)
    {
        // store away references to the VBO and the parent pane
        
        m_vboObj = vboObj;
        m_container = paneContainer;

        Object selectedValue = null;
        
        // set up the components, etc
        
        LWContainer container = new LWContainer();
        container.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        // Labels of width 1 share a row with the field that follows, and addField ends each row.
        // The description label uses REMAINDER to get its own row, and its field takes all spare
        // space through weights of 1.0.
        container.setLayout(new GridBagLayout());
    
        String labelName = CubeGenPage.s_msgBundle.getMessage("3043", false);
        LWLabel label = new LWLabel(labelName);
        addLabel(container, label, 1);
        
        m_nameField = new VtxQuotedTextField();
        addField(container, m_nameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        
        // With no property sheet the pane behaves as if creating, so the name stays editable.
        VtoPropertySheet ps = m_container.getPS();
        if (ps != null)
        {
            VtoCube nvo = (VtoCube)ps.getObject();
            
            // When editing an existing cube, the names of its loaded measures cannot be changed
            // here.
            if (!nvo.isCreating())
            {
                m_nameField.setEditable(false);
            }
        }
        
        label.setLabelFor(m_nameField);
        
        labelName = CubeGenPage.s_msgBundle.getMessage("3021", false);
        label = new LWLabel(labelName);
        addLabel(container, label, 1);
        
        m_dNameField = new LWTextField();
        addField(container, m_dNameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        
        label.setLabelFor(m_dNameField);
        MnemonicUtils.processMnemonic(label);

        labelName = CubeGenPage.s_msgBundle.getMessage("3044", false);
        label = new LWLabel(labelName);
        addLabel(container, label, 1);
        
        m_sColChoice = new LWChoice();
        addField(container, m_sColChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        
        label.setLabelFor(m_sColChoice);
        MnemonicUtils.processMnemonic(label);

        labelName = CubeGenPage.s_msgBundle.getMessage("3045", false);
        label = new LWLabel(labelName);
        addLabel(container, label, 1);
        
        m_dTypeField = new LWTextField();
        // Read-only; it is filled with the data type of the chosen source column in
        // itemStateChanged.
        m_dTypeField.setEditable(false);
        addField(container, m_dTypeField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        
        label.setLabelFor(m_dTypeField);

        labelName = CubeGenPage.s_msgBundle.getMessage("3025", false);
        label = new LWLabel(labelName);
        addLabel(container, label, GridBagConstraints.REMAINDER);
        
        m_descField = new LWTextArea();
        addField(container, m_descField, 1.0, 1.0, GridBagConstraints.BOTH);
        
        label.setLabelFor(m_descField);
        MnemonicUtils.processMnemonic(label);

        setInteractiveArea(container);

        setAddButtonLabel(_ADD_KEY);
        setDeleteButtonLabel(_REMOVE_KEY);
        
        setSubpageRequired(false);
        
        String listHeader = CubeGenPage.s_msgBundle.getMessage("3046", false);
    
        setListHeader(new LWLabel(listHeader));

        setInteractiveAreaTitle(CubeGenPage.s_msgBundle.getMessage("3047", false));
        addSubpageListener(this);
        
        m_nameField.addTextListener(this);
        m_dNameField.addTextListener(this);
        m_descField.addTextListener(this);
        m_sColChoice.addItemListener(this);
    }

    /** Adds the given label to the given container. */
    protected void addLabel(final LWContainer container, final LWLabel label,
                            final int gridWidth)
    {
        // The cast requires the container to use GridBagLayout, otherwise a ClassCastException is
        // thrown.
        GridBagLayout layout = (GridBagLayout)container.getLayout();

        GridBagConstraints constraints = new GridBagConstraints();
    
        constraints.anchor   = GridBagConstraints.WEST;
        constraints.gridwidth  = gridWidth;
        constraints.gridheight = 1;
        constraints.insets = new Insets(0,10,5,5);
    
        layout.setConstraints(label, constraints);
        container.add(label);
    }

    /** Adds the given field to the given container. */
    protected void addField(final LWContainer container, final LWComponent field,
                            final double weightx,       final double weighty,
                            final int fill)
    {
        // Each field ends its row with REMAINDER, so every label/field pair forms one row, or two
        // rows for the description.
        GridBagLayout layout = (GridBagLayout)container.getLayout();

        GridBagConstraints constraints = new GridBagConstraints();
    
        constraints.anchor   = GridBagConstraints.WEST;
        constraints.gridwidth  = GridBagConstraints.REMAINDER;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        constraints.fill = fill;
        constraints.insets = new Insets(0,10,5,5);
    
        layout.setConstraints(field, constraints);
        container.add(field);
    }
    
    public Frame getFrame()
    {
        // Used as the parent of every alert this pane shows.
        return m_container.getFrame();
    }

    public void setObject(final Cube vboObj)
    {
        // Only swaps the cube reference; init() and update() must run again for the pane to
        // reflect it.
        m_vboObj = vboObj;
    }

    protected void init()
    {
        try
        {
            int initType = 0;
            Object param = null;
            VtoPropertySheet ps = m_container.getPS();

            if (ps != null)
            {
                VtoCube nvo = (VtoCube)ps.getObject();
                boolean isCreatingLike = nvo.createLike;
                boolean isCreating = nvo.isCreating();

                // A brand-new cube gets the measure-specific create initialization; editing, or
                // creating like another cube, loads existing data through init(4).
                if (isCreating && !isCreatingLike)
                {
                    m_vboObj.initMeasureForCreate();
                }
                else
                {
                    // Editing an existing cube or creating one like another
                    m_vboObj.init(4);
                }
            }
            else
            {
                // No property sheet is treated like a plain create.
                m_vboObj.initMeasureForCreate();
            }
        }
        catch(VboInitFailureException e)
        {
            // The failure is traced and alerted but not rethrown, so a later update() may report
            // insufficient initialization.
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                  0, 1);
        }
    }
    
    protected void update()
    {
        try
        {
            CubeMeasureInfo[] list = m_vboObj.getMeasureInfo();

            // Both lists are cleared first so repeated calls do not duplicate subpages or columns.
            removeAllSubpages();
            m_sColChoice.removeAll();
            
            if (list != null && list.length > 0)
            {    
                for(int i = 0; i < list.length; i++)
                {
                    // The CubeMeasureInfo becomes the page's data and is the same object the
                    // listeners later change in place.
                    WizardSubpage newPage = new WizardSubpage(list[i].name, list[i]);

                    addSubpage(newPage, i);
                }
                
                VtoPropertySheet ps = m_container.getPS();

                if (ps != null)
                {
                    // Loaded measures mark the container modified only when creating or when there
                    // is no property sheet; editing an existing cube starts unmodified.
                    VtoCube nvo = (VtoCube)ps.getObject();
                    
                    if (nvo.isCreating())
                    {
                        if (list.length > 0)
                        {
                            m_container.setModified(true, true);
                        }
                    }
                }
                else
                {
                    if (list.length > 0)
                    {
                        m_container.setModified(true, true);
                    }
                }
            }
            m_fTable = m_vboObj.getFactTable();
    
            // Columns are added in fact-column order, so a choice index equals the column index
            // later passed to getColDataType.
            String[] cols = m_vboObj.getFactColumns();
            if (cols != null)
            {
                for (int lcv = 0; lcv < cols.length; lcv++)
                {
                    m_sColChoice.addItem(cols[lcv]);
                }
            }
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out(e + ". Necessary init level: " + e.necessaryInit);
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
                                  0, 1);
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                  0, 1);
        }
        
        // Runs even after a caught exception, using whatever subpages were added.
        if (getSubpageCount() > 0)
        {
            setCurrentSubpage(0);
            // Shows the first measure and allows advancing, though getCanAdvance is not consulted
            // here.
            _updateContent(getCurrentSubpage());
            m_container.setCanAdvance(true);
        }
        else
        {
            // No measures: "next" is not allowed
            m_container.setCanAdvance(false);

            // when page of list is empty: Clear out all field of the page...
            m_nameField.setText("");
            // Clears every field because no measure is left to show.
            m_dNameField.setText("");
            m_dTypeField.setText("");
            m_descField.setText("");

            // The choice is rebuilt again here, because the earlier fill may have been skipped by
            // an exception.
            m_sColChoice.removeAll();
            try
            {
                String[] cols = m_vboObj.getFactColumns();
                if (cols != null)
                {
                    for (int lcv = 0; lcv < cols.length; lcv++)
                    {
                        m_sColChoice.addItem(cols[lcv]);
                    }
                }
            }
            catch(VboInitFailureException e)
            {
                VxxtTRACE.out(e + ": " + e.reason);
                CubeGenPage.showAlert(getFrame(),
                                      MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                      0, 1);
            }
            
            // Add and select the "no source column" placeholder
            String noSCol = CubeGenPage.s_msgBundle.getMessage("3049", false);
            // The placeholder goes last and is selected, so a measure added next starts with it as
            // its source column.
            m_sColChoice.addItem(noSCol);
            m_sColChoice.select(noSCol);

        }
    }

    private void _updateContent(WizardSubpage currentPage)
    {
        WizardSubpage subPage = currentPage;

        CubeMeasureInfo mdt = (CubeMeasureInfo)subPage.getData();
        
        // Derived from the stored values, so each measure shown starts with its own edited state.
        m_dNameEdited = isDNameEdited(mdt.name, mdt.dName);
        m_nameField.setText(mdt.name);
        m_dNameField.setText(mdt.dName);
        m_dTypeField.setText(mdt.dType);        
        m_descField.setText(mdt.desc);
        
        if (isNewPage(subPage))
        {
            String noSCol = CubeGenPage.s_msgBundle.getMessage("3049", false);
            int count = m_sColChoice.getItemCount();
            // Adds the placeholder only if it is not already the last item, so switching between
            // new pages does not stack copies.
            if (count == 0 || !m_sColChoice.getItem(count-1).equals(noSCol))
            {
                m_sColChoice.addItem(noSCol);
                m_sColChoice.select(noSCol);
            }
        }
        else
        {
            // An existing measure selects the column stored for it.
            m_sColChoice.select(mdt.sCol);
        }

        String tempStr = CubeGenPage.s_msgBundle.getMessage("3047", false);    

        // The title is message 3047, a space and the measure name, the same form used when
        // renaming and adding.
        tempStr += " " + mdt.name;
        setInteractiveAreaTitle(tempStr);
    }

    protected VboObject getObject()
    {
        return (VboObject)m_vboObj;
    }

    protected void setObject(final VboObject theObj)
    {
        // CubeHelper.narrow converts the generic object to a Cube.
        m_vboObj = CubeHelper.narrow(theObj);
    }
    
    /**
     * True when dName is not empty and not the display name derived from name, so the user typed
     * it.
     */
    private static boolean isDNameEdited(String name, String dName)
    {
        // An empty dName never counts as edited. Otherwise it is edited unless it equals
        // getDName(name), or "" when name is empty. For example, with an empty name any non-empty
        // dName counts as edited, and typing exactly getDName(name) resets the flag to false.
        return !dName.equals("") && !dName.equals(name.equals("") ? "" : CubeGenPage.getDName(name));
    }

    public void textValueChanged(final TextEvent textEvent)
    {
        WizardSubpage currentPage = getCurrentSubpage();
        // Without a current page there is no measure to write to.
        if (currentPage == null)
        {
            return;
        }
        int index = getPageIndex(currentPage);
    
        CubeMeasureInfo mdt = (CubeMeasureInfo)currentPage.getData();
        
        if(textEvent.getSource() == m_nameField)
        {
            if (m_nameField.getText() != null)
            {     
                String newName = m_nameField.getMixedCaseText();

                // While the display name is not user-edited it follows the name; an empty name
                // gives an empty display name.
                if(!m_dNameEdited)
                {    
                    if(!newName.equals(""))
                    {
                        // derive the display name from the new name
                        String newDName = CubeGenPage.getDName(newName);
                        m_dNameField.setText(newDName);
                        mdt.dName = newDName;
                    }
                    else
                    {
                        m_dNameField.setText(newName);
                        mdt.dName = newName;
                    }
                    
                    // Pushed under the old name because the rename below has not yet happened.
                    m_vboObj.setMeasureDName(mdt.dName, mdt.name);
                }
                
                // The rename is keyed by the old name, and only then is mdt.name updated, so later
                // calls use the new name. Names are pushed even for new pages.
                m_vboObj.setMeasureName(newName, mdt.name);
                mdt.name = newName;
                
                m_container.setModified(true, true);
                
                // The list entry and the area title follow the new name.
                currentPage.setDisplayName(mdt.name);
                String tempStr = CubeGenPage.s_msgBundle.getMessage("3047", false);
                
                tempStr += " " + mdt.name;
                setInteractiveAreaTitle(tempStr);
            }
        }

        if(textEvent.getSource() == m_dNameField)
        {
            mdt.dName = m_dNameField.getText();
            // Recomputed on every edit, so clearing the field or retyping the derived value lets
            // the display name follow the name again.
            m_dNameEdited = isDNameEdited(m_nameField.getMixedCaseText(), mdt.dName);
            // only push the change to the VBO for pages that are not new
            if(!isNewPage(currentPage))
            {
                // New pages keep display name and description changes only in their
                // CubeMeasureInfo.
                m_vboObj.setMeasureDName(m_dNameField.getText(), mdt.name);
                m_container.setModified(true, true);
            }
        }

        if(textEvent.getSource() == m_descField)
        {
            mdt.desc = m_descField.getText();
            // only push the change to the VBO for pages that are not new
            if(!isNewPage(currentPage))
            {
                // Keyed by the current measure name.
                m_vboObj.setMeasureDesc(m_descField.getText(), mdt.name);
                m_container.setModified(true, true);
            }
        }
    }

    public boolean getCanAdvance()
    {
        // Every page needs a real source column selected
        
        boolean retVal = true;
        // A null array blocks advancing, while an empty array passes with true. For example, with
        // three pages where the second still holds the placeholder, the loop stops at index 1 and
        // returns false.
        WizardSubpage[] pages = getSubpages();

        if (pages != null)
        {
            String noSCol = CubeGenPage.s_msgBundle.getMessage("3049", false);
            
            for (int lcv = 0; lcv < pages.length; lcv++)
            {
                CubeMeasureInfo mi = (CubeMeasureInfo)(pages[lcv]).getData();
                
                // A null source column is treated the same as the placeholder.
                if(mi.sCol == null || mi.sCol.equals(noSCol))
                {
                    // Cannot advance, so stop checking the rest
                    
                    retVal = false;
                    break;
                }
            }
        }
        else
        {
            retVal = false;
        }
        return retVal;
    }
    
    public void itemStateChanged(ItemEvent iEvent)
    {
        int selectedStateChange = iEvent.getStateChange();
        int changedStateMachine = ItemEvent.SELECTED;

        Object sourceSelected = iEvent.getSource();
        
        // Only selections count; deselection events are ignored.
        if(selectedStateChange == changedStateMachine)
        {
            if(sourceSelected == m_sColChoice)
            {
                String selectedItem = m_sColChoice.getSelectedItem();
                String noSCol = CubeGenPage.s_msgBundle.getMessage("3049", false);
                
                if (noSCol.equals(selectedItem))
                {
                    // Choosing the placeholder stores nothing.
                    return;
                }
                
                WizardSubpage currentPage = getCurrentSubpage();
                
                // Only go on if we're on a valid page, otherwise
                // there are no measures to which this field should
                // apply
                
                if (getPageIndex(currentPage) < 0)
                {
                    // A negative index means the current page is not in the list, so no measure
                    // exists to update.
                    return;
                }
                CubeMeasureInfo mdt = (CubeMeasureInfo)currentPage.getData();
                
                int count = m_sColChoice.getItemCount();

                // We are choosing from some "real" text
                if (m_sColChoice.getItem(count-1).equals(noSCol))
                {
                    // Once a real column is chosen, the placeholder is removed so it cannot be
                    // chosen again. Because it was last, real column indices are unchanged.
                    m_sColChoice.remove(noSCol);
                }

                // Track the fact this page was changed
                if (isNewPage(currentPage))
                {
                    // A new page is flagged as changed on its first column choice.
                    markNewPageAsDirty();
                }
                
                // Avoid additional work if the selectedItem is equal to the
                // value already stored in the metadata
                
                if (!selectedItem.equals(mdt.sCol))
                {
                    // The measure info is updated first so the getCanAdvance call below sees the
                    // new column.
                    mdt.sCol = selectedItem;
                    m_vboObj.mapMeasureColumn(selectedItem, mdt.name);
                    
                    m_container.setModified(true, true);

                    m_container.setCanAdvance(getCanAdvance());
                    
                    // Now how about get and setting the dType on the fly
                    try
                    {
                        // The choice index is used as the fact-column index. This holds because
                        // columns were added in order and the placeholder was removed or sat last.
                        int index = m_sColChoice.getSelectedIndex();
                        String dataType = m_vboObj.getColDataType(index);
                        
                        mdt.dType = dataType;
                        m_dTypeField.setText(mdt.dType);
                    }
                    catch(VboInitFailureException e)
                    {
                        VxxtTRACE.out(e + ": " + e.reason);
                        CubeGenPage.showAlert(getFrame(),
                                              MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                              0, 1);
                    }
                }
            }
        }
    }
    
    private boolean _isNameValid(WizardSubpage newPage)
    {
        int lcv = 0;
        // Returns false for a null name or when any other page has an equal name; equals is
        // case-sensitive. For example, with pages A and B, renaming the new page to B gives false.
        // The page itself is skipped by identity.
        CubeMeasureInfo mdtNew = (CubeMeasureInfo)newPage.getData();

        if(mdtNew.name == null)
        {
            return false;
        }

        boolean retVal = true;
        
        for(lcv = 0; lcv < getSubpageCount(); lcv++)
        {
            WizardSubpage currPage = getSubpage(lcv);

            CubeMeasureInfo mdtCurr = (CubeMeasureInfo)currPage.getData();
            
            if(newPage != currPage)
            {
                if(mdtNew.name.equals(mdtCurr.name))
                {
                    retVal = false;
                    
                    break;
                }
            }
        }
        return retVal;
    }
    
    //////////////////////////////////////////
    // SUBPAGE LISTENER METHOD IMPLEMENTATIONS
    //////////////////////////////////////////

    /** Called before the selected page is changed. */
    public void subpageValidate(SubpageEvent event)
    {
    }

    /** Called after the selected page is changed. */
    public void subpageSelectionChanged(SubpageEvent event)
    {
        // Refreshes the fields from the newly selected measure.
        _updateContent(event.getSubpage());
    }

    /** Called after a page is added. */
    public void subpageAdded(SubpageEvent event)
    {
        // Needed even when editing an existing cube, so the new measure can be named.
        m_nameField.setEditable(true);

        WizardSubpage newPage = event.getSubpage();

        // create a new measure in our vbo
        CubeMeasureInfo newMdt = new CubeMeasureInfo();
        int count = 0;

        // Every new measure starts with the name from message 3059.
        String tempStr = CubeGenPage.s_msgBundle.getMessage("3059", false);
        
        newMdt.name    = tempStr;
        newMdt.dName   = "";
        newMdt.desc    = "";
        // The data type and source column are taken from whatever the fields show at that moment,
        // often the placeholder.
        newMdt.dType   = m_dTypeField.getText();
        newMdt.sCol    = m_sColChoice.getSelectedItem();

        try
        {
            // On failure an alert is shown, but the page still gets its data and the container is
            // still marked modified.
            m_vboObj.addMeasure(newMdt);            
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                  0, 1);
        }

        m_container.setModified(true, true);
        
        newPage.setData(newMdt);
        newPage.setDisplayName(newMdt.name);
        tempStr = CubeGenPage.s_msgBundle.getMessage("3047", false);
        tempStr += " " + newMdt.name;
        setInteractiveAreaTitle(tempStr);
    }

    /** Called after a page is removed. */
    public void subpageDeleted(SubpageEvent event)
    {
        CubeMeasureInfo mdt = (CubeMeasureInfo)(event.getSubpage()).getData();

        // The measure is removed from the cube by its name.
        m_vboObj.deleteMeasure(mdt.name);
        
        m_container.setModified(true, true);
        
        // Recomputed from the remaining pages.
        m_container.setCanAdvance(getCanAdvance());

        if (getSubpageCount() == 1)
        {
            // Last subpage is going, so clear fields on the page...
            _clearPage();
        }
    }
    
    /** Called after a page is reordered. */
    public void subpageReordered(SubpageEvent event)
    {
    }

    /** Called before a page is removed. */
    public void subpageDeleting(SubpageEvent event)
    {
    }

    /**
     * Also empties the source-column choice, including any placeholder; update() adds the
     * placeholder back.
     */
    private void _clearPage()
    {
        m_nameField.setText("");
        m_dNameField.setText("");
        m_sColChoice.removeAll();
        m_dTypeField.setText("");
        m_descField.setText("");
    }
}
