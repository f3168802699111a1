/*
 * Asks whether the template's data should be subset by rows, by columns, or both, using two
 * checkboxes. Each checkbox change is written straight to the wizard, and getNextPageIndex reads
 * those wizard flags back to choose which page comes next, pushing the current index so
 * getPreviousPageIndex can pop it on the way back.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

public class VtolTemplateWizDataSubsettingPage extends VtolRMWizardPage implements ItemListener
{
    private EwtContainer         m_controlPanel;
    private VtxConstrainedMLLabel m_pageDesc;
    private LWCheckbox           m_rowSubsettingCheckBox;
    private LWCheckbox           m_colSubsettingCheckBox;

    private VbolTemplate          m_obj;
    private VtolTemplateWizard    m_wizObj;
    /**
     * Supplies the page title and all label texts by message number.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Constructor
     */
    public VtolTemplateWizDataSubsettingPage(VbolTemplate obj, VtolTemplateWizard wizObj)
    {
        super(msgBundle.getMessage("8184", false),obj);
        m_obj = obj;
        m_wizObj = wizObj;
    }

    protected void setHelp()
    {
        super.setHelpBook("master");
        super.setHelpTopic("VtolTemplateWizDataSubsettingPage");
    }

    /**
     * Narrows the generic object to a template through the helper before storing it.
     */
    public void setObject(VboObject obj)
    {
        m_obj = VbolTemplateHelper.narrow(obj);
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    /**
     * Builds the description label and both checkboxes, registering this page as their item
     * listener, then lays them out.
     */
    protected void onCreatePage()
    {
        m_controlPanel = new EwtContainer();
        m_pageDesc = new VtxConstrainedMLLabel(msgBundle.getMessage("8185", false));
        m_pageDesc.setTextWrapper(WordWrapper.getTextWrapper());
        m_pageDesc.setMinimumPreferred(true);

        m_rowSubsettingCheckBox = new LWCheckbox(msgBundle.getMessage("8186", false));
        m_rowSubsettingCheckBox.addItemListener(this);
        m_colSubsettingCheckBox = new LWCheckbox(msgBundle.getMessage("8187", false));
        m_colSubsettingCheckBox.addItemListener(this);
        layoutComponents();
    }

    private void layoutComponents()
    {
        // Components go into the page content supplied by the base class.
        EwtContainer dialogPanel = (EwtContainer)(super.getContent());
        dialogPanel.setLayout(new BorderLayout());

        m_controlPanel.setLayout(new GridBagLayout());
        _addComponent(m_controlPanel, m_pageDesc,          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5,5,0,5), 0, 0, 1.0, 0.1);
        _addComponent(m_controlPanel, new LWLabel(msgBundle.getMessage("8188", false)),  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
        _addComponent(m_controlPanel, m_rowSubsettingCheckBox, GridBagConstraints.WEST,     GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
        _addComponent(m_controlPanel, m_colSubsettingCheckBox, GridBagConstraints.WEST,     GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
        // The empty label has full weight in both directions, so it takes up the spare space and
        // keeps the controls at the top.
        _addComponent(m_controlPanel, new LWLabel(""),         GridBagConstraints.WEST,     GridBagConstraints.BOTH, 1, 1, 0, 4, new Insets(5,5,5,5), 0, 0, 1.0, 1.0);
        dialogPanel.add(m_controlPanel, BorderLayout.CENTER);
    }

    /**
     * Each checkbox updates only its own wizard flag.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        if( evt.getSource() == m_rowSubsettingCheckBox ) 
        {
            m_wizObj.setRowSubsetting(m_rowSubsettingCheckBox.getState());
        } 
        else
            if( evt.getSource() == m_colSubsettingCheckBox )
            {
                m_wizObj.setColumnSubsetting(m_colSubsettingCheckBox.getState());
            }    
    }
    /**
     * Row subsetting takes precedence when both boxes are checked. From index 3, row subsetting
     * gives 4, column-only gives 6 and neither gives 7; when getIndex returns -1, 3 is saved and
     * used as the base.
     */
    public int getNextPageIndex()
    {
        int nextPage = getIndex(); //Returns the index of the current page
        if (nextPage != -1)
          m_wizObj.saveCurrentPageIndex(nextPage);
        else 
          m_wizObj.saveCurrentPageIndex(nextPage = 3);

        if (m_wizObj.getRowSubsetting()) 
          nextPage++;
        else
          if (m_wizObj.getColumnSubsetting())
            nextPage+=3;
          else
            nextPage+=4;
        return nextPage;
    }
   
    /**
     * Pops the index pushed by the previous page's getNextPageIndex.
     */
    public int getPreviousPageIndex()
    {
        int prevPage = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return prevPage;
    }
}
