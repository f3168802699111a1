package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Service type for Oracle database services.
 */

public class VtdOraDbCredentials extends VtdServiceType
{
  /**
   * This is fixed so that streams written by other builds of this class still match.
   */
  static final long serialVersionUID = 6985686014927766965L;


/* ********** BEGIN GENERAL CODE ********* */

  /* Index through m_credentialFields to retreive the value */
  /** First field - typically username. */
  public static final int S_USERNAME = 0;
  /** Second field - typically password. */
  public static final int S_PASSWORD = 1;
  /** Third field - typically SQLNet Service Alias. */
  public static final int S_SERVICE_ALIAS = 2;
  /** 4th field - typically Role. */
  public static final int S_ROLE = 3;

public VtdOraDbCredentials () { super("oracle_sysman_database", "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5404")); }

public VtdOraDbCredentials (String id) { super(id, "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5404")); }

/**
 * Used to provided subclasses an opportunity to change the type id, class name,
 * and label of the service type.
 */

public VtdOraDbCredentials (String id, String className, String label) {
  super(id, className, label);
}
/**
 * writeObject writes nothing; readObject only reads the default fields
 * for serialized service types older than version 92000.
 */
private void writeObject(ObjectOutputStream s) throws IOException {
  if (Vtd.DEBUG) Vtd.TRACE("VtdOraDbCredentials.writeObject");
}

private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
  if (Vtd.DEBUG) Vtd.TRACE("VtdOraDbCredentials.readObject");
  // Default field data is read from the stream only when m_version is below 92000.
  if (m_version < 92000)
    s.defaultReadObject();
}
/**
 * Returns an image that is displayed next to dead services of this type in the VTD Navigator window.  Sub-classes
 * can override this method return any image, but they should return the same image for dead and alive services
 * so the user doesn't feel like the image is mysteriously changing on them.
 */
public Image getDeadIcon ()
{
   return super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif");
}
/**
 * Returns an image that is displayed next to alive services of this type in the VTD Navigator window.  Sub-classes
 * can override this method return any image, but they should return the same image for dead and alive services
 * so the user doesn't feel like the image is mysteriously changing on them.
 */
public Image getConnectIcon ()
{
  return super.getIcon("/oracle/sysman/vtd/images/VtdDatabaseConnect.gif");
}
/**
 * Returns true if the class loves to prompt users for credentials using a 
 * custom panel.  This is a panel that is different from the default panel
 * that is presented to the user with a series of standard prompts (like
 * user name, password).
 */
public boolean hasCredentialsPanel ()
{
  return false;
}
/**
 * Returns credentials panel object, if available.  This is a panel that is different 
 * from the default panel that is presented to the user with a series of standard prompts 
 * (like user name, password).
 */
public Object getCredentialsPanel (VtdService service)
{
  return null;
}
/**
 * Get list of fields that are needed for credentials
 *
 * @see         VtdCredentialsField
 */
public void getCredentialsFields ()
{
  // The order of the fields sets the indexes read by getCredentialsFieldText: 0 user name, 1
  // password, 2 service alias, then the custom field at 3.
  addCredentialsField(VtdMsgStr.getMessage("5406"), 5);

  addCredentialsField(VtdMsgStr.getMessage("5407"), 2);

  addCredentialsField(VtdMsgStr.getMessage("5408"), 8);

  // This fourth field is the one read back as the role through m_roleChoice.
  m_credentialsFields.addElement(new VtdCredentialsField(VtdMsgStr.getMessage("5433"), 32));
}
/**
 * Reads the credentials fields and stores their values in the service's
 * connect info.
 *
 * @param service VtdService
 * @return true if the required fields were supplied, false otherwise
 */
