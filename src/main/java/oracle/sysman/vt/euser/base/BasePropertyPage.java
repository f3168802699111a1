package oracle.sysman.vt.euser.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BasePropertyPage extends PropertyPage
{
  /**
   * Set only by onCreatePage, so isInitializeOk reports false until the page has been created.
   */
  private boolean m_okToInitialize = false;

  public BasePropertyPage( String nsl_label)
  {
	super( nsl_label);

    // enable the help
    setHelpBook("master");
  }

  // Interface definition must be implemented by subclasses.
  public abstract void initializePage();

  // Called on Create Page
  protected void onCreatePage()
  {
    m_okToInitialize = true;
  }

  /**
   * The container must already use a GridBagLayout, or the cast throws ClassCastException. A fresh
   * constraints object is made on each call, so no two components share one.
   */
  protected void addComponent( Container container,
						       Component component,
						       int	     anchor,
						       int	     fill,
						       int	     gridheight,
						       int	     gridwidth,
						       int      gridx,
						       int      gridy,
						       Insets   insets,
						       int      ipadx,
						       int      ipady,
						       double   weightx,
						       double   weighty)
  {
	GridBagLayout l = (GridBagLayout)container.getLayout();
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = anchor;
	c.fill = fill;
	c.gridheight = gridheight;
	c.gridwidth = gridwidth;
	c.gridx = gridx;
	c.gridy = gridy;
	c.insets = insets;
	c.ipadx = ipadx;
	c.ipady = ipady;
	c.weightx = weightx;
	c.weighty = weighty;
	l.setConstraints( component, c);
	container.add( component);
  }

  /**
   * Disabling a container does not disable the components inside it, so each direct child is set
   * too. Children nested deeper keep their state unless their own setEnabled passes it on.
   */
  public void setEnabled( boolean fFlag)
  {
    super.setEnabled( fFlag);

    // now deal with sub-components
    int componentCount = getComponentCount ();

    for (int i = 0; i < componentCount; i++)
    {
      getComponent (i).setEnabled (fFlag);
    }
  }


  public boolean isInitializeOk()
  {
	return m_okToInitialize;
  }

  /**
   * Returns the Displayable component of the web application owning this page,
   * or null if it cannot be determined.
   */
  public Displayable getDisplayableComponent()
  {
    Displayable topFrame = null;
    PropertySheet propSheet = getPropSheet();

    if (propSheet != null)
    {
      GuiObject guiObj = propSheet.getObj();

      // Only a BaseGuiObject can supply the web application; for any other object this returns
      // null.
      if ((guiObj != null) && (guiObj instanceof BaseGuiObject))
      {
        WebApplication webApp = ((BaseGuiObject)guiObj).getWebApplication();

        if (webApp != null)
        {
          topFrame = webApp.getDisplayableComponent();
        }
      }
    }

    return topFrame;
  }

  /**
   * Gets called when a page gives focus
   */
  protected void onSetActive()
  {
    super.onSetActive();
    // Runs after the superclass activation, so a subclass override of alignMCW marks its expanding
    // columns each time the page is shown.
    alignMCW();
  }

  protected void alignMCW()
  {
  }

  /**
   *  Marks the given columns of the mcw as expanding columns.
   */
  public void alignMCW(MultiColumnWidget mcwList,int[] expandableColumns)
  {
    if(mcwList!=null)
    {
      debug("mcwList not null");
      // If either the widget or the column list is null, the widget is left unchanged.
      if(expandableColumns==null)
      {
        return;
      }
      for(int i=0;i<expandableColumns.length;i++)
      {
        mcwList.addExpandingColumn(expandableColumns[i]);
      }
    }
  }

  /**
   * Tells whether the page should be reinitialized when its tab is selected.
   */
  public abstract boolean reinitOnTabChange();

  // called from the property sheet on revert
  protected void cleanupList()
  {
  }

  private void debug(String msg)
  {
    AdminTRACE.out("BasePropertyPage: " + msg);
  }



}
