/*
 * Builds and runs the General page of the role dialogs: a name field, plus an authentication-type
 * choice whose selection switches a card panel, with password and confirm fields on the password
 * card. onCreatePage must run before initializePage, because initializePage fills the widgets that
 * onCreatePage creates, using the VboyRole in _obj after init(1). After that, the focus, text and
 * item listeners write edits back into _obj. The name goes as mixed-case text, the password goes
 * with a flag saying whether both fields match, and the authentication type is mapped from the
 * selected choice string. Each text or choice change also marks the page modified.
 */
package oracle.sysman.vto.vtoy;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This class is for "General" page for CreateRole and RoleProp dialogs, it shows the role name and auth types
*/

public class VtoyRoleGenPage extends VtoDBPropertyPage
   implements FocusListener, ItemListener, TextListener, ComponentListener
{
   private LWLabel _nameLabel;
   private VtxQuotedTextField _nameField;
   private LWChoice _authTypeChoice;
   private EwtContainer _authTypePanel;
   private ImageCanvas _image;
   private LWLabel _passwordLabel;
   private LWPasswordField _passwordField;
   private LWLabel _confirmLabel;
   private LWPasswordField _confirmField;
   private VboyRole _obj;
   /**
    * Decides whether GLOBAL is offered in the choice. It is forced true in read-only mode, and it
    * keeps its false initial value if the version check in onCreatePage throws.
    */
   private boolean _bDBVersion80OrHigher = false;

   private static MessageBundle msgBundle  = new MessageBundle("Vtoy");

   /**
    * These localized labels serve both as items of _authTypeChoice and as card names in
    * _authTypePanel, so one string both selects the item and shows its card.
    */
   private static final String NONE       = msgBundle.getMessage("3111", false);

   private static final String PASSWORD   = msgBundle.getMessage("3106", false);
   private static final String GLOBAL     = msgBundle.getMessage("3107", false);
   private static final String EXTERNAL   = msgBundle.getMessage("3108", false);

   /**
    * Placeholder put into both password fields for every non-password type. _onSelectedPassword
    * compares the password field against it to decide whether to reset the stored password.
    */
   private static final String TEMPPASSWORD = "";

   private ImageBundle m_imgBundle;

public VtoyRoleGenPage(VboyRole obj)
{
   super(msgBundle.getMessage("3004",false));
   _obj = obj;
}

private ImageBundle getImgBundle()
{
   // The bundle is built on the first call and then reused for later images.
   if (m_imgBundle == null)
   {
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtoy");
   }
   return m_imgBundle;
}

// Override
public void onSetActive()
{
   // In ASM mode, help is set on the property sheet itself before the superclass activates the
   // page.
   if (this.isASMMode())
   {
      getPS().setHelpBook( "master" );
      getPS().setHelpTopic( "vtzRole_Property_Sheet_General_Page" );
   } // ASM specific help
   super.onSetActive();
}

public void setObject( VboObject object )
{
   // The narrowed role replaces the one passed to the constructor, and all later reads and writes
   // go to it.
   _obj = VboyRoleHelper.narrow( object );
}

protected VboObject getObject()
{
   return _obj;
}

protected void onCreatePage() {
   // Determine if version is >= 8.0
   if ( ! getPS().getObject().isReadOnlyMode() )
   {
      // For read/write mode, check version
      try {
         // A result of zero or more means the database is at 8.0 or later, which adds the GLOBAL
         // item to the choice.
         if (compareDBVersionTo("8.0") >= 0) {
            _bDBVersion80OrHigher = true;
         } else {
            _bDBVersion80OrHigher = false;
         }
      }
      catch (VdbLostConnectionException e) {
         // On either failure the flag stays false, so GLOBAL is left out of the choice.
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      }
      catch (VdbSQLException e) {
         VxxtTRACE.out("Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
   }
   else
   {
      // For read-only mode, assume current version is >= 8.0
      _bDBVersion80OrHigher = true;
   }
   
	// Registered so that componentShown can set the initial focus each time the page is shown.
	addComponentListener(this);
   EwtContainer panel = new EwtContainer();
	EwtContainer authTypePanel = new EwtContainer();
	// The page, panel and authTypePanel all use GridBagLayout. _addComponent casts each
	// container's layout, so a layout must be set before anything is added to it.
	panel.setLayout(new GridBagLayout());
   authTypePanel.setLayout(new GridBagLayout());
	setLayout(new GridBagLayout());
	
	// Arguments run gridheight then gridwidth, so 1, REMAINDER means one row tall and ending its
	// row. A weightx of 1.0 lets the name row stretch across the page.
	_addComponent(this, panel,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

	_image = new ImageCanvas(getImgBundle().getImage("1001"));
	_addComponent(panel, _image,
					GridBagConstraints.CENTER, GridBagConstraints.NONE,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 5), 
					0, 0, 0.0, 0.0);					

	String txt = msgBundle.getMessage("3005", false);
	_nameLabel = new LWLabel(txt);		
	_addComponent(panel, _nameLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(10, 0, 10, 0), 
					0, 0, 0.0, 0.0);
   
	_nameField = new VtxQuotedTextField();
	_nameField.addFocusListener(this);
   _nameField.addTextListener(this);
	_nameLabel.setLabelFor(_nameField);		
	// The name field ends the row and takes all the extra width, while the image and label keep
	// their preferred size.
	_addComponent(panel, _nameField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(10, 0, 10, 0), 
					0, 0, 1.0, 0.0); 

	txt = msgBundle.getMessage("3066", false);
	LWLabel temp = new LWLabel(txt);		
	_addComponent(authTypePanel, temp,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(3, 0, 0, 0), 
					0, 0, 0.0, 0.0);    

   // Items are added in this order, so index 0 is NONE. GLOBAL comes last and is added only on 8.0
   // or later.
   _authTypeChoice = new LWChoice();
   _authTypeChoice.addItem(NONE);
   _authTypeChoice.addItem(PASSWORD);
   _authTypeChoice.addItem(EXTERNAL);
   if (_bDBVersion80OrHigher)
   {
      _authTypeChoice.addItem(GLOBAL);
   }
   _authTypeChoice.addItemListener(this);
   temp.setLabelFor(_authTypeChoice);
	// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the choice ends its row and the
	// card panel goes on the next row.
	_addComponent(authTypePanel, _authTypeChoice,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					1, 0, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(3, 10, 5, 0), 
					0, 0, 0.0, 0.0); 
   
   _authTypePanel = new EwtContainer();
	_addComponent(authTypePanel, _authTypePanel,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(0, 10, 5, 10), 
					0, 0, 1.0, 0.0);
   // CardLayout shows one auth-type card at a time. _changeUIForAuthType casts this layout back,
   // so it must stay a CardLayout.
   _authTypePanel.setLayout(new CardLayout());
   
   // Add the groupbox.
	_addComponent(this, 
					new GroupBoxContainer(authTypePanel, _authTypePanel),
					GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(0, 0, 0, 0), 
					0, 0, 1.0, 1.0);
                  
   // Set up the card layout
   
   EwtContainer none = new EwtContainer();
   // Each card is keyed by the same string as its choice item. The GLOBAL card is added even when
   // the choice lacks GLOBAL. CardLayout shows the first card added, NONE, until another card is
   // chosen.
   _authTypePanel.add(NONE, none); 
   
   EwtContainer global = new EwtContainer();
   _authTypePanel.add(GLOBAL, global); 
   
   EwtContainer external = new EwtContainer();
   _authTypePanel.add(EXTERNAL, external); 
   
   EwtContainer password = new EwtContainer();
   _authTypePanel.add(PASSWORD, password); 
   
   // Labels sit at the left in one column and each field ends its row, giving two label and field
   // rows.
   password.setLayout(new GridBagLayout());
	txt = msgBundle.getMessage("3045", false);
	_passwordLabel = new LWLabel(txt);		
	_addComponent(password, _passwordLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 
					0, 0, 0.0, 0.0);
   
	// Both password fields report focus loss and text changes, and both lead to
	// _onPasswordChanged.
	_passwordField = new LWPasswordField();
	_passwordField.addFocusListener(this);
   _passwordField.addTextListener(this);
	_passwordLabel.setLabelFor(_passwordField);		
	_addComponent(password, _passwordField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(0, 0, 5, 0), 
					0, 0, 1.0, 0.0); 

	txt = msgBundle.getMessage("3046", false);
	_confirmLabel = new LWLabel(txt);		
	_addComponent(password, _confirmLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 
					0, 0, 0.0, 0.0);
   
	_confirmField = new LWPasswordField();
	_confirmField.addFocusListener(this);
   _confirmField.addTextListener(this);
	_confirmLabel.setLabelFor(_confirmField);		
	_addComponent(password, _confirmField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 
					new Insets(0, 0, 0, 0), 
					0, 0, 1.0, 0.0); 
   
   // Weights of 1.0 give the single label all the spare space, so it is centred in the card.
   global.setLayout(new GridBagLayout());
	String grabText = msgBundle.getMessage("3067", false);
	_addComponent(global, new LWLabel(grabText),
					GridBagConstraints.CENTER, GridBagConstraints.NONE,
					1, 0,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 
					0, 0, 1.0, 1.0);
                  
   String txt2 = msgBundle.getMessage("3068", false);
   // The NONE and EXTERNAL cards keep their default layout and hold one label each.
   none.add(new LWLabel(txt2));
                  
   txt2 = msgBundle.getMessage("3054", false);
   external.add(new LWLabel(txt2));
}

// Method that adds a component to the organizer
private void _addComponent(Container con, Component com,
   int anchor, int fill, int gridh, int gridwidth, int gridx, int gridy,
   Insets insets, int ipadx, int ipady, double wx, double wy)
{
   // The cast requires con to have a GridBagLayout already; any other layout throws
   // ClassCastException.
   GridBagLayout gbl = (GridBagLayout) con.getLayout();
   GridBagConstraints gbc = new GridBagConstraints();

   gbc.anchor = anchor;
   gbc.fill = fill;
   gbc.gridheight = gridh;
   gbc.gridwidth = gridwidth;
   gbc.gridx = gridx;
   gbc.gridy = gridy;
   gbc.insets = insets;
   gbc.ipadx = ipadx;
   gbc.ipady = ipady;
   gbc.weightx = wx;
   gbc.weighty = wy;

   // setConstraints keeps a copy of gbc for com, so a fresh gbc per call is not needed for
   // correctness, only for clarity.
   gbl.setConstraints(com, gbc);
   con.add(com);
}

protected void initializePage()
{
   try {
      // isCreating is read before init(1) and decides below whether the name can be edited.
      boolean bNew = _obj.isCreating();
      // init(1) loads the data read below. If it fails, the catch blocks leave every widget as
      // created.
      _obj.init(1);

      _nameField.setText(_obj.getName());
      // the name is editable only when creating a new role or in ASM mode
      _nameField.setEnabled(bNew || isASMMode());
      
      // The stored type is matched against each AuthenticationType value, and OS maps to the
      // EXTERNAL item. A GLOBAL role on a pre-8.0 database matches no active branch, so the choice
      // and card stay as they are.
      int type = _obj.getAuthenticationType();

      if (type == AuthenticationType.PASSWORD.value())
		{
         _debug("AuthenticationType is PASSWORD");
         // Both fields get the stored password, so a later _onPasswordChanged finds them equal and
         // passes true.
         _passwordField.setText(_obj.getPassword());
         _confirmField.setText(_obj.getPassword());
         
         // The card is switched by a direct call as well, so the shown card always follows the
         // selection made here.
         _authTypeChoice.select(PASSWORD);            
         _changeUIForAuthType(PASSWORD);            
		}
		else if (type == AuthenticationType.OS.value())
		{
         _debug("AuthenticationType is OS");
         // The placeholder is put in both fields so that a later switch to PASSWORD resets the
         // stored password.
         _passwordField.setText(TEMPPASSWORD);            
         _confirmField.setText(TEMPPASSWORD);         
         _authTypeChoice.select(EXTERNAL);            
         _changeUIForAuthType(EXTERNAL);            
		}
		else if (type == AuthenticationType.NONE.value())
		{
         _debug("AuthenticationType is NONE");
         _passwordField.setText(TEMPPASSWORD);            
         _confirmField.setText(TEMPPASSWORD);            
         _authTypeChoice.select(NONE);            
         _changeUIForAuthType(NONE);            
      }
		else if (type == AuthenticationType.GLOBAL.value())
      {
         if (_bDBVersion80OrHigher)
 		   {
            _debug("AuthenticationType is GLOBAL");
            _passwordField.setText(TEMPPASSWORD);         
            _confirmField.setText(TEMPPASSWORD);         
            _authTypeChoice.select(GLOBAL);         
            _changeUIForAuthType(GLOBAL);         
         }
		}
   } catch (VboInitFailureException e) {
      VxxtTRACE.out("Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
   }
   if (! this.isASMMode())
   {
	   setHelpBook( "master" );		
	   setHelpTopic( "VtoyRoleGenPage" );
   } // Standard help - else is ASM Specific help and is set in onSetActive

   // Set focus to proper field based upon what is disabled.
   setInitialFocus();

}

public void focusGained(FocusEvent e) 
{
}

public void focusLost(FocusEvent e) 
{
   // Focus loss is the normal point at which name and password edits reach _obj.
   if (e.getComponent() == _nameField)
   {
      _onNameChanged();
   } else if (e.getComponent() == _passwordField)
   {
      _onPasswordChanged();
   } else if (e.getComponent() == _confirmField)
   {
      // Yes, we call _onPasswordChanged on both
      // passwordField and confirmedField.
      _onPasswordChanged();
   }
}

public void textValueChanged(TextEvent e)
{ 
   if (e.getSource() == _nameField)
   {
      // Outside Show SQL mode the edit is not sent on each keystroke; it reaches _obj only when
      // the field loses focus.
      if (getIsShowSQLMode())
      {
         _onNameChanged();
      }
   } else
   if (e.getSource() == _passwordField)
   {
      if (getIsShowSQLMode())
      {
         _onPasswordChanged();
      }
   } else
   if (e.getSource() == _confirmField)
   {
      if (getIsShowSQLMode())
      {
         _onPasswordChanged();
      }
   }
   // Always set this since we don't know if something else changed.
   setModified(true, true);
}

public void itemStateChanged(ItemEvent e)
{ 
   if(e.getSource() == _authTypeChoice) {
      // Choosing a type updates both the visible card and _obj's authentication type.
      _selectedAuthType();
   }
   // Always set this since we don't know if something else changed.
   setModified(true, true);
}

public void componentResized(ComponentEvent e)
{
}

public void componentMoved(ComponentEvent e)
{
}

public void componentShown(ComponentEvent e)
{
   // Set focus to proper field based upon what is disabled.
   setInitialFocus();
}

public void componentHidden(ComponentEvent e)
{
}

public void setInitialFocus()
{
   // Focus goes to the name only for a new role. The null check covers a call made before
   // onCreatePage has created the field.
   if (_obj.isCreating() && _nameField != null )
	{
   	_nameField.requestFocus();
	}
}

/**
* Update _obj's name.
*/
private void _onNameChanged()
{
   // The name is read with getMixedCaseText. This runs on focus loss, and on every keystroke in
   // Show SQL mode.
   _obj.setName(_nameField.getMixedCaseText());
}

/**
* Called when User selects one of value in Authorization Type Choice.
* This method is called from itemStateChanged().
*/
private void _selectedAuthType()
{
	// Only the four known labels dispatch to a handler; any other selection changes nothing.
	String newSel = _authTypeChoice.getSelectedItem();
   if (newSel.equals(PASSWORD))
   {
      _onSelectedPassword();
   } else
   if (newSel.equals(NONE))
   {
      _onSelectedNone();
   } else   
   if (newSel.equals(GLOBAL))
   {
      _onSelectedGlobal();
   } else
   if (newSel.equals(EXTERNAL))
   {
      _onSelectedExternal();
   }
}

/**
* Changes the Card's View of the Auth Type Card Layout
*/
private void _changeUIForAuthType(String whichAuthType)
{
   // A string that matches no card leaves the shown card unchanged.
   CardLayout cl = (CardLayout)_authTypePanel.getLayout();
   
   if (whichAuthType.equals(PASSWORD))
   {
      cl.show(_authTypePanel, PASSWORD);   
   }
   else if (whichAuthType.equals(GLOBAL))
   {
      cl.show(_authTypePanel, GLOBAL);   
   }
 	else if (whichAuthType.equals(EXTERNAL))
   {
      cl.show(_authTypePanel, EXTERNAL);   
   }  
   else if (whichAuthType.equals(NONE))
   {
      cl.show(_authTypePanel, NONE);   
   }  
}



/**
* Called when User selects Password Auth Type.
*/
private void _onSelectedPassword()
{
   _changeUIForAuthType(PASSWORD);

   try {
      // Null text counts as empty.
      String password = _passwordField.getText();
      if (password == null)
         password = "";
      // If the field still holds the placeholder, both fields are reset and the role's password is
      // cleared and flagged not valid. Otherwise the password already sent by _onPasswordChanged
      // stays in place.
      if (password.equals(TEMPPASSWORD))
      {
         _passwordField.setText(TEMPPASSWORD);     
         _confirmField.setText(TEMPPASSWORD);     
         password = "";
         _obj.setPassword(password, false);
      }

      // The type is set after the password handling, whichever branch above ran.
      _obj.setAuthenticationType(
         AuthenticationType.PASSWORD.value());
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtoyRoleGenPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}

/**
* Called when User selects Global Auth Type.
*/
private void _onSelectedGlobal()
{
   _changeUIForAuthType(GLOBAL);

   try {
		_obj.setAuthenticationType(AuthenticationType.GLOBAL.value());
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtoyRoleGenPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}

/**
* Called when User selects None Auth Type.
*/
private void _onSelectedNone()
{
   _changeUIForAuthType(NONE);

   try {
		_obj.setAuthenticationType(AuthenticationType.NONE.value());
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtoyRoleGenPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}

/**
* Called when User selects External Auth Type.
*/
private void _onSelectedExternal()
{
   _changeUIForAuthType(EXTERNAL);

   try {
      // The EXTERNAL item is stored as AuthenticationType.OS.
      _obj.setAuthenticationType(AuthenticationType.OS.value());
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtoyRoleGenPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}

/**
* Called each time either the passwordField or the confirmField changes.
*/
private void _onPasswordChanged()
{
   String password = _passwordField.getText();
   if (password == null)
      password = "";

   String confirm = _confirmField.getText();
   if (confirm == null)
      confirm = "";

   // For example, password abc and confirm abd give valid false, so setPassword gets abc with
   // false. Once confirm becomes abc, the same call passes true. Two empty fields also count as
   // matching.
   boolean valid = password.equals(confirm);
   try {
      _obj.setPassword(password, valid);
   } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtoyRoleGenPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}

private void _debug(String str)
{
}

}
