package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;

public class VtosSdoTilingLevelWizardIntroPage extends VtosSdoWizardPage
	implements ItemListener
{
	public VtosSdoTilingLevelWizardIntroPage()
	{
		super(VtosSdoMessage.getMessage("10021"), null);
		setNoStepTitle(true);
	}

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10021");
	}

	public Vector getIntroText()
	{
		Vector retVector = new Vector();

		retVector.addElement(VtosSdoMessage.getMessage("10000"));
		retVector.addElement(VtosSdoMessage.getMessage("10022"));
		retVector.addElement(VtosSdoMessage.getMessage("10023"));
		// The leading space indents these three lines under the line before them.
		retVector.addElement(" "+VtosSdoMessage.getMessage("10024"));
		retVector.addElement(" "+VtosSdoMessage.getMessage("10025"));
		retVector.addElement(" "+VtosSdoMessage.getMessage("10026"));
		retVector.addElement(VtosSdoMessage.getMessage("10000"));
		retVector.addElement(VtosSdoMessage.getMessage("10089"));
		return retVector;
	}

	public Vector getIntroTextConstraints()
	{
		Vector retVector = new Vector();
		GridBagConstraints gbCons = GetDefaultIntroTextConstraints();
		gbCons.ipady=-7; // Squeeze it together a little more
		// Eight entries, one for each line returned by getIntroText; the two counts must change
		// together.
		for (int i=0; i<8; i++) retVector.addElement(gbCons);
		return retVector;
	}

	public void setObject(GuiObject obj)
	{
		m_backendObj = obj;
	}

	public Image getImage() {
		return VtosSdoImage.getImage("1005");
	}

	protected void onCreatePage() 
	{	
		EwtContainer panel = createPagePanel(getImage());

   		// Remember not to show again
		m_displayAgainChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10027"), null, true);
		m_displayAgainChkbox.addItemListener(this);
		panel.add(m_displayAgainChkbox, BorderLayout.SOUTH);
	}

    // Overrides VtosSdoWizardPage
	protected void initializePage() 
	{
		// Null until onCreatePage has run.
		if (m_displayAgainChkbox != null) 
    	{
      		m_displayAgainChkbox.setState(true);
      		m_displayAgainChkbox.setVisible(false);	// We don't use the checkbox anymore, and its getState () return true.
    	}
    ((LWComponent)getContent()).setHelpBook("master");
    ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardIntroPage");
	}

	  // Utilize ItemListener
    public void itemStateChanged(ItemEvent event)
    {
      // Forwards the new state to the hook method, whose default does nothing.
      if (m_displayAgainChkbox != null && event.getSource() == m_displayAgainChkbox)
      {
        onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
      }
    }

// subclasses should override this method to take action when check box is changed
	public void onDisplayAgainChkboxStateChanged(boolean displayChecked)
	{
	}

	public void wizardValidatePage(WizardEvent event)
	{
		
	}

	private LWCheckbox m_displayAgainChkbox = null;
	private GuiObject m_backendObj;
}
