/*
 * Shows a dialog that asks for an analysis name, with the text field prefilled with a name not yet
 * used in the analysis's service. The constructor stores its arguments, builds the controls,
 * chooses the title and help topic from the mode flags, and shows the dialog last. When OK is
 * pressed, doEndDialog checks the typed name for validity and uniqueness and keeps the dialog open
 * if either check fails. Callers then read getStatus and getAnalysisName.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class allows the user to specify the name of an analysis.
 */

public class VtpAnalysisSaveAsDialog extends VtdOKDialog implements VtdOKDialogListener
{
    /**
     * Set to 1 once OK passes all checks, and to 2 at construction and on cancel.
     */
    private int                 m_status;
    /**
     * Assigned from the text field on every OK press, before validation, so after a rejected
     * attempt it holds the rejected text while the status is still 2.
     */
    private String              m_analysisName;
    private String              m_serviceName;

    private BufferedFrame       m_parent;

    /**
     * Chooses which help book the dialog uses: the VtmHelpTopics book when true, the VtpHelpTopics
     * book otherwise.
     */
    private boolean             m_isInvokerPM = false;
    private VtpAnalysis         m_analysis;
    private LWTextField         m_textName;

    public VtpAnalysisSaveAsDialog(BufferedFrame f, VtpAnalysis analysis, String analysisName, String serviceName, boolean renamingAnalysis)
    {
        this(f, analysis, analysisName, serviceName, renamingAnalysis, false);
    }

    public VtpAnalysisSaveAsDialog(BufferedFrame f, VtpAnalysis analysis, String analysisName,
                                    String serviceName, boolean renamingAnalysis, boolean createAnalysisLike)
    {
        this(f, analysis, analysisName, serviceName, renamingAnalysis, createAnalysisLike, false);
    }

    public VtpAnalysisSaveAsDialog(BufferedFrame f, VtpAnalysis analysis, String analysisName, String serviceName,
                                    boolean renamingAnalysis, boolean createAnalysisLike, boolean pmInvoker)
    {
        super(f, true, null);

        initialize();

        Vtd.TRACE("VtpAnalysisSaveAsDialog: invoked from PM? " + pmInvoker);
        m_serviceName = serviceName;

        // Starting at 2 means a dialog closed without a successful OK reports the same status as a
        // cancel.
        m_status = 2;
        m_parent = f;

        m_isInvokerPM = pmInvoker;

        // Must be assigned before initControls, because getUniqueName reads the analysis header
        // and classes while the text field is filled.
        m_analysis = analysis;

        initControls();

        if(!m_isInvokerPM)
        {
            setHelpBook(VtpHelpTopics.getHelpBook());
        }
        else
        {
            setHelpBook(VtmHelpTopics.getHelpBook());
        }
        // createAnalysisLike is checked first, so when both flags are true the dialog uses the
        // create-like title and help topic.
        if(createAnalysisLike)
        {
            setTitle(VtpStr.getMessage("5800"));
            setHelpTopic("create_analysis_like_dialog_box");
            VtdHelpManager.registerCompHelpTopic(this, "create_analysis_like_dialog_box");
        }
        else if(renamingAnalysis)
        {
            setTitle(VtpStr.getMessage("5801"));
            setHelpTopic("rename_analysis_dialog_box");
            VtdHelpManager.registerCompHelpTopic(this, "rename_analysis_dialog_box");
        }
        else
        {
            setTitle(VtpStr.getMessage("5802"));
            setHelpTopic("save_analysis_as_dialog_box");
            VtdHelpManager.registerCompHelpTopic(this, "save_analysis_as_dialog_box");
        }

        // Depends on initControls having already created m_textName.
        setFocusComponent(m_textName);

        setListener(this);

        // Runs after every other setup step, so the dialog is complete when it appears.
        setVisible(true);
    }

