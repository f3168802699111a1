/*
 * Builds a hidden panel holding three unsigned number fields (defaults 1, 60 and 5) and two
 * checkboxes, restart and diag, and turns their values into a byte array and back. getState
 * serializes five Strings in a fixed order: the restart flag, the diag flag, then the queue size,
 * sleep time and Pmon texts. setState reads them back in that same order, so a change to one
 * method must be matched in the other. The flags travel as the strings "true" and "false" from
 * getRestartChecked and getDiagChecked, and setState rejects any other value.
 */
package oracle.sysman.vic;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicCmStartNPanel extends VtxGBPanel implements ItemListener
{
    private LWCheckbox m_restartCheckBox = null;
    private LWCheckbox m_diagCheckBox = null;
    private NumberTextField m_queueSize = null;
    private NumberTextField m_sleepTime = null;
    private NumberTextField m_Pmon = null;
    private VicTaskStartCManagerNDisplay m_jobDisplay;
    
   
    /**
     * Lays out the labels, fields and checkboxes inside queuePanel, then adds queuePanel to this
     * panel. Each label is added with the same first position argument as the field it names, so
     * message 3230 sits beside the queue size, 3231 beside the sleep time and 3232 beside Pmon.
     */
    public VicCmStartNPanel(VicTaskStartCManagerNDisplay jobDisplay)
    {
        m_jobDisplay = jobDisplay;
        VtxGBPanel queuePanel = new VtxGBPanel();
        
        // set labels
        MessageBundle msgFile = VicTaskStartCManagerNDisplay.s_msgFile; 
        queuePanel.add(new LWLabel(msgFile.getMessage("3230", false)), 0, 0, 1, 1, 
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);
        
        queuePanel.add(new LWLabel(msgFile.getMessage("3231", false)), 1, 0, 1, 1, 
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);

        queuePanel.add(new LWLabel(msgFile.getMessage("3232", false)), 2, 0, 1, 1, 
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);

        // set text fields
        m_queueSize = new NumberTextField(new Integer(1), 8);
        // The fields are unsigned. Their texts are what getState stores and setState restores, and
        // no range check is made here.
        m_queueSize.setSigned(false);
        m_sleepTime = new NumberTextField(new Integer(60), 8);
        m_sleepTime.setSigned(false);
        m_Pmon =      new NumberTextField(new Integer(5), 8);
        m_Pmon.setSigned(false);

        queuePanel.add(m_queueSize, 0, 1, 1, 1,
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);

        queuePanel.add(m_sleepTime, 1, 1, 1, 1,
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);

        queuePanel.add(m_Pmon, 2, 1, 1, 1,
            0, 17,
            1.0, 0.0, 5, 20, 5, 5);

        // set restart checkbox
        m_restartCheckBox = new LWCheckbox(msgFile.getMessage("3233", false));
        // Both checkboxes report to itemStateChanged below.
        m_restartCheckBox.addItemListener(this);

        // set diag checkbox
        m_diagCheckBox = new LWCheckbox(msgFile.getMessage("3234", false));
        m_diagCheckBox.addItemListener(this);

        queuePanel.add(m_restartCheckBox, 0, 2, 1, 1,
                             0, 17,
                             1.0, 0.0, 5, 20, 5, 5);
        queuePanel.add(m_diagCheckBox, 1, 2, 1, 1,
                             0, 17,
                             1.0, 0.0, 5, 20, 5, 5);

        this.add(queuePanel, 0, 0, 1, 1, 1, 
                            18, 1.0, 0.0, 
                            10, 10, 10, 10);
        
        // set default values for all the widgets
        setRestartChecked(false);
        setDiagChecked(false);

        // Both boxes start unchecked, so getState on a fresh panel writes "false" for each flag;
        // the panel also starts hidden until its owner shows it.
        this.setVisible(false);
    }
	
	/**
	 * Writes five String objects with Java serialization and returns the bytes as a byte[]. If any
	 * write throws, the error is traced and null is returned.
	 */
	public Object getState()
    {
        Object state = null;
        ByteArrayOutputStream byteStream = null;
        ObjectOutputStream objectStream = null;
 
        try
        {
            byteStream = new ByteArrayOutputStream();
            objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(this.getRestartChecked());
            objectStream.writeObject(this.getDiagChecked());
            
            objectStream.writeObject(this.getQueueSize());
            objectStream.writeObject(this.getSleepTime());
            objectStream.writeObject(this.getPmon());

            state = byteStream.toByteArray();
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        
        return state;
    }
	
	/**
	 * Expects the byte[] written by getState, read as restart, diag, queue size, sleep time, Pmon.
	 * A null or non-byte[] argument, a short stream or a non-String entry throws inside the try
	 * and yields false. A flag other than "true" or "false" also yields false, but a box restored
	 * before it keeps its new state: a valid restart flag followed by "yes" sets the restart box
	 * and leaves all three fields untouched.
	 */
	public boolean setState(Object state)
    {
        byte[] byteArray=null;
        ByteArrayInputStream byteStream = null;
        ObjectInputStream objectStream = null;
		
        try
        {
            String restartStr;
            String diagStr;
			
            byteArray=(byte[]) state;
            byteStream = new ByteArrayInputStream(byteArray);
            objectStream = new ObjectInputStream(byteStream);
            
            restartStr = (String)objectStream.readObject();
            if (restartStr.equals("true"))
            {
                m_restartCheckBox.setState(true);
            }
            else if (restartStr.equals("false"))
            {
                m_restartCheckBox.setState(false);
            }
            else 
            {
                VxxtTRACE.out("ERROR: Invalid state for m_restartCheckBox:" + restartStr);
                return false;
            }
            
            diagStr = (String)objectStream.readObject();
            if (diagStr.equals("true"))
            {
                m_diagCheckBox.setState(true);
            }
            else if (diagStr.equals("false"))
            {
                m_diagCheckBox.setState(false);
            }
            else 
            {
                VxxtTRACE.out("ERROR: Invalid state for m_diagCheckBox:" + diagStr);
                return false;
            }

            // remaining entries are the text field values
            m_queueSize.setText((String)objectStream.readObject());
            m_sleepTime.setText((String)objectStream.readObject());
            m_Pmon.setText((String)objectStream.readObject());
            
            return true;
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Job " +
                          "VicTaskStartCManager" + e);
        }
		return false;

    }

    public final void setRestartChecked(boolean value)
    {
        m_restartCheckBox.setState(value);
   
    }


    public final void setDiagChecked(boolean value)
    {
        m_diagCheckBox.setState(value);
   
    }



    /**
     * Matches the event source by identity against the two checkboxes and passes that box's
     * current state to its setter. Events from any other source are ignored.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == m_restartCheckBox)
        {
            setRestartChecked(m_restartCheckBox.getState());
        }
        else if (e.getSource() == m_diagCheckBox)
        {
            setDiagChecked(m_diagCheckBox.getState());
        }
    }

    /**
     * This "true"/"false" text is the exact form that setState compares against when restoring.
     */
    public final String getRestartChecked()
    {
        return ((m_restartCheckBox.getState()) ? "true" : "false" );

    }
    public final String getDiagChecked()
    {
        return ((m_diagCheckBox.getState()) ? "true" : "false" );

    }
    
     /**
      * Returns the field text unparsed, and getState stores it as is.
      */
     public final String getQueueSize()  
    {
        return m_queueSize.getText();
    }
    
    public final String getSleepTime()  
    {
        return m_sleepTime.getText();
    }

    public final String getPmon()
    {
	return m_Pmon.getText();
    }

    public final void setQueueSize(String value)
    {
        m_queueSize.setText(value);
    }
    
    public final void setSleepTime(String value)
    {
        m_sleepTime.setText(value);
    }

    public final void setPmon(String value)
    {
        m_Pmon.setText(value);
    }
}
