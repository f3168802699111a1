package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

// This class is responsible for the initial sync question page
// which asks the user if they want to set the synchronization
// policy for the selected tables.
//
public class VtoSyncPolicyPage extends VtoIcacheWizardPage
							   implements ItemListener
{

    // The title of the wizard page
    private final static String s_title = VtoMessage.getMessage("1704");    // "Synchronization Policy for Tables"

    // Components
    private LWCheckbox      m_yesBox;
    private LWCheckbox      m_noBox;


    // Constructor
    public VtoSyncPolicyPage(VtoIcacheWizardObject wizardObject, String pageName)
    {
        // The base class is set up first, so getControlsPanel below returns this page's panel.
        super(wizardObject, pageName);

        // Create the controls
        LWContainer control = this.getControlsPanel();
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
        //  tables in your caches"
        //
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtoMessage.getMessage("1705"));  // Oracle can be...
        // Both introductory labels use 6.0, so they wrap to the same width.
        label.setPreferredAspectRatio((float)6.0);
        VxxUtil.addComponent(pane ,label, GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH , 1, 0,
                                 GridBagConstraints.RELATIVE,
                                 GridBagConstraints.RELATIVE, insets, 0, 0,
                                 1, 1);

        // Create the second label:
        // "For each table, you can update the same number of rows in
        //  each cache or update at different rates."
        //
        MultiLineLabel label1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtoMessage.getMessage("1706"));  // For each table, ...
        label1.setPreferredAspectRatio((float)6.0);
        VxxUtil.addComponent(pane ,label1, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH , 1, 0,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE, insets, 0, 0,
                             0, 1);

        // Create the third label:
        // "Do you want to set the synchronization policy for"
        //	 "your new tables?"
        //
        MultiLineLabel label2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtoMessage.getMessage("1707"));  // Do you want...
        // The question uses a wider ratio and a weight y of 0.5, so it takes fewer lines and less
        // spare height than the labels above it.
        label2.setPreferredAspectRatio((float)12.0);
        VxxUtil.addComponent(pane, label2, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH , 1, 0,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE, insets, 0, 0,
                             0, 0.5);

        // Create the checkbox yes / no
        //
        LWCheckboxGroup buttonGroup = new LWCheckboxGroup();

        // "Yes" starts selected, and the group keeps Yes and No exclusive. No event fires for this
        // initial selection.
        m_yesBox = new LWCheckbox(VtoMessage.getMessage("1708"),
                                          buttonGroup, true);
        // Both boxes report to this page. The flag is taken from whichever box is the event
        // source.
        m_yesBox.addItemListener(this);
        MnemonicUtils.processMnemonic(m_yesBox);
        VxxUtil.addComponent(pane, m_yesBox, GridBagConstraints.WEST,
         GridBagConstraints.NONE,
        1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        insets, 0, 0, 0, 0);

        m_noBox = new LWCheckbox(VtoMessage.getMessage("1709"),
                                          buttonGroup, false);
        m_noBox.addItemListener(this);
        MnemonicUtils.processMnemonic(m_noBox);
        VxxUtil.addComponent(pane, m_noBox, GridBagConstraints.WEST,
         GridBagConstraints.NONE,
        1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        insets, 0, 0, 0, 0);
    }

    protected String getPageTitle()
    {
        return s_title;
    }

    /**
     * The flag is only written here, so it keeps the wizard object's starting value until the user
     * clicks a box.
     */
    public void itemStateChanged(ItemEvent re)
    {
        try
        {
            Object src = re.getSource();

           // if "NO", should show the "SyncPolicyForTablesPage".
            ((VtoAddTablesWizardObject)m_wizardObject).setShowPolicyForTablesPage(src == m_noBox);
        }
        catch (Throwable x)
        {
            // Failures are shown in a box instead of escaping the listener.
            VxxUtil.displayExceptionBox(x);
        }
    }
}