protected boolean getCredentialsValues (VtdService service)
{
  Vtd.TRACE("VtdOraDbCredentials.getCredentialsValues: "+service.getName());

  String username = getCredentialsFieldText(0);
  String password = getCredentialsFieldText(1);
  String netSvcAlias = getCredentialsFieldText(2);

  /* if password and net service alias are zero-length, then maybe we were connect
   * through a connect string
   */
  if (password.length() == 0 && netSvcAlias.length() == 0)
  {
    // A connect string typed into the first field is split here. "scott/tiger@orcl" yields user
    // "scott", password "tiger" and alias "orcl". With delimiters returned as tokens, the "/" and
    // "@" themselves are skipped by the bare nextToken calls.
    StringTokenizer splitred = new StringTokenizer(getCredentialsFieldText(0), "/", true);

    if (splitred.hasMoreTokens())
      username = splitred.nextToken();
    // A "/" after the user name marks a connect string. The whole text is kept so
    // initializeCredentials can put it back.
    if (splitred.hasMoreTokens())
    {
      /* This is just a signal to know, if there is a connectString */
      splitred.nextToken();
      connectString = true;
      storedConnectString = getCredentialsFieldText(0);
    }
    else
    {
      connectString = false;
      storedConnectString = "";
    }
    // Parsing stops at the first missing part. "scott" alone leaves password and alias empty, and
    // "scott/tiger" leaves only the alias empty; the check below rejects both.
    try
    {
      password = splitred.nextToken("@");
      splitred.nextToken();
      netSvcAlias = splitred.nextToken();
    }
    catch ( NoSuchElementException e ) { }
  }
  else
  {
    connectString = false;
    storedConnectString = "";
  }

  // === checks - do the checks last to we could be wrong and then discover
  //     the correct values before failing
  if (username.length() == 0 || netSvcAlias.length() == 0)
  {
    // This runs after parsing so that values taken from a connect string count. An empty password
    // is accepted.
    VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5409"));
    return false;
  }

  // The order must stay user name, password, alias, role, because getCredentialsByVersion,
  // saveCredsAsPreferred and getConnectedLabel read them back at indexes 0 to 3.
  service.getConnectInfo().setCredential(username);
  service.getConnectInfo().setCredential(password);
  service.getConnectInfo().setCredential(netSvcAlias);

  // role
  service.getConnectInfo().setCredential(m_roleChoice.getSelectedItem());

  // The label is the upper-cased alias; for example, "orcl" becomes "ORCL".
  service.setLabel(netSvcAlias.toUpperCase());

  return true;
}

/**
 * Return the credentials as a series of strings. The OMS API is sensitive to
 * changes in number and order of credentials that are required by a service type.
 * Before version 8160 the stored credentials are returned unchanged; otherwise
 * the service alias is replaced by the TNS address and the role is only passed
 * from version 9200 on.
 */
protected Vector getCredentialsByVersion (VtdDataGatherer dg, VtdService service)
{
  // Below 8160 the stored vector itself is returned, and the role is not checked.
  int version = dg.getVersion();

  // older versions use the stored credentials as they are
  if (version < 8160)
    return m_storedCreds = service.getConnectInfo().getCredentials();

  String normalTns = (String)service.getConnectInfo().getCredentials().elementAt(2);
  String unformattedTns = normalTns;

  // get the long version of the TNS address
  // IMPORTANT: for DATABASE service types, we are going to cache the label using
  // just the TNS_ALIAS (not the long TNS address string returned from this fcn).

  try
  {
    // If the lookup throws or returns null or an empty string, the plain alias is sent.
    unformattedTns = VtdConsole.getTNSAddress(normalTns, "oracle_sysman_database");
    if (unformattedTns == null || unformattedTns.length() == 0)
      unformattedTns = normalTns;
    else
      if (!dg.isSSL())
      {
        // For non-SSL gatherers, spaces are stripped, so "(HOST = h)" becomes "(HOST=h)". An
        // address still longer than 128 characters falls back to the alias.
        unformattedTns = compressString(unformattedTns);
      if (unformattedTns.length() > 128)
        unformattedTns = normalTns;
    }
  }
  catch (VtdException e)
  {
    Vtd.TRACE("VtdOraDbCredentials.getCredentialsByVersion: "+
      "error getting TNS address from OMS; using "+normalTns);
    Vtd.TRACE("  * "+e.toString());
  }

  // This is kept in m_storedCreds for getConnectedLabel and getLabelWithCreds.
  m_storedCreds = service.getConnectInfo().getCredentials();
  String role = (String)m_storedCreds.elementAt(3);

  Vector newCreds = new Vector();
  newCreds.addElement(m_storedCreds.elementAt(0));  // user name
  newCreds.addElement(m_storedCreds.elementAt(1));  // password
  newCreds.addElement(unformattedTns);              // TNS net service alias

  // Only 9200 and later receive the role, giving four entries. Below that the vector has three
  // entries, and a role other than "Normal" shows an error and is reset to "Normal" in the stored
  // credentials.
  if (version >= 9200)
    newCreds.addElement(m_storedCreds.elementAt(3));  // role for >= 9.2 version
  else if (! role.equals("Normal"))
  {
    VtdUtil.displayErrorBox(VtdMsgStr.formatMessage ("0135"), true);
    m_storedCreds.setElementAt("Normal", 3); // reset role to normal and set member data
  }

  return newCreds;
}

