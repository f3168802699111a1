/*
 * Defines a service type that has no credentials panel, only agent connection, six positional
 * credential fields, and version rules for data gatherers and the "OAFND" cartridge.
 * getCredentialsByVersion leaves credentials as they are for gatherers below 8160. From 8160 on,
 * it replaces the sixth entry with a TNS address looked up through VtdConsole, or falls back to a
 * name. initializeCredentials handles discovered targets that have no preferred credentials yet by
 * preparing the logon dialog instead of delegating. saveCredsAsPreferred stores the same
 * positional credentials back as preferred credentials. m_dialog, m_credentialsFields and
 * m_maySavePrefCred come from the superclass.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdConcurrentManagerCredentials extends VtdServiceType
{
  public VtdConcurrentManagerCredentials()
  {
    // Passes the type ID, the display proxy class name and a localized label read by message key.
    super("oracle_sysman_cmanager",
          "oracle.sysman.via.ViaDisplayProxy",
          VtdMsgStr.getMessage("5418"));
  }

  /**
   * Credentials are entered only through the fields declared in getCredentialsFields.
   */
  public boolean hasCredentialsPanel()
  {
    return false;
  }

  public Object getCredentialsPanel(VtdService service)
  {
    return null;
  }

  /**
   * Declares six fields in this order. getCredentialsByVersion and saveCredsAsPreferred read the
   * credential vector by position, five values plus a sixth name.
   */
  public void getCredentialsFields()
  {
    addCredentialsField(VtdMsgStr.getMessage("5419"), 5);
    addCredentialsField(VtdMsgStr.getMessage("5420"), 3);
    addCredentialsField(VtdMsgStr.getMessage("5423"), 1);
    addCredentialsField(VtdMsgStr.getMessage("5421"), 1);
    addCredentialsField(VtdMsgStr.getMessage("5422"), 3);
    addCredentialsField(VtdMsgStr.getMessage("5429"), 9);
  }
    
  public boolean mayPromptForDGLocation()
  {
    return true;
  }
    
  public String getDefaultDGLocation()
  {
    return null;
  }
  
  /**
   * VtdConnectDetailsDialog disables its direct-connect choice when this returns false.
   */
  public boolean allowsDirectConnect()
  {
    return false;
  }

  public boolean getDefaultDirectConnect()
  {
    return false; // agent connect
  }

  /**
   * Below version 8160 the stored vector itself is returned. Otherwise a new six-element vector is
   * built, which requires at least five stored credentials or elementAt throws.
   */
  protected Vector getCredentialsByVersion(VtdDataGatherer dg, 
                                               VtdService service)
  {
    if (dg.getVersion() < 8160)
      return service.getConnectInfo().getCredentials();

    Vector cred = service.getConnectInfo().getCredentials();
    String oradb = null;
    // With fewer than six credentials the service name is used as the database name.
    if (cred.size() >= 6) // database name stored with the credentials
      oradb = (String)cred.elementAt(5);
    else
      oradb = service.getName(); // fall back to simple service name
    // Starts from the name, so a failed lookup leaves addr as the plain name.
    String addr = oradb;
    try 
    {
      addr = VtdConsole.getTNSAddress(oradb,"oracle_sysman_database");
      if (addr != null && addr.length()!=0)
      {
        // Only non-SSL gatherers have spaces stripped and a 128-character limit. For example, "A =
        // B" becomes "A=B", and a 130-character result reverts to the name. SSL addresses pass
        // through unchanged at any length.
        if (!dg.isSSL())
        {
          // strip blanks; fall back to the plain name if the
          // address is longer than 128 characters
          addr = compressString(addr);
          if (addr.length()>128)
            addr = oradb;
        }
      }
      else
      {
        addr = oradb;
      }
    }
    catch (VtdException ve)
    {
      Vtd.TRACE("VtdOraDbCredentials.getCredentialsByVersion: error getting TNS address from OMS; using "+oradb);
      Vtd.TRACE("  * "+ve.toString());
    }
    
    Vector newcred = new Vector();
    newcred.addElement(cred.elementAt(0));
    newcred.addElement(cred.elementAt(1));
    newcred.addElement(cred.elementAt(2));
    newcred.addElement(cred.elementAt(3));
    newcred.addElement(cred.elementAt(4));
    newcred.addElement(addr);              // database name or SQL Net address
    return newcred;
  }
  
  /**
   * Returns an empty vector, never null, unless the cartridge is "OAFND" at version 8160 or below.
   * In that case it returns one chart with external class 0 and ID 0.
   */
  public Vector getDefaultCharts(int version, String cartid)
  {
    Vector charts = new Vector();
    if (cartid.compareTo("OAFND")==0 &&
        version <= 8160)
    {
      VtdChart ch2 = new VtdChart();
      ch2.setExtCartridge(cartid);
      ch2.setExtClass(0);
      ch2.setId(0);
      charts.addElement(ch2);
    }
    return charts;
  }

  /**
   * Acts only when the service has no credentials yet, is not running standalone and is a
   * discovered target. When no preferred credentials are found and a dialog exists, it allows
   * saving them later, fills the service field with the discovered name (or the service name), and
   * returns true without calling super. Every other path delegates to super.
   */
  public boolean initializeCredentials(VtdService svc)
  {
    Vtd.TRACE("VtdConcurrentManagerCredentials.initializeCredentials");
    // discovered targets use the preferred credentials
    if (svc.getConnectInfo().getCredentials() == null) // not logged on yet
    {
      if (!(VtdConsole.isStandalone()))
      {
        if (svc.isDiscovered())
        {
          String [] arr = null;
          try
          {
            String discoveredName = svc.getDiscoveredName();
            if (discoveredName == null)
              discoveredName = svc.getName();
            // Any Throwable from the lookup is shown in a message box, and arr stays null, which
            // is treated as no preferred credentials.
            arr = VtdConsole.getPrefCredentials(discoveredName,svc.getServiceType().getTypeId());
          }
          catch (Throwable t)
          {
            Object[] args = new Object[1];
            args[0] = t.toString();
            Vtd.MessageBox ((BufferedFrame) null,
                            VtdMsgStr.formatMessage("0044", args),
                            Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
          }
          
          if (arr == null) // no pref creds found
          {
            // prompt for creds during next logon
            if (m_dialog != null)
            {
              m_maySavePrefCred = true;
              Vtd.TRACE(" * m_maySavePrefCred = "+m_maySavePrefCred);
              // set service name
              VtdCredentialsField fld = null;
              Enumeration fields = m_credentialsFields.elements();
              while (fields.hasMoreElements())
              {
                fld = (VtdCredentialsField)fields.nextElement();
                // Only the first service field is filled.
                if (fld.isService())
                {
                  String discoveredName = svc.getDiscoveredName(); 
                  if (discoveredName == null)
                    discoveredName = svc.getName();
                  fld.getField().setText(discoveredName);
                  break;
                }
              }
              return true;
            }
          }
        }
      }
    }
    return super.initializeCredentials(svc);
  }
  
  protected void saveCredsAsPreferred(VtdService svc)
  {
    Vtd.TRACE("VtdConcurrentManagerCredentials.saveCredsAsPreferred");
    
    CmCredentials creds = null;
    try
    {
      Class classCreds = Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials");
      creds = (CmCredentials)classCreds.newInstance();
    }
    catch (ClassNotFoundException ex1)
    {
    }
    catch (IllegalAccessException ex2)
    {
    }
    catch (InstantiationException ex3)
    {
    }
    
    // Needs at least six credentials: the first five go into the credential object in field order,
    // and the sixth names the target.
    Enumeration en = svc.getConnectInfo().getCredentials().elements();
    creds.setFndNam((String)en.nextElement());
    creds.setFndNamPassword((String)en.nextElement());
    creds.setGwyUid((String)en.nextElement());
    creds.setApplicationUsername((String)en.nextElement());
    creds.setApplicationPassword((String)en.nextElement());
    
    
    PreferredCredential pc = new PreferredCredential(new Target((String)en.nextElement(),"oracle_sysman_cmanager"), 
                                                     creds.getCredential());
    try
    {
      VtdConsole.getCurrentUser().setPreferredCredential(pc);
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Removes only space characters; "a b  c" becomes "abc", while tabs and other whitespace stay.
   */
  private static String compressString(String s)
  {
    StringBuffer buff = new StringBuffer();
    StringTokenizer stk = new StringTokenizer(s," ");
    while (stk.hasMoreTokens())
    {
      buff.append(stk.nextToken());
    }
    return new String(buff);
  }

  /**
   * True only for the "OAFND" cartridge with a class ID in the set for its version range. For
   * example, class 6 gives false at version 8170 and true at 8171, while class 1 is accepted in
   * both ranges.
   */
  public boolean classSupportsHistoricalCollection(VtdClass cls)
    throws VtdException
  {
    VtdService svc = cls.getCartridge().getService();
    VtdDataGatherer dg = svc.getDataGatherer();
    int version = dg.getVersion();
    String cartid = cls.getCartridge().getId();
    int classid = cls.getId();
    if (cartid.compareTo("OAFND")==0  &&
        ((version <= 8170 && (classid == 1 || 
                            classid == 104 ||
                            classid == 106 ||
                            classid == 108 ||
                            classid == 201 ||
                            classid == 202 ||
                            classid == 206 ||
                            classid == 210 ||
                            classid == 218 || 
                            classid == 301 ||
                            classid == 303 ||
                            classid == 305 || 
                            classid == 307)) ||
         (version > 8170 && (classid == 1 || 
                            classid == 6 ||
                            classid == 8 ||
                            classid == 10 ||
                            classid == 13 ||
                            classid == 14 || 
                            classid == 18 || 
                            classid == 22 || 
                            classid == 30 ||
                            classid == 38 ||
                            classid == 40 || 
                            classid == 42 || 
                            classid == 44))
        )
        )
      return true;
    return false;
  }
  
  /**
   * False only for "OAFND" at version 8160 or below with class 1, 201, 202, 206, 210 or 218. The
   * same class 201 at version 8170 gives true.
   */
  public boolean classMapsInstances(VtdClass cls)
    throws VtdException
  {
    VtdService svc = cls.getCartridge().getService();
    VtdDataGatherer dg = svc.getDataGatherer();
    int version = dg.getVersion();
    String cartid = cls.getCartridge().getId();
    int classid = cls.getId();
    if (version <= 8160 &&
        cartid.compareTo("OAFND")==0 &&
        (classid == 1 || 
         classid == 201 ||
         classid == 202 ||
         classid == 206 ||
         classid == 210 ||
         classid == 218))
    {
      return false;
    }
    return true;
  }

}
