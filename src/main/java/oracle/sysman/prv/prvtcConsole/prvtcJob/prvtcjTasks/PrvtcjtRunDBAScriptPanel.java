package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//--------------------------------------------------------------------------
// Message Strings
//--------------------------------------------------------------------------
//   3010 - OverBox text
//   3011 - UsernameLB text
//   3012 - PasswordLB text
//   3017 - RoleLB text
//   3013 - ScriptLB text
//   3027 - Username validation error
//   3028 - Password validation error
//   3014 - Script validation error
//   6704 - Role normal 
//   6705 - Role SYS <DBA>
//   6706 - Role SYS <OPER>
//--------------------------------------------------------------------------


//---------------------------------------------------------------------------
// class PrvtcjtRunDBAScriptPanel
//---------------------------------------------------------------------------

class PrvtcjtRunDBAScriptPanel extends VtxGBPanel
   implements ItemListener
{
   /** m_row is the row of the GridBagLayout for the current line of the display*/
   private int             m_row                 = 0;
   
   private VtxGBPanel      m_credPanel           = null; //panel that contains the credential settings
   private GridBagLayout   m_gridBagLayout       = null; //gridbagLayout of the credential panel

   private GroupBoxContainer  m_credGroupBox       = null; //group box for override settings

   private LWCheckbox         m_overrideCB         = null; //override credential default checkbox

   private LWLabel            m_usernameLB         = null; //username label
   private LWTextField        m_usernameTF         = null; //username text field

   private LWLabel            m_passwordLB         = null; //password label
   private FixedLengthPasswordField m_passwordTF         = null; //password text field

   private LWLabel            m_roleLB             = null; // role label
   private LWChoice           m_roleCH             = null; //system role choice

   private LWLabel         m_scriptLB             = null; //script label
   private LWTextArea      m_scriptTA             = null; //script text
   private ScrollBox       m_scriptBox            = null; //script scroll box

   private String m_NormalRole		  =	null; // role string for normal
   private String m_SYSDBARole		  =	null; // role string for SYSDBA
   private String m_SYSOPERRole		  =	null; // role string for SYSOPER

   private PrvtcjtRunDBAScriptDisplay myTaskDisplay; //reference to the task display object

   static private final int extMargin = 10; //external margin use with the settings panel
   static private final int intMargin = 5; //internal margin use with the settings panel

   

   /**
    *   constructor
    *   @param   intDisplay   the task display object that contains this panel
    */
   public PrvtcjtRunDBAScriptPanel(PrvtcjtRunDBAScriptDisplay intDisplay)
   {
      // Kept so each ValidationProblem raised in doValidation names the task display as its owner.
      myTaskDisplay = intDisplay;

      m_overrideCB     = new LWCheckbox(PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3010", false));
      m_usernameLB     = new LWLabel(PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3011", false));
      m_passwordLB     = new LWLabel(PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3012", false));
      m_roleLB         = new LWLabel(PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3017", false));
      m_scriptLB = new LWLabel(PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3013", false));
  

      // These strings are only labels for the role choice. getRoleEntry and setRoleEntry map by
      // index (0 normal, 1 SYSDBA, 2 SYSOPER), so the add order below must stay in step with those
      // methods.
      m_NormalRole		=	new String(PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6704",false)); 
      m_SYSDBARole		=	new String(PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6705",false)); 
      m_SYSOPERRole     =	new String(PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6706",false)); 
   
      // Rows of this outer panel: 1 holds the credential group box, 2 the script label, 3 the
      // script area. The credential panel keeps its own rows, 0 to 2.
      m_row = 1;
      m_gridBagLayout = new GridBagLayout();
      m_credPanel = new VtxGBPanel(m_gridBagLayout);

      // When the user toggles the checkbox, itemStateChanged switches the credential widgets on or
      // off.
      m_overrideCB.addItemListener(this);
      m_overrideCB.setState(false);
      m_credPanel.add(m_overrideCB,
         0, 0,
         4, 1,
         0, GridBagConstraints.NORTHWEST,
         0d, 0d,
         0, extMargin, 0, 0);
      
      // The override checkbox goes to the group box together with the credential panel it
      // controls.
      m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);


      //credential options
      m_usernameLB.setEnabled(false);
      // Credential widgets start disabled to match the unchecked override box. setEnabledCred
      // switches them all together.
      m_credPanel.add(m_usernameLB,
         0, 1,
         1, 1,
         0, GridBagConstraints.NORTHWEST,
         0d, 0d,
         intMargin, extMargin, extMargin, 0);
      m_usernameTF = new LWTextField("");
      m_usernameTF.setEnabled(false);
      m_credPanel.add(m_usernameTF,
         1, 1,
         1, 1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
         1d, 0d,
         intMargin ,0 ,extMargin,  0);

      m_passwordLB.setEnabled(false);
      // The doubled left inset (2 * 10 = 20) sets the password pair apart from the username field
      // on the same row.
      m_credPanel.add(m_passwordLB,
         2, 1,
         1, 1,
         0, GridBagConstraints.NORTHWEST,
         0d, 0d,
         intMargin, 2*extMargin, extMargin, 0);
      m_passwordTF = new FixedLengthPasswordField("");
      m_passwordTF.setEnabled(false);
      m_credPanel.add(m_passwordTF,
         3, 1,
         1, 1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
         1d, 0d,
         intMargin, 0, extMargin, extMargin);

      // role associated to the user

      m_roleLB.setEnabled(false);
      m_credPanel.add(m_roleLB,
         0, 2,
         1, 1,
         0, GridBagConstraints.NORTHWEST,
         0d, 0d,
         intMargin, extMargin, extMargin, 0);
      m_roleCH = new LWChoice();
      m_roleCH.add(m_NormalRole);
      m_roleCH.add(m_SYSDBARole);
      m_roleCH.add(m_SYSOPERRole);
      m_roleCH.setEnabled(false);
      m_credPanel.add(m_roleCH,
         1, 2,
         1, 1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
         1d, 0d,
         intMargin ,0 ,  extMargin,  0);

     // Index 0 (normal) is the default, the same role getRoleEntry returns for an index it does
     // not know.
     m_roleCH.select(0);

 
   add(m_credGroupBox,
         0, m_row,
         2, 1, 
         1, GridBagConstraints.NORTHWEST,
         1d, 0d,
         extMargin, extMargin, extMargin, extMargin);      

      m_row = 2;
      //script widgets
     add(m_scriptLB,
         0, m_row,
         1, 1,
         1, GridBagConstraints.NORTHWEST,
         0, 0,
         extMargin, extMargin, 0, 0);

      m_row = 3;
      //script widgets
      m_scriptTA = new LWTextArea();
      m_scriptBox = new ScrollBox(m_scriptTA, 0,
                                              0);
      m_scriptBox.setBorder(new FrameBorder(
         2, LoweredFramePainter.getFramePainter()));
      // Spans four columns and is the only widget with vertical weight, so the script area takes
      // up all extra height.
      add(    m_scriptBox,
         0, m_row,
         4, 1,
         1, GridBagConstraints.NORTHWEST,
         1d, 1d,
         intMargin, extMargin, extMargin, extMargin);

      
      // The panel starts hidden.
      setVisible(false);

   }

   /**
    *   method to enable/disable credential and script entry
    *   @param   status    <INCODE>true</INCODE> or <INCODE>false</INCODE> according to the desired state
    */
   public void setEnabled(boolean status)
   {
      // Labels and the role choice are not touched here; setEnabledCred handles them.
      m_overrideCB.setEnabled(status);

      m_usernameTF.setEnabled(status && m_overrideCB.getState());
      m_passwordTF.setEnabled(status && m_overrideCB.getState());

      m_scriptBox.setEnabled(status);
 
   }

   
	//=============================================================================
	//===[ save the panel state into byteArray ]===
	//=============================================================================

   /**
    *   method to return the current definition of the panel
    *   @return       an object containing the state of the panel
    */
   public Object getState()
   {
      // Five strings are written in a fixed order: override, username, password, role, script.
      // setState reads them back in the same order, so both methods must change together. The
      // password is written into the array as entered. If writing fails, the error is traced and
      // null is returned.
      Object obj = null;
      ObjectOutputStream  objectOS     = null;
      ByteArrayOutputStream  byteArrayOS  = null;

      byte[] array = null;

      // Writes out the internal data stored in this object to the stream.
      try
      {
         byteArrayOS = new ByteArrayOutputStream();
         objectOS = new ObjectOutputStream(byteArrayOS);
         // Saves/writes  all the Task STATES to the object stream montiored by byteArrayOS obj
         objectOS.writeObject(getOverrideEntry() );
         objectOS.writeObject(getUsernameEntry() );
         objectOS.writeObject(getPasswordEntry() );
         objectOS.writeObject(getRoleEntry() );
         objectOS.writeObject(getScriptEntry() );
         array =  byteArrayOS.toByteArray();
      }
      catch(Exception ex)
      {
         VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);

      }
      return array;
   }

	//=============================================================================
	//===[ set  the panel from  byteArray ]===
	//=============================================================================

   /**
    *   method to set the panel from a given definition
    *   @param      obj         an object containing the definition of the panel
    */
   public boolean setState(Object obj)
   {
      boolean                result        = false;
      byte[]                 array         = null;
      String                 entryValue    = null;
      ObjectInputStream      objectIS      = null;
      ByteArrayInputStream   byteArrayIS   = null;

      try
      {
         
         // obj must be a byte array made by getState. Any other type, null or short data throws,
         // and the exception is caught, so the method returns false. Fields set before the failure
         // keep their new values.
         array = (byte[])obj;
         byteArrayIS = new ByteArrayInputStream(array);
         VxxtTRACE.out("byteArrayIS = "+ byteArrayIS);
        
         objectIS = new ObjectInputStream(byteArrayIS);
         VxxtTRACE.out("objectIS = "+ objectIS);

        //---[ Restore from the object retreive from stream ]---
         entryValue =(String) objectIS.readObject();
         VxxtTRACE.out("override = "+ entryValue);
         setOverrideEntry(entryValue);
         entryValue = (String)objectIS.readObject();
         VxxtTRACE.out("username = "+ entryValue);
         setUsernameEntry(entryValue);
         entryValue = (String)objectIS.readObject();
         // The password value is never traced.
         VxxtTRACE.out("password = ****");
         setPasswordEntry(entryValue);
         entryValue = (String)objectIS.readObject();
         VxxtTRACE.out("role = "+ entryValue);
         setRoleEntry(entryValue);
         entryValue = (String)objectIS.readObject();
         VxxtTRACE.out("script = "+ entryValue);
         setScriptEntry(entryValue);

         result = true;
         
      }
      catch(Exception ex)
      {
        result = false;
        VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      }

      return result;
      
   }
      
   /**
    *   method to validate the panel settings
    *   @return                 a ValidationObject describing the errors
    */
   public ValidationObject doValidation()
   {
      // Username and password are required only when override is "true"; the script is always
      // required. Only an exactly empty string is rejected, so whitespace passes. Each problem
      // carries its field so handleValidationProblem can focus it.
      ValidationObject valObj = new ValidationObject();

      // if overriding default credentials
      if (getOverrideEntry().equals("true"))
      {

         // validate username entry
         if( m_usernameTF.getText().equals("") )
         {
            valObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
               PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3027", false), m_usernameTF));
         }

         // validate password entry
         if (m_passwordTF.getText().equals(""))
         {
            valObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
               PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3028", false), m_passwordTF));
         }
      }

     // validate script
      if (m_scriptTA.getText().equals("") )
      {
         valObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
            PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3014", false), m_scriptTA));
      }
      return valObj;
   }

   /**
    *   method to handle the validation problems
    *   @param      component       handle on the component that generated the validation error
    */
   public void handleValidationProblem(Component component)
   {
      // Moves the cursor to the field named in the validation problem.
      component.requestFocus();
   }

   //===[ TASK OPTIONS ]==========================================================

   /** method to return the entry for the override checkbox
    *   @return                 the value as a string, <INCODE>true</INCODE> or <INCODE>false</INCODE>
    */
   public String getOverrideEntry()
   {
      return (m_overrideCB.getState()) ?  "true" : "false";
   }
   /** method to set the entry for the override checkbox
    *   @param      value          the value to set on the checkbox, "true" or "false"
    */
   public void setOverrideEntry(String value)
   {
      // null, or any text other than exactly "true", leaves the box unchecked. The credential
      // widgets are updated directly here as well as by the item listener.
      boolean state = false;
      if (value == null)
         state = false;
      else
      {
         if(value.equals("true"))
         {
            state = true;
         }
         else
            state = false;
      }
      m_overrideCB.setState(state);
      setEnabledCred(state);
   }


    /** method to return the entry for the username text field
     */
    public String getUsernameEntry()
    {
       return m_usernameTF.getText();
    }

    /** method to set the entry for the username text field
    *   @param      value          the username
    */
    public void setUsernameEntry(String value)
    {
        m_usernameTF.setText(value);
    }

    /** method to return the entry for the password text field
     */
    public String getPasswordEntry()
    {
       return m_passwordTF.getText();
    }


    /** method to set the entry for the password text field
    *   @param      value          the password
    */
    public void setPasswordEntry(String value)
    {
        m_passwordTF.setText(value);
    }


   /** method to return the entry for the role choice
     */
   public String getRoleEntry()
   {
      int    selRole = 0;
                                                                                                  
      // Maps the selected index to a fixed token. Any index outside 0 to 2, including -1 when
      // nothing is selected, gives "NORMAL".
      selRole = m_roleCH.getSelectedIndex();
      if (selRole == 0)
         return "NORMAL";
   
      else if (selRole == 1)
         return "SYSDBA";
   
      else if (selRole == 2)
         return "SYSOPER";

      return "NORMAL"; // shall not happens
   }

   /** method to select the combo box entry 
    */
   public void setRoleEntry(String value)
   {
      // value must not be null, or this call throws. Any token other than SYSOPER or SYSDBA
      // selects the normal role.
      if (value.equals("SYSOPER"))
         m_roleCH.select(2);
   
      else if (value.equals("SYSDBA"))
         m_roleCH.select(1);
   
      else
         m_roleCH.select(0);
   }

   public String getScriptEntry()
   {
      return m_scriptTA.getText();
   }
   /** method to set the entry for the script text area
    *   @param      value          the script text
    */
   public void setScriptEntry(String value)
   {
      m_scriptTA.setText(value);
   }

   /**
    *   method to enable/disable the credential settings entries
    *   @param      bool        <INCODE>true</INCODE> or <INCODE>false</INCODE> to enable/disable
    */
   public void setEnabledCred(boolean bool)
   {
      m_usernameLB.setEnabled(bool);
      m_usernameTF.setEnabled(bool);
      m_passwordLB.setEnabled(bool);
      m_passwordTF.setEnabled(bool);
      m_roleLB.setEnabled(bool);
      m_roleCH.setEnabled(bool);
      m_overrideCB.repaint();
   }
   
   /**
    *   method called when the state of an item changed
    *   @param      e           the ItemEvent containing the source of the change
    */
   public void itemStateChanged(ItemEvent e)
   {
         // Only the override checkbox changes whether the credential widgets are enabled.
         if (e.getSource() == m_overrideCB)
         {
            setEnabledCred(m_overrideCB.getState());
         }
   }

}