/**
 * Returns a vector of VtdChart objects that should be automatically open
 * when the user connects to a new service.
 */
public Vector getDefaultCharts (int version, String cartridgeId)
{
  Vector dc = new Vector();

  // compareTo(...) == 0 is an exact, case-sensitive match. ODB up to 8050 gets ids 180 and 181;
  // ODB from 8051 to 8160 gets 518 and 519.
  if (cartridgeId.compareTo("ODB") == 0 && version <= 8160)
  {
    VtdChart ch = new VtdChart();
    ch.setExtCartridge(cartridgeId);
    ch.setExtClass(80);
    if (version <= 8050)
      ch.setId(180);
    else
      ch.setId(518);

    dc.addElement(ch);

    ch = new VtdChart();
    ch.setExtCartridge(cartridgeId);
    ch.setExtClass(80);
    if (version <= 8050)
      ch.setId(181);
    else
      ch.setId(519);

    dc.addElement(ch);
  }
  else if (cartridgeId.compareTo("DBA") == 0 && version >= 8200)
  {
    VtdChart ch = new VtdDbHealthChart();
    ch.setExtCartridge(cartridgeId);
    ch.setExtClass(52);
    ch.setId(131);

    dc.addElement(ch);
  }

  return dc;
}

/**
 * Initializes the credentials fields with default values or values from the service.
 * If the service was connected through a connect string, the first field is restored
 * with that string and the next two are cleared; otherwise the base class handles it.
 * @param service the service being connected to.
 */
public boolean initializeCredentials (VtdService service)
{
  Vtd.TRACE("VtdServiceType.initializeCredentials");

  boolean calledBaseClassFcn = true;
  VtdCredentialsField field;

  // The connect string is restored only when the last getCredentialsValues parsed one.
  // connectString is instance state set there.
  if (service.getConnectInfo().getCredentials() != null && connectString)
  {
    Vtd.TRACE("  * using current credentials");
    if (m_credentialsFields != null && 0 < m_credentialsFields.size())
    {
      // As it was entered, the connect string goes back into the first field, and the password and
      // alias fields are blanked.
      field = (VtdCredentialsField)m_credentialsFields.elementAt(0);
      if (field != null)
        field.getField().setText(this.storedConnectString);
      field = (VtdCredentialsField)m_credentialsFields.elementAt(1);
      if (field != null)
        field.getField().setText("");
      field = (VtdCredentialsField)m_credentialsFields.elementAt(2);
      if (field != null)
        field.getField().setText("");
    }
  }
  else
    calledBaseClassFcn = super.initializeCredentials(service);

  return calledBaseClassFcn;
}

/**
 * This method allows a service type to save the supplied credentials
 * as the user's preferred credentials and store them in the preferences file.
 * @param service the service being saved.
 */
protected void saveCredsAsPreferred (VtdService service)
{
  Object c = null;
  try {
    c = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
  } catch ( ClassNotFoundException e ) {} catch ( IllegalAccessException e ) {} catch ( InstantiationException e ) {}

  Vector v = service.getConnectInfo().getCredentials();
  String name = (String)v.elementAt(0);
  String pswd = (String) v.elementAt(1);
  String alias = (String)v.elementAt(2);
  String role = (String)v.elementAt(3);

  // The preferred credential is keyed by the alias and this service type's id.
  PreferredCredential pc = new PreferredCredential(new Target(alias, getTypeId()), name, pswd, role);
  try {
    // Standalone consoles also store the credential in the local registry before it is set on the
    // current user. Any failure here is only traced.
    if(VtdConsole.isStandalone()){
      DatabaseCredentials dbc = new DatabaseCredentials(name, pswd, role);
      CredentialRegistry reg = VtdConsole.getEMClient().getStandaloneStore();
      reg.addDBCredential(alias, dbc);
      reg.save();
    }
    VtdConsole.getCurrentUser().setPreferredCredential(pc);
  } catch (Exception e) { 
    Vtd.TRACE("ERROR! VtdOraDbCredentials: Error saving credentials");
    e.printStackTrace();
  }
}

/**
 * Removes spaces from given String and returns a String.
 */
private static String compressString(String s) {
  StringBuffer sb = new StringBuffer();
  String buf;

  // Only spaces are removed; tabs and newlines are kept. "a b  c" becomes "abc".
  StringTokenizer splitred = new StringTokenizer(s, " "); // space is the delimiter.
  while (splitred.hasMoreTokens())
    sb.append(splitred.nextToken());
  buf = new String(sb);
  return buf;
}

