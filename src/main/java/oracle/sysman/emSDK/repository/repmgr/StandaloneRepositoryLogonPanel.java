/*
 * Lays out a standalone repository logon form and keeps it in step with its logon info: user name,
 * password, service and a save-password checkbox. createPanel builds the components in a
 * GridBagLayout with texts from the Vtk message bundle. It must run before updateGUIFromData or
 * updateDataFromGUI, which dereference the created fields. Those two methods copy values in
 * opposite directions between the widgets and the StandaloneRepositoryLogonInfo from getLogonInfo.
 * onSetActive focuses the user name field and selects its text.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandaloneRepositoryLogonPanel extends LogonPanel
{    
	private LWLabel           m_usernameLabel;
    private LWLabel           m_passwordLabel;
    private LWLabel           m_serviceLabel;
    private LWLabel           m_infoLabel;
    
    
    private LWTextField       m_usernameTF;
    private LWPasswordField         m_passwordTF;
    private LWTextField       m_serviceTF;
    private LWCheckbox        m_savePwdCheckBox;
    private EwtContainer infoPanel;
    private StandaloneRepositoryLogonInfo m_logonInfo;
    
    public StandaloneRepositoryLogonPanel()
    {
    	this(new StandaloneRepositoryLogonInfo("","","",true));
    }
    
    public StandaloneRepositoryLogonPanel(StandaloneRepositoryLogonInfo info)
    {
    	super(info);
        m_logonInfo = info;
    }

    public void createPanel()
    {
    	// Set before any addComponent call, which casts the container's layout to GridBagLayout
    	// and would fail otherwise.
    	setLayout(new GridBagLayout());
        
        MessageBundle bundle = MessageBundle.getMessageBundle("Vtk");
        ImageBundle.getImageBundle("Vtoi");
        
        // Create and add user name label and text box
        //
        String message = bundle.getMessage("3014");
        m_usernameLabel = new LWLabel(message);
        // Labels take gridwidth 1 and their fields gridwidth 0, which is
        // GridBagConstraints.REMAINDER, so each label and field end a row together. gridx and
        // gridy of -1 are RELATIVE, placing each component after the previous one.
        addComponent(
            this,
            m_usernameLabel,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            1,
            1,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            0.0,
            0.0);
        m_usernameTF = new LWTextField();
        m_usernameTF.requestFocus();
        // weightx 1.0 with HORIZONTAL fill lets the field take the extra width, while labels keep
        // weight 0 and their own size.
        addComponent(
            this,
            m_usernameTF,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            1,
            0,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            1.0,
            0.0);

        // Create and add password label and text box
        //
        message = bundle.getMessage("3015");
        m_passwordLabel = new LWLabel(message);
        addComponent(
            this,
            m_passwordLabel,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            1,
            1,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            0.0,
            0.0);
        m_passwordTF = new LWPasswordField();
        m_passwordLabel.setLabelFor(m_passwordTF);
        addComponent(
            this,
            m_passwordTF,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            1,
            0,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            1.0,
            0.0);

        // Create and add service label and text box
        //
        message = bundle.getMessage("3009");
        m_serviceLabel = new LWLabel(message);
        addComponent(
            this,
            m_serviceLabel,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            1,
            1,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            0.0,
            0.0);
        m_serviceTF = new LWTextField();
        m_serviceLabel.setLabelFor(m_serviceTF);
        addComponent(
            this,
            m_serviceTF,
            GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            1,
            0,
            -1,
            -1,
            new Insets(5,5,0,0),
            0,
            0,
            1.0,
            0.0);

        // add / create the savePwdCheckbox
        //
        
        message = bundle.getMessage("3029");
	        m_savePwdCheckBox = new LWCheckbox(message);
        
        // The checkbox also takes the remainder of its row, so it sits alone on the last row with
        // no label in front.
        addComponent(
	        this,
	        m_savePwdCheckBox,
	        GridBagConstraints.WEST,
	        GridBagConstraints.HORIZONTAL,
	        1,
	        0,
	        -1,
	        -1,
	        new Insets(5,5,0,0),
	        0,
	        0,
	        1.0,
	        0.0);
 
    }

    

    
    /**
     * Throws NullPointerException if createPanel has not run, since the text fields are still
     * null; only the checkbox is guarded, through setSaveCheckBox.
     */
    public void updateGUIFromData()
    {
    	StandaloneRepositoryLogonInfo connInfo = (StandaloneRepositoryLogonInfo)getLogonInfo();
        m_usernameTF.setText(connInfo.username);
        m_passwordTF.setText(connInfo.password);
        m_serviceTF.setText(connInfo.service);
        setSaveCheckBox(connInfo.checkBoxState);
    }

    /**
     * Reverse of updateGUIFromData. The logon dialog calls it on OK, and like that method it needs
     * createPanel to have run.
     */
    public void updateDataFromGUI()
    {
    	StandaloneRepositoryLogonInfo connInfo = (StandaloneRepositoryLogonInfo)getLogonInfo();
    	connInfo.username =  m_usernameTF.getText();
        connInfo.password = m_passwordTF.getText();
        connInfo.service = m_serviceTF.getText();
        connInfo.checkBoxState =  m_savePwdCheckBox.getState();
    }


    /**
     * The null check skips the work while createPanel has not yet built the field.
     */
    protected void onSetActive()
    {
        if(m_usernameTF != null)
        {
            m_usernameTF.requestFocus();

            String text = m_usernameTF.getText();
            if (text.length() == 0)
            {
                // default selection empty
                m_usernameTF.setSelectionStart(0);
            }
            else
            {
                // Selecting the whole existing name lets typing replace it; a stored name of 5
                // characters selects 0 to 5.
                m_usernameTF.select(0, text.length());
            }
        }

        
    }


    /**
     * Does nothing while the checkbox has not been created.
     */
    public void setSaveCheckBox( boolean isChecked) 
    {
   	    if (m_savePwdCheckBox != null)
    	{
    		m_savePwdCheckBox.setState(isChecked);
    	}
    }
  
    // HELPER METHODS
    private void addComponent( Container container, 
                               Component component, 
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
        // Reads the container's layout, so the container must already use a GridBagLayout. A fresh
        // GridBagConstraints per call keeps one component's settings from carrying over to the
        // next.
        GridBagLayout        layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        
        layout.setConstraints(component, constraints);
        container.add(component);
    }

    
}
