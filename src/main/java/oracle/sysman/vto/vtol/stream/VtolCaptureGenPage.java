/*
 * Shows the general page of a capture process: its name, queue name and queue schema as read-only
 * fields, its current status, and a button that starts or stops it. onCreatePage lays out the
 * components once, and initializePage fills them from the VbolCapture after init(1). setStatus
 * keeps the status label and button caption in step with the backend status. A button press may
 * first ask for confirmation, then opens a modal StatusDialog with this page as its
 * WorkExecutioner, whose execute toggles the capture and refreshes the status.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the Capture general page
 *
 */
class VtolCaptureGenPage extends VtoDBPropertyPage
implements ActionListener, WorkExecutioner
{
    /**
     * Capture backend the page reads and toggles; it is replaced by setObject and must be set
     * before initializePage or a button press.
     */
    private VbolCapture           m_obj;
    private ImageBundle           m_imgBundle;
    private VtxQuotedTextField    m_nameField;
    private VtxQuotedTextField    m_queueNameField;
    private VtxQuotedTextField    m_queueSchemaNameField;
    private LWLabel               m_captureNumValLabel;
    private LWLabel               m_statusValLabel;
    private VtxQuotedTextField    m_ruleSetNameField;
    private LWLabel               m_captureStatusLabel;
    private LWButton              m_statusBtn;
    /**
     * Button captions loaded in onCreatePage; setStatus chooses between them, so setStatus must
     * not run before onCreatePage.
     */
    private String                m_startTxt;
    private String                m_stopTxt;
    /**
     * Layout and a single constraints object shared by every addComponent call; both exist only
     * after onCreatePage creates them.
     */
    private GridBagLayout         gridbag;
    private GridBagConstraints    c;

    private static MessageBundle  s_msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolCaptureGenPage(VbolCapture a_obj, VtolCapture parent)
    {
        super(s_msgBundle.getMessage("9001", false), parent);
        m_obj = a_obj;
        // Image bundle from which onCreatePage takes the page's icon.
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
    }

    public void setObject(VboObject a_obj)
    {
        // Narrows the generic object to the capture view; this call alone does not update the
        // displayed fields.
        m_obj = VbolCaptureHelper.narrow(a_obj);
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    protected void onSetActive()
    {
        super.onSetActive();
    }

    protected void onCreatePage()
    {
        m_startTxt = s_msgBundle.getMessage("8904", false);
        m_stopTxt = s_msgBundle.getMessage("8905", false);

        gridbag = new GridBagLayout();
        c = new GridBagConstraints();

        setLayout(gridbag);

        // The icon uses fill NONE (0), gridheight 6 and gridwidth 1, so it fills one column
        // spanning six rows on the left while the labels and fields flow to its right.
        ImageCanvas cv = new ImageCanvas(m_imgBundle.getImage("3137"));
        addComponent(this, cv, GridBagConstraints.NORTHWEST, 0, 6, 1,
                     -1, -1,  new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);

        String text = s_msgBundle.getMessage("8800", false);
        LWLabel label = new LWLabel(text);
        // Labels use gridwidth 1 and gridx/gridy RELATIVE (-1), which places each one after the
        // previous cell in the row. The field that follows uses gridwidth 0 (REMAINDER), fill
        // HORIZONTAL (2) and weightx 1.0, so it ends the row and takes the spare width.
        addComponent(this, label, GridBagConstraints.NORTHWEST, 0, 1, 1,
                     -1, -1,  new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);

        m_nameField = new VtxQuotedTextField();
        addComponent(this, m_nameField, GridBagConstraints.CENTER, 2, 1, 0,
                     -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        label.setLabelFor(m_nameField);

        text = s_msgBundle.getMessage("8801", false);
        label = new LWLabel(text);

        m_captureNumValLabel = new LWLabel(" ", 1);


        text = s_msgBundle.getMessage("8802", false);
        label = new LWLabel(text);
        addComponent(this, label, GridBagConstraints.WEST, 0, 1, 1,
                     -1, -1,  new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);

        m_queueNameField = new VtxQuotedTextField();

        addComponent(this, m_queueNameField, GridBagConstraints.CENTER, 2, 1, 0,
                     -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        label.setLabelFor(m_queueNameField);


        text = s_msgBundle.getMessage("8903", false);
        label = new LWLabel(text);
        addComponent(this, label, GridBagConstraints.WEST, 0, 1, 1,
                     -1, -1,  new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);

        m_queueSchemaNameField = new VtxQuotedTextField();
        // The schema field is never editable; initializePage also locks the name and queue fields
        // after filling them.
        m_queueSchemaNameField.setEditable(false);
        addComponent(this, m_queueSchemaNameField, GridBagConstraints.CENTER, 2, 1, 0,
                     -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        label.setLabelFor(m_queueSchemaNameField);


        text = s_msgBundle.getMessage("8844", false);
        label = new LWLabel(text);

        m_ruleSetNameField = new VtxQuotedTextField("RULE_SET_1");
        m_ruleSetNameField.setEditable(false);

        text = s_msgBundle.getMessage("8803", false);
        label = new LWLabel(text);
        addComponent(this, label, GridBagConstraints.WEST, 0, 1, 1,
                     -1, -1,  new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);

        m_statusValLabel = new LWLabel(" ", 1);

        m_captureStatusLabel = new LWLabel("", 1);
        // Status text sits in a one-column cell with weightx 1.0, leaving the rest of the row to
        // the button.
        addComponent(this, m_captureStatusLabel, GridBagConstraints.CENTER, 2, 1, 1,
                     -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        label.setLabelFor(m_captureStatusLabel);

        // Starts with the start caption; setStatus switches it once the real status is known.
        m_statusBtn = new LWButton(m_startTxt);
        m_statusBtn.addActionListener(this);
        m_statusBtn.setLeftmost(true);
        m_statusBtn.setRightmost(true);

        // gridwidth 0 ends the status row, with the button anchored to its east edge.
        addComponent(this, m_statusBtn, GridBagConstraints.EAST, 0, 1, 0,
                     -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);


        // Filler cell with fill BOTH (1) and both weights 1.0 takes up any extra space, keeping
        // the real rows packed at the top of the page.
        LWLabel dummyLabel2 = new LWLabel(" ");
        addComponent(this, dummyLabel2, GridBagConstraints.WEST, 1, 1, 0,
                     -1, -1,  new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    protected void initializePage()
    {
        // Fields are cleared first so that, if init or a getter throws, the page shows blanks
        // instead of values left from an earlier object.
        m_nameField.setText("");
        m_queueSchemaNameField.setText("");
        m_queueNameField.setText("");
        try
        {
            // init(1) must succeed before the getters are used. Either exception is only traced,
            // which leaves any field not yet filled empty and skips setStatus.
            m_obj.init(1);
            m_nameField.setText(m_obj.getCaptureName());
            m_nameField.setEditable(false);

            m_queueSchemaNameField.setText(m_obj.getQueueSchema());
            m_queueSchemaNameField.setEditable(false);
            m_queueNameField.setText(m_obj.getQueueName());
            m_queueNameField.setEditable(false);
            setStatus();
        }
        catch (VboInitFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " +
                          ex.getMessage());
            ex.printStackTrace();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " +
                          ex.getMessage());
            ex.printStackTrace();
        }

        // Help is set whether or not loading succeeded.
        setHelpBook("master");
        setHelpTopic("VtolCaptureGenPage");
    }

    //Start/Stop button
    public void actionPerformed(ActionEvent e)
    {
        try 
        {
            if (e.getSource() == m_statusBtn ) 
            { 
                // A status other than ENABLED means the button is offering to start. In that case,
                // when the database is not in archive log mode, the user is asked to confirm
                // first.
                String sJustStatus = m_obj.getStatus();
                if (sJustStatus != null && !sJustStatus.equals("ENABLED") && !m_obj.isArchivelogMode())// start button
                { 
                    String text = s_msgBundle.getMessage("10075", false);
                    BufferedFrame pFrame = VtxWindowsUtil.getFrame(this);
                    AppAlert appAlert = new AppAlert(pFrame, text, 1, 5);
                    appAlert.setDefaultButton(1);
                    // A runAlert result of 4 abandons the action without opening the dialog, and
                    // any other result goes on. A null status skips the prompt entirely.
                    if (appAlert.runAlert() == 4)
                        return;
                }
                // This page is passed as the dialog's WorkExecutioner; execute takes the dialog
                // from its WorkExecutionEvent to post progress text.
                StatusDialog statusDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.getImageLoader());
                statusDlg.doModal();
            }
        }
        catch(VboInsufficientInitException ex)
        {
            // A VboInsufficientInitException from getStatus shows an error message and opens no
            // dialog.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Toggles the capture, then refreshes the backend status and the display; refreshStatus runs
     * even when the toggle failed and showed an error.
     */
    public void execute(WorkExecutionEvent workEvent)
    {
        StatusDialog dialog = workEvent.getStatusDialog();
        onEnableCaptureProcess(dialog);
        refreshStatus();
    }

    /**
     * Reads the status again when the work runs instead of relying on the button caption. ENABLED
     * disables the capture, and any other value, null included, enables it. Each branch posts its
     * own message to the dialog.
     */
    private void onEnableCaptureProcess(StatusDialog dialog)
    {
        try
        {
            dialog.setText(s_msgBundle.getMessage("8961", false));
            String sJustStatus = m_obj.getStatus();
            if (sJustStatus != null && sJustStatus.equals("ENABLED"))// stop button
            {
                dialog.setText(s_msgBundle.getMessage("8962", false));
                m_obj.enableCaptureProcess(false);
            }
            else // start button
            {
                dialog.setText(s_msgBundle.getMessage("8963", false));
                m_obj.enableCaptureProcess(true);
            }
            // Skipped when enableCaptureProcess throws; execute's later refreshStatus still
            // updates the display.
            setStatus();
        }
        catch(VboInsufficientInitException ex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException ex)
        {
            // SQL failures show both the reason and the statement that failed.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason, ex.sqlStmt);
        }
        catch (VdbLostConnectionException ex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
        }
    }

    protected void refreshStatus()
    {
        try
        {
            // The backend status is refreshed before setStatus reads it, so the label reflects the
            // database instead of a value read earlier.
            m_obj.refreshStatus();
            setStatus();
        }
        catch(VboInsufficientInitException ex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
        catch (VboInitFailureException ex)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
            ex.printStackTrace();
        }
    }

    /**
     * Copies every argument into the shared constraints and registers them for the component.
     * GridBagLayout.setConstraints stores a copy, so reusing c for the next component leaves
     * earlier ones unaffected. The argument order is anchor, fill, gridheight, gridwidth, gridx,
     * gridy, which differs from the GridBagConstraints constructor.
     */
    private void addComponent(Container pContainer,
            Component pComponent,
            int anchor,
            int fill,
            int gridheight,
            int gridwidth,
            int gridx,
            int gridy,
            Insets insets,
            int ipadx,
            int ipady,
            double weightx,
            double weighty)
    {
        c.anchor        = anchor;
        c.fill          = fill;
        c.gridheight    = gridheight;
        c.gridwidth     = gridwidth;
        c.gridx         = gridx;
        c.gridy         = gridy;
        c.insets        = insets;
        c.ipadx         = ipadx;
        c.ipady         = ipady;
        c.weightx       = weightx;
        c.weighty       = weighty;
        gridbag.setConstraints(pComponent, c);
        pContainer.add(pComponent);
    }

    private void setStatus()
    throws VboInsufficientInitException
    {
        // The raw status string is shown as it is. Only the exact value ENABLED gives the stop
        // caption; every other value, null included, gives the start caption.
        String sJustStatus = m_obj.getStatus();
        m_captureStatusLabel.setText(sJustStatus);
        if (sJustStatus != null && sJustStatus.equals("ENABLED")) 
        {
            m_statusBtn.setLabel(m_stopTxt);
        }
        else
        {
            m_statusBtn.setLabel(m_startTxt);
        }
    }
}
