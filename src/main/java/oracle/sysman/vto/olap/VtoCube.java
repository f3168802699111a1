/*
 * Wraps an OLAP cube backend object for the property-sheet UI. Each constructor gives the
 * superclass the cube backend class name, along with credentials, a session, an existing object or
 * just the server. Every constructor keeps the database server. Only the session-based
 * constructors keep the session. Page requests narrow the backend object to a Cube and build one
 * of six property pages on it. The type key, the localized display name and the page sizes are
 * fixed values.
 */
package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoCube extends VtoDBObject
{
  /**
   * Shared by all instances and read from the VtOlap bundle; here it only resolves the display
   * name under key "3006".
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");
  /**
   * Set only by the three constructors that take a VdbIDLSession. Credential-based and server-only
   * instances leave it null, so getSession returns null for them.
   */
  VdbIDLSession       m_sess = null;
  VboDBServer         m_dbServer = null;

  public VtoCube(String s, VxxTargetCredentials txtargetcredentials, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    // The string names the backend class the superclass creates or loads. getPageAt narrows the
    // backend object to Cube, so this name and that narrowing must agree.
    super("oracle.sysman.vbo.olap.Cube", s, txtargetcredentials, i, vbodbserver);
    this.m_dbServer = vbodbserver;
  }

  public VtoCube(VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver) 
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", txtargetcredentials, vbodbserver);
    this.m_dbServer = vbodbserver;
  }

  public VtoCube(VtoObject vtoobject, VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoobject, txtargetcredentials, vbodbserver);
    this.m_dbServer = vbodbserver;
  }

  public VtoCube(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", s, vdbidlsession, i, vbodbserver);
    this.m_sess = vdbidlsession;
    this.m_dbServer = vbodbserver;
  }

  public VtoCube(VdbIDLSession vdbidlsession,  VboDBServer dbsvr) 
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vdbidlsession, dbsvr);
    this.m_sess = vdbidlsession;
    this.m_dbServer = dbsvr;
  }

  public VtoCube(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer dbsvr)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoobject, vdbidlsession, dbsvr);
    this.m_sess = vdbidlsession;
    this.m_dbServer = dbsvr;
  }

  public VtoCube(VboDBServer dbsvr) 
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    // Only the server is passed here, so the superclass is given no backend class name by this
    // constructor.
    super(dbsvr);
    this.m_dbServer = dbsvr;
  }

  public VdbIDLSession getSession()
  {
    return this.m_sess;
  }

  public VboDBServer getServer()
  {
    return this.m_dbServer;
  }

  public String getType()
  {
    return "oracle_sysman_cube";
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3006", false);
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
    // Basic and advanced views report the same count, so both list all six cube pages.
    return getNumAdvancedPages();
  }

  protected int getNumAdvancedPages()
  {
    return 6;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    // Narrowed again on every call, so each page is built on the current backend object.
    Cube cube = CubeHelper.narrow(getBackendObj());
    // Indexes 0 to 5 give the general, dimension, measure, aggregation, order and topology pages.
    // Each call creates a new page instance.
    switch(i)
    {
      case 0:
        return new CubeGenPage(cube);
      case 1:
        return new CubeDimPage(cube);
      case 2:
        return new CubeMeasurePage(cube);
      case 3:
        return new CubeAggrPage(cube);
      case 4:
        return new CubeOrderPage(cube);
      case 5:
        return new CubeTopologyPage(cube);
    }
    // Any index outside 0 to 5 yields null rather than an exception.
    return null;
  }
}
