/*
 * Shows a check box at the top of a group box, and checking it enables a password label and field.
 * The panel is hidden when built. Its state is saved as a byte array that holds two serialized
 * strings: first the check box as "true" or "false", then the password text. Restoring reads them
 * back in the same order and re-applies the enabling through setOverrideEntry. Validation reports
 * a problem on the password field only when the box is checked and the field is empty.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtShutdownListenerPanel extends VtxGBPanel
    implements ItemListener

  {

    /**
     * Holds the password label and field, and is the body of the group box whose header is the
     * check box.
     */
    private VtxGBPanel m_overridePanel=null;
    private LWLabel m_overrideLB=null;
    private LWLabel m_passwordLB=null;
    private LWCheckbox m_overrideCB=null;
    private FixedLengthPasswordField m_passwordTF=null;

    private GroupBoxContainer m_credGroupBox=null;

    /**
     * Owner display, passed into each ValidationProblem this panel raises.
     */
    private VtcjtShutdownListenerDisplay myTaskDisplay = null;

    /**
     * Outer spacing passed to the grid-bag add calls; intMargin is the smaller inner spacing.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;

    public VtcjtShutdownListenerPanel( VtcjtShutdownListenerDisplay dispClass)
      {

        super();

        myTaskDisplay = dispClass;

        m_overrideCB=new LWCheckbox(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3050", false));
        m_overrideLB=new LWLabel(VtcjtShutdownListenerDisplay.msgFile.getMessage("3050", false));
        m_passwordLB=new LWLabel(VtcjtShutdownListenerDisplay.msgFile.getMessage("3051", false));
        m_overridePanel=new VtxGBPanel();

        m_overrideCB.addItemListener(this);
        // Starts unchecked, which matches the disabled password label and field created below.
        m_overrideCB.setState(false);
        // The check box is the group box's header, so toggling it sits visually above the fields
        // it controls.
        m_credGroupBox=new GroupBoxContainer(m_overrideCB,
               m_overridePanel);

        m_passwordLB=new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3051", false));
        m_passwordLB.setEnabled(false);
        m_overridePanel.add(m_passwordLB,
            2, 1,
            1, 1,
            GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST,
            0.0, 0.0,
            intMargin, 20,
            extMargin, 0);

        m_passwordTF=new FixedLengthPasswordField("");
        m_passwordTF.setEnabled(false);
        // Horizontal fill and a horizontal weight of 1.0 let the password field take the spare
        // width beside its label.
        m_overridePanel.add(m_passwordTF,
            3, 1,
            1, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1.0, 0.0,
            intMargin, 0,
            extMargin, extMargin);
            this.add(m_credGroupBox,
        0, 4,
        3, 1,
        GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        extMargin, extMargin,
        extMargin, extMargin);

// An empty container with fill BOTH and weights of 1.0 takes up the leftover space, which keeps
// the group box at the top left.
this.add(new EwtContainer(),
        0, 5,
        2, 1,
        GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST,
        1.0, 1.0,
        0, 0,
        0, 0);

      // Stays hidden until a caller shows it.
      setVisible(false);

}

    public void itemStateChanged(ItemEvent e)
      {
        // If user checks or unchecks the override box, do the appropriate
        // enabling or disabling of the password label and field.
        if( e.getSource() == m_overrideCB )
        {
            setEnabledOverride(m_overrideCB.getState());
        }
      }

    public void setEnabled(boolean enabled)
      {
        //do nothing

      }

    /**
     * Writes the override string and then the password string to an ObjectOutputStream over an
     * in-memory buffer, and returns the resulting bytes; returns null if writing throws.
     */
    public Object getState()
      {
        Object objectToRet=null;
        Object toWrite=null;
        byte[] obBuffer=null;

          // set the serialized object into a byte array:
      try
      {
        ByteArrayOutputStream ByteArrayStream=new ByteArrayOutputStream();
        ObjectOutputStream ObjectStream=new ObjectOutputStream(ByteArrayStream);

        ObjectStream.writeObject(this.getOverrideEntry());
        ObjectStream.writeObject(this.getPasswordEntry());

        obBuffer=ByteArrayStream.toByteArray();
        objectToRet=(Object)obBuffer;

      } catch( Exception stateException ) {
        VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+stateException);
      }
        return objectToRet;
      }


    /**
     * Expects the byte array made by getState and reads the strings in the same order. Both are
     * read before either is applied, so a wrong type or bad data is logged, returns false and
     * leaves the fields unchanged.
     */
    public boolean setState(Object state)
      {

        String overrideEntry = null;
        String passwordEntry = null;

         try {
            byte[] obBuffer = (byte[])state;
            ByteArrayInputStream ByteArrayStream=new ByteArrayInputStream(obBuffer);
            ObjectInputStream ObjectStream=new ObjectInputStream(ByteArrayStream);

            // read the override flag and the password:

            overrideEntry =  (String )ObjectStream.readObject();
            passwordEntry =  (String)ObjectStream.readObject();

            // Now set the GUI to the right values:
            this.setOverrideEntry(overrideEntry);
            this.setPasswordEntry(passwordEntry);
        }
        catch(Exception e) {
           VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
           return false;
        }

        return(true);
      }
    public ValidationObject doValidation()
      {
        ValidationObject vo =
            new ValidationObject();

        // For example, checked with "" gives one problem with message 2002 tied to the password
        // field; unchecked always gives an empty ValidationObject.
        if ( m_overrideCB.getState() && m_passwordTF.getText().equals("") )
          vo.addOneValidationProblem
            (new ValidationProblem(myTaskDisplay, VtcjtShutdownListenerDisplay.msgFile.getMessage("2002", false), m_passwordTF));

        return vo;
      }

    /**
     * The component is the one named in the problem, here the password field.
     */
    public void handleValidationProblem(Component component)
      {
        component.requestFocus();
      }

    /**
     * Only the label and field change; the check box itself stays enabled so the user can toggle
     * back.
     */
    public void setEnabledOverride(boolean b)
      {
        m_passwordLB.setEnabled(b);
        m_passwordTF.setEnabled(b);
        m_overrideCB.repaint();
      }

    /**
     * These exact strings are what setOverrideEntry and the saved state expect.
     */
    public String getOverrideEntry()
      {
        if (m_overrideCB.getState())
          return("true");
        else
          return("false");
      }

    public String getPasswordEntry()
      {
        return(m_passwordTF.getText());
      }

    public void setOverrideEntry(String entry)
      {
        boolean value = false;
        // Anything but exactly "true", including null or "TRUE", leaves the box unchecked and the
        // password disabled.
        if (entry != null && entry.equals("true"))
        value = true;
        m_overrideCB.setState(value);
        this.setEnabledOverride(value);
      }

    public void setPasswordEntry(String entry)
      {
        m_passwordTF.setText(entry);

      }




  }