   //////////////////////////////////////////////////////////////
    //
    // NAME:
    //   initControls
    //
    // DESCRIPTION
    //   Initializes and lays out all the components in this dialog.
    //
    // PARAMETERS:
    //
    ///////////////////////////////////////////////////////////


    private void initControls()
    {
        Vtd.TRACE("VtpAnalysisSaveAsDialog.initControls");

        VtxGBPanel mainPanel = new VtxGBPanel();
        VtxGBPanel panelText = new VtxGBPanel();

        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

        LWLabel lblName = new LWLabel(VtpStr.getMessage("5803"));
        panelText.add(lblName, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0, 0, 10, 5, 75);

        m_textName = new LWTextField();
        m_textName.setText(getUniqueName());
        lblName.setLabelFor(m_textName);
        panelText.add(m_textName, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                      1.0, 0, 0, 10, 5, 25);

        mainPanel.add(panelText, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0, 0, 0, 5, 0);

        // Selecting the suggested name lets the user's first keystroke replace it.
        m_textName.selectAll();

        m_centerPanel.add(BorderLayout.CENTER, mainPanel);
    }

    /**
     * Starts from the analysis's current label and, while that name is taken in the service,
     * builds a new candidate from message 5225, the first class's label and a counter j. For
     * example, candidates use counter 0, then 1, until one is unique. Returns an empty string when
     * there are no classes or when any Throwable is raised.
     */
    private String getUniqueName()
    {
        int j = 0;

        if(m_analysis.getClasses() == null || m_analysis.getClasses().size() == 0)
        {
            return "";
        }
        // elementAt(0) is outside the try; the list is known to be non-empty here.
        VtpAnalysisClass c = (VtpAnalysisClass)m_analysis.getClasses().elementAt(0);

        String name = m_analysis.getHeader().getLabel();

        Object[] args = new Object[2];

        String serviceName;

        try
        {
            serviceName = m_analysis.getHeader().getService().getName();

            while(!VtdAnalysisHeader.isAnalysisNameUnique(name, serviceName,
                                                          m_analysis.getHeader().getSession()))
            {
                args[0] = c.getClassV().getLabel();
                args[1] = new Integer(j);
                name = VtpStr.getMessage("5225", args);
                j++;
            }
        }
        catch(Throwable e)
        {
            return "";
        }
        return name;
    }

    /**
     * Left empty; all OK and cancel handling is done in doEndDialog.
     */
    public void okDialogDone(boolean status, VtdOKDialog dlg)
    {}

    protected void doEndDialog(boolean ok)
    {
        if (ok)
        {
            m_analysisName = m_textName.getText();

            // A null result means the name is valid; otherwise the returned text is the message
            // shown to the user.
            String msg = VtdAnalysisHeader.isAnalysisNameValid(m_analysisName);

            if (msg != null)
            {
                Vtd.MessageBox(m_parent, msg);
                // Returning without dispose keeps the dialog open so the name can be corrected.
                return;
            }
            try
            {
                String serviceName = m_analysis.getHeader().getService().getName();

                if (!VtdAnalysisHeader.isAnalysisNameUnique(m_analysisName, serviceName,
                                                          m_analysis.getHeader().getSession()))
                {
                    // The name is taken in this service and session; the dialog stays open.
                    Vtd.MessageBox(m_parent, VtpStr.formatMessage("0033"),
                                    Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                    return;
                }
            }
            catch(Throwable e)
            {
                // Any failure while checking uniqueness is reported with the exception text
                // through message 0003, and the dialog stays open.
                Object[] args = new Object[1];

                args[0] = e.toString();

                Vtd.MessageBox(m_parent, VtpStr.formatMessage("0003", args),
                                Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                return;
            }

            // Reached only when the name passed both the validity and the uniqueness checks.
            m_status = 1;
            dispose();
        }
        else
        {
            m_status = 2;
            dispose();
        }
    }
    public int getStatus()
    {
        return m_status;
    }

    public String getAnalysisName()
    {
        return m_analysisName;
    }

}
