/*
 * First page of the role-creation wizard. It narrows the given object to a VboyRole, lays out an
 * image panel beside a right-hand area that takes the extra width, and sets its help topic. Its
 * key handler lets Ctrl+Tab and Shift+Tab move focus, while its validation, focus and item
 * handlers do nothing.
 */
package oracle.sysman.vto.vtoy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
* This is the first page of the WizardDialog.
* It's used to create the "Role" and its properties.
**/
public class VtoyRoleWizIntroPage extends VtoDBWizardPage
   implements FocusListener, ItemListener, KeyListener
{

   private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
   private ImageBundle m_imgBundle;
   private VboyRole obj;

public VtoyRoleWizIntroPage( VboyRole obj )
{
   super( m_msgBundle.getMessage("3700", false), obj );

	this.obj = obj;
}

private ImageBundle getImgBundle()
{
   // The image bundle is built on the first call and reused after that.
   if (m_imgBundle == null)
      m_imgBundle =new ImageBundle(getImageLoader(),"Vtoy");
   return m_imgBundle;
}

public void setObject( VboObject object )
{
   // The narrowed role replaces the one passed to the constructor.
   this.obj = VboyRoleHelper.narrow( object );
}

protected VboObject getObject()
{
   return obj;
}


protected void onCreatePage()
{
   // The cast requires getContent to return an EwtContainer.
   EwtContainer contentContainer = (EwtContainer) getContent();

   // One GridBagLayout and one GridBagConstraints are shared by the content and right containers.
   // setConstraints keeps a copy, so gbc fields are reset after each use so that they do not carry
   // over to the next component.
   GridBagLayout gbl = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.anchor = GridBagConstraints.NORTHWEST;
   gbc.insets = new Insets( 1, 1, 1,1 );
   contentContainer.setLayout( gbl );

	// The image panel fills vertically but keeps its width, with no horizontal weight.
	EwtContainer left = createImagePanel(getImgBundle().getImage("1120"));  
	gbc.fill = GridBagConstraints.VERTICAL;
   gbl.setConstraints( left, gbc );
	gbc.fill = GridBagConstraints.NONE;
	contentContainer.add(left);

	EwtContainer right = new EwtContainer();
   right.setLayout( gbl );
	// With weightx 1.0 and BOTH fill, the right area takes all the spare width and height.
	gbc.weightx = 1.0;
   gbc.fill = GridBagConstraints.BOTH;
	gbl.setConstraints( right, gbc);
   gbc.weightx = 0.0;
	gbc.fill = GridBagConstraints.NONE;
	contentContainer.add(right);
   
}

   protected void onSetActive()
   {
      super.onSetActive();
   }


protected void initializePage()
{
}


public void wizardValidatePage(WizardEvent evt)
{
}


public void focusGained(FocusEvent e)
{
}

public void focusLost(FocusEvent e)
{
}


public void itemStateChanged(ItemEvent e)
{
}



public void keyPressed (KeyEvent evt)
{
   // Ctrl+Tab and Shift+Tab are both consumed and move focus to the next or previous component. Ctrl
   // is checked first when both are held, and plain Tab is left to default handling.
   if (evt.getKeyCode() == KeyEvent.VK_TAB)
   {
      if ((evt.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
         evt.consume();
         evt.getComponent().transferFocus();
      }
      else if ((evt.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
         evt.consume();
         evt.getComponent().transferFocusBackward();
      }
   }
}

public void keyReleased (KeyEvent evt)
{
}

public void keyTyped (KeyEvent evt)
{
}

// Override
protected void setHelp()
{
   // The wizard's help points at the intro page topic in the master book.
   setHelpBook( "master" );		
   setHelpTopic( "VtoyRoleWizIntroPage" );
}
}
