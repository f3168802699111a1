package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

// This class is responsible for the initial sync method page
// which asks the user if they want to incremental or complete
// sync.
//
public class VtoSyncPolicyMethodPage extends VtoIcacheWizardPage
{

    // The title of the wizard page
    private final static String s_title = VtoMessage.getMessage("1710");    // "Synchronization Policy for Tables"

    // Components
    private LWCheckbox      m_incremental;
    private LWCheckbox      m_complete;
    private MultiLineLabel  m_questionLabel;

    // Constructor
    public VtoSyncPolicyMethodPage(VtoIcacheWizardObject wizardObject, String pageName)
    {
        // The base class is set up first, so getControlsPanel below returns this page's panel.
        super(wizardObject, pageName);

        // Create the controls
        LWContainer control = this.getControlsPanel();
        // The controls are built in the constructor, so m_questionLabel exists before pageReset
        // can first be called.
        createControls(control);
    }

    // Create the controls
    private void createControls(LWComponent control)
    {
        control.setLayout(new BorderLayout());

        // Putting all the components in an inner container makes
        // it possible to handle the resizing togetherwith the content
        // of the dialog rather than having to handle it for each
        // component by itself.
        LWContainer     pane = new LWContainer(new GridBagLayout());
        control.add(pane, BorderLayout.NORTH);

        // This is which is used instead of defining a BorderingConstraint
        // when addComponent is used.
        Insets insets = new Insets(5, 0, 0, 0);

        // Create the first label:
        // "Oracle can be configured to periodically synchronize
        //  tables in your caches:"
        //
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtoMessage.getMessage("1712"));  // Oracle can be...
        // A wider ratio (3.0 here, 12.0 for the question) lets the shorter question wrap onto
        // fewer lines than the introduction.
        label.setPreferredAspectRatio((float)3.0);
        VxxUtil.addComponent(pane ,label, GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH , 1, 0,
                                 GridBagConstraints.RELATIVE,
                                 GridBagConstraints.RELATIVE, insets, 0, 0,
                                 1, 1);

        // Create the second label:
        // "How would you like to have Oracle synchronize the tables in
        //  your caches?"
        //
        m_questionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                    VtoMessage.getMessage("1713"));  // How would ..
        // Weight y 0.25, against 1 for the first label, gives the question a smaller share of any
        // extra height.
        m_questionLabel.setPreferredAspectRatio((float)12.0);
        VxxUtil.addComponent(pane ,m_questionLabel, GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH , 1, 0,
                                 GridBagConstraints.RELATIVE,
                                 GridBagConstraints.RELATIVE, insets, 0, 0,
                                 0, 0.25);

        // Create the checkbox group:
        // 1) Incremental synchronization (default)
        // 2) Complete truncate and insert ...
        //
        LWCheckboxGroup buttonGroup = new LWCheckboxGroup();

        // Create the incremental synchronization button
        // "Incremental synchronization"
        //
        m_incremental = new LWCheckbox(VtoMessage.getMessage("1715"),
                                          buttonGroup, true);
        // Incremental starts selected. The shared group keeps exactly one of the two boxes
        // selected.
        MnemonicUtils.processMnemonic(m_incremental);
        VxxUtil.addComponent(pane, m_incremental, GridBagConstraints.WEST,
         GridBagConstraints.NONE,
        1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        insets, 0, 0, 0, 0);

        // Create the complete truncate and insert button:
        // "Complete truncate and insert"
        //
        m_complete = new LWCheckbox(VtoMessage.getMessage("1716"),
                                          buttonGroup, false);
        MnemonicUtils.processMnemonic(m_complete);
        VxxUtil.addComponent(pane, m_complete, GridBagConstraints.WEST,
         GridBagConstraints.NONE,
        1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        insets, 0, 0, 0, 0);
    }

    protected String getPageTitle()
    {
        return s_title;
    }

    // Called to set the question text depending on the previous page
    protected boolean pageReset()
    {
        // The text is chosen on every reset because the flag can change after this page was built.
        String question;
        
        // The flag is true when "No" was chosen on VtoSyncPolicyPage. The cast requires this page
        // to be used only in a VtoAddTablesWizardObject.
        if (!((VtoAddTablesWizardObject)m_wizardObject).getShowPolicyForTablesPage())
            question = VtoMessage.getMessage("1713");  // How would ..
        else
            question = VtoMessage.getMessage("1714");  // Would you like ..
        
        m_questionLabel.setText(question);

        return true;
    }

    protected boolean pageValidate()
    {
        boolean ret = true;
        // The choice reaches the backend only when the page is validated. Any failure, including a
        // failed cast, is shown in a box and returns false.
        try
        {
            ((VtoAddTablesWizardBackendObject)getWizardBackend()).setIsIncremental(
                    m_incremental.getState());
        }
        catch(Throwable x)
        {
            VxxUtil.displayExceptionBox(x);
            ret = false;
        }
        return ret;
    }
}