/* ********** END GENERAL CODE ********* */

/* ********** BEGIN SPECIFIC CODE ********* */

public boolean classSupportsHistoricalCollection (VtdClass c) throws VtdException
{
  VtdDataGatherer dg = c.getCartridge().getService().getDataGatherer();

  int version = dg.getVersion();
  String cartridge = c.getCartridge().getId();
  int classId = c.getId();

  // The ODB list applies up to 8160 and the DBA list from 8170. Versions 8161 to 8169 match
  // neither list, so they return true.
  if (version <= 8160 && cartridge.compareTo("ODB") == 0)
    for (int i = 0; i < ODBClassNoHistCollect.length; i++)
      if (ODBClassNoHistCollect[i] == classId)
        return false;

  if (version >= 8170 && cartridge.compareTo("DBA") == 0)
    for (int i = 0; i < DBAClassNoHistCollect.length; i++)
      if (DBAClassNoHistCollect[i] == classId)
        return false;

  return true;
}

public boolean classMapsInstances (VtdClass c) throws VtdException
{
  VtdDataGatherer dg = c.getCartridge().getService().getDataGatherer();

  int version = dg.getVersion();
  String cartridge = c.getCartridge().getId();
  int classId = c.getId();

  // The listed ODB classes do not map instances up to version 8160. Every other case maps
  // instances.
  if (version <= 8160 && cartridge.compareTo("ODB") == 0)
    if (classId == 4 || classId == 7 || classId == 20 || classId == 23 || classId == 24
      || classId == 6 || classId == 13 || classId == 32 || classId == 33 || classId == 28
      || classId == 36 || classId == 37 || classId == 29 || classId == 3 || classId == 8
      || classId == 43 || classId == 44 || classId == 50 || classId == 51 || classId == 57
      ||classId == 5 || classId == 10 || classId == 62 || classId == 65 || classId == 11
      || classId == 0 || classId == 1 || classId == 70 || classId == 69 || classId == 71
      || classId == 72 || classId == 74 || classId == 75 || classId == 76 || classId == 77
      || classId == 93 || classId == 96 || classId == 101 || classId == 91)
        return false;

  return true; // must default to true
}

public boolean mayPromptForDGLocation ()
{
  return true;
}

public String getDefaultDGLocation ()
{
  return null;
}

/**
 * Returns the default collection template for the service, building it on first use.
 */
public VtdCollectionTemplate getDefaultTemplate (VtdService service)
{
  // The template is built once and cached, so the Stats Pack choice made on the first call sticks.
  // A parse failure leaves it null, so the next call tries again.
  if (m_template == null)
  {
    try
    {
      m_template = new VtdCollectionTemplate(getTemplateString(service), service);
    }
    catch (VtdParseException e) { m_template = null; } // final backup if parse exception occurs
  }
  return m_template;
}

public boolean hasDefaultTemplate ()
{
  return true;
}

public boolean isHelpOnClient (int version, String cartridge)
{
  if (version >= 8200 && cartridge.compareTo("DBA") == 0) {
    return true;
  }
  return false;
}

//
// START code for supporting StatsPack
//

public static int[] statsPackClassIds = {107, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 136, 137, 134, 135};
public static int[] statsPackSQLClassIds = {130, 131};

/**
 * Stats Pack items of the default template.
 */
public static String statsPackTemplate =
  "(107 all) (116 all) (117 all) (118 all) (119 all) (120 all) (121 all) (122 all) "+
  "(123 all) (124 all) (125 all) (126 all) (127 all) (128 all) (136 all) (137 all) (134 all) (135 all)";

// base template - the stats pack items are added after this
public static String baseTemplate =
  "(56:0 all) (57:2 all) (60:6 all) (59:8 all) (60:9 all) (62:10 all) (62:13 all) (59:15 all) "+
  "(61:18 all) (62:20 all) (62:24 all) (61:27 all) (58:30 all) (57:66 all) (32:82 all) (32:83 all)";

/**
 * This is built once at class load from the two strings above. Reassigning them later does not
 * change it.
 */
public static String template = "( (DBA "+baseTemplate+" "+statsPackTemplate+" ) )";

/**
 * Generate the correct default template. If Stats Pack is installed, use template with
 * Stats Pack items added. If Stats Pack is not installed, use standard baseTemplate
 * variable.
 */
