/*
 * Builds the wizard's non-step welcome page: an intro label, an info panel with three indented
 * points and a closing label, and a checkbox that controls whether the welcome page is shown. The
 * checkbox starts in the state passed to the constructor, and itemStateChanged sends each change
 * to the wizard object. initializePage is empty, so nothing on this page is refreshed when it is
 * shown again.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * 
 * Welcome page of the report wizard
 */

class WelcomePage extends BasePage implements ItemListener
{
    public WelcomePage(ReportWizardObject oWiz, int nPageNum,boolean showWelcome)
    {
        // The title comes from message 5010; the wizard object and page number go to BasePage.
        super (SlrStr.getMessage("5010"), oWiz,  nPageNum);
        // Kept only until onCreatePage applies it to the checkbox.
        m_bShowWelcomeInit=showWelcome;
    }
    
    /*************************************************************************************
     *
     * Property defining the help page for this card
     ***************************************************************************************/
    protected String getPageHelpTopic()
    {
        return "VtSlrWizardWelcomePage";
    }
    
    /*************************************************************************************
     *
     * Property defining whether this is a step card or a non-step card
     * Used to build the left hand side of the wizard.
     ***************************************************************************************/
    protected boolean isStep()
    {
        // Returning false keeps the welcome page out of the step list.
        return false;
    }
    
    /*************************************************************************************
     *
     * Initialization per-activation logic
     ***************************************************************************************/
    protected void initializePage()
    {
    }
    
    /*************************************************************************************
     *
     * Call once to create the card's contents
     ***************************************************************************************/
    protected void onCreatePage()
    {
        EwtContainer mainContainer    = createTitledPanel();
        
        createPagePanel (SlrImg.getImage("1001"), mainContainer);
        EwtContainer mainPanel = new EwtContainer();
        // The vertical gap of 15 separates the intro label (NORTH) from the info panel (CENTER).
        mainPanel.setLayout(new BorderLayout(0,15));
        mainContainer.add (mainPanel, BorderLayout.CENTER);
        VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),SlrStr.getMessage("5011"));
        mainPanel.add(introLabel, BorderLayout.NORTH);
        mainPanel.add(createInfoPanel(), BorderLayout.CENTER);
        String str = SlrStr.getMessage("5016");
        
        m_displayWelcome = new LWCheckbox(str);
        m_displayWelcome.addItemListener(this);
        // The checkbox sits at the bottom of the outer container, below mainPanel, not inside it.
        mainContainer.add(m_displayWelcome, BorderLayout.SOUTH);
        // The checkbox's first state is the constructor argument, not a value read from the wizard
        // object.
        m_displayWelcome.setState(m_bShowWelcomeInit);
    }
    
    /*************************************************************************************
     *
     * Creates the info panel: the intro points panel followed by a further label.
     ***************************************************************************************/
    private EwtContainer createInfoPanel()
    {
        EwtContainer infoPanel = new EwtContainer();
        infoPanel.setLayout(new BorderLayout(0,0));
        // The intro points take their preferred height at the top; the closing label gets the
        // remaining space in CENTER.
        infoPanel.add(createIntroPointsPanel(), BorderLayout.NORTH);
        String str = SlrStr.getMessage("5015");
        
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),str);
        label.setMinimumPreferred(true);
        infoPanel.add(label, BorderLayout.CENTER);
        return infoPanel;
    }
    
    /*************************************************************************************
     *
     * Creates the intro points panel at the top of the info panel.
     ***************************************************************************************/
    private EwtContainer createIntroPointsPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        // One constraints object is reused for all three labels; GridBagLayout stores its own copy
        // on each add, so later changes affect only later labels, while unchanged settings such as
        // anchor NORTHWEST and weightx 1.0 apply to all three.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor   = GridBagConstraints.NORTHWEST;
        String str = SlrStr.getMessage("5012");
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),str);
        label.setMinimumPreferred(true);
        constraints.weightx  = 1.0;
        constraints.weighty  = 1.0;
        // REMAINDER ends the row, so each label sits on its own row; the left inset of 25 indents
        // every point.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0, 25, 0, 0);
        panel.add(label, constraints);
        str = SlrStr.getMessage("5013");
        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),str);
        label.setMinimumPreferred(true);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        // Extra height is split by weighty 1.0 : 2.2 : 2.2, so the first point gets about 19% and
        // each of the others about 41%.
        constraints.weighty  = 2.2;
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.insets = new Insets(15, 25, 0, 0);
        panel.add(label, constraints);
        str = SlrStr.getMessage("5014");
        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),str);
        label.setMinimumPreferred(true);
        constraints.weighty  = 2.2;
        constraints.fill   = GridBagConstraints.BOTH;
        // Only the last point adds a bottom inset of 15, which spaces it from the closing label
        // below the panel.
        constraints.insets = new Insets(15, 25, 15, 0);
        panel.add(label, constraints);
        return panel;
    }
    
    public void itemStateChanged(ItemEvent e)
    {
        // user chooses whether to show the welcome page
        if( (m_displayWelcome != null) && (e.getSource() == m_displayWelcome) )
        {
            // The wizard object always receives the checkbox's current state, so the last toggle
            // wins.
            getWizardObject().setWelcomePageNeeded(m_displayWelcome.getState());
        }
    }
    
    /*************************************************************************************
     *
     * Finalize the data members.
     *
     ***************************************************************************************/
    protected void finalize ()throws Throwable
    {
        // The checkbox reference is released before the base class finalizes.
        m_displayWelcome = null;
        super.finalize();
    }
    
    private LWCheckbox m_displayWelcome = null;
    
    /**
     * initial state of the show-welcome checkbox
     */
    private boolean m_bShowWelcomeInit;
    
}
