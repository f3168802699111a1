/*
 * Wraps an OLAP measure backend object for the property-sheet UI. Each constructor gives the
 * superclass the measure backend class name, along with credentials, a session or an existing
 * object, except the server-only constructor. Unlike the cube and folder wrappers, it keeps
 * neither a session nor a server reference of its own. Two pages, general and aggregation, are
 * built on the narrowed Measure. The type key, the localized display name from key "3007" and the
 * page sizes are fixed.
 */
package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoMeasure extends VtoDBObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");
  
  public VtoMeasure(String s, VxxTargetCredentials txtargetcredentials, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    // The string names the backend class; getPageAt narrows the backend object to Measure, so the
    // two must agree.
    super("oracle.sysman.vbo.olap.Measure", s, txtargetcredentials, i, vbodbserver);
  }

  public VtoMeasure(VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", txtargetcredentials, vbodbserver);
  }

  public VtoMeasure(VtoObject vtoobject, VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", vtoobject, txtargetcredentials, vbodbserver);
  }

  public VtoMeasure(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", s, vdbidlsession, i, vbodbserver);
  }

  public VtoMeasure(VdbIDLSession vdbidlsession, VboDBServer vbodbserver) 
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", vdbidlsession, vbodbserver);
  }

  public VtoMeasure(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", vtoobject, vdbidlsession, vbodbserver);
  }

  public VtoMeasure(VboDBServer vbodbserver) 
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    // Only the server is passed, so no backend class name reaches the superclass from this
    // constructor.
    super(vbodbserver);
  }

  public String getType()
  {
    return "oracle_sysman_measure";
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3007", false);
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }

  public java.awt.Dimension getPreferredPageSize()
  {
    return new Dimension(460, 500);
  }

  public java.awt.Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  protected int getNumBasicPages()
  {
    // Basic and advanced views report the same two pages.
    return getNumAdvancedPages();
  }

  protected int getNumAdvancedPages()
  {
    return 2;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    // Narrowed on every call, and each call creates a new page instance.
    Measure measure = MeasureHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new MeasureGenPage(measure);
      case 1:
        return new MeasureAggrPage(measure);
    }
    // Indexes other than 0 and 1 yield null.
    return null;
  }
}
