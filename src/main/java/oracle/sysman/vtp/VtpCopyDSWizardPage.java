package oracle.sysman.vtp;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

/**
 * Copy-settings wizard page offering two mutually exclusive choices about data sources.
 * getMapDataSources reports the choice.
 */
public class VtpCopyDSWizardPage
                    extends    VtdWizardPage
                    implements ItemListener
{                //------------------------------------------------------------------------

    // ROLES
    // =====
    // None

    // CONSTANTS
    // ===========
    // None

    // ATTRIBUTES
    // ==========
    private LWCheckbox                     m_checkBoxAll;
    private LWCheckbox                     m_checkBoxMatch;
    private String                         m_strTargetTypeVisible;
    private String                         m_strTargetName;
                //------------------------------------------------------------------------
    public VtpCopyDSWizardPage(String i_strTitle)
    {
        super(i_strTitle, null);

        // Compute instance fields:
        //-------------------------
        // None

    } // ctor()

                //------------------------------------------------------------------------
    protected void initializePage()
    {
        // No initialization required
    }

                //------------------------------------------------------------------------
    protected void onCreatePage()
    {
        // Method, when it constructs a page, has to create your page by setting its
        // label and its content.
        //-----------------------------------------------------------------------------

        // set the wizard page help topic
        // ---------------------------------------------
        setHelpTopic("vtpCopy_Collection_Settings_Wizard_Data_Sources_page");
        setHelpBook(VtpHelpTopics.getHelpBook());

        // Assumes the wizard is a VtpCopyWizard and that its source service is already set when
        // the page is built.
        VtdService vtdService = ((VtpCopyWizard) getWizard()).getSourceService();

        m_strTargetTypeVisible = VxxTypes.getUserVisibleTypeName(vtdService.getType());

        // Falls back to the raw type name when no user-visible name exists.
        if (m_strTargetTypeVisible == null)
        {
           m_strTargetTypeVisible = vtdService.getType();
        } // m_strTargetTypeVisible == null

        m_strTargetName = vtdService.getLabel();

        VtxGBPanel pagePanel = new  VtxGBPanel();
        VtxGBPanel main      = new  VtxGBPanel();
        VtxGBPanel all       = new  VtxGBPanel();
        VtxGBPanel match     = new  VtxGBPanel();

        // Some messages have variable string sequence
        // Format of the messages all look the same
        //---------------------------------------------

        Object strLabels[] = new Object[2];

        // Messages 6923, 6924 and 6926 are all formatted with the same arguments: [0] type name,
        // [1] target label.
        strLabels[0] = m_strTargetTypeVisible;
        strLabels[1] = m_strTargetName;

        String strText = VtpStr.getMessage("6923", strLabels)
                       +"\n\n" +VtpStr.getMessage("6924", strLabels);


        MultiLineLabel dialogInfo = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                       strText);

        dialogInfo.setAlignment(1);

        main.add(dialogInfo,
                0, 0, // col and row
                1, 1, // col count and row count
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0,  // wfill
                1.0,  // hfill
                10, 10, 0, 10); // top, left, bottom, right

        // Sharing one group makes the two checkboxes behave as radio buttons.
        LWCheckboxGroup group = new LWCheckboxGroup();

        m_checkBoxAll = new LWCheckbox(VtpStr.getMessage("6925"), group, true);
        m_checkBoxAll.addItemListener(this);

        // The first option is the default, so Next is valid without any user action.
        m_checkBoxAll.setState(true);

        m_checkBoxAll.setFont(new Font("Dialog", Font.PLAIN, 15));

        all.add(m_checkBoxAll,
                        0, 0, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        0.0,  // wfill
                        0.0,  // hfill
                        15, 10, 0, 0); // top, left, bottom, right


        dialogInfo = new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6927"));

        dialogInfo.setAlignment(1);

        all.add(dialogInfo,
                0, 1, // col and row
                1, 1, // col count and row count
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0,  // wfill
                1.0,  // hfill
                10, 25, 0, 50); // top, left, bottom, right



        m_checkBoxMatch = new LWCheckbox(VtpStr.getMessage("6926", strLabels), group, false);

        m_checkBoxMatch.addItemListener(this);

        m_checkBoxMatch.setFont(new Font("Dialog", Font.PLAIN, 15));

        match.add(m_checkBoxMatch,
                        0, 3, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        0.0,  // wfill
                        0.0,  // hfill
                        0, 10, 0, 0); // top, left, bottom, right

        dialogInfo = new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6928"));

        dialogInfo.setAlignment(1);

        match.add(dialogInfo,
                0, 4, // col and row
                1, 1, // col count and row count
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0,  // wfill
                1.0,  // hfill
                10, 25, 0, 50); // top, left, bottom, right

        main.add(all,
                        0, 1, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.BOTH,
                        GridBagConstraints.NORTHWEST,
                        1.0,  // wfill
                        1.0,  // hfill
                        0, 0, 0, 0); // top, left, bottom, right

        main.add(match,
                        0, 2, // col and row
                        1, 1, // col count and row count
                        GridBagConstraints.BOTH,
                        GridBagConstraints.NORTHWEST,
                        1.0,  // wfill
                        1.0,  // hfill
                        0, 0, 0, 0); // top, left, bottom, right

        pagePanel.add(main,
                0, 0, // col and row
                1, 1, // col count and row count
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0,  // wfill
                1.0,  // hfill
                0, 0, 0, 0); // top, left, bottom, right

        createPagePanel(pagePanel);

        setContent(pagePanel);

        // One option is always selected, so the page can always advance.
        setCanAdvance(true);
    } // onCreatePage()
                //------------------------------------------------------------------------


    protected void setObject(VboObject i_vboObject)
    {

    }  // setObject()

                //------------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e)
    {

    }  // itemStateChanged()

    //------------------------------------------------------------------------
    public void wizardValidatePage(WizardEvent we)
    {

    } // wizardValidatePage()

    // ----------------------------------------------------------------------

    public boolean getMapDataSources()
    {
        // true when the first option (message 6925) is selected, false when the other one is.
        // Throws NullPointerException before onCreatePage.
        return m_checkBoxAll.getState();

    } // getMapDataSources()

} // VtpCopyDSWizardPage