public static String getTemplateString (VtdService svc) {
  // With Stats Pack enabled, the statsPackTemplate items are appended to the DBA base items.
  return svc.isStatsPackEnabled() ? template : ("( (DBA "+baseTemplate+" ) )");
}

//
// END code for supporting StatsPack
//

  public static String [] containerLabels = {
                                                "Response Time",
                                                "Instance Wait Events",
                                                "I/O",
                                                "Database Instance",
                                                "I/O",
                                                "Background Processes",
                                                "Background Processes",
                                                "Database Instance",
                                                "Memory",
                                                "Background Processes",
                                                "Background Processes",
                                                "Memory",
                                                "User Statistics",
                                                "Wait Events",
                                                "Load",
                                                "Load"
  };

// IDs of DBA classes that do not support historical collection.
private static int[] DBAClassNoHistCollect = {
                                  25, 29, 52, 53, 76, 77, 80, 84, 88, 108, 109, 114,
                                  12, 19, 33, 49, 50, 51, 54, 73, 74, 75, 76, 77, 78, 79,
                                  81, 85, 86, 87, 89, 96, 93, 94, 101, 98, 99, 107,
                                  110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120,
                                  121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131,
                                  132, 134, 135, 136, 137, 55, 100,
                                  141, 145, 146, 147, 148, 149,
                                  152, 97, 71
                                };

// IDs of ODB classes that do not support historical collection.
private static int[] ODBClassNoHistCollect = {34, 41, 46, 40, 73, 45, 42, 47, 80, 103};


/**
 * These are transient, so both are null after deserialization until getCustomField and
 * getCredentialsByVersion set them again.
 */
transient LWChoice m_roleChoice = null;
transient Vector m_storedCreds = null;

private boolean connectString = false;
private String storedConnectString = "";

/**
 * Returns the custom field component, creating the role choice on first use.
 */
protected LWComponent getCustomField (VtdCredentialsField f)
{
  LWComponent component = f.getCustomComponent();
  if (component == null)
  {
    // The choice is created only when the field has no component yet. setCustomFieldValue and
    // getCustomFieldValue use m_roleChoice, so getCustomField must run first.
    m_roleChoice = new LWChoice();
    m_roleChoice.addItem("Normal");
    m_roleChoice.addItem("SYSOPER");
    m_roleChoice.addItem("SYSDBA");
    f.setCustomComponent(m_roleChoice);
    component = m_roleChoice;
  }
  return component;
}

/**
 * Fill in the value of the custom field by selecting the role in the role choice.
 */
protected void setCustomFieldValue (VtdCredentialsField f, String value)
{
  m_roleChoice.select(value);
  f.setValue(value);
}

/**
 * Return a label for this service that includes the role for display purposes.
 */
public String getConnectedLabel (VtdService svc)
{
  String uname = null;
  // This requires m_storedCreds to hold four entries, as set by getCredentialsByVersion.
  uname = (String)m_storedCreds.elementAt(0);

  String rol = (String)m_storedCreds.elementAt(3);

  String label = svc.getLabel();

  label = label + " - " + uname;
  // This gives, for example, "ORCL - scott AS SYSDBA"; the Normal role adds nothing.
  if (!rol.equalsIgnoreCase("Normal"))
    label +=  (" AS "+ rol);

  VtdDGConnectInfo ci = svc.getConnectInfo();
  // For connections that are not direct, or for CP clients, the label is wrapped with the gatherer
  // host.
  if (!ci.isDirectConnect() || svc.getSession().isCPClient()) // for CPS connections
    label = VtdMsgStr.getMessage("5027", new Object[]{label, ci.getDGHost()});

  return label;
}

/**
 * Returns label for service of the form "<username>@<serviceAlias>",
 * or just the service label when no credentials are stored.
 */
public String getLabelWithCreds(VtdService svc) {
  String uname = null;
  String svcAlias = null;

  // Unlike getConnectedLabel, this tolerates having no stored credentials.
  if ( m_storedCreds != null )
    uname = (String)m_storedCreds.elementAt(0);

  svcAlias = svc.getLabel();

  if ( uname != null )
    return uname + "@" + svcAlias;
  else
    return svcAlias;
}

/**
 * Get the value of the custom field - the selected role.
 */
protected String getCustomFieldValue (VtdCredentialsField f)
{
  return m_roleChoice.getSelectedItem();
}

} // public class VtdOraDbCredentials extends VtdServiceType
