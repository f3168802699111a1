package oracle.sysman.vt.euser.base;

import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * The application of the enterprise user tools.
 */
public class BaseVTADbApp extends VTADbApp
{
  public BaseVTADbApp()
  {
    super();
  }
}
