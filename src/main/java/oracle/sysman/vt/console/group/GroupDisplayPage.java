/*
 * Property page that shows a Group as an editable icon display. The page keeps both the
 * client-side Group and the server-side VdnGroup. It builds a GroupDisplay inside a scroll box in
 * onCreatePage, and the activation, initialization, property-change, cleanup and selection methods
 * all call into that display, so they need onCreatePage to have run first. Of the group properties
 * checked, only a background change causes a refresh.
 */
package oracle.sysman.vt.console.group;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * <p>Display, editing and viewing area for a Group object</p> 
 */
class GroupDisplayPage extends VtoPropertyPage
                            implements PropertyChangeListener
{
  // /////////////////////////////////////////////////////////////////////
  //
  //      Data
  //
  // /////////////////////////////////////////////////////////////////////

  // ---------------------------------------------
  // Member Objects
  // ---------------------------------------------

  // The main editor panel
  private GroupDisplay m_page;

  private VdnGroup m_serverObj = null;
  private Group m_vtoObj = null;
  

  // /////////////////////////////////////////////////////////////////////
  //
  //      GroupDisplayPage class methods
  //
  // /////////////////////////////////////////////////////////////////////

  public GroupDisplayPage(Group group)
  {
    // The page title comes from the Vtc message bundle.
    super(MessageBundle.getMessageBundle("Vtc").getMessage("3611", false));

    setObject(group);
    setHelpBook("master");
    setHelpTopic("VtcGroupDisplay");
    setUIDeferred(true);
  }

  public void setObject(VtoObject vtoObject)
  {
    // The cast fails for any VtoObject that is not a Group.
    m_vtoObj = (Group)vtoObject;
    super.setObject(vtoObject);
  }

  public void setObject(VboObject vboObject) {
    // Stored separately from the Group and returned by getObject.
    m_serverObj = VdnGroupHelper.narrow(vboObject);
  }

  protected VboObject getObject()
  {
    return m_serverObj;
  }
  

  // /////////////////////////////////////////////////////////////////////
  //
  //      Create the UI Components
  //
  // /////////////////////////////////////////////////////////////////////

  protected void onCreatePage()
  {
    // Initialize and add the page
    m_page = new GroupDisplay( m_vtoObj );
    setLayout(new BorderLayout());
    // Wrapping the display in a ScrollBox lets a large display scroll.
    ScrollBox sbx = new ScrollBox( m_page, 0, 0 );
    add("Center", sbx);
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // Each time the page becomes active, the display's name is refreshed and its contents
    // repainted.
    m_page.updateName();
    m_page.repaintInterior();
  }

  protected void initializePage() {
    m_page.updateBackgroundImage();
  }
  

  protected void handleProperyChanges( PropertyChangeEvent[] event )
  {
    boolean needsUpdate = false;
    // Only a background change needs the page to be updated.
    for ( int i=0; i<event.length; i++ )
    {
      // The name of the property.
      String propertyName = event[i].getPropertyName();

      // Member, icon-size and group-name changes are recognized but cause no update here.
      if (propertyName.equals("Group.MEMBERS_PROPERTY")) {
      }
      else if (propertyName.equals("Group.BACKGROUND_PROPERTY"))
      {
        needsUpdate = true;
      }
      else if (propertyName.equals("Group.ICON_SIZE_PROPERTY"))
      {
      }
      else if (propertyName.equals("Group.GROUP_NAME_PROPERTY"))
      {
      }
    }

    if ( needsUpdate ) {
      m_page.updateBackgroundImage();
    }
  } // end of handleProperyChanges(PropertyChangeEvent[] event)


  protected void updateObject() throws VtoException
  {
  }

  public Dimension getPreferredSize() {
    // Reports the minimum size as the preferred size.
    return super.getMinimumSize();
  }

  public void setModified( boolean modified ) {
    super.setModified( modified );
  }

  protected void cleanup() {
    // Called with a null event before the superclass cleanup runs.
    m_page.focusLost( null );
    super.cleanup();
  }

  public void checkSelection() {
    m_page.checkSelection();
  }

  public boolean isDragActive() {
    return m_page.isDragActive();
  }
}
