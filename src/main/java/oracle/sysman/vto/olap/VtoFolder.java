/*
 * Wraps an OLAP folder backend object for the property-sheet UI. Each constructor gives the
 * superclass the folder backend class name, along with credentials, a session or an existing
 * object, except the server-only constructor. The session is kept only by session-based
 * constructors, and no server reference is stored. The sheet offers one general page built on the
 * narrowed Folder. The type key, the localized display name from key "3202" and the page sizes are
 * fixed.
 */
package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Folder;
import oracle.sysman.vbo.olap.FolderHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoFolder extends VtoDBObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");
  /**
   * Stays null for the credential-based and server-only constructors, so getSession returns null
   * for those instances.
   */
  VdbIDLSession  m_sess = null;

  public VtoFolder(String s, VxxTargetCredentials txtargetcredentials, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    // The string names the backend class; getPageAt narrows the backend object to Folder, so the
    // two must agree.
    super("oracle.sysman.vbo.olap.Folder", s, txtargetcredentials, i, vbodbserver);
  }

  public VtoFolder(VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", txtargetcredentials, vbodbserver);
  }

  public VtoFolder(VtoObject vtoobject, VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", vtoobject, txtargetcredentials, vbodbserver);
  }

  public VtoFolder(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", s, vdbidlsession, i, vbodbserver);
    this.m_sess = vdbidlsession;
  }

  public VtoFolder(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", vdbidlsession, vbodbserver);
    this.m_sess = vdbidlsession;
  }

  public VtoFolder(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", vtoobject, vdbidlsession, vbodbserver);
    this.m_sess = vdbidlsession;
  }

  public VtoFolder(VboDBServer vbodbserver) 
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    super(vbodbserver);
  }

  public String getType()
  {
    return "oracle_sysman_folder";
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3202", false);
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
    // Basic and advanced views report the same single page.
    return getNumAdvancedPages();
  }

  protected int getNumAdvancedPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    // Narrowed on each call, and a new page is built every time.
    Folder folder = FolderHelper.narrow(getBackendObj());
    switch(i)
    {
      case 0:
        return new FolderGenPage(folder);
    }
    // Any index other than 0 yields null.
    return null;
  }

  public VdbIDLSession getSession()
  {
      return this.m_sess;
  }
}
