package oracle.sysman.vt.euser.base;

import java.awt.Component;

import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class BasePropertySheet extends PropertySheet
{
  public static int GUI_OBJECT_APPLY_COMPLETE = 0;
  public static int GUI_OBJECT_APPLY_CANCELED = 1;

  /**
   * Starts as canceled and becomes complete only after an apply whose data passed verification;
   * nothing sets it back.
   */
  private int       m_result = GUI_OBJECT_APPLY_CANCELED;

  public BasePropertySheet( ImageLoader loader)
  {
    super( loader);
    debug("BasePropertySheet constructing..");
  }

  /**
   * onApply method of PropertySheet is overridden to ensure that the
   * values entered by the user are validated before they are applied.
   *
   * If validation is OK, the superclass onApply method is invoked; otherwise
   * an appropriate warning alert is displayed.
   */
  public void onApply(  )
  {
    GuiObject guiObj            = getObj();
    boolean   doNotifyDataSrc   = true;

    // Only a BaseGuiObject is verified. Any other object is applied without checks, and m_result
    // stays unchanged.
    if ( guiObj instanceof BaseGuiObject)
    {
      BaseGuiObject baseGuiObj = (BaseGuiObject)guiObj;

      if (!baseGuiObj.verifyApplyData())
      {
          baseGuiObj.showApplyWarningAlert();

          // On failed verification the superclass apply is skipped and the data source is not
          // notified.
          doNotifyDataSrc = false;
      }
      else
      {
        super.onApply(  );
      }

      if( doNotifyDataSrc)
      {
        // Reached only after super.onApply() has returned.
        baseGuiObj.notifyDataSourceChange();
        m_result = GUI_OBJECT_APPLY_COMPLETE;
      }
    }
    else
    {
      debug("onApply: unrecognized GuiObject!");

      super.onApply(  );
    }
  }

  /*
   * this propertysheet object overrides the onRevert
   * so that the gui object and the selected page are reverted as well
   */
  public void onRevert()
  {
    debug("onRevert: enter..");
    GuiObject guiObj = getObj();
    if( guiObj instanceof BaseGuiObject)
    {
      BaseGuiObject baseGuiObject = (BaseGuiObject)guiObj;
      baseGuiObject.onRevert();
    }
    else
    {
      debug("onRevert: unrecognized GuiObject!");
    }

    // clean up the list of the active page of the tab panel
    Component selectedComponent = getTabPanel().getSelectedPage().getContent();
    // If the selected page has no content, the method returns here and super.onRevert() is never
    // called.
    if(selectedComponent==null)
      return ;
    else
    {
      if(selectedComponent instanceof BasePropertyPage )
      {
        debug("onRevert isBasePropertyPage");
        BasePropertyPage bpp = (BasePropertyPage)selectedComponent;
        debug("onRevert cleanupList begin");
        bpp.cleanupList ();
      }
    }
    // super revert is called after the cleanup of the list
    super.onRevert();

  }

  /**
   * onOK should also check for the data validated
   * this method is overridden from the superclass
   */
  public void onOK()
  {
    debug("onOK entered");
    boolean doNotifyDataSrc   = true;

    GuiObject guiObj = getObj();
    // Unlike onApply, onOK never changes m_result.
    if( guiObj instanceof BaseGuiObject )
    {
      debug("BasePropertySheet onOK is baseguiobject");
      BaseGuiObject baseGuiObj = (BaseGuiObject)guiObj;
      if( ! baseGuiObj.verifyApplyData())
      {
          debug("BasePropertySheet onOK gui.verfyApplyData called");
          baseGuiObj.showApplyWarningAlert();
          doNotifyDataSrc = false;
      }
      else
      {
        super.onOK( );
      }

      if( doNotifyDataSrc)
      {
        baseGuiObj.notifyDataSourceChange();
      }

    }
    else
    {
      super.onOK( );
    }
  }

  /**
   *  method to reinitialize the property page opened on tab panel during tab change,
   *  for pages whose reinitOnTabChange returns true
   */
  private void reinitTabPanel(TabPanelEvent evt)
  {
    debug("reinitTabPanel: enter..");
    Component selectedComponent = getTabPanel().getSelectedPage().getContent();
    // If there is no content, the method returns early and the superclass tab-change handling is
    // skipped.
    if(selectedComponent==null)
      return ;
    else
    {
      if(selectedComponent instanceof BasePropertyPage )
      {
        BasePropertyPage bpp = (BasePropertyPage)selectedComponent;
        // Only pages that ask for it are reinitialized, and this happens before the superclass
        // handles the selection change.
        if(bpp.reinitOnTabChange ())
          bpp.reinitializePage();
      }
    }
   super.tabPanelSelectionChanged( evt );
  }

  /**
   *  returns the result of this property sheet
   */
  public int getResult()
  {
    return m_result;
  }

  private void debug(String msg)
  {
    AdminTRACE.out("BasePropertySheet: " + msg);
  }
}
