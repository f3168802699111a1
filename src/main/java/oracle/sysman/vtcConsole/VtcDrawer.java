package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.drawer.Drawer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtcDrawer is a drawer that knows the component that it belongs to,
 * so that it can restore that component's cursor to the default when
 * the Drawer closes.
 */
public class VtcDrawer extends Drawer
{
  /**
   * Kept so closePopup can reach the origin component after the popup is gone.
   */
  private Component comp = null;
  
  public VtcDrawer(Component fromComponent)
  {
    super(fromComponent);
    comp = fromComponent;
  }
  
  public Component getComponent()
  {
    return comp;
  }
  
  public void openPopup()
  {
    super.openPopup();
  }

  /**
   * Only a wait cursor is reset, and only after the popup has closed. Other cursor types, or a
   * null component or cursor, are left untouched.
   */
  public void closePopup()
  {
    super.closePopup();

    // If the cursor of the Drawer's origin component is busy,
    // set it to default.
    
    Component origComp = getComponent();
    if (origComp != null && origComp.getCursor() != null
        && origComp.getCursor().getType() == Cursor.WAIT_CURSOR)
    {
      VxxtTRACE.out("cursor for drawer is busy, so setting it to default before closing the drawer ...");
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, origComp);
    }
  }
  
}
