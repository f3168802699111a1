package oracle.sysman.vto.vtoy;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboySysPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  System Privileges data source for a backend object.<P>
 *  This class is used as a grantee data source.
 */
class VtoySysPrivDataSource extends VtoyPrivilegeDataSource
{
  private   static MessageBundle  msgBundle = new MessageBundle("Vtoy");    // nls bundle handler

  // data field references
  static public final int         SYSPRIV_NAME = 0;
  /**
   * Field indexes are used by getDataAtField and setDataAtField; the two values must stay
   * distinct.
   */
  static public final int         SYSPRIV_ISADMIN = 1;

  /**
   *   constructor
   *
   *  @param obj an object of VboyRole or VboyUser
   *  @param numOfColumns the number of columns
   */
   public VtoySysPrivDataSource(VboyGrantee obj, int numOfColumns)
   {
    super(obj, numOfColumns);
    // The cast on the clone in initPrivilegeList relies on this list being a VboySysPrivList.
    privilegeGrantedList = new VboySysPrivList();
  }

  /**
   *  populate the list of sys privs granted to the backend object.<P>
   */
  public void initPrivilegeList()
  {
    // Cleared first so that calling this again does not add every grant a second time.
    privilegeGrantedList.removeAllElements();
    // collect the sys privs already granted
    try
    {
      VboySysPriv priv[] = obj.getAllGrantedSysPrivs();
      for(int i=0; i < priv.length; i++)
      {
        privilegeGrantedList.addElement(priv[i]);
      }
      // The copy is taken only when the query succeeds. On VboInsufficientInitException,
      // privilegeGrantedList stays empty and alreadyGrantedList keeps its previous value.
      alreadyGrantedList = (VboySysPrivList)privilegeGrantedList.clone();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <code>grantPrivilegeToBackend()</code> - grant a system privilege to this user or role.
   *
   *  @param priv the system privilege being granted
   */
  public void grantPrivilegeToBackend(Object priv)
  {
    //call vbo object to logic grant a system priv.
    try
    {
      obj.grantSysPriv((VboySysPriv) priv);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   *  revoke a system privilege already granted to this user or role.
   *
   *  @param priv the system privilege being revoked
   */
  public void revokePrivilegeFromBackend(Object priv)
  {
    //call vbo object to logic revoke a system priv.
    try
    {
      obj.revokeSysPriv((VboySysPriv) priv);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <code>getDataAtField()</code> - accesses the backing grant information and translates it into the requisite data field.
   *
   *  @param grant the grant object being examined
   *  @param field the indicated data field to access
   *  @return Object - the requested data field, typed as an Object
   */
  public Object getDataAtField(Object grant, int field)
  {
    Object value = null;
    VboySysPriv priv = (VboySysPriv) grant;
    // An unknown field index returns null.
    switch (field)
    {
      case SYSPRIV_NAME:
        value = priv.name;
        break;
      case SYSPRIV_ISADMIN:
        // The admin flag is boxed so the table can treat every cell as an Object.
        value = new Boolean(priv.isAdmin);
        break;
    }
    return value;
  }

  /**
   * <code>setDataAtField()</code> - sets the requisite data field of the backing grant information.
   *
   *  @param grant the grant object being examined
   *  @param field the indicated data field to access
   *  @param value the provided value to set the field to
   */
  public void setDataAtField(Object grant, int field, Object value)
  {
   VboySysPriv priv = (VboySysPriv) grant;
    // An unknown field index leaves the grant unchanged.
    switch (field)
    {
      case SYSPRIV_NAME:
        VxxtTRACE.out("Warning: The name can not be changed!");
        priv.name = (String)value;
        break;
      case SYSPRIV_ISADMIN:
        // Value must be a non-null Boolean; null throws NullPointerException and other types throw
        // ClassCastException.
        priv.isAdmin = ((Boolean)value).booleanValue();
        break;
    }
  }

  /**
   *   Specifies the column header used for Available and Selected tables.
   *
   *  @return String[] the array of strings to use for column headers
   */
  public String[] getColumnHeaderStrings()
  {
    String[] columns = null;

    // Any column count other than 1 gets both headers, name and admin.
    switch(numberOfColumns)
    {
      case 1:     // Selected sys priv table has only one column header
        columns = new String[1];
        columns[0] = msgBundle.getMessage("3076", false);
        break;
      default:    // Available sys priv table has 2 column headers
        columns = new String[2];
        columns[0] = msgBundle.getMessage("3076", false);
        columns[1] = msgBundle.getMessage("3070", false);
        break;
    }
    return columns;
  }
}
