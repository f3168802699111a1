package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Window;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	This is a utility class which consolidates window related
	utility functions.
*/
public class VtolWindowsUtil
{
  /*--------------------------------------------------------------------------*
  | Finds the component to which the app is attached, so that the cursor can be
  | properly managed
  *--------------------------------------------------------------------------*/
    static public VTADbComponent getTheComponent(Component c)
    {
        // The search starts at c's parent, so c itself is never returned. The nearest enclosing
        // VTADbComponent wins; the result is null if there is none.
        if(c == null)
           return null;

        VTADbComponent theComponent = null;
        Component parent = c;
        int count = 0;
        while((parent = parent.getParent()) != null)
        {
            if(parent instanceof VTADbComponent)
            {
                theComponent = (VTADbComponent)parent;
                break;
            }
        }
        return theComponent;
    }

  /*--------------------------------------------------------------------------*
  | Finds the App to which the component is attached, so that the status
  | bar can be shown
  *--------------------------------------------------------------------------*/
    static public VTADbApp getTheApp(Component c)
    {
      if(c == null)
        return null;

      VTADbApp theApp = null;
      VTADbComponent theComponent = getTheComponent(c);
      if(theComponent != null)
      {
        // The component's container is expected to be a VTADbApp; the cast fails otherwise.
        theApp = (VTADbApp)theComponent.getContainer();
      }
      else
        VxxtTRACE.out("VtolWindowsUtil.getTheApp theComponent == null");

      return theApp;
    }

  /*--------------------------------------------------------------------------*
  | Set the application cursor, or else the component's cursor, to the
  | wait cursor
  *--------------------------------------------------------------------------*/
  static public void setWaitCursor(Component parent)
  {
    if (parent == null)
       return;

    // get the the app and set it's cursor to wait cursor
    VTADbApp theApp = getTheApp(parent);
    // Without an app, the cursor is set on the given component instead.
    if (theApp != null)
      theApp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    else
    {
       VxxtTRACE.out("Setting wait cursor");
       VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
    }
  }

  /*--------------------------------------------------------------------------*
  | Set the application cursor, or else the component's cursor, to the
  | default cursor
  *--------------------------------------------------------------------------*/
  static public void setDefaultCursor(Component parent)
  {
    if (parent == null)
       return;

    // get the app and set its cursor to default
    VTADbApp theApp = getTheApp(parent);
    // Without an app, the cursor is set on the given component instead.
    if (theApp != null)
      theApp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    else
    {
      VxxtTRACE.out("Setting default cursor");
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
    }
  }

  /*--------------------------------------------------------------------------*
  | Centers the provided window on the parent window
  +--------------------------------------------------------------------------*/
  static public void centerOverParent(Window c)
  {
      Container parent = c.getParent();
      // A window without a parent is left where it is.
      if (parent != null)
        WindowUtils.centerWindow(c, parent);
  }

}
