/*
 * Collects a configuration name on one wizard page, which holds a wrapped instruction label, a
 * caption and a text field. Activating the page puts focus on the field, and gaining focus selects
 * the field's whole text. wizardValidatePage rejects an empty name and any name that VxxUtil
 * reports as invalid or not unique, and otherwise stores the trimmed name on the AddDRWiz.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizName
   extends StandbyWizardPage
   implements FocusListener
{
    /**
     * Holds the raw name; it is trimmed only when it is validated and stored.
     */
    private LWTextField m_confNameField      = new LWTextField();
    /** GUI object for label describing configuration name text field */
    private LWLabel     m_confNameLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3032", false));

    public AddDRWizName(String pageID, AddDRWiz wiz)
    {
        super(new EwtContainer(), pageID, wiz, 0);
        
        VxxtTRACE.out("AddDRWizName::constructor");
        
        setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3030", false));

        Create("", "2051");
         
        addContent();
        
        EwtContainer cont = ((EwtContainer)getContent());
        cont.setHelpBook("master");
        cont.setHelpTopic("standby_DRWiz_ConfigName");

    }
    
    private void addContent()
    {

        // The grid panel sits in the NORTH slot, so it keeps its preferred height.
        EwtContainer parent   = new EwtContainer(new BorderLayout());
        EwtContainer imParent = new EwtContainer(new GridBagLayout());
        parent.add(imParent, BorderLayout.NORTH);

        VxxUtil.addComponent(imParent,
                             new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3031", false)),
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        VxxUtil.addComponent(imParent, m_confNameLbl, GridBagConstraints.WEST,
                             GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(10, 10, 10, 10), 0, 0, 0.0, 0.0);

        // The page listens for focus so that focusGained can select the field's existing text.
        m_confNameField.addFocusListener(this);        
        VxxUtil.addComponent(imParent, m_confNameField, GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL, 1, 0, 
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);
   
        // Ties the caption to the field it describes.
        m_confNameLbl.setLabelFor(m_confNameField);

        addToPage(parent);
    } 

     

    /**
     * This method is called right before the ConfigName page is made active. It sets the default focus to the configuration name text box
     *  
     * 
     */
    protected void onSetActive() {       
        // The base class runs its activation steps first; then the name field is set to get focus
        // when the page appears.
        super.onSetActive();
        VxxtTRACE.out("AddDRWizName::onSetActive()");
        setInitialFocus(m_confNameField);
    }

    /**
     * This method is responsible for handling focus gained events on the text box
     * The text box contents are selected should you gain focus.
     * 
     *  
     * @param e
     */
    public void focusGained(FocusEvent e)
    {
        Object source = e.getSource();

        // Only text fields have their text selected; focus events from other sources are ignored.
        if (source instanceof LWTextField)
        {
            ((LWTextField)source).selectAll();
        }
    }  

   
    public void focusLost(FocusEvent e) {}
    
    /**
     * This method is  responsible for verification of the entered configuration name
     * 
     * @param evt
     */
    public void wizardValidatePage(WizardEvent evt)
    {
        
        VxxtTRACE.out("AddDRWizName::wizardValidatePage()");
        // The local copy shadows the inherited field with the AddDRWiz type, which setConfigName
        // needs.
        AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;

        
        // The length check uses the untrimmed text, so a name of three spaces passes here, and its
        // trimmed value is then judged by isValidAndUniqueConfigName below.
        if (m_confNameField.getTextLength() == 0)
        {
             // The alert is raised against the wizard event, and the return leaves the stored name
             // unchanged.
             runAlert(evt, VxxUtil.stbyMsgBundle.getMessage("3033", false));
            m_confNameField.requestFocus();
            return;
        }
        
        String cname = m_confNameField.getText();
        Object s = null;
        String error = null;
        

        // A non-null result is the error text to show; null means the trimmed name is accepted.
        if ((error = VxxUtil.isValidAndUniqueConfigName(cname.trim())) != null)
        {
            runAlert(evt, error);
            m_confNameField.requestFocus();
            return;
        }
           
        // Only a trimmed name that passed both checks reaches the wizard.
        m_Wiz.setConfigName(cname.trim());

    }
}
